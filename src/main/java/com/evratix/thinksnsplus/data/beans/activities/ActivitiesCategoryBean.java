/*
 * Holds an activity category together with a chosen flag for selection UIs. It can move between
 * components as a Parcel or a serialized object. The parcel form is a long, a string and one byte,
 * read back in that order.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An activity category.
 */
public class ActivitiesCategoryBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive long, so a missing id reads as 0, not null.
     */
    private long id;
    private String name;
    /**
     * Local selection state, toggled through setChoosed. It is parcelled with the id and name.
     */
    private boolean choosed;

    public ActivitiesCategoryBean() {
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.name);
        // A boolean is stored as one byte: true becomes 1, false becomes 0.
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }

    protected ActivitiesCategoryBean(Parcel in) {
        this.id = in.readLong();
        this.name = in.readString();
        // Any non-zero byte reads as true, matching the 1/0 written above.
        this.choosed = in.readByte() != 0;
    }

    public static final Creator<ActivitiesCategoryBean> CREATOR = new Creator<ActivitiesCategoryBean>() {
        @Override
        public ActivitiesCategoryBean createFromParcel(Parcel source) {
            return new ActivitiesCategoryBean(source);
        }

        @Override
        public ActivitiesCategoryBean[] newArray(int size) {
            return new ActivitiesCategoryBean[size];
        }
    };
}
