/*
 * Stand-in for CameraKit's CameraView (not served on Maven Central; the real view drives a device
 * camera): there is no camera here, so what stands in front of it is a picture file that the host
 * puts there (the start command's `choose FILE`), and a captured image is that picture.
 */
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

/**
 * The camera preview area, with the camera that captures images while it is started.
 */
public class CameraView extends FrameLayout {
    private boolean started;
    /** The picture in front of the camera, or null while it sees nothing. */
    private File inFront;

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** The device's side: holds this picture in front of the camera. */
    public void putInFront(File picture) {
        inFront = picture;
    }

    /** Captures an image of what is in front of the started camera and hands it to the callback; nothing in front, no image. */
    public void captureImage(CameraKitEventCallback<CameraKitImage> callback) {
        if (!started || inFront == null) return;
        try {
            callback.callback(new CameraKitImage(Files.readAllBytes(inFront.toPath())));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
