package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Number of goods in the shopping cart.
 */
public class ShoppingCartCountBean {

    private int count;

    public int getCount() {
        return count;
    }
}
