/*
 * Stand-in for CameraKit's CameraView (not served on Maven Central; the real view drives a device
 * camera): a plain view in the place of the camera preview.
 */
package com.wonderkiln.camerakit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The camera preview area; there is no camera, so it stays empty.
 */
public class CameraView extends FrameLayout {

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
