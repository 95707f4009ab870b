/*
 * Plain holder for an integer amount and a text content.
 */
package com.evratix.thinksnsplus.modules.certification.input;

public class ChargeRequestBean {
    public int amount;
    public String content;
}
