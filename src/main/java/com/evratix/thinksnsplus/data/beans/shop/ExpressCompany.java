/*
 * Holds a delivery company's id and name and parcels them after its base class's data. The Parcel
 * constructor reads them back in the same order, and CREATOR exposes that constructor.
 * ExpressInfoBean nests this object inside its own parcel.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

/**
 * A delivery company.
 */
public class ExpressCompany extends BaseListBean {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;

    public ExpressCompany() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue keeps a null id as null, and readValue with a cast to Long restores it.
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    protected ExpressCompany(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<ExpressCompany> CREATOR = new Creator<ExpressCompany>() {
        @Override
        public ExpressCompany createFromParcel(Parcel source) {
            return new ExpressCompany(source);
        }

        @Override
        public ExpressCompany[] newArray(int size) {
            return new ExpressCompany[size];
        }
    };
}
