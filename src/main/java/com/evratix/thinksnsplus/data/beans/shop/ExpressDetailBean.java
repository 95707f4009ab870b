/*
 * Holds one tracking step: its text, its time as text, and a status code. The client can set the
 * content and time, while the status comes only from parsed or parcelled data. The object parcels
 * after its base class's data and reads back in the same order. ExpressInfoBean writes lists of
 * these steps with writeTypedList.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

/**
 * One tracking step of a parcel.
 */
public class ExpressDetailBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private String content;
    private String time;
    private int status;  // 3 when the parcel is signed for

    public ExpressDetailBean() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.time);
        // The status is written as an int and read back with readInt in the same position.
        dest.writeInt(this.status);
    }

    protected ExpressDetailBean(Parcel in) {
        // The base class's part comes first, matching super.writeToParcel.
        super(in);
        this.content = in.readString();
        this.time = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<ExpressDetailBean> CREATOR = new Creator<ExpressDetailBean>() {
        @Override
        public ExpressDetailBean createFromParcel(Parcel source) {
            return new ExpressDetailBean(source);
        }

        @Override
        public ExpressDetailBean[] newArray(int size) {
            return new ExpressDetailBean[size];
        }
    };
}
