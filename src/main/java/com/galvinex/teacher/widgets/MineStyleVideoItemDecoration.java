package com.galvinex.teacher.widgets;

/**
 * Spacing of the two-column style video grid on the style edit page.
 */
public class MineStyleVideoItemDecoration extends SpaceItemDecoration {

    /** Offsets in pixels; see {@link SpaceItemDecoration}. */
    public MineStyleVideoItemDecoration(int left, int top, int right, int bottom, int space) {
        super(left, top, right, bottom, space);
    }
}
