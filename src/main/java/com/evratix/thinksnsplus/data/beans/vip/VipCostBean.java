package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * The price of a member card for one duration.
 */
public class VipCostBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String duration;
    private float price;  // in yuan
    private int currency;  // score given with the card
    private boolean enable;
    private boolean choosed;  // chosen on the member screen

    public String getDuration() {
        return duration;
    }

    public float getPrice() {
        return price;
    }

    public int getCurrency() {
        return currency;
    }

    public boolean getEnable() {
        return enable;
    }

    public boolean getChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public static final String COST_MONTH = "month";
    public static final String COST_SEASON = "season";
    public static final String COST_YEAR = "year";
}
