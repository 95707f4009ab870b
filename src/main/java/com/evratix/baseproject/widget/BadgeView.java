package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evratix.thinksnsplus.R;

/**
 * A small count shown over the top right corner of another view; hidden while the count is 0.
 */
public class BadgeView extends AppCompatTextView {

    /** Counts above this show as "99+". */
    private static final int MAX_COUNT = 99;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(ContextCompat.getColor(context, R.color.badge_view_text));
        setBackgroundResource(R.drawable.badge_view_background);
        int padding = getResources().getDimensionPixelSize(R.dimen.badge_view_padding);
        setPadding(padding, 0, padding, 0);
        setMinWidth(getResources().getDimensionPixelSize(R.dimen.badge_view_min_size));
        setMinHeight(getResources().getDimensionPixelSize(R.dimen.badge_view_min_size));
        setVisibility(GONE);
    }

    /**
     * Puts this badge over target's top right corner. A target whose parent is not a FrameLayout
     * is first wrapped, in its place, in a FrameLayout that takes its layout params.
     */
    public void setTargetView(View target) {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout container;
        if (parent instanceof FrameLayout) {
            container = (FrameLayout) parent;
        } else {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            container = new FrameLayout(getContext());
            parent.addView(container, index, params);
            container.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        container.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    /** Shows count, or hides the badge when count is 0 or less. */
    public void setBadgeCount(int count) {
        if (count <= 0) {
            setVisibility(GONE);
            return;
        }
        setText(count > MAX_COUNT ? MAX_COUNT + "+" : String.valueOf(count));
        setVisibility(VISIBLE);
    }
}
