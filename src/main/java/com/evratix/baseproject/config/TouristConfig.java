package com.evratix.baseproject.config;

/**
 * What tourists (visitors who have not logged in) may use.
 */
public final class TouristConfig {

    /**
     * Whether the app lets tourists in at all.
     */
    public static final boolean TOURIST_ENABLED = true;

    private TouristConfig() {
    }

    /**
     * Whether a tourist may use a feature.
     *
     * @param openToTourists whether the feature itself is open to tourists
     */
    public static boolean checkTouristCanUse(boolean openToTourists) {
        return TOURIST_ENABLED && openToTourists;
    }
}
