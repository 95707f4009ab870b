/*
 * A read-only holder with getters only, so its values come from deserialization. Nested
 * VipCardsBean keeps one VipCardBean per level.
 */
package com.evratix.thinksnsplus.data.beans.vip;

import java.io.Serializable;

/**
 * Member settings of the server: the switch, the two card levels and the date the settings
 * changed.
 */
public class VipConfigBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean vipSwitch;
    private String exchange;
    private VipCardsBean config;

    public boolean isVipSwitch() {
        return vipSwitch;
    }

    public String getExchange() {
        return exchange;
    }

    public VipCardsBean getConfig() {
        return config;
    }

    /**
     * getLow and getMiddle each return their own stored card or null; neither falls back on the
     * other.
     */
    public static class VipCardsBean implements Serializable {

        private static final long serialVersionUID = 1L;

        private VipCardBean low;
        private VipCardBean middle;

        public VipCardBean getLow() {
            return low;
        }

        public VipCardBean getMiddle() {
            return middle;
        }
    }
}
