package com.galvinex.teacher.widgets;

/**
 * Spacing of the two-column video course cards (video course list, live playback list).
 */
public class VideoCourseListItemDecoration extends SpaceItemDecoration {

    /** Offsets in pixels; see {@link SpaceItemDecoration}. */
    public VideoCourseListItemDecoration(int left, int top, int right, int bottom, int space) {
        super(left, top, right, bottom, space);
    }
}
