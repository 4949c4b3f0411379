package com.galvinex.base.utils.helper;

import com.galvinex.base.utils.Utils;

import java.io.File;

/**
 * The folder on storage where the sheets' MIDI files are kept.
 */
public class MidiFileHelper {

    /** Makes the MIDI folder in the app's storage when it is not there yet. */
    public static void initMidFile() {
        File dir = new File(Utils.getApp().getExternalFilesDir(null), "midi");
        if (!dir.exists() && !dir.mkdirs()) {
            dir = new File(Utils.getApp().getFilesDir(), "midi");
            dir.mkdirs();
        }
    }
}
