// Stand-in for the Android Support Library (android.support.*), which no registry here serves: only the members that the SmartRefreshLayout AAR (io.github.scwang90:refresh-layout-kernel, built against it) calls; the nested-scrolling parts pass on to androidx.
package android.support.design.widget;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Only checked against (instanceof); this app's coordinator layouts are androidx ones.
 */
public abstract class CoordinatorLayout extends ViewGroup {

    public CoordinatorLayout(Context context) {
        super(context);
    }
}
