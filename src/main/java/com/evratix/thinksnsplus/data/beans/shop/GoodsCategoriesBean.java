/*
 * Carries one goods category between components as a Parcelable, writing its five fields in
 * writeToParcel and reading them back in the same order in the Parcel constructor.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.ImageBean;

import java.io.Serializable;

/**
 * A goods category.
 */
public class GoodsCategoriesBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed so a category without an id keeps null through writeValue and readValue.
     */
    private Long id;
    private String name;
    private int sort;  // larger sorts first
    private ImageBean icon;
    private boolean choosed;  // chosen in the category list

    public GoodsCategoriesBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public ImageBean getIcon() {
        return icon;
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
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeParcelable(this.icon, flags);
        // choosed is part of the parcel, so a chosen mark survives when the category is passed on;
        // it goes as one byte and comes back true for any value but 0.
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }

    protected GoodsCategoriesBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        // sort is a plain int, so a category with no sort set comes back as 0.
        this.sort = in.readInt();
        this.icon = in.readParcelable(ImageBean.class.getClassLoader());
        this.choosed = in.readByte() != 0;
    }

    /**
     * Android rebuilds the category through this field, as GoodsBean does with readParcelable for
     * its category.
     */
    public static final Creator<GoodsCategoriesBean> CREATOR = new Creator<GoodsCategoriesBean>() {
        @Override
        public GoodsCategoriesBean createFromParcel(Parcel source) {
            return new GoodsCategoriesBean(source);
        }

        @Override
        public GoodsCategoriesBean[] newArray(int size) {
            return new GoodsCategoriesBean[size];
        }
    };
}
