/*
 * Holds the six signed strings needed to launch a payment. They are carried unchanged between
 * screens as a Parcel or a serialized object. The class only exposes getters, and in this class
 * fields are filled only by the parcel constructor.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Payment parameters the server signs for a WeChat (or Alipay: sign) payment.
 */
public class WXPayInfo implements Parcelable, Serializable {

    /**
     * A fixed serialVersionUID keeps stored instances readable after compatible class changes.
     */
    private static final long serialVersionUID = 1L;

    private String partnerid;
    private String prepayid;
    private String packagestr;
    private String noncestr;
    /**
     * Held as a String, not a number, so the value passes on exactly as received.
     */
    private String timestamp;
    private String sign;

    public WXPayInfo() {
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackagestr() {
        return packagestr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Six strings are written in fixed order: partnerid, prepayid, packagestr, noncestr,
        // timestamp, sign. The parcel constructor must read them in that same order.
        dest.writeString(this.partnerid);
        dest.writeString(this.prepayid);
        dest.writeString(this.packagestr);
        dest.writeString(this.noncestr);
        dest.writeString(this.timestamp);
        dest.writeString(this.sign);
    }

    /**
     * Reads the six strings back in write order. Inserting a field in only one of the two methods
     * would shift every later value.
     */
    protected WXPayInfo(Parcel in) {
        this.partnerid = in.readString();
        this.prepayid = in.readString();
        this.packagestr = in.readString();
        this.noncestr = in.readString();
        this.timestamp = in.readString();
        this.sign = in.readString();
    }

    public static final Creator<WXPayInfo> CREATOR = new Creator<WXPayInfo>() {
        @Override
        public WXPayInfo createFromParcel(Parcel source) {
            return new WXPayInfo(source);
        }

        @Override
        public WXPayInfo[] newArray(int size) {
            return new WXPayInfo[size];
        }
    };
}
