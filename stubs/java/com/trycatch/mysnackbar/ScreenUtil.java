// Stand-in for the TSnackbar library (com.trycatch.mysnackbar), which no registry here serves: only the members this app calls.
package com.trycatch.mysnackbar;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * Screen helpers.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    /**
     * A picture of the view as it is drawn now; null when it has no size yet.
     */
    public static Bitmap getCacheBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
