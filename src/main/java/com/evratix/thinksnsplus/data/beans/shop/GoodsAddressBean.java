/*
 * Models a delivery address: recipient name and phone, province, city, county, detail line,
 * postcode, a default flag, and an optional map point. Every field is settable. The map point is
 * stored as two boxed doubles and exposed as a LatLonPoint from the map library, built on demand,
 * so both halves are set or cleared together. The object parcels after its base class's data, and
 * the Parcel constructor reads each field back in the same order.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;
import com.evratix.baseproject.base.BaseListBean;

/**
 * A delivery address of the user.
 */
public class GoodsAddressBean extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private String phone;
    private String province;
    private String city;
    private String county;
    private String detail;
    private String postcode;
    private boolean is_default;
    private Double latitude;  // where the address lies, when it was picked on the map
    /**
     * Boxed like latitude, so a missing point is not confused with a real 0.0 coordinate.
     */
    private Double longitude;

    public GoodsAddressBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    /**
     * Where the address lies, or null when it was not picked on the map.
     */
    public LatLonPoint getLatLonPoint() {
        // Builds a new point on each call from the two fields. If either field is null the result
        // is null; for example, latitude 30.5 with a null longitude gives null.
        return latitude == null || longitude == null ? null : new LatLonPoint(latitude, longitude);
    }

    /**
     * Sets where the address lies; null forgets it.
     */
    public void setLatLonPoint(LatLonPoint latLonPoint) {
        // A null point clears both fields, and any other point copies both of its coordinates, so
        // one call never leaves half of an old point behind.
        this.latitude = latLonPoint == null ? null : latLonPoint.getLatitude();
        this.longitude = latLonPoint == null ? null : latLonPoint.getLongitude();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.detail);
        dest.writeString(this.postcode);
        // is_default is written as one byte, 1 for true.
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
        // writeValue lets a null coordinate round-trip. The constructor casts readValue back to
        // Double.
        dest.writeValue(this.latitude);
        dest.writeValue(this.longitude);
    }

    protected GoodsAddressBean(Parcel in) {
        // The base class's part comes first, matching super.writeToParcel.
        super(in);
        this.id = in.readInt();
        this.name = in.readString();
        this.phone = in.readString();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.detail = in.readString();
        this.postcode = in.readString();
        this.is_default = in.readByte() != 0;
        this.latitude = (Double) in.readValue(Double.class.getClassLoader());
        this.longitude = (Double) in.readValue(Double.class.getClassLoader());
    }

    public static final Creator<GoodsAddressBean> CREATOR = new Creator<GoodsAddressBean>() {
        @Override
        public GoodsAddressBean createFromParcel(Parcel source) {
            return new GoodsAddressBean(source);
        }

        @Override
        public GoodsAddressBean[] newArray(int size) {
            return new GoodsAddressBean[size];
        }
    };
}
