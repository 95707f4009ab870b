/*
 * Carries a single place name between screens, either packed into a Parcel or through Java
 * serialization, and getlocation turns a choice that may be missing into text that is never null.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * A place chosen in the location list.
 */
public class LocationBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;

    public LocationBean() {
    }

    public LocationBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Text of the chosen place; empty when nothing was chosen.
     */
    public static String getlocation(LocationBean bean) {
        // TextUtils.isEmpty is true for null and for a zero-length name, so a null bean and new
        // LocationBean(null) both yield ""; a name of only spaces is returned as it is.
        if (bean == null || TextUtils.isEmpty(bean.getName())) {
            return "";
        }
        return bean.getName();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
    }

    protected LocationBean(Parcel in) {
        // Reads back the one string writeToParcel wrote; a null name survives the round trip as
        // null.
        this.name = in.readString();
    }

    public static final Creator<LocationBean> CREATOR = new Creator<LocationBean>() {
        @Override
        public LocationBean createFromParcel(Parcel source) {
            return new LocationBean(source);
        }

        @Override
        public LocationBean[] newArray(int size) {
            return new LocationBean[size];
        }
    };
}
