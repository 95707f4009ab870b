package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.evratix.thinksnsplus.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar behaviour of a goods or knowledge detail screen. As the bar collapses, the tool
 * bar's title fades in, its background turns from clear to white and its icons from light to
 * dark. Pulling the content further down while the bar is fully expanded asks for a refresh: past
 * the pull distance the callback's onRefreshShow is told, and letting go then starts the refresh
 * (doRefresh). {@link #stopRefreshing()} ends it and tells stopRefresh.
 */
public class DetailRefreshBehavior extends CollapseFractionBehavior {

    /** Told of the tool bar's colours and of the pull-to-refresh. */
    public interface RefreshChangeCallback {
        /** The pull went past the distance: letting go now refreshes. */
        void onRefreshShow();

        /** The user let go past the distance: refresh now. */
        void doRefresh();

        /** The refresh has ended. */
        void stopRefresh();

        /**
         * @param point how far the bar has collapsed, 0 (expanded) to 1 (collapsed)
         */
        void alphaChange(float point, int titleColor, int bgColor, int titleIconColor);
    }

    private RefreshChangeCallback mCallback;
    private int mPulled;
    private boolean mPulledEnough;
    private boolean mRefreshing;

    public DetailRefreshBehavior() {
    }

    public DetailRefreshBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void setRefreshChangeCallback(RefreshChangeCallback callback) {
        mCallback = callback;
    }

    /** Ends a running refresh; the callback's stopRefresh is told. Does nothing when none runs. */
    public void stopRefreshing() {
        if (!mRefreshing) {
            return;
        }
        mRefreshing = false;
        if (mCallback != null) {
            mCallback.stopRefresh();
        }
    }

    @Override
    protected void onCollapseFraction(AppBarLayout appBar, float fraction) {
        if (mCallback == null) {
            return;
        }
        Context context = appBar.getContext();
        mCallback.alphaChange(fraction,
                blend(context, R.color.behavior_detail_title_expanded, R.color.behavior_title_collapsed, fraction),
                blend(context, R.color.behavior_detail_background_expanded, R.color.behavior_detail_background_collapsed, fraction),
                blend(context, R.color.behavior_icon_expanded, R.color.behavior_icon_collapsed, fraction));
    }

    @Override
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dxConsumed,
                               int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        // Content pulled down past its top while the bar is fully expanded counts as a pull.
        if (type == ViewCompat.TYPE_TOUCH && dyUnconsumed < 0 && getTopAndBottomOffset() == 0 && !mRefreshing) {
            mPulled -= dyUnconsumed;
            int distance = child.getResources().getDimensionPixelSize(R.dimen.behavior_detail_refresh_distance);
            if (!mPulledEnough && mPulled >= distance) {
                mPulledEnough = true;
                if (mCallback != null) {
                    mCallback.onRefreshShow();
                }
            }
        }
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed,
                type, consumed);
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int type) {
        if (type == ViewCompat.TYPE_TOUCH) {
            boolean refresh = mPulledEnough && !mRefreshing;
            mPulled = 0;
            mPulledEnough = false;
            if (refresh) {
                mRefreshing = true;
                if (mCallback != null) {
                    mCallback.doRefresh();
                }
            }
        }
        super.onStopNestedScroll(coordinatorLayout, child, target, type);
    }
}
