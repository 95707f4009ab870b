/*
 * Holds one cart line: the goods, its chosen option string, the quantity and whether the line is
 * ticked. quantity, choosed and commodity can be changed through setters. id and commodity_option
 * have no setter, and in this class only the Parcel constructor assigns them.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One goods in the shopping cart.
 */
public class ShoppingCartOrderBean implements Serializable, Parcelable {

    private static final long serialVersionUID = 1L;

    private int id;  // the cart item's id
    /**
     * Read back with readParcelable, so GoodsBean must be Parcelable and may come back null.
     */
    private GoodsBean commodity;
    private String commodity_option;
    /**
     * A primitive int, so it is 0 until set, never null.
     */
    private int quantity;
    private boolean choosed;  // chosen for payment

    public GoodsBean getCommodity() {
        return commodity;
    }

    public void setCommodity(GoodsBean commodity) {
        this.commodity = commodity;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public int getId() {
        return id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean getChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public ShoppingCartOrderBean() {
    }

    /**
     * Reads in the order writeToParcel writes: id, commodity, option, quantity, then choosed.
     */
    protected ShoppingCartOrderBean(Parcel in) {
        id = in.readInt();
        commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        commodity_option = in.readString();
        quantity = in.readInt();
        // The boolean travels as one byte, written as 1 or 0; any nonzero byte reads as true.
        choosed = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeParcelable(commodity, flags);
        dest.writeString(commodity_option);
        dest.writeInt(quantity);
        dest.writeByte((byte) (choosed ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShoppingCartOrderBean> CREATOR = new Creator<ShoppingCartOrderBean>() {
        @Override
        public ShoppingCartOrderBean createFromParcel(Parcel in) {
            return new ShoppingCartOrderBean(in);
        }

        @Override
        public ShoppingCartOrderBean[] newArray(int size) {
            return new ShoppingCartOrderBean[size];
        }
    };
}
