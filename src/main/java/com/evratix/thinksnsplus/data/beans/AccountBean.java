package com.evratix.thinksnsplus.data.beans;

/**
 * An account name used before on this device, offered when logging in.
 */
public class AccountBean {

    private String accountName;

    public String getAccountName() {
        return accountName;
    }
}
