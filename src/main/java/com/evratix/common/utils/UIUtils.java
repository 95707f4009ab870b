package com.evratix.common.utils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * View helpers: drawables ready for compound use, window size, double-tap guard.
 */
public class UIUtils {

    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_INTERVAL_MS = 500;

    private static long sLastClickTime = -FAST_CLICK_INTERVAL_MS;

    private UIUtils() {
    }

    /**
     * The drawable resource with its bounds set to its intrinsic size, as
     * TextView.setCompoundDrawables needs.
     */
    public static Drawable getCompoundDrawables(Context context, int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }

    /**
     * Like {@link #getCompoundDrawables(Context, int)}, tinted with the colour value color. The
     * drawable is mutated first, so other users of the same resource keep their colours.
     */
    public static Drawable getCompoundDrawables(Context context, int drawableRes, int color) {
        Drawable drawable = getCompoundDrawables(context, drawableRes).mutate();
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    /**
     * Width of the default display in pixels.
     */
    public static int getWindowWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * True when the previous call was less than 500 ms ago; each call that returns false starts
     * a new interval.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastClickTime < FAST_CLICK_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
