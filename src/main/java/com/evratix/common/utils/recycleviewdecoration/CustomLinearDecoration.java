package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list's divider: each item gets top offset top, and each item but the last gets a
 * bottom gap of height bottom in which the divider drawable is drawn, inset by leftPadding and
 * rightPadding from the list's padded edges.
 */
public class CustomLinearDecoration extends RecyclerView.ItemDecoration {

    private final int mTop;
    private final int mBottom;
    private final int mLeftPadding;
    private final int mRightPadding;
    private final Drawable mDivider;

    /**
     * Sizes in pixels: item top offset, divider height, divider insets on the left and right.
     */
    public CustomLinearDecoration(int top, int bottom, int leftPadding, int rightPadding, Drawable divider) {
        mTop = top;
        mBottom = bottom;
        mLeftPadding = leftPadding;
        mRightPadding = rightPadding;
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, mTop, 0, isLast(view, parent, state) ? 0 : mBottom);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (mDivider == null || mBottom <= 0) {
            return;
        }
        int left = parent.getPaddingLeft() + mLeftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightPadding;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mBottom);
            mDivider.draw(canvas);
        }
    }

    private static boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        return parent.getChildAdapterPosition(view) == state.getItemCount() - 1;
    }
}
