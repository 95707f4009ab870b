package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Error body sent when an order is refused, such as a buy limit reached.
 */
public class BuyGoodsFailBean {

    private String error_type;
    private String message;

    public String getError_type() {
        return error_type;
    }

    public String getMessage() {
        return message;
    }
}
