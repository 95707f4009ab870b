package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item of a list the same offsets on its four sides.
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {

    private final int mTop;
    private final int mBottom;
    private final int mLeft;
    private final int mRight;

    /**
     * Offsets in pixels, in the order top, bottom, left, right.
     */
    public LinearDecoration(int top, int bottom, int left, int right) {
        mTop = top;
        mBottom = bottom;
        mLeft = left;
        mRight = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
