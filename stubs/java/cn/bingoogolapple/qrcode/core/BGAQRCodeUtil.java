// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode), which no registry here serves: only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.TypedValue;

public class BGAQRCodeUtil {
    private BGAQRCodeUtil() {
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dp2px(Context context, float dpValue) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics()));
    }
}
