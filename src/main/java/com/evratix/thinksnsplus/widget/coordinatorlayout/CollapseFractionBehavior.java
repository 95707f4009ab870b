package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.appbar.AppBarLayout;

/**
 * An app bar behaviour that follows how far the bar has collapsed: 0 when fully expanded, 1 when
 * fully collapsed. Subclasses turn that into colours for the screen's tool bar.
 */
public abstract class CollapseFractionBehavior extends AppBarLayout.Behavior {

    private boolean mFollowing;

    public CollapseFractionBehavior() {
    }

    public CollapseFractionBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout appBar, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, appBar, layoutDirection);
        if (!mFollowing) {
            mFollowing = true;
            appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout bar, int verticalOffset) {
                    int range = bar.getTotalScrollRange();
                    float fraction = range == 0 ? 0f : Math.min(1f, -verticalOffset / (float) range);
                    onCollapseFraction(bar, fraction);
                }
            });
        }
        return handled;
    }

    /** Called whenever the bar moves, with how far it has collapsed (0 to 1). */
    protected abstract void onCollapseFraction(AppBarLayout appBar, float fraction);

    /** The colour between the two colour resources at the fraction (0 gives the first). */
    protected static int blend(Context context, int fromColorRes, int toColorRes, float fraction) {
        return ColorUtils.blendARGB(ContextCompat.getColor(context, fromColorRes),
                ContextCompat.getColor(context, toColorRes), fraction);
    }
}
