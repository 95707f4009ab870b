/*
 * Holds one user tag as a plain id and name, and passes it between Android components as a Parcel
 * or as a Java-serialized object. The parcel constructor reads fields in the same order
 * writeToParcel writes them.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A tag a user chose for himself; id is the key of its table.
 */
public class UserTagBean implements Parcelable, Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized tags readable after compatible changes to
     * the class.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;

    public UserTagBean() {
    }

    public String getName() {
        return name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the round trip. writeLong
        // would need a non-null value.
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    /**
     * Reads id, then name, mirroring writeToParcel. Swapping either order would mix up the fields.
     */
    protected UserTagBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        // In this class, name is assigned only here.
        this.name = in.readString();
    }

    public static final Creator<UserTagBean> CREATOR = new Creator<UserTagBean>() {
        @Override
        public UserTagBean createFromParcel(Parcel source) {
            return new UserTagBean(source);
        }

        @Override
        public UserTagBean[] newArray(int size) {
            return new UserTagBean[size];
        }
    };
}
