/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/** A video stream's frame rate and size. */
public class RCRTCVideoStreamConfig {
    private final RCRTCParamsType.RCRTCVideoFps fps;
    private final RCRTCParamsType.RCRTCVideoResolution resolution;

    private RCRTCVideoStreamConfig(Builder builder) {
        fps = builder.fps;
        resolution = builder.resolution;
    }

    /** Builds a config; unset values keep 15 fps at 480x640. */
    public static class Builder {
        private RCRTCParamsType.RCRTCVideoFps fps = RCRTCParamsType.RCRTCVideoFps.Fps_15;
        private RCRTCParamsType.RCRTCVideoResolution resolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640;

        public static Builder create() {
            return new Builder();
        }

        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps) {
            this.fps = fps;
            return this;
        }

        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public RCRTCVideoStreamConfig build() {
            return new RCRTCVideoStreamConfig(this);
        }
    }
}
