package com.evratix.thinksnsplus.data.beans.shop;

import java.util.List;

/**
 * A page of the shopping cart: how many goods the whole cart holds, and this page's goods grouped
 * by their shop keeper.
 */
public class ShoppingCartOrderContainerWithTotalBean {

    private int total;
    private List<ShoppingCartOrderContainerBean> data;

    public int getTotal() {
        return total;
    }

    public List<ShoppingCartOrderContainerBean> getData() {
        return data;
    }
}
