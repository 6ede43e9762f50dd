/*
 * Contract for a live-stream push client. It covers setup through init or initWithConfig, push and
 * preview control, camera, beauty and watermark settings, external audio and video input, and
 * status queries. Results reach the caller through listener types the interface takes:
 * PusherErrorListener, PusherEventListener, PusherInfoListener, PusherTimestampListener and
 * PusherSnapshotListener. getConfig returns a PusherStats bean. As an interface it fixes no call
 * order or value ranges; those belong to each implementation.
 */
package app.live;

import android.content.Context;
import android.view.SurfaceView;

import com.alivc.live.pusher.AlivcLivePushConfig;
import com.alivc.live.pusher.AlivcLivePushError;
import com.alivc.live.pusher.AlivcLivePushLogLevel;
import com.alivc.live.pusher.AlivcLivePushStats;
import com.alivc.live.pusher.AlivcPreviewDisplayMode;
import com.alivc.live.pusher.AlivcPreviewOrientationEnum;
import com.alivc.live.pusher.AlivcQualityModeEnum;
import com.alivc.live.pusher.AlivcResolutionEnum;

public interface LivePusher {
    void init();
    void initWithConfig(Context context, AlivcLivePushConfig config);

    // 推流接口
    void startPush();
    void stopPush();

    void restartPush();

    // 生命周期管理接口
    void stopBackground();
    void pause();
    void resume();
    void reconnect();

    // 状态查询接口
    int getState();
    int getVideoState();
    boolean isStarted();
    boolean isPaused();
    boolean isCameraOn();
    boolean isMute();
    String getPushUrl();

    void setPushUrl(String url);
    void setMute(boolean mute);

    void setPreviewView(SurfaceView view);
    void setAudioEnabled(boolean audioEnabled);
    void setCameraOn(boolean cameraOn);
    void setBeautyEnabled(boolean beautyEnabled);

    void setWatermarkPath(String path);
    void setLogLevel(AlivcLivePushLogLevel logLevel);
    void setBackgroundPushEnabled(boolean backgroundPushEnabled);
    void setAutoFocus(boolean autoFocus);
    void setAudioProfile(int audioProfile);


    int getCameraFacing();
    void setResolution(AlivcResolutionEnum resolution);
    void setQualityMode(AlivcQualityModeEnum qualityMode);
    void setTargetFrameRate(int fps);


    void setExtraInfo(String info);
    void setPreviewMirror(boolean previewMirror);
    void setPushMirror(boolean pushMirror);
    void setPreviewOrientation(AlivcPreviewOrientationEnum orientation);
    void setPreviewDisplayMode(AlivcPreviewDisplayMode mode);

    /**
     * addDisplayView returns an int, but removeDisplayView takes the SurfaceView back. A caller
     * therefore needs to keep the view reference, not the returned value, to remove the view.
     */
    int addDisplayView(SurfaceView displayView);
    void removeDisplayView(SurfaceView displayView);
    void startPreview();
    void stopPreview();
    void refreshPreview();

    // 添加文本水印
    int addTextWatermark(String text, float x, float y, float width, float height);
    int addWatermark(float x, float y, float width, float height);
    /**
     * The snapshot reaches the caller through PusherSnapshotListener.onSnapshot as a Bitmap, not
     * as a return value.
     */
    void captureSnapshot(int width, int height, PusherSnapshotListener listener);
    void setBeautyWhiteness(int whiteness);
    void setBeautyLevel(int level);
    void setBitrateLevel(int bitrateLevel);
    void switchCamera();
    void startCamera();
    void stopCamera();
    void setFlashEnabled(boolean flash);
    int getCurrentZoom();
    int getMaxZoom();
    void setZoom(int zoom);
    void setFocusPoint(float x, float y, boolean isAutoFocus);
    void setLicenseKey(String licenseKey);
    void setPusherListener(PusherListener pusherListener);
    void setMaxRetries(int retryCount);

    void setBackupPushUrl(String backupPushUrl);
    void setFilterType(int type);

    /**
     * Each external-input call carries its own timestamp. pushExternalAudioFrame takes only frame
     * metadata, while pushExternalPcm takes the sample bytes with a length and an offset into the
     * buffer.
     */
    void pushExternalAudioFrame(long timestamp, int frameType, int numChannel, int bitsPerChannel, long numFrames);
    void pushExternalPcm(byte[] buffer, int length, int offset, int frames, long timestamp);

    void pushExternalVideoData(long timestamp, int width, int height, int format, int rawWidth, long rawHeight, int rotate);
    void pushExternalRawFrame(byte[] buffer, int length, int offset, int frames, int channels, long timestamp, int rawHeight);

    /**
     * getLastError and getStats return library types. getConfig returns this program's PusherStats
     * bean rather than a config type.
     */
    AlivcLivePushError getLastError();
    AlivcLivePushStats getStats();
    PusherStats getConfig();

    void setErrorListener(PusherErrorListener errorListener);
    void setStatsEnabled(boolean statsEnabled);

    void setInfoListener(PusherInfoListener infoListener);
    void setTimestampListener(PusherTimestampListener timestampListener);
    void setEventListener(PusherEventListener eventListener);

    /**
     * destroy and release are both declared, and the interface does not order them.
     */
    void destroy();
    void release();

}
