/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.api.RCRTCVideoStream;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.core.CameraVideoCapturer;

/** The camera's video: which camera, mirrored or not, its settings and preview view. No frames are captured here; a view of the running camera only hears that it shows. */
public class RCRTCVideoOutputStream extends RCRTCOutputStream implements RCRTCVideoStream {
    private boolean frontCamera = true;
    private boolean previewMirror;
    private boolean cameraOn;
    private boolean tinyStream = true;
    private RCRTCVideoStreamConfig config;
    private RCRTCVideoView view;

    public RCRTCVideoOutputStream() {
        super(RCRTCMediaType.VIDEO);
    }

    public boolean isFrontCamera() {
        return frontCamera;
    }

    public void setPreviewMirror(boolean mirror) {
        previewMirror = mirror;
    }

    /** Turns the camera on; the callback (if any) hears true. */
    public void startCamera(IRCRTCResultDataCallback<Boolean> callback) {
        cameraOn = true;
        if (view != null) view.renderFirstFrame();
        if (callback != null) callback.onSuccess(true);
    }

    /** Switches between the front and back camera. */
    public void switchCamera(CameraVideoCapturer.CameraSwitchHandler handler) {
        frontCamera = !frontCamera;
        if (handler != null) handler.onCameraSwitchDone(frontCamera);
    }

    @Override
    public void setVideoView(RCRTCVideoView view) {
        this.view = view;
        if (cameraOn && view != null) view.renderFirstFrame();
    }

    public void setVideoConfig(RCRTCVideoStreamConfig config) {
        this.config = config;
    }

    public void enableTinyStream(boolean enable) {
        tinyStream = enable;
    }
}
