/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoView (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.widget.FrameLayout;

import cn.rongcloud.rtc.api.stream.view.RCRTCRendererEventsListener;
import cn.rongcloud.rtc.core.RendererCommon;

/** Where a video stream is shown: a plain, empty view here; the local camera's view reports its first frame. */
public class RCRTCVideoView extends FrameLayout {
    private RCRTCRendererEventsListener listener;
    private boolean rendered;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;

    public RCRTCVideoView(Context context) {
        super(context);
    }

    public void setRendererEventsListener(RCRTCRendererEventsListener listener) {
        this.listener = listener;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    /** The first frame of a running camera reaches the view: its listener hears of it once, when the view is shown. */
    void renderFirstFrame() {
        if (rendered) return;
        rendered = true;
        post(() -> {
            if (listener != null) listener.onFirstFrame();
        });
    }

    /** Lets the view go: it no longer reports rendering. */
    public void release() {
        listener = null;
    }
}
