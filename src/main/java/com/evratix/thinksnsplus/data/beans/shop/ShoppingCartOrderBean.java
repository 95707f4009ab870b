package com.evratix.thinksnsplus.data.beans.shop;

import java.io.Serializable;

/**
 * One goods in the shopping cart.
 */
public class ShoppingCartOrderBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private GoodsBean commodity;
    private String commodity_option;
    private int quantity;
    private boolean choosed;  // chosen for payment

    public GoodsBean getCommodity() {
        return commodity;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public int getQuantity() {
        return quantity;
    }

    public boolean getChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }
}
