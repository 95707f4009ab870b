package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup over an activity's window. While it shows, the activity's window is dimmed to the
 * given alpha (1 leaves it as it is); it is restored when the popup is dismissed.
 */
public class CustomPopupWindow extends PopupWindow {

    private final Activity mActivity;
    private final float mBackgroundAlpha;
    private final int mGravity;

    protected CustomPopupWindow(Activity activity, View content, int height, int gravity,
                                boolean focus, boolean outsideTouch, float backgroundAlpha) {
        super(content, ViewGroup.LayoutParams.MATCH_PARENT, height, focus);
        mActivity = activity;
        mGravity = gravity;
        mBackgroundAlpha = backgroundAlpha;
        // A background is needed for taps outside to reach the popup and dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(outsideTouch);
        setOnDismissListener(() -> setWindowAlpha(1f));
    }

    /** Shows the popup over the activity, unless the activity is finishing or it already shows. */
    public void show() {
        if (mActivity == null || mActivity.isFinishing() || isShowing()) {
            return;
        }
        setWindowAlpha(mBackgroundAlpha);
        showAtLocation(mActivity.getWindow().getDecorView(), mGravity, 0, 0);
    }

    /** Takes the popup away; {@link #show()} shows it again. */
    public void hide() {
        dismiss();
    }

    private void setWindowAlpha(float alpha) {
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }
}
