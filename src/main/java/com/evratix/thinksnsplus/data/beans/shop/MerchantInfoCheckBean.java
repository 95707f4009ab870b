package com.evratix.thinksnsplus.data.beans.shop;

/**
 * Whether the user's merchant information is complete.
 */
public class MerchantInfoCheckBean {

    private Boolean status;

    public Boolean getStatus() {
        return status;
    }
}
