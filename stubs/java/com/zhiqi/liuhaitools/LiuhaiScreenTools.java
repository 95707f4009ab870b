// Stand-in for the notch-screen tools (com.zhiqi.liuhaitools), which no registry here serves: only the members this app calls.
package com.zhiqi.liuhaitools;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

/**
 * Notch (display cutout) handling through the platform's cutout API, which exists from Android P
 * (API 28); on older systems there is no notch to handle.
 */
public class LiuhaiScreenTools {
    private static final LiuhaiScreenTools INSTANCE = new LiuhaiScreenTools();

    private LiuhaiScreenTools() {
    }

    public static LiuhaiScreenTools getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the window's screen has a cutout. From API 29 the display tells; on API 28 the
     * window's insets do, which are known only once its views are attached.
     */
    public boolean hasNotch(Window window) {
        DisplayCutout cutout = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            cutout = window.getWindowManager().getDefaultDisplay().getCutout();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = window.getDecorView().getRootWindowInsets();
            cutout = insets == null ? null : insets.getDisplayCutout();
        }
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }

    /** Lets a full-screen window draw into the cutout area along the short edges. */
    public void adaptNotch(Window window, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }

    /**
     * Lets the window draw into the cutout area and pads the activity's content by the cutout's
     * safe insets, so that nothing of the content lies under the notch.
     */
    public void fitNotchScreen(Window window, Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        adaptNotch(window, activity);
        final View content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        content.setOnApplyWindowInsetsListener((view, insets) -> {
            DisplayCutout cutout = insets.getDisplayCutout();
            if (cutout != null) {
                view.setPadding(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
            }
            return insets;
        });
        content.requestApplyInsets();
    }
}
