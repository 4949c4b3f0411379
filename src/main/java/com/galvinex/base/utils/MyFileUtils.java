/*
 * Decides whether a path names an image by its file extension, ignoring case.
 */
package com.galvinex.base.utils;

import android.text.TextUtils;

import java.util.Locale;

/** Tells images from other picked files by their name. */
public class MyFileUtils {
    private static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".bmp", ".webp", ".heic"};

    public static boolean isImg(String path) {
        // A null or empty path is never an image.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        // The root locale keeps lowercasing the same under any device language, so "PHOTO.JPG"
        // matches ".jpg".
        String lower = path.toLowerCase(Locale.ROOT);
        for (String suffix : IMAGE_SUFFIXES) {
            if (lower.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }
}
