// Stand-in for the AMap search SDK (com.amap.api.services), a map SDK this app does not link: only the members this app calls. Geocoding is answered by the platform geocoder.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the coordinates of an address with the platform's geocoder, off the main thread, and
 * answers the listener on the main thread.
 */
public class GeocodeSearch {
    /** Given when the platform has no geocoder or it fails. */
    private static final int CODE_GEOCODER_FAILED = 1800;
    private static final int MAX_RESULTS = 10;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context mContext;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener mListener;

    public GeocodeSearch(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        mListener = listener;
    }

    /**
     * Looks up the query's address, within its city when one is given. The listener gets the
     * places found with CODE_AMAP_SUCCESS, or no result and a failure code. From API 33 the
     * geocoder answers by callback; before, it is asked on a worker thread.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        String name = TextUtils.isEmpty(query.getCity()) ? query.getLocationName()
                : query.getCity() + " " + query.getLocationName();
        if (!Geocoder.isPresent()) {
            answer(null, CODE_GEOCODER_FAILED);
            return;
        }
        Geocoder geocoder = new Geocoder(mContext);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            geocoder.getFromLocationName(name, MAX_RESULTS, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(toResult(addresses), AMapException.CODE_AMAP_SUCCESS);
                }

                @Override
                public void onError(String errorMessage) {
                    answer(null, CODE_GEOCODER_FAILED);
                }
            });
            return;
        }
        new Thread(() -> {
            try {
                answer(toResult(geocoder.getFromLocationName(name, MAX_RESULTS)), AMapException.CODE_AMAP_SUCCESS);
            } catch (IOException | IllegalArgumentException e) {
                answer(null, CODE_GEOCODER_FAILED);
            }
        }, "GeocodeSearch").start();
    }

    /** The places that have coordinates, in the geocoder's order. */
    private static GeocodeResult toResult(List<Address> found) {
        List<GeocodeAddress> addresses = new ArrayList<>();
        if (found != null) {
            for (Address address : found) {
                if (address.hasLatitude() && address.hasLongitude()) {
                    addresses.add(new GeocodeAddress(new LatLonPoint(address.getLatitude(), address.getLongitude()),
                            address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName(),
                            address.getAdminArea(), address.getLocality(), address.getSubLocality()));
                }
            }
        }
        return new GeocodeResult(addresses);
    }

    /** Tells the listener on the main thread. */
    private void answer(GeocodeResult result, int rCode) {
        mMainHandler.post(() -> {
            if (mListener != null) {
                mListener.onGeocodeSearched(result, rCode);
            }
        });
    }
}
