/*
 * Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.stream.RCRTCAudioOutputStream (the RongCloud RTC SDK is not served: native WebRTC, camera and
 * microphone). The engine, rooms and streams here keep their state in memory and carry no media.
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;

/** The microphone's audio: its quality setting and whether it is muted. */
public class RCRTCAudioOutputStream extends RCRTCOutputStream {
    private RCRTCParamsType.AudioQuality quality = RCRTCParamsType.AudioQuality.SPEECH;
    private RCRTCParamsType.AudioScenario scenario = RCRTCParamsType.AudioScenario.DEFAULT;
    private boolean microphoneDisabled;

    public RCRTCAudioOutputStream() {
        super(RCRTCMediaType.AUDIO);
    }

    public void setAudioQuality(RCRTCParamsType.AudioQuality quality, RCRTCParamsType.AudioScenario scenario) {
        this.quality = quality;
        this.scenario = scenario;
    }

    public void setMicrophoneDisable(boolean disable) {
        microphoneDisabled = disable;
    }
}
