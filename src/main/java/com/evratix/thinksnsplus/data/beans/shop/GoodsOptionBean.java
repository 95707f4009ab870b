/*
 * Carries one goods option, its stock and its extra price, between components as a Parcelable;
 * GoodsBean parcels a list of them as sku and rebuilds that list with CREATOR.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One option (specification) of a goods, with its stock and extra price.
 */
public class GoodsOptionBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * A plain int, so an option with no stock set reads as 0.
     */
    private int inventory;
    private int extra;  // added to the goods price: fen for member goods, score for score goods

    public GoodsOptionBean() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getExtra() {
        return extra;
    }

    public void setExtra(int extra) {
        this.extra = extra;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // name, inventory and extra are written in this order and read back in the same order in
        // the constructor below; a change on one side only shifts the others.
        dest.writeString(this.name);
        dest.writeInt(this.inventory);
        dest.writeInt(this.extra);
    }

    protected GoodsOptionBean(Parcel in) {
        this.name = in.readString();
        this.inventory = in.readInt();
        this.extra = in.readInt();
    }

    /**
     * Used by GoodsBean's createTypedArrayList to rebuild the sku list.
     */
    public static final Creator<GoodsOptionBean> CREATOR = new Creator<GoodsOptionBean>() {
        @Override
        public GoodsOptionBean createFromParcel(Parcel source) {
            return new GoodsOptionBean(source);
        }

        @Override
        public GoodsOptionBean[] newArray(int size) {
            return new GoodsOptionBean[size];
        }
    };
}
