// Stand-in for the AMap search SDK (com.amap.api.services), a map SDK this app does not link: only the members this app calls. Geocoding is answered by the platform geocoder.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * One place found for an address: where it lies, and its names as far as the geocoder knows them.
 */
public class GeocodeAddress {
    private final LatLonPoint latLonPoint;
    private final String formatAddress;
    private final String province;
    private final String city;
    private final String district;

    public GeocodeAddress(LatLonPoint latLonPoint) {
        this(latLonPoint, null, null, null, null);
    }

    public GeocodeAddress(LatLonPoint latLonPoint, String formatAddress, String province, String city, String district) {
        this.latLonPoint = latLonPoint;
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    /** The whole address, as one line. */
    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
