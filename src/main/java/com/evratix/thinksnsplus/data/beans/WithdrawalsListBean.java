/*
 * Holds one wallet withdrawal record: account, amount, type, status, remark and creation time. It
 * exposes only getters, so instances are read-only to other code.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A withdrawal record of the wallet.
 */
public class WithdrawalsListBean {

    private String account;
    private long value;  // in fen
    private String type;
    /**
     * A plain int code; this class gives its values no meaning.
     */
    private int status;
    private String remark;
    /**
     * Kept as the raw string, with no date parsing.
     */
    private String created_at;

    public String getAccount() {
        return account;
    }

    public long getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getCreated_at() {
        return created_at;
    }
}
