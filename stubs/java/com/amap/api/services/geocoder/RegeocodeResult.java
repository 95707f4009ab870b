// Stand-in for the AMap search SDK (com.amap.api.services), a map SDK this app does not link: only the members this app calls. Geocoding is answered by the platform geocoder.
package com.amap.api.services.geocoder;

/**
 * The result of turning a point into an address. This app asks for none, so none is ever made.
 */
public class RegeocodeResult {
    private RegeocodeResult() {
    }
}
