/*
 * Marks a user's certification as an object that Android can parcel and Java can serialize. It has
 * no fields, so the parcel carries nothing.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The certification of a user; null on a user who has none.
 */
public class VerifiedBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;


    public VerifiedBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * With no state, there is nothing to write. The parcel constructor reads nothing to match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, so every unparcelled instance is a fresh empty object.
     */
    protected VerifiedBean(Parcel in) {
    }

    public static final Creator<VerifiedBean> CREATOR = new Creator<VerifiedBean>() {
        @Override
        public VerifiedBean createFromParcel(Parcel source) {
            return new VerifiedBean(source);
        }

        @Override
        public VerifiedBean[] newArray(int size) {
            return new VerifiedBean[size];
        }
    };
}
