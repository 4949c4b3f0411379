/*
 * Stand-in for CameraKit's CameraKitImage (not served on Maven Central): an image the camera captured.
 */
package com.wonderkiln.camerakit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A captured image, as the bytes of its picture file.
 */
public class CameraKitImage {
    private final byte[] jpeg;

    public CameraKitImage(byte[] jpeg) {
        this.jpeg = jpeg;
    }

    public Bitmap getBitmap() {
        return BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
    }
}
