package com.evratix.thinksnsplus.data.beans;

/**
 * Result of a WeChat payment: 0 paid, -2 cancelled, anything else failed.
 */
public class WXPayResult {

    private int code;

    public WXPayResult() {
    }

    public WXPayResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
