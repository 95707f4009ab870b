// Stand-in for the Android Support Library (android.support.*), which no registry here serves: only the members that the SmartRefreshLayout AAR (io.github.scwang90:refresh-layout-kernel, built against it) calls; the nested-scrolling parts pass on to androidx.
package android.support.v4.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Only checked against (instanceof); this app's scroll views are androidx ones.
 */
public abstract class NestedScrollView extends FrameLayout {

    public NestedScrollView(Context context) {
        super(context);
    }

    public abstract void fling(int velocityY);
}
