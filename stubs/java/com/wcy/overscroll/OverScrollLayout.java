// Stand-in for the OverScroll library (com.wcy.overscroll), which no registry here serves: only the members this app calls.
package com.wcy.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one scrolling child. Dragged past the child's top or bottom end, the child follows the
 * finger at half speed and springs back on release.
 */
public class OverScrollLayout extends FrameLayout {
    private static final float DRAG_RATIO = 0.5f;
    private static final long SPRING_BACK_MILLIS = 200;

    private final int mTouchSlop;
    private boolean mTopOverScrollEnable = true;
    private boolean mBottomOverScrollEnable = true;
    private float mDownY;
    private boolean mOverScrolling;
    /** True when the child is pulled down from its top end, false when pulled up from its bottom end. */
    private boolean mPullingDown;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether the child may be pulled up past its bottom end (default true). */
    public void setBottomOverScrollEnable(boolean enable) {
        mBottomOverScrollEnable = enable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View child = getChildCount() == 0 ? null : getChildAt(0);
        if (child == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mOverScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - mDownY;
                if (!mOverScrolling && Math.abs(dy) > mTouchSlop) {
                    if (dy > 0 && mTopOverScrollEnable && !child.canScrollVertically(-1)) {
                        mOverScrolling = true;
                        mPullingDown = true;
                    } else if (dy < 0 && mBottomOverScrollEnable && !child.canScrollVertically(1)) {
                        mOverScrolling = true;
                        mPullingDown = false;
                    }
                    if (mOverScrolling) {
                        // The drag starts from here, so the child does not jump by the slop.
                        mDownY = event.getY();
                    }
                }
                break;
            default:
                break;
        }
        return mOverScrolling;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View child = getChildCount() == 0 ? null : getChildAt(0);
        if (child == null || !mOverScrolling) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float offset = (event.getY() - mDownY) * DRAG_RATIO;
                child.setTranslationY(mPullingDown ? Math.max(0, offset) : Math.min(0, offset));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mOverScrolling = false;
                child.animate().translationY(0).setDuration(SPRING_BACK_MILLIS).start();
                return true;
            default:
                return true;
        }
    }
}
