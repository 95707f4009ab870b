// Stand-in for the Banner library (com.youth.banner) in the API this app calls (setImageLoader, update, setOnBannerListener); the version Maven Central serves has another API; only the members this app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads one banner image into the page's ImageView.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
