package com.evratix.common.utils.recycleviewdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gaps between the cells of a grid only, none at its outer edges: horizontalSpacing between
 * neighbouring columns, verticalSpacing between rows. Every column keeps the same width.
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int mHorizontalSpacing;
    private final int mVerticalSpacing;

    public GridDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        GridCell cell = GridCell.of(parent, position);
        outRect.left = cell.column * mHorizontalSpacing / cell.spanCount;
        outRect.right = mHorizontalSpacing - (cell.column + 1) * mHorizontalSpacing / cell.spanCount;
        outRect.top = cell.row > 0 ? mVerticalSpacing : 0;
        outRect.bottom = 0;
    }

    /**
     * Column (span index), row (span group) and span count of an adapter position. A layout
     * manager other than a grid counts as one column.
     */
    static final class GridCell {
        final int column;
        final int row;
        final int spanCount;

        private GridCell(int column, int row, int spanCount) {
            this.column = column;
            this.row = row;
            this.spanCount = spanCount;
        }

        static GridCell of(RecyclerView parent, int position) {
            RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager grid = (GridLayoutManager) layoutManager;
                int spanCount = grid.getSpanCount();
                GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
                return new GridCell(lookup.getSpanIndex(position, spanCount),
                        lookup.getSpanGroupIndex(position, spanCount), spanCount);
            }
            return new GridCell(0, position, 1);
        }
    }
}
