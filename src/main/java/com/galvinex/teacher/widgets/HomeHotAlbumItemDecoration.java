package com.galvinex.teacher.widgets;

/**
 * Spacing of the home page's horizontal hot album list.
 */
public class HomeHotAlbumItemDecoration extends SpaceItemDecoration {

    /** Offsets in pixels; see {@link SpaceItemDecoration}. */
    public HomeHotAlbumItemDecoration(int left, int top, int right, int bottom, int space) {
        super(left, top, right, bottom, space);
    }
}
