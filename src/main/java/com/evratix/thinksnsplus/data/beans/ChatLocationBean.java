/*
 * A place picked on the map that can be passed between Android components as a Parcel and can also
 * be Java-serialized. Its fields are set only by the full constructor or read back from a parcel,
 * and are never changed afterwards. The getters return them as stored, and getLatLonPoint turns
 * the two coordinates into a map point. writeToParcel and the Parcel constructor must handle the
 * fields in the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

/**
 * A place picked on the map.
 */
public class ChatLocationBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String snippet;
    private String province;
    private String city;
    private String adress;
    /**
     * Boxed so that an unknown coordinate can stay null through parcelling and in getLatLonPoint.
     */
    private Double latitude;  // where the place lies
    private Double longitude;

    public ChatLocationBean() {
    }

    public ChatLocationBean(String title, String snippet, String province, String city, String adress,
                            Double latitude, Double longitude) {
        this.title = title;
        this.snippet = snippet;
        this.province = province;
        this.city = city;
        this.adress = adress;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getAdress() {
        return adress;
    }

    /**
     * Where the place lies, or null when it is not known.
     */
    public LatLonPoint getLatLonPoint() {
        return latitude == null || longitude == null ? null : new LatLonPoint(latitude, longitude);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.snippet);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.adress);
        // writeValue, unlike writeDouble, can carry a null coordinate, so the reader must use
        // readValue for these two fields.
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; moving any one of them would
     * shift every value after it.
     */
    protected ChatLocationBean(Parcel in) {
        this.title = in.readString();
        this.snippet = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.adress = in.readString();
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    /**
     * Android looks up this field by name when it rebuilds the object from a parcel, so it must
     * stay public, static and named CREATOR.
     */
    public static final Creator<ChatLocationBean> CREATOR = new Creator<ChatLocationBean>() {
        @Override
        public ChatLocationBean createFromParcel(Parcel source) {
            return new ChatLocationBean(source);
        }

        @Override
        public ChatLocationBean[] newArray(int size) {
            return new ChatLocationBean[size];
        }
    };
}
