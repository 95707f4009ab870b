package com.evratix.thinksnsplus.data.beans;

/**
 * An account name used before on this device, offered when logging in; id is the key of its
 * table.
 */
public class AccountBean {

    private Long id;
    private String accountName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}
