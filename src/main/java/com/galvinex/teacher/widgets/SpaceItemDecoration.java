package com.galvinex.teacher.widgets;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of the app's card lists, in pixels. Each item gets the given left, top, right and bottom
 * offsets. In a grid, the sides that face a neighbouring column get {@code space} instead of the
 * outer left/right offset, so two columns sit {@code 2 * space} apart; in a linear list every item
 * but the first gets {@code space} more on its leading side.
 */
class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    private final int space;

    SpaceItemDecoration(int left, int top, int right, int bottom, int space) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager
                && view.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
            if (params.getSpanIndex() > 0) {
                outRect.left = space;
            }
            if (params.getSpanIndex() + params.getSpanSize() < spanCount) {
                outRect.right = space;
            }
        } else if (layoutManager instanceof LinearLayoutManager && parent.getChildAdapterPosition(view) > 0) {
            if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
                outRect.left += space;
            } else {
                outRect.top += space;
            }
        }
    }
}
