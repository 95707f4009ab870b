// Stand-in for AndroidSwipeLayout (com.daimajia.swipe): Maven Central serves it only against the pre-androidx support libraries, which this app does not use; only the members this app calls.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A row whose last child (the surface) is dragged to the left to reveal its first child (the
 * bottom view), which sits at the right edge. A drag released past half the bottom view's width
 * opens the row, otherwise it closes again.
 */
public class SwipeLayout extends FrameLayout {

    /** LayDown: the bottom view lies still under the surface. PullOut: it slides in with the surface. */
    public enum ShowMode {
        LayDown, PullOut
    }

    public enum Status {
        Middle, Open, Close
    }

    /**
     * The library's listener also declares onStartClose, onUpdate and onHandRelease; this stub's
     * has only these three, so no callback marks the start of a close or reports the drag's
     * progress.
     */
    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> mSwipeListeners = new ArrayList<>();
    private final int mTouchSlop;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mOpen;
    /** How far the surface is moved: 0 closed, minus the bottom view's width open. */
    private float mOffset;
    private float mDownX;
    private float mDownY;
    private float mDownOffset;
    private boolean mDragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setShowMode(ShowMode mode) {
        mShowMode = mode;
        applyOffset();
    }

    public void addSwipeListener(SwipeListener listener) {
        mSwipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        mSwipeListeners.remove(listener);
    }

    /**
     * The library's open() and close() slide the surface with an animation by default; here settle
     * jumps it to its resting offset at once, and onOpen or onClose fires in the same call.
     */
    public void open() {
        settle(true);
    }

    public void close() {
        settle(false);
    }

    public Status getOpenStatus() {
        if (mDragging) {
            return Status.Middle;
        }
        return mOpen ? Status.Open : Status.Close;
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int revealWidth() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            int width = right - left;
            bottomView.layout(width - bottomView.getMeasuredWidth(), bottomView.getTop(), width, bottomView.getBottom());
        }
        if (!mDragging) {
            mOffset = mOpen ? -revealWidth() : 0;
        }
        applyOffset();
    }

    /** Puts the surface at rest, open or closed, and tells the listeners when that changed. */
    private void settle(boolean open) {
        mDragging = false;
        boolean changed = open != mOpen;
        mOpen = open;
        mOffset = open ? -revealWidth() : 0;
        applyOffset();
        if (!changed) {
            return;
        }
        for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
            if (open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }

    private void applyOffset() {
        View surface = getSurfaceView();
        if (surface != null) {
            surface.setTranslationX(mOffset);
        }
        View bottom = getBottomView();
        if (bottom != null) {
            bottom.setTranslationX(mShowMode == ShowMode.PullOut ? revealWidth() + mOffset : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownOffset = mOffset;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(event);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                mDownOffset = mOffset;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfHorizontal(event);
                if (mDragging) {
                    mOffset = Math.max(-revealWidth(), Math.min(0, mDownOffset + event.getX() - mDownX));
                    applyOffset();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    settle(mOffset < -revealWidth() / 2f);
                }
                return true;
            default:
                return true;
        }
    }

    private void startDragIfHorizontal(MotionEvent event) {
        float dx = event.getX() - mDownX;
        float dy = event.getY() - mDownY;
        if (!mDragging && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (!mOpen && dx < 0) {
                for (SwipeListener listener : new ArrayList<>(mSwipeListeners)) {
                    listener.onStartOpen(this);
                }
            }
        }
    }
}
