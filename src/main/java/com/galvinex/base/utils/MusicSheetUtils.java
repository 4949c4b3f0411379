package com.galvinex.base.utils;

import android.view.View;

/** Shared bits of the music sheet rows. */
public class MusicSheetUtils {
    /** Shows the album tag when the sheet belongs to at least one album, hides it otherwise. */
    public static void addAlbumTag(int albumNums, View tagView) {
        tagView.setVisibility(albumNums > 0 ? View.VISIBLE : View.GONE);
    }
}
