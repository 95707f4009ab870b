package com.evratix.thinksnsplus.data.beans.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * What a report is about.
 */
public class ReportResourceBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private boolean desCanlook;  // whether the description may be shown

    public ReportResourceBean() {
    }

    public boolean getDesCanlook() {
        return desCanlook;
    }

    public void setDesCanlook(boolean desCanlook) {
        this.desCanlook = desCanlook;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.desCanlook ? (byte) 1 : (byte) 0);
    }

    protected ReportResourceBean(Parcel in) {
        this.desCanlook = in.readByte() != 0;
    }

    public static final Creator<ReportResourceBean> CREATOR = new Creator<ReportResourceBean>() {
        @Override
        public ReportResourceBean createFromParcel(Parcel source) {
            return new ReportResourceBean(source);
        }

        @Override
        public ReportResourceBean[] newArray(int size) {
            return new ReportResourceBean[size];
        }
    };
}
