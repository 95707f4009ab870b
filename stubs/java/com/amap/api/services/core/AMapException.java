// Stand-in for the AMap search SDK (com.amap.api.services), a map SDK this app does not link: only the members this app calls. Geocoding is answered by the platform geocoder.
package com.amap.api.services.core;

/**
 * Result codes of the search services.
 */
public class AMapException extends Exception {
    /** The search succeeded; any other code means it failed. */
    public static final int CODE_AMAP_SUCCESS = 1000;
}
