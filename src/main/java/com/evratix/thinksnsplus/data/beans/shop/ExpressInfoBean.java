/*
 * Describes one shipment of an order: its id, tracking number, creation time, delivery company and
 * tracking steps. It has no base class, so it parcels only these fields. The company is nested as
 * a Parcelable, and the steps are written as a typed list that the Parcel constructor rebuilds
 * with ExpressDetailBean's CREATOR.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A parcel sent for an order, with its tracking steps.
 */
public class ExpressInfoBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String number;
    private String created_at;
    private ExpressCompany company;
    private List<ExpressDetailBean> infos;

    public ExpressInfoBean() {
    }

    public int getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getCreated_at() {
        return created_at;
    }

    public ExpressCompany getCompany() {
        return company;
    }

    public List<ExpressDetailBean> getInfos() {
        return infos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.number);
        dest.writeString(this.created_at);
        dest.writeParcelable(this.company, flags);
        // writeTypedList writes the list size and then each step through its own writeToParcel. A
        // null list is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.infos);
    }

    protected ExpressInfoBean(Parcel in) {
        this.id = in.readInt();
        this.number = in.readString();
        this.created_at = in.readString();
        // ExpressCompany's class loader is used to find its CREATOR.
        this.company = in.readParcelable(ExpressCompany.class.getClassLoader());
        // Uses ExpressDetailBean.CREATOR directly, so no class loader is needed. The result is a
        // new ArrayList of the steps in their written order.
        this.infos = in.createTypedArrayList(ExpressDetailBean.CREATOR);
    }

    public static final Creator<ExpressInfoBean> CREATOR = new Creator<ExpressInfoBean>() {
        @Override
        public ExpressInfoBean createFromParcel(Parcel source) {
            return new ExpressInfoBean(source);
        }

        @Override
        public ExpressInfoBean[] newArray(int size) {
            return new ExpressInfoBean[size];
        }
    };
}
