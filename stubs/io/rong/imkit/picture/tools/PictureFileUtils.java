/*
 * Part of the app maker's customised RongCloud IM kit (not served): file helpers of its picture
 * picker. Written from their callers (the web page's file chooser, the video cover capture).
 */
package io.rong.imkit.picture.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Uris for files, bitmaps to files. */
public class PictureFileUtils {

    /** A uri other apps may read: the app's file provider's, or the plain file uri before Android 7. */
    public static Uri parUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }

    /** Writes the bitmap as a PNG to that file; false when it can't be written. */
    public static boolean saveBitmapFile(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
