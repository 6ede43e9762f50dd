/*
 * Abstract IPlayer implementation that wraps a native player supplied by a subclass and turns most
 * public calls into direct calls on it. The constructor builds one weak forwarder per callback
 * kind, asks the subclass for the native player, uses the url as its first trace id and registers
 * the forwarders with it. A native event then travels forwarder, static dispatch method, notify
 * method, app listener field, and is dropped when the player has been collected or the field is
 * null. App listeners are plain fields written by the setOnXListener methods. The progress
 * forwarder is the one attached and detached on demand. release shuts the native player down and
 * then nulls a set of app listener fields.
 */
package com.aliyun.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.NativePlayerBase;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.videoview.AliDisplayView;

import config.PlayerConfig;
import config.ToggleConfig;
import model.MediaData;
import model.PlayerMessage;
import render.RenderOptions;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class BasePlayer implements IPlayer {

    public static final String TAG = "a";

    public Context context = null;
    /**
     * Holds the constructor's url and later any value passed to setTraceId; the native player
     * receives it as its first trace id.
     */
    public String url = null;
    /**
     * Assigned once in the constructor from createNativePlayer and used by nearly every method
     * without a null check, so a subclass returning null makes construction throw at the
     * setTraceId call.
     */
    public NativePlayerBase nativePlayer = null;
    /**
     * Filled by notifyMediaInfo and returned by getMediaInfo; null until the native layer reports
     * media info, and nothing here resets it afterwards.
     */
    public MediaInfo mediaInfo = null;

    /**
     * Each pair below holds the app's listener, set through a setOnXListener method and possibly
     * null, and a forwarder built in the constructor that the native player calls; the forwarder
     * reaches the app listener through a static dispatch method and a notify method.
     */
    public IPlayer.OnPreparedListener preparedListener = null;
    public IPlayer.OnPreparedListener nativePreparedListener;

    public IPlayer.OnInfoListener infoListener = null;
    public IPlayer.OnInfoListener nativeInfoListener;

    public IPlayer.OnTrackSelectListener trackSelectListener = null;
    public IPlayer.OnTrackSelectListener nativeTrackSelectListener;

    public IPlayer.OnDataListener dataListener = null;
    public IPlayer.OnDataListener nativeDataListener;

    public IPlayer.OnCompletionListener completionListener = null;
    public IPlayer.OnCompletionListener nativeCompletionListener;

    public IPlayer.OnSeekCompleteListener seekCompleteListener = null;
    public IPlayer.OnSeekCompleteListener nativeSeekCompleteListener;

    public IPlayer.OnVideoSizeChangedListener videoSizeListener = null;
    public IPlayer.OnVideoSizeChangedListener nativeVideoSizeListener;

    public IPlayer.OnMediaInfoListener mediaInfoListener = null;
    public IPlayer.OnMediaInfoListener nativeMediaInfoListener;

    public IPlayer.OnBufferingListener bufferingListener = null;
    public IPlayer.OnBufferingListener nativeBufferingListener;

    public IPlayer.OnRenderStartListener renderStartListener = null;
    public IPlayer.OnRenderStartListener nativeRenderStartListener;

    public IPlayer.OnEventListener eventListener = null;
    public IPlayer.OnEventListener nativeEventListener;

    public IPlayer.OnDataFrameListener dataFrameListener = null;
    public IPlayer.OnDataFrameListener nativeDataFrameListener;

    public IPlayer.OnTrackListener trackListener = null;
    public IPlayer.OnTrackListener nativeTrackListener;

    public IPlayer.OnSnapshotListener bitmapListener = null;
    public IPlayer.OnSnapshotListener nativeBitmapListener;

    public IPlayer.OnRotateListener rotateListener = null;
    public IPlayer.OnRotateListener nativeRotateListener;

    /**
     * The progress forwarder is handed to the native player only while an app progress listener is
     * set; see setOnProgressListener.
     */
    public IPlayer.OnProgressListener progressListener = null;
    public IPlayer.OnProgressListener nativeProgressListener;

    public IPlayer.OnSubtitleInfoListener subtitleListener = null;
    public WeakSubtitleListener nativeSubtitleListener;

    /**
     * Called from the BasePlayer constructor, so an override runs before the subclass's own field
     * initializers and constructor body; it must not rely on them and must return a non-null
     * player.
     */
    public abstract NativePlayerBase createNativePlayer(Context context);

    /**
     * Order matters here: the forwarders exist before the native player is created, and
     * registerNativeListeners runs last because it hands those forwarders to nativePlayer.
     */
    public BasePlayer(Context context, String url) {
        this.context = context;
        this.url = url;

        this.nativePreparedListener = new WeakPreparedListener(this);
        this.nativeInfoListener = new WeakInfoListener(this);
        this.nativeTrackSelectListener = new WeakTrackSelectListener(this);
        this.nativeDataListener = new WeakDataListener(this);
        this.nativeCompletionListener = new WeakCompletionListener(this);
        this.nativeSeekCompleteListener = new WeakSeekCompleteListener(this);
        this.nativeVideoSizeListener = new WeakVideoSizeListener(this);
        this.nativeMediaInfoListener = new WeakMediaInfoListener(this);
        this.nativeBufferingListener = new WeakBufferingListener(this);
        this.nativeRenderStartListener = new WeakRenderStartListener(this);
        this.nativeEventListener = new WeakEventListener(this);
        this.nativeDataFrameListener = new WeakDataFrameListener(this);
        this.nativeTrackListener = new WeakTrackListener(this);
        this.nativeBitmapListener = new WeakBitmapListener(this);
        this.nativeRotateListener = new WeakRotateListener(this);
        this.nativeProgressListener = new WeakProgressListener(this);
        this.nativeSubtitleListener = new WeakSubtitleListener(this);

        this.nativePlayer = createNativePlayer(context);
        // The url doubles as the initial trace id; setTraceId and DemuxerTraceID messages can
        // replace it later.
        this.nativePlayer.setTraceId(this.url);

        this.registerNativeListeners();
    }

    /**
     * Each notify method relays one native event to the matching app listener and silently drops
     * it when that listener is null, for example after clearListeners.
     */
    public final void notifyPrepared() {
        if (null != this.preparedListener) {
            this.preparedListener.onPrepared();
        }
    }

    /**
     * Start, end and update are separate callbacks; this class keeps no buffering state between
     * them and only relays each event.
     */
    public final void notifyBufferingStart() {
        if (null != this.bufferingListener) {
            this.bufferingListener.onBufferingStart();
        }
    }

    public final void notifyBufferingEnd() {
        if (null != this.bufferingListener) {
            this.bufferingListener.onBufferingEnd();
        }
    }

    /**
     * percent and speed come unchanged from the native buffering callback.
     */
    public final void notifyBufferingUpdate(int percent, float speed) {
        if (null != this.bufferingListener) {
            this.bufferingListener.onBufferingUpdate(percent, speed);
        }
    }

    public final void notifyRenderStart() {
        if (null != this.renderStartListener) {
            this.renderStartListener.onRenderStart();
        }
    }

    public final void notifyDataFrame(int i, byte[] bArr) {
        if (this.dataFrameListener != null) {
            this.dataFrameListener.onDataFrame(i, bArr);
        }
    }

    public final void notifySnapshot(Bitmap bitmap, int i, int i2) {
        if (null != this.bitmapListener) {
            this.bitmapListener.onSnapshot(bitmap, i, i2);
        }
    }

    /**
     * degree is relayed as received from the native rotate callback.
     */
    public final void notifyRotate(int degree) {
        if (this.rotateListener != null) {
            this.rotateListener.onRotate(degree);
        }
    }

    /**
     * Errors and the three info variants all go to the single eventListener, so one app listener
     * sees every event kind.
     */
    public final void notifyError(int code, String msg) {
        if (null != this.eventListener) {
            this.eventListener.onError(code, msg);
        }
    }

    public final void notifyInfoString(int infoCode, String arg2) {
        if (null != this.eventListener) {
            this.eventListener.onInfoString(infoCode, arg2);
        }
    }

    public final void notifyInfoLong(int infoCode, long arg2) {
        if (null != this.eventListener) {
            this.eventListener.onInfoLong(infoCode, arg2);
        }
    }

    public final void notifyInfoLongString(int infoCode, long extraData, String extra) {
        if (null != this.eventListener) {
            this.eventListener.onInfoLongString(infoCode, extraData, extra);
        }
    }

    /**
     * Both track callbacks go to the same trackListener, with the native TrackInfo passed on as
     * received.
     */
    public final void notifyTrackAvailable(TrackInfo trackInfo) {
        if (null != this.trackListener) {
            this.trackListener.onTrackAvailable(trackInfo);
        }
    }

    public final void notifyTrackChanged(TrackInfo newTrackInfo, MediaData info) {
        if (null != this.trackListener) {
            this.trackListener.onTrackChanged(newTrackInfo, info);
        }
    }

    /**
     * Lets the app choose a track from the native list; with no listener the result is -1, the
     * same value the weak forwarder returns once the player has been collected.
     */
    public final int selectTrack(TrackInfo[] infos) {
        if (null != this.trackSelectListener) {
            return this.trackSelectListener.onSelectTrack(infos);
        }

        return -1;
    }

    /**
     * The info is cached before the listener runs, so getMediaInfo called from inside onMediaInfo
     * already returns the new value.
     */
    public final void notifyMediaInfo(MediaInfo info) {
        this.mediaInfo = info;
        if (null != this.mediaInfoListener) {
            this.mediaInfoListener.onMediaInfo(info);
        }
    }

    /**
     * Fires only while the progress forwarder is attached, which setOnProgressListener does when
     * given a non-null listener.
     */
    public final void notifyProgress(long progress, long time) {
        if (null != this.progressListener) {
            this.progressListener.onProgress(progress, time);
        }
    }

    public final void notifySeekComplete() {
        if (null != this.seekCompleteListener) {
            this.seekCompleteListener.onSeekComplete();
        }
    }

    public final void notifyDataReady(MediaData mediaData) {
        if (this.dataListener != null) {
            this.dataListener.onData(mediaData);
        }
    }

    public final void notifyCompletion() {
        if (this.completionListener != null) {
            this.completionListener.onCompletion();
        }
    }

    public final void notifyVideoSizeChanged(int width, int height) {
        if (this.videoSizeListener != null) {
            this.videoSizeListener.onVideoSizeChanged(width, height);
        }
    }

    /**
     * The app listener sees the message before the trace id update below, so during onInfo the
     * native player still holds the previous trace id.
     */
    public final void notifyPlayerMessage(PlayerMessage playerMessage) {
        if (this.infoListener != null) {
            this.infoListener.onInfo(playerMessage);
        }
        // A demuxer trace id reported by the native layer is passed back to it
        if (InfoCode.DemuxerTraceID == playerMessage.getCode()) {
            this.nativePlayer.setTraceId(playerMessage.getMessage());
        }
    }

    /**
     * The same map instance received from the native callback is passed on to the app listener.
     */
    public final void notifySubtitleInfo(Map<String, String> param1) {
        if (this.subtitleListener != null) {
            this.subtitleListener.onSubtitleInfo(param1);
        }
    }

    /**
     * start and pause route through final helpers, so a subclass can override the public method
     * and still reach the plain native call.
     */
    @Override
    public void start() {
        this.startNativePlayer();
    }

    public final void startNativePlayer() {
        this.nativePlayer.start();
    }

    @Override
    public void pause() {
        this.pauseNativePlayer();
    }

    public final void pauseNativePlayer() {
        this.nativePlayer.pause();
    }

    /**
     * The native player is stopped first and the event is reported afterwards; calling
     * stopNativePlayer alone stops without that report.
     */
    @Override
    public void stop() {
        stopNativePlayer();
        this.nativePlayer.reportEvent(5, 3);
    }

    public void stopNativePlayer() {
        this.nativePlayer.stop();
    }

    /**
     * Native resources are released first, then the app listeners named in clearListeners are
     * nulled; the forwarders stay registered, so later callbacks of those kinds find null fields
     * and are dropped.
     */
    @Override
    public void release() {
        this.nativePlayer.release();
        this.clearListeners();
    }

    @Override
    public void prepare() {
        this.nativePlayer.prepare();
    }

    @Override
    public void reset() {
    }

    @Override
    public void snapshot() {
        this.nativePlayer.snapshot();
    }

    /**
     * A null holder detaches output by passing a null surface; otherwise the holder's current
     * surface is used.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (holder == null) {
            this.setSurface(null);
        } else {
            this.setSurface(holder.getSurface());
        }
    }

    @Override
    public void setSurface(Surface arg3) {
        this.nativePlayer.setSurface(arg3);
    }

    @Override
    public void setDisplayView(AliDisplayView view) {
        this.nativePlayer.setDisplayView(view);
    }

    @Override
    public void clearScreen() {
        this.nativePlayer.clearScreen();
    }

    /**
     * A position-only seek uses inaccurate mode.
     */
    @Override
    public void seekTo(long position) {
        this.seekTo(position, IPlayer.SeekMode.Inaccurate);
    }

    @Override
    public void seekTo(long arg4, IPlayer.SeekMode mode) {
        // The enum is turned into its integer value for the native call.
        this.nativePlayer.seekTo(arg4, mode.getValue());
    }

    /**
     * Scale, rotate and mirror modes live only in the native player; the getters read them back
     * from it, not from fields here.
     */
    @Override
    public void setScaleMode(IPlayer.ScaleMode mode) {
        this.nativePlayer.setScaleMode(mode);
    }

    @Override
    public IPlayer.ScaleMode getScaleMode() {
        return this.nativePlayer.getScaleMode();
    }

    @Override
    public void setRotateMode(IPlayer.RotateMode mode) {
        this.nativePlayer.setRotateMode(mode);
    }

    @Override
    public IPlayer.RotateMode getRotateMode() {
        return this.nativePlayer.getRotateMode();
    }

    @Override
    public void setMirrorMode(IPlayer.MirrorMode mode) {
        this.nativePlayer.setMirrorMode(mode);
    }

    @Override
    public IPlayer.MirrorMode getMirrorMode() {
        return this.nativePlayer.getMirrorMode();
    }

    @Override
    public PlayerConfig getConfig() {
        return this.nativePlayer.getConfig();
    }

    /**
     * A null config is replaced by a fresh ToggleConfig with enabled set to false, so the native
     * player never receives null from this method.
     */
    @Override
    public void setToggleConfig(ToggleConfig config) {
        if (config == null) {
            config = new ToggleConfig();
            config.enabled = false;
        }
        this.nativePlayer.setToggleConfig(config);
    }

    @Override
    public void setVideoBackgroundColor(int arg3) {
        this.nativePlayer.setVideoBackgroundColor(arg3);
    }

    @Override
    public void setDefaultBandwidth(int arg3) {
        this.nativePlayer.setDefaultBandwidth(arg3);
    }

    @Override
    @Deprecated
    public void refresh() {
        //no use
    }

    /**
     * Returns the cached value from notifyMediaInfo instead of asking the native player, so it is
     * null before media info arrives and holds the latest value after.
     */
    @Override
    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /**
     * The index goes straight to the native player; the type overload below derives it from the
     * enum ordinal.
     */
    @Override
    @Deprecated
    public TrackInfo currentTrack(int index) {
        return this.nativePlayer.getCurrentTrack(index);
    }

    /**
     * Uses the ordinal of TrackInfo.Type as the native index, so reordering that enum's constants
     * changes which track is requested.
     */
    @Override
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return this.nativePlayer.getCurrentTrack(type.ordinal());
    }

    @Override
    public String getPlayerName() {
        return this.nativePlayer.getPlayerName();
    }

    /**
     * The playback queries and settings below keep no state here; each call reaches the native
     * player directly.
     */
    @Override
    public long getDuration() {
        return this.nativePlayer.getDuration();
    }

    @Override
    public float getSpeed() {
        return this.nativePlayer.getSpeed();
    }

    @Override
    public void setSpeed(float speed) {
        this.nativePlayer.setSpeed(speed);
    }

    @Override
    public float getVolume() {
        return this.nativePlayer.getVolume();
    }

    @Override
    public void setVolume(float volume) {
        this.nativePlayer.setVolume(volume);
    }

    @Override
    public boolean isMute() {
        return this.nativePlayer.isMute();
    }

    @Override
    public void setMute(boolean mute) {
        this.nativePlayer.setMute(mute);
    }

    // Forwards native callbacks to the player while holding it only weakly.
    public static class WeakPreparedListener implements IPlayer.OnPreparedListener {
        /**
         * A weak reference keeps the native player's hold on this forwarder from keeping the
         * BasePlayer reachable; once the player is collected, get returns null and callbacks are
         * ignored.
         */
        public WeakReference<BasePlayer> outer;

        public WeakPreparedListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        @Override
        public void onPrepared() {
            // get is read once into a local, so the player cannot be collected between the null
            // check and the dispatch.
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchPrepared(player);
            }
        }
    }

    /**
     * Static entry point used by the forwarder with the strong reference it just obtained; the
     * player is non-null here.
     */
    public static void dispatchPrepared(BasePlayer param1) {
        param1.notifyPrepared();
    }

    public static class WeakInfoListener implements IPlayer.OnInfoListener {
        public WeakReference<BasePlayer> outer;

        public WeakInfoListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        @Override
        public void onInfo(PlayerMessage message) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchPlayerMessage(player, message);
            }
        }
    }

    /**
     * Goes through notifyPlayerMessage, which also handles the DemuxerTraceID case.
     */
    public static void dispatchPlayerMessage(BasePlayer player, PlayerMessage message) {
        player.notifyPlayerMessage(message);
    }

    public static class WeakTrackSelectListener implements IPlayer.OnTrackSelectListener {
        public WeakReference<BasePlayer> outer;

        public WeakTrackSelectListener(BasePlayer arg2) {
            this.outer = new WeakReference<>(arg2);
        }

        @Override
        public int onSelectTrack(TrackInfo[] trackInfos) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                return BasePlayer.dispatchSelectTrack(player, trackInfos);
            }

            // 0xFFFFFFFF is the int -1, matching selectTrack's result when no app listener is set.
            return 0xFFFFFFFF;
        }
    }

    public static int dispatchSelectTrack(BasePlayer player, TrackInfo[] trackInfos) {
        return player.selectTrack(trackInfos);
    }

    public static class WeakDataListener implements IPlayer.OnDataListener {
        public WeakReference<BasePlayer> outer;

        public WeakDataListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        @Override
        public void onData(MediaData param1) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchDataReady(player, param1);
            }
        }
    }

    public static void dispatchDataReady(BasePlayer player, MediaData mediaData) {
        player.notifyDataReady(mediaData);
    }

    public static class WeakCompletionListener implements IPlayer.OnCompletionListener {
        public WeakReference<BasePlayer> outer;

        public WeakCompletionListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        /**
         * Same pattern as the other forwarders: resolve the weak reference, skip if collected,
         * else dispatch.
         */
        @Override
        public void onCompletion() {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchCompletion(player);
            }
        }
    }

    public static void dispatchCompletion(BasePlayer player) {
        player.notifyCompletion();
    }

    public static class WeakSeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        public WeakReference<BasePlayer> outer;

        public WeakSeekCompleteListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        @Override
        public void onSeekComplete() {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchSeekComplete(player);
            }
        }
    }

    public static void dispatchSeekComplete(BasePlayer player) {
        player.notifySeekComplete();
    }

    public static class WeakVideoSizeListener implements IPlayer.OnVideoSizeChangedListener {
        public WeakReference<BasePlayer> outer;

        public WeakVideoSizeListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        @Override
        public void onVideoSizeChanged(int width, int height) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchVideoSizeChanged(player, width, height);
            }
        }
    }

    public static void dispatchVideoSizeChanged(BasePlayer player, int width, int height) {
        player.notifyVideoSizeChanged(width, height);
    }

    /**
     * Returns the instance from createNativePlayer, the same one every delegating method here
     * uses.
     */
    public NativePlayerBase getNativePlayer() {
        return nativePlayer;
    }

    public static class WeakMediaInfoListener implements IPlayer.OnMediaInfoListener {
        public WeakReference<BasePlayer> outer;

        public WeakMediaInfoListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        @Override
        public void onMediaInfo(MediaInfo param1) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchMediaInfo(player, param1);
            }
        }
    }

    public static void dispatchMediaInfo(BasePlayer player, MediaInfo param) {
        player.notifyMediaInfo(param);
    }

    /**
     * One forwarder carries all three buffering callbacks, each resolving the weak reference on
     * its own.
     */
    public static class WeakBufferingListener implements IPlayer.OnBufferingListener {
        public WeakReference<BasePlayer> outer;

        public WeakBufferingListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        @Override
        public void onBufferingStart() {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchBufferingStart(player);
            }
        }

        @Override
        public void onBufferingEnd() {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchBufferingEnd(player);
            }
        }

        /**
         * Arguments arrive as percent then speed and are passed on in that order.
         */
        @Override
        public void onBufferingUpdate(int arg2, float arg3) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchBufferingUpdate(player, arg2, arg3);
            }
        }
    }

    public static void dispatchBufferingEnd(BasePlayer player) {
        player.notifyBufferingEnd();
    }

    public static void dispatchBufferingUpdate(BasePlayer player, int arg2, float arg3) {
        player.notifyBufferingUpdate(arg2, arg3);
    }

    /**
     * Track enabling and selection by index go straight to the native player; the app's
     * OnTrackSelectListener is not consulted here.
     */
    @Override
    public void enableTrack(int index, boolean enable) {
        this.nativePlayer.enableTrack(index, enable);
    }

    @Override
    public void selectTrack(int index, boolean flag) {
        this.nativePlayer.selectTrack(index, flag);
    }

    @Override
    public void setTrackIndexes(int[] indexes) {
        this.nativePlayer.setTrackIndexes(indexes);
    }

    /**
     * Registers sixteen forwarders with the native player; the progress forwarder is left out and
     * attached only by setOnProgressListener. Must run after nativePlayer is assigned.
     */
    public final void registerNativeListeners() {
        this.nativePlayer.setOnDataListener(this.nativeDataListener);
        this.nativePlayer.setOnPreparedListener(this.nativePreparedListener);
        this.nativePlayer.setOnInfoListener(this.nativeInfoListener);
        this.nativePlayer.setOnCompletionListener(this.nativeCompletionListener);
        this.nativePlayer.setOnSeekCompleteListener(this.nativeSeekCompleteListener);
        this.nativePlayer.setOnBufferingListener(this.nativeBufferingListener);
        this.nativePlayer.setOnRenderStartListener(this.nativeRenderStartListener);
        this.nativePlayer.setOnRotateListener(this.nativeRotateListener);
        this.nativePlayer.setOnEventListener(this.nativeEventListener);
        this.nativePlayer.setOnVideoSizeChangedListener(this.nativeVideoSizeListener);
        this.nativePlayer.setOnTrackSelectListener(this.nativeTrackSelectListener);
        this.nativePlayer.setOnMediaInfoListener(this.nativeMediaInfoListener);
        this.nativePlayer.setOnTrackListener(this.nativeTrackListener);
        this.nativePlayer.setOnDataFrameListener(this.nativeDataFrameListener);
        this.nativePlayer.setOnSnapshotListener(this.nativeBitmapListener);
        this.nativePlayer.setOnSubtitleInfoListener(this.nativeSubtitleListener);
    }

    /**
     * Nulls twelve app listener fields; trackSelectListener, dataFrameListener, bitmapListener,
     * progressListener and subtitleListener keep their values.
     */
    public final void clearListeners() {
        this.completionListener = null;
        this.dataListener = null;
        this.bufferingListener = null;
        this.infoListener = null;
        this.preparedListener = null;
        this.seekCompleteListener = null;
        this.renderStartListener = null;
        this.rotateListener = null;
        this.eventListener = null;
        this.trackListener = null;
        this.mediaInfoListener = null;
        this.videoSizeListener = null;
    }

    /**
     * Static entry points for the render-start and buffering-start forwarders, each calling the
     * matching notify method.
     */
    public static void dispatchRenderStart(BasePlayer player) {
        player.notifyRenderStart();
    }

    public static void dispatchBufferingStart(BasePlayer player) {
        player.notifyBufferingStart();
    }

    /**
     * Setters like this only store the app listener; the forwarder already registered with the
     * native player reads this field on each event, so swapping or nulling it needs no native
     * call.
     */
    @Override
    public void setOnDataListener(IPlayer.OnDataListener arg2) {
        this.dataListener = arg2;
    }

    @Override
    public void setOnMediaInfoListener(IPlayer.OnMediaInfoListener arg2) {
        this.mediaInfoListener = arg2;
    }

    @Override
    public void setOnDataFrameListener(IPlayer.OnDataFrameListener arg2) {
        this.dataFrameListener = arg2;
    }

    @Override
    public void setOnTrackListener(IPlayer.OnTrackListener arg2) {
        this.trackListener = arg2;
    }

    @Override
    public void setOnSnapshotListener(IPlayer.OnSnapshotListener arg2) {
        this.bitmapListener = arg2;
    }

    @Override
    public void setOnTrackSelectListener(IPlayer.OnTrackSelectListener arg2) {
        this.trackSelectListener = arg2;
    }

    @Override
    public void setOnRotateListener(IPlayer.OnRotateListener arg2) {
        this.rotateListener = arg2;
    }

    /**
     * The playback settings below are plain delegates to the native player with no local copy
     * kept.
     */
    @Override
    public void setPreferredLanguage(String arg2) {
        this.nativePlayer.setPreferredLanguage(arg2);
    }

    @Override
    public void setLoop(boolean arg2) {
        this.nativePlayer.setLoop(arg2);
    }

    @Override
    public void enableHardwareDecoder(boolean arg3) {
        this.nativePlayer.enableHardwareDecoder(arg3);
    }

    @Override
    public void setAutoPlay(boolean arg3) {
        this.nativePlayer.setAutoPlay(arg3);
    }

    @Override
    public boolean isAutoPlay() {
        return this.nativePlayer.isAutoPlay();
    }

    @Override
    public void enableDebugLog(boolean enable) {
        this.nativePlayer.enableDebugLog(enable);
    }

    @Override
    public void setConfig(PlayerConfig arg2) {
        this.nativePlayer.setConfig(arg2);
    }

    @Override
    public void setUserData(String arg2) {
        this.nativePlayer.setUserData(arg2);
    }

    @Override
    public void setOnRenderStartListener(IPlayer.OnRenderStartListener arg2) {
        this.renderStartListener = arg2;
    }

    /**
     * Unlike the other setters this also attaches the progress forwarder for a non-null listener
     * and detaches it with null, so the native player holds a progress forwarder only while an app
     * listener is set.
     */
    @Override
    public void setOnProgressListener(IPlayer.OnProgressListener arg2) {
        this.progressListener = arg2;
        if (arg2 != null) {
            this.nativePlayer.setOnProgressListener(this.nativeProgressListener);
        } else {
            this.nativePlayer.setOnProgressListener(null);
        }
    }

    @Override
    public void setIPResolveType(IPlayer.IPResolveType type) {
        this.nativePlayer.setIPResolveType(type);
    }

    @Override
    public boolean isLoop() {
        return this.nativePlayer.isLoop();
    }

    /**
     * Only stores the listener; the subtitle forwarder was registered once in the constructor.
     */
    @Override
    public void setOnSubtitleInfoListener(IPlayer.OnSubtitleInfoListener arg2) {
        this.subtitleListener = arg2;
    }

    /**
     * Forwards subtitle maps to the player through dispatchSubtitleInfo while holding the player
     * weakly.
     */
    public static class WeakSubtitleListener implements IPlayer.OnSubtitleInfoListener {
        public WeakReference<BasePlayer> outer;

        public WeakSubtitleListener(BasePlayer arg2) {
            this.outer = new WeakReference<>(arg2);
        }

        @Override
        public void onSubtitleInfo(Map<String, String> param1) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchSubtitleInfo(player, param1);
            }
        }
    }

    public static class WeakRenderStartListener implements IPlayer.OnRenderStartListener {
        public WeakReference<BasePlayer> outer;

        public WeakRenderStartListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        @Override
        public void onRenderStart() {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchRenderStart(player);
            }
        }
    }

    /**
     * One forwarder carries the error callback and the three info variants, each routed to its own
     * static dispatch method.
     */
    public static class WeakEventListener implements IPlayer.OnEventListener {
        public WeakReference<BasePlayer> outer;

        public WeakEventListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        /**
         * The first argument is passed on as the info code and the second as the long value for
         * notifyInfoLong.
         */
        @Override
        public void onInfoLong(int errorCode, long code) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchInfoLong(player, errorCode, code);
            }
        }

        @Override
        public void onError(int errorCode, String errorMsg) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchError(player, errorCode, errorMsg);
            }
        }

        @Override
        public void onInfoLongString(int infoCode, long code, String extra) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchInfoLongString(player, infoCode, code, extra);
            }
        }

        @Override
        public void onInfoString(int infoCode, String code) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchInfoString(player, infoCode, code);
            }
        }
    }

    /**
     * These static methods are the targets of the event forwarder and simply call the matching
     * notify method on the resolved player.
     */
    public static void dispatchError(BasePlayer player, int code, String errorMsg) {
        player.notifyError(code, errorMsg);
    }

    public static void dispatchInfoLongString(BasePlayer player, int infoCode, long code, String extra) {
        player.notifyInfoLongString(infoCode, code, extra);
    }

    public static void dispatchInfoLong(BasePlayer player, int code, long message) {
        player.notifyInfoLong(code, message);
    }

    public static void dispatchInfoString(BasePlayer player, int infoCode, String code) {
        player.notifyInfoString(infoCode, code);
    }

    public static class WeakDataFrameListener implements IPlayer.OnDataFrameListener {
        public WeakReference<BasePlayer> outer;

        public WeakDataFrameListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        /**
         * type and the byte array are passed on as received.
         */
        @Override
        public void onDataFrame(int type, byte[] info) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchDataFrame(player, type, info);
            }
        }
    }

    public static void dispatchDataFrame(BasePlayer player, int type, byte[] info) {
        player.notifyDataFrame(type, info);
    }

    @Override
    public void setRenderOptions(RenderOptions arg2) {
        this.nativePlayer.setRenderOptions(arg2);
    }

    public static class WeakTrackListener implements IPlayer.OnTrackListener {
        public WeakReference<BasePlayer> outer;

        public WeakTrackListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        /**
         * Both track callbacks resolve the weak reference separately before dispatching.
         */
        @Override
        public void onTrackChanged(TrackInfo newTrackInfo, MediaData mediaData) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchTrackChanged(player, newTrackInfo, mediaData);
            }
        }

        @Override
        public void onTrackAvailable(TrackInfo trackInfo) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchTrackAvailable(player, trackInfo);
            }
        }
    }

    public static void dispatchTrackChanged(BasePlayer player, TrackInfo newTrackInfo, MediaData mediaData) {
        player.notifyTrackChanged(newTrackInfo, mediaData);
    }

    public static void dispatchTrackAvailable(BasePlayer player, TrackInfo trackInfo) {
        player.notifyTrackAvailable(trackInfo);
    }

    public static class WeakBitmapListener implements IPlayer.OnSnapshotListener {
        public WeakReference<BasePlayer> outer;

        public WeakBitmapListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        /**
         * The snapshot bitmap and its width and height are relayed as received.
         */
        @Override
        public void onSnapshot(Bitmap bitmap, int width, int height) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchSnapshot(player, bitmap, width, height);
            }
        }
    }

    public static void dispatchSnapshot(BasePlayer player, Bitmap bitmap, int width, int height) {
        player.notifySnapshot(bitmap, width, height);
    }

    public static class WeakRotateListener implements IPlayer.OnRotateListener {
        public WeakReference<BasePlayer> outer;

        public WeakRotateListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        @Override
        public void onRotate(int degree) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchRotate(player, degree);
            }
        }
    }

    public static void dispatchRotate(BasePlayer player, int degree) {
        player.notifyRotate(degree);
    }

    public static class WeakProgressListener implements IPlayer.OnProgressListener {
        public WeakReference<BasePlayer> outer;

        public WeakProgressListener(BasePlayer player) {
            this.outer = new WeakReference<>(player);
        }

        /**
         * Reached only while setOnProgressListener has attached this forwarder to the native
         * player.
         */
        @Override
        public void onProgress(long progress, long time) {
            BasePlayer player = this.outer.get();
            if (player != null) {
                BasePlayer.dispatchProgress(player, progress, time);
            }
        }
    }

    public static void dispatchProgress(BasePlayer player, long progress, long time) {
        player.notifyProgress(progress, time);
    }

    public static void dispatchSubtitleInfo(BasePlayer player, Map<String, String> param1) {
        player.notifySubtitleInfo(param1);
    }

    /**
     * The native rotation value is cast to int before returning.
     */
    @Override
    public int getVideoRotation() {
        return ((int) this.nativePlayer.getVideoRotation());
    }

    @Override
    public void setOnPreparedListener(IPlayer.OnPreparedListener arg2) {
        this.preparedListener = arg2;
    }

    @Override
    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener arg2) {
        this.seekCompleteListener = arg2;
    }

    @Override
    public void setOnVideoSizeChangedListener(IPlayer.OnVideoSizeChangedListener arg2) {
        this.videoSizeListener = arg2;
    }

    @Override
    public void redraw() {
        this.nativePlayer.redraw();
    }

    @Override
    public void setOnEventListener(IPlayer.OnEventListener arg2) {
        this.eventListener = arg2;
    }

    @Override
    public void setOnInfoListener(IPlayer.OnInfoListener arg2) {
        this.infoListener = arg2;
    }

    @Override
    public void setOnCompletionListener(IPlayer.OnCompletionListener arg2) {
        this.completionListener = arg2;
    }

    @Override
    public void setOnBufferingListener(IPlayer.OnBufferingListener arg2) {
        this.bufferingListener = arg2;
    }

    /**
     * Render and state callbacks go directly to the native player with no weak forwarder in
     * between, and clearListeners does not touch them.
     */
    @Override
    public void setRenderCallback(IPlayer.RenderCallback callback) {
        this.nativePlayer.setRenderCallback(callback);
    }

    @Override
    public void setStateCallback(IPlayer.StateCallback callback) {
        this.nativePlayer.setStateCallback(callback);
    }

    @Override
    public void setMaxDelay(int arg2) {
        this.nativePlayer.setMaxDelay(arg2);
    }

    @Override
    public void setPreferredBitrate(int value) {
        this.nativePlayer.setPreferredBitrate(value);
    }

    @Override
    public void addSubtitle(String value) {
        this.nativePlayer.addSubtitle(value);
    }

    @Override
    public Object getOption(IPlayer.Option option) {
        return this.nativePlayer.getOption(option);
    }

    /**
     * The key is converted to its value for the native property lookup.
     */
    @Override
    public String getPropertyString(IPlayer.PropertyKey key) {
        return this.nativePlayer.getProperty(key.getValue());
    }

    /**
     * The single-argument and four-argument forms are plain delegates to the matching native
     * overloads.
     */
    @Override
    public String getCacheFilePath(String arg2) {
        return this.nativePlayer.getCacheFilePath(arg2);
    }

    @Override
    public int getVideoWidth() {
        return this.nativePlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return this.nativePlayer.getVideoHeight();
    }

    @Override
    public String getCacheFilePath(String arg2, String arg3, String arg4, int arg5) {
        return this.nativePlayer.getCacheFilePath(arg2, arg3, arg4, arg5);
    }

    @Override
    public void reload() {
        this.nativePlayer.reload();
    }

    /**
     * Updates url as well, so the field tracks the last trace id set from the constructor or here;
     * a DemuxerTraceID message updates only the native side.
     */
    @Override
    public void setTraceId(String arg2) {
        this.url = arg2;
        this.nativePlayer.setTraceId(arg2);
    }

    @Override
    public void setSurfaceSize(int arg3, int arg4) {
        this.nativePlayer.setSurfaceSize(arg3, arg4);
    }

}
