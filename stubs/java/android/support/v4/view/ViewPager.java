// Stand-in for the Android Support Library (android.support.*), which no registry here serves: only the members that the SmartRefreshLayout AAR (io.github.scwang90:refresh-layout-kernel, built against it) calls; the nested-scrolling parts pass on to androidx.
package android.support.v4.view;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Only checked against (instanceof); this app's pagers are androidx ones.
 */
public abstract class ViewPager extends ViewGroup {

    public ViewPager(Context context) {
        super(context);
    }
}
