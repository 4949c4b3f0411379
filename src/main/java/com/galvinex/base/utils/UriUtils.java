package com.galvinex.base.utils;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;

/** Turns a picked Uri into a file. */
public class UriUtils {
    /** The Uri's file; content is first copied to the cache folder. {@code null} when it can't be read. */
    public static File uri2File(Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        String path = FileUtils.getFilePathForN(uri, Utils.getApp());
        return path == null ? null : new File(path);
    }
}
