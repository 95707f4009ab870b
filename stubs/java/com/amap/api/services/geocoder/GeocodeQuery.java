// Stand-in for the AMap search SDK (com.amap.api.services), a map SDK this app does not link: only the members this app calls. Geocoding is answered by the platform geocoder.
package com.amap.api.services.geocoder;

/**
 * An address to find, and the city it lies in (may be empty).
 */
public class GeocodeQuery {
    private final String locationName;
    private final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getCity() {
        return city;
    }
}
