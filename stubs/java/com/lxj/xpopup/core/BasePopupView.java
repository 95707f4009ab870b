// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup drawn over its activity's window: a full-window layer, dimmed or clear, holding the
 * content inflated from {@link #getImplLayoutId()}. The content is inflated and
 * {@link #initPopupContent()} called once, on the first {@link #show()}.
 */
public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = Color.argb(0x7f, 0, 0, 0);

    public PopupInfo popupInfo = new PopupInfo();
    private final FrameLayout mContentContainer;
    private boolean mCreated;
    private boolean mShowing;

    public BasePopupView(Context context) {
        super(context);
        mContentContainer = new FrameLayout(context);
        // Taps on the content stay with the content.
        mContentContainer.setClickable(true);
        addView(mContentContainer);
        setClickable(true);
        setFocusableInTouchMode(true);
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Called once, after the content has been inflated into this view. */
    protected void initPopupContent() {
    }

    /** Where the content sits in the window: centred here. */
    protected FrameLayout.LayoutParams getContentLayoutParams(ViewGroup window) {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /**
     * Adds the popup to its activity's window. Showing a popup that is showing, or one whose
     * context belongs to no activity, does nothing.
     */
    public BasePopupView show() {
        Activity activity = findActivity(getContext());
        if (mShowing || activity == null) {
            return this;
        }
        ViewGroup window = (ViewGroup) activity.getWindow().getDecorView();
        if (!mCreated) {
            mCreated = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), mContentContainer, true);
            initPopupContent();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? SHADOW_COLOR : Color.TRANSPARENT);
        mContentContainer.setLayoutParams(getContentLayoutParams(window));
        window.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mShowing = true;
        requestFocus();
        return this;
    }

    /** Removes the popup from the window; it can be shown again. */
    public void dismiss() {
        if (!mShowing) {
            return;
        }
        mShowing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    public boolean isShow() {
        return mShowing;
    }

    /** Every touch is taken; a tap outside the content dismisses when the options allow it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && popupInfo.isDismissOnTouchOutside) {
            Rect content = new Rect();
            mContentContainer.getHitRect(content);
            if (!content.contains((int) event.getX(), (int) event.getY())) {
                dismiss();
            }
        }
        return true;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.isDismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
