/*
 * Stand-in for CameraKit's CameraKitEventCallback (not served on Maven Central): what a capture hands its result to.
 */
package com.wonderkiln.camerakit;

public interface CameraKitEventCallback<T> {
    void callback(T event);
}
