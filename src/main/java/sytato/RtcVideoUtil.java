/*
 * Helpers for RTC video: give a canvas a surface view when it has none, and narrow the requested
 * video track.
 */
package sytato;

import android.content.Context;

import com.alivc.rtc.AliRtcEngine;
import com.aliyun.roompaas.rtc.SurfaceViewUtil;

/**
 * Rtc视频工具类
 */
public class RtcVideoUtil {

    /**
     * 画布没有画面控件时创建一个
     */
    public static void setCanvasView(AliRtcEngine.AliRtcVideoCanvas canvas, Context context, boolean isTilting) {
        // An existing view is kept, so repeated calls never replace the canvas view.
        if (canvas.view != null) {
            return;
        }
        canvas.view = SurfaceViewUtil.generateSophonSurfaceView(context, isTilting);
    }

    public static AliRtcEngine.AliRtcVideoTrack resolveTrack(AliRtcEngine.AliRtcVideoTrack videoTrack) {
        // both 时改为只订阅屏幕共享画面
        if (videoTrack == AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackBoth) {
            // A request for both tracks maps to the screen-share track only; any other value
            // passes through unchanged.
            return AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackScreen;
        }
        return videoTrack;
    }
}
