/*
 * Describes the thing being reported: its owner, id, title, image, description, report type, and
 * whether the description may be shown. The six-argument constructor fills every field except
 * desCanlook, which stays false until setDesCanlook is called. The object can be passed as a
 * Parcelable or serialized. In a parcel, the enum type travels as its constant name.
 */
package com.evratix.thinksnsplus.data.beans.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportType;

import java.io.Serializable;

/**
 * What a report is about.
 */
public class ReportResourceBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private boolean desCanlook;  // whether the description may be shown
    private UserInfoBean user;  // whose resource it is
    private String id;
    private String title;
    private String img;
    private String des;
    private ReportType type;

    public ReportResourceBean() {
    }

    /**
     * Leaves desCanlook at its default, false.
     */
    public ReportResourceBean(UserInfoBean user, String id, String title, String img, String des, ReportType type) {
        this.user = user;
        this.id = id;
        this.title = title;
        this.img = img;
        this.des = des;
        this.type = type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDes() {
        return des;
    }

    public ReportType getType() {
        return type;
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
        // desCanlook is written first as a byte, so the constructor must read it first.
        dest.writeByte(this.desCanlook ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.des);
        // Writes the enum constant's name, or null when no type was set, so the reader can tell
        // the two cases apart.
        dest.writeString(this.type == null ? null : this.type.name());
    }

    protected ReportResourceBean(Parcel in) {
        this.desCanlook = in.readByte() != 0;
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.des = in.readString();
        // valueOf maps the written name back to the matching ReportType constant. A null name
        // leaves the type null.
        String type = in.readString();
        this.type = type == null ? null : ReportType.valueOf(type);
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
