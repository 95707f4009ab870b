// Stand-in for the Android Support Library (android.support.*), which no registry here serves: only the members that the SmartRefreshLayout AAR (io.github.scwang90:refresh-layout-kernel, built against it) calls; the nested-scrolling parts pass on to androidx.
package android.support.v4.view;

/**
 * Marker of the support library's NestedScrollingParent; the methods are the framework's own.
 */
public interface NestedScrollingParent {
}
