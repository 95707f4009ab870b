/*
 * Pairs a shop keeper's user info with that keeper's cart lines. There are getters only, so both
 * fields stay null unless filled from outside, for example by deserialization.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * The cart goods of one shop keeper.
 */
public class ShoppingCartOrderContainerBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private UserInfoBean shopkeeper;
    private List<ShoppingCartOrderBean> commodities;

    public UserInfoBean getShopkeeper() {
        return shopkeeper;
    }

    public List<ShoppingCartOrderBean> getCommodities() {
        return commodities;
    }
}
