/*
 * Carries one score total that can be passed between Android components as a Parcelable or written
 * by Java serialization. The parcel holds only that single long.
 */
package com.evratix.thinksnsplus.data.beans.integration;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A user's score account.
 */
public class IntegrationBean implements Parcelable, Serializable {

    /**
     * A fixed version id keeps serialized copies readable for as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private long sum;  // score the user holds

    public IntegrationBean() {
    }

    public long getSum() {
        return sum;
    }

    public void setSum(long sum) {
        this.sum = sum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.sum);
    }

    /**
     * Reads back the single long that writeToParcel wrote, so the two methods must change together
     * if a field is added.
     */
    protected IntegrationBean(Parcel in) {
        this.sum = in.readLong();
    }

    public static final Creator<IntegrationBean> CREATOR = new Creator<IntegrationBean>() {
        @Override
        public IntegrationBean createFromParcel(Parcel source) {
            return new IntegrationBean(source);
        }

        @Override
        public IntegrationBean[] newArray(int size) {
            return new IntegrationBean[size];
        }
    };
}
