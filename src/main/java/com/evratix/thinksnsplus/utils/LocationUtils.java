package com.evratix.thinksnsplus.utils;

import android.content.Context;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;

/**
 * Address lookups.
 */
public final class LocationUtils {

    private LocationUtils() {
    }

    /**
     * Looks up the coordinates of the address within the city (may be empty); the listener's
     * onGeocodeSearched gets the places found.
     */
    public static void getLatlonAddress(String address, String city, Context context,
                                        GeocodeSearch.OnGeocodeSearchListener listener) {
        GeocodeSearch search = new GeocodeSearch(context);
        search.setOnGeocodeSearchListener(listener);
        search.getFromLocationNameAsyn(new GeocodeQuery(address, city));
    }
}
