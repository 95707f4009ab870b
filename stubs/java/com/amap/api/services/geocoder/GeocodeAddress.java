// Stand-in for the AMap search SDK (com.amap.api.services), a map SDK this app does not link: only the members this app calls. Geocoding is answered by the platform geocoder.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * One place found for an address.
 */
public class GeocodeAddress {
    private final LatLonPoint latLonPoint;

    public GeocodeAddress(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
