package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing around the cells of a grid: horizontalSpacing between columns, verticalSpacing
 * between rows, and, when includeEdge is true, the same spacing at the grid's outer edges too.
 * Every column keeps the same width.
 */
public class CircleGridDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;
    private final boolean mIncludeEdge;

    public CircleGridDecoration(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GridDecoration.GridCell cell = GridDecoration.GridCell.of(parent, position);
        if (mIncludeEdge) {
            outRect.left = mHorizontalSpacing - cell.column * mHorizontalSpacing / cell.spanCount;
            outRect.right = (cell.column + 1) * mHorizontalSpacing / cell.spanCount;
            outRect.top = cell.row == 0 ? mVerticalSpacing : 0;
            outRect.bottom = mVerticalSpacing;
        } else {
            outRect.left = cell.column * mHorizontalSpacing / cell.spanCount;
            outRect.right = mHorizontalSpacing - (cell.column + 1) * mHorizontalSpacing / cell.spanCount;
            outRect.top = cell.row > 0 ? mVerticalSpacing : 0;
            outRect.bottom = 0;
        }
    }
}
