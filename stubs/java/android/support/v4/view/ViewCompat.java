// Stand-in for the Android Support Library (android.support.*), which no registry here serves: only the members that the SmartRefreshLayout AAR (io.github.scwang90:refresh-layout-kernel, built against it) calls; the nested-scrolling parts pass on to androidx.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    protected ViewCompat() {
    }

    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
