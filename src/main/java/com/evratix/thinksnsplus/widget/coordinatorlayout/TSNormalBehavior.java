package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.evratix.thinksnsplus.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The app bar behaviour of a detail screen with a large header: as the bar collapses, the tool
 * bar's title and icon colours turn from the light ones shown over the header to the dark ones
 * shown over a plain bar.
 */
public class TSNormalBehavior extends CollapseFractionBehavior {

    /** Told the colours for the tool bar whenever the app bar moves. */
    public interface OnOffsetChangedListener {
        /**
         * @param alphaScale how far the bar has collapsed, 0 (expanded) to 1 (collapsed)
         */
        void alphaChange(float alphaScale, int primaryTitleColor, int secondaryTitleColor, int iconColor);
    }

    private OnOffsetChangedListener mListener;

    public TSNormalBehavior() {
    }

    public TSNormalBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnOffsetChangedListener(OnOffsetChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onCollapseFraction(AppBarLayout appBar, float fraction) {
        if (mListener == null) {
            return;
        }
        Context context = appBar.getContext();
        mListener.alphaChange(fraction,
                blend(context, R.color.behavior_title_expanded, R.color.behavior_title_collapsed, fraction),
                blend(context, R.color.behavior_secondary_title_expanded, R.color.behavior_secondary_title_collapsed, fraction),
                blend(context, R.color.behavior_icon_expanded, R.color.behavior_icon_collapsed, fraction));
    }
}
