// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A popup whose content sits next to the anchor view given by the builder's atView: below it when
 * there is at least as much room below as above, otherwise above it, left-aligned with it. Without
 * an anchor the content is centred.
 */
public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams getContentLayoutParams(ViewGroup window) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return super.getContentLayoutParams(window);
        }
        int[] windowLocation = new int[2];
        int[] anchorLocation = new int[2];
        window.getLocationOnScreen(windowLocation);
        anchor.getLocationOnScreen(anchorLocation);
        int left = anchorLocation[0] - windowLocation[0];
        int top = anchorLocation[1] - windowLocation[1];
        int bottom = top + anchor.getHeight();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = left;
        if (window.getHeight() - bottom >= top) {
            params.gravity = Gravity.TOP | Gravity.START;
            params.topMargin = bottom;
        } else {
            params.gravity = Gravity.BOTTOM | Gravity.START;
            params.bottomMargin = window.getHeight() - top;
        }
        return params;
    }
}
