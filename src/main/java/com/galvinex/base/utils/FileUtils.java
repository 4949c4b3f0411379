package com.galvinex.base.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The app's cache folders, and saving, copying and deleting files. */
public class FileUtils {
    /** The app's cache folder (external when there is one), with no trailing separator. */
    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    /** A sub-folder of the cache folder, created when missing. */
    public static String getCacheDir(Context context, String subDir) {
        File dir = new File(getCacheDir(context), subDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** Where compressed images go before upload. */
    public static String getCompressPath() {
        return getCacheDir(Utils.getApp(), "compress");
    }

    /** Writes the bitmap as a PNG at the path and lets the gallery index it; false when writing fails. */
    public static boolean saveImageToGallery(Bitmap bitmap, String absolutePath) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(absolutePath);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
        MediaScannerConnection.scanFile(Utils.getApp(), new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }

    /** Deletes a file, or a folder with everything in it. */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }

    /**
     * A readable file path for a picked Uri: a file Uri's own path, otherwise a copy of the
     * content in the cache folder (content Uris have no path since Android N). {@code null} when
     * the content can't be read.
     */
    public static String getFilePathForN(Uri uri, Context context) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File file = new File(getCacheDir(context), displayName(uri, context));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String displayName(Uri uri, Context context) {
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return new File(cursor.getString(0)).getName();
            }
        }
        String last = uri.getLastPathSegment();
        return last != null ? new File(last).getName() : "picked_" + System.currentTimeMillis();
    }
}
