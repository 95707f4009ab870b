package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.StatFs;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

/**
 * Facts about the device: screen and status bar sizes, free storage; plus keyboard and
 * web view capture helpers.
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * Screen width in pixels.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Screen height in pixels.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Height of the system status bar in pixels, 0 when the system defines none.
     */
    public static int getStatuBarHeight(Context context) {
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
    }

    /**
     * Free space on the external storage, in MB (whole megabytes, rounded down).
     */
    public static long getSDCardAvailableSize() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return statFs.getAvailableBytes() / (1024 * 1024);
    }

    /**
     * Hides the soft keyboard that view's window shows. Nothing happens when there is no view
     * (for example no focused view).
     */
    public static void hideSoftKeyboard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Draws the top of the web view, at most one screen high, onto a white bitmap. A web view
     * not yet laid out is captured at the screen's width and height.
     */
    public static Bitmap captureWebViewTop(Context context, WebView webView) {
        int width = webView.getWidth() > 0 ? webView.getWidth() : getScreenWidth(context);
        int screenHeight = getScreenHeight(context);
        int height = webView.getHeight() > 0 ? Math.min(webView.getHeight(), screenHeight) : screenHeight;
        Bitmap bitmap = Bitmap.createBitmap(width, Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        webView.draw(canvas);
        return bitmap;
    }
}
