package com.galvinex.teacher.widgets;

/**
 * Spacing of the home page's horizontal music sheet lists (recommended, latest, hot).
 */
public class HomeHotMusicSheetItemDecoration extends SpaceItemDecoration {

    /** Offsets in pixels; see {@link SpaceItemDecoration}. */
    public HomeHotMusicSheetItemDecoration(int left, int top, int right, int bottom, int space) {
        super(left, top, right, bottom, space);
    }
}
