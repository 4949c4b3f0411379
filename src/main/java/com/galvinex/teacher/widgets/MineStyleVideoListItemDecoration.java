package com.galvinex.teacher.widgets;

/**
 * Spacing of the two-column style video list on the homepage's style tab.
 */
public class MineStyleVideoListItemDecoration extends SpaceItemDecoration {

    /** Offsets in pixels; see {@link SpaceItemDecoration}. */
    public MineStyleVideoListItemDecoration(int left, int top, int right, int bottom, int space) {
        super(left, top, right, bottom, space);
    }
}
