/*
 * Holds the member card the user owns as three strings and passes it on as a Parcel or by Java
 * serialization. The fields have getters but no setters; the Parcel constructor reads them in the
 * order writeToParcel writes them: level, name, then end_time.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The member card the user holds.
 */
public class MineVipBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String level;  // "low" or "middle"
    private String name;
    /**
     * Kept as the string it arrived as; nothing in this class parses it into a date.
     */
    private String end_time;

    public MineVipBean() {
    }

    public String getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public String getEnd_time() {
        return end_time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.level);
        dest.writeString(this.name);
        dest.writeString(this.end_time);
    }

    protected MineVipBean(Parcel in) {
        this.level = in.readString();
        this.name = in.readString();
        this.end_time = in.readString();
    }

    public static final Creator<MineVipBean> CREATOR = new Creator<MineVipBean>() {
        @Override
        public MineVipBean createFromParcel(Parcel source) {
            return new MineVipBean(source);
        }

        @Override
        public MineVipBean[] newArray(int size) {
            return new MineVipBean[size];
        }
    };
}
