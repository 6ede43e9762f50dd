// Stand-in for AliRTC's com.alivc.rtc.AliRtcEngine (native RTC SDK, not served): only the nested
// types its callers name - a video canvas, the video tracks and the render modes. The RTC itself
// is not rebuilt.
package com.alivc.rtc;

import android.view.View;

public abstract class AliRtcEngine {

    public static class AliRtcVideoCanvas {
        public View view;
        public AliRtcRenderMode renderMode;
    }

    public enum AliRtcVideoTrack {
        AliRtcVideoTrackNo, AliRtcVideoTrackCamera, AliRtcVideoTrackScreen, AliRtcVideoTrackBoth
    }

    public enum AliRtcRenderMode {
        AliRtcRenderModeAuto, AliRtcRenderModeStretch, AliRtcRenderModeFill, AliRtcRenderModeClip
    }
}
