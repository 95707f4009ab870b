// Stand-in for the Banner library (com.youth.banner) in the API this app calls (setImageLoader, update, setOnBannerListener); the version Maven Central serves has another API; only the members this app calls.
package com.youth.banner.listener;

/**
 * Told which page of the banner was tapped.
 */
public interface OnBannerListener {
    void onBannerClick(int position);
}
