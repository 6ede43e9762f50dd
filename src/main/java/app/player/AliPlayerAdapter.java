/*
 * Adapts the BgmPlayer interface to a player SDK that is reached only through reflection by class
 * name. When those classes cannot be loaded, the adapter stays inert. The constructor checks
 * support and creates the player through the SDK factory. It then registers four listener proxies
 * built by PlayerListeners and sets the SDK's audio rendering format. Each playback method does
 * nothing while the player reference is null, which holds both for an unsupported SDK and after
 * release. Callbacks and pushed positions reach native code through PlayerListeners.
 */
package app.player;

import android.content.Context;
import android.util.Log;
import app.filter.VersionUtil;

public class AliPlayerAdapter implements BgmPlayer {
    public static final String LOG_TAG = "BGMPlayerDynamic";
    public static final String PLAYER_CLASS = "com.aliyun.player.AliPlayer";
    public static final String PLAYER_FACTORY_CLASS = "com.aliyun.player.AliPlayerFactory";
    public static final String URL_SOURCE_CLASS = "com.aliyun.player.source.UrlSource";
    /**
     * Stays null when the SDK is unsupported and is reset to null by release(). The playback
     * methods check it before any reflective call.
     */
    public Object player = null;
    public PlayerListeners listeners = null;

    public AliPlayerAdapter(Context context) {
        // isSupported() throws when the SDK version compares below 5.4.1. In that case
        // construction fails instead of producing an inert adapter.
        if (!isSupported()) {
            return;
        }
        // Called with a null target, so this is a static factory call on the SDK factory class.
        this.player = ReflectionUtility.callMethodWithArg(null, PLAYER_FACTORY_CLASS, "createAliPlayer", Context.class, context);
        this.listeners = new PlayerListeners();
        ProxyContext infoListenerContext = this.listeners.createInfoListener();
        // Each setter is looked up with the proxy's interface class as its parameter type, which
        // is why the proxy context carries both class and instance.
        ReflectionUtility.callMethodWithArg(this.player, PLAYER_CLASS, "setOnInfoListener", infoListenerContext.proxyClass, infoListenerContext.proxyInstance);
        ProxyContext stateChangedContext = this.listeners.createStateChangedListener();
        ReflectionUtility.callMethodWithArg(this.player, PLAYER_CLASS, "setOnStateChangedListener", stateChangedContext.proxyClass, stateChangedContext.proxyInstance);
        ProxyContext errorContext = this.listeners.createErrorListener();
        ReflectionUtility.callMethodWithArg(this.player, PLAYER_CLASS, "setOnErrorListener", errorContext.proxyClass, errorContext.proxyInstance);
        ProxyContext renderFrameContext = this.listeners.createRenderFrameListener();
        ReflectionUtility.callMethodWithArg(this.player, PLAYER_CLASS, "setOnRenderFrameCallback", renderFrameContext.proxyClass, renderFrameContext.proxyInstance);
        // Invoked with a null target as a static call, so this setting is not made on this player
        // instance.
        ReflectionUtility.callMethodWithArgs(null, "com.aliyun.player.AliPlayerGlobalSettings", "forceAudioRendingFormat", new Class[]{Boolean.TYPE, String.class, Integer.TYPE, Integer.TYPE}, new Object[]{true, "s16", 2, 44100});
    }

    @Override // app.player.BgmPlayer
    public void prepare() {
        if (this.player == null) {
            return;
        }
        ReflectionUtility.callMethod(this.player, PLAYER_CLASS, "prepare");
    }

    @Override // app.player.BgmPlayer
    public void start() {
        if (this.player == null) {
            return;
        }
        ReflectionUtility.callMethod(this.player, PLAYER_CLASS, "start");
    }

    @Override // app.player.BgmPlayer
    public void stop() {
        if (this.player == null) {
            return;
        }
        ReflectionUtility.callMethod(this.player, PLAYER_CLASS, "stop");
    }

    @Override // app.player.BgmPlayer
    public void pause() {
        if (this.player == null) {
            return;
        }
        ReflectionUtility.callMethod(this.player, PLAYER_CLASS, "pause");
    }

    @Override // app.player.BgmPlayer
    public void setDataSource2(String dataSource) {
        if (this.player == null) {
            return;
        }
        // The URI is wrapped in the SDK's URL source object first. The setter's parameter type is
        // taken from that object's runtime class.
        Object urlSource = ReflectionUtility.newObject(URL_SOURCE_CLASS);
        ReflectionUtility.callMethodWithArg(urlSource, URL_SOURCE_CLASS, "setUri", String.class, dataSource);
        ReflectionUtility.callMethodWithArg(this.player, PLAYER_CLASS, "setDataSource", urlSource.getClass(), urlSource);
    }

    @Override // app.player.BgmPlayer
    public void setLooping(boolean looping) {
        if (this.player == null) {
            return;
        }
        ReflectionUtility.callMethodWithArg(this.player, PLAYER_CLASS, "setLoop", Boolean.TYPE, Boolean.valueOf(looping));
    }

    @Override // app.player.BgmPlayer
    public void setAutoPrepare(boolean isAutoPlay) {
        if (this.player == null) {
            return;
        }
        // Maps to the SDK's auto-play setting rather than to a prepare call.
        ReflectionUtility.callMethodWithArg(this.player, PLAYER_CLASS, "setAutoPlay", Boolean.TYPE, Boolean.valueOf(isAutoPlay));
    }

    @Override // app.player.BgmPlayer
    public void release() {
        if (this.player == null) {
            return;
        }
        ReflectionUtility.callMethod(this.player, PLAYER_CLASS, "release");
        // Clearing both references turns later calls into no-ops. It also stops notifyProgress
        // from forwarding positions.
        this.player = null;
        this.listeners = null;
    }

    @Override // app.player.BgmPlayer
    public long getDuration() {
        if (this.player == null) {
            return 0L;
        }
        // The reflective result is unboxed as a Long. Without a player, the duration is reported
        // as 0.
        return ((Long) ReflectionUtility.callMethod(this.player, PLAYER_CLASS, "getDuration")).longValue();
    }

    @Override // app.player.BgmPlayer
    public void notifyProgress(long progress) {
        // Guarded on listeners rather than on player. The constructor and release() set or clear
        // both together.
        if (this.listeners == null) {
            return;
        }
        this.listeners.notifyPosition(progress);
    }

    @Override // app.player.BgmPlayer
    public boolean isSupported() {
        // Both the player class and its factory must be loadable. If either is missing, this logs
        // an error and reports false.
        boolean supported = ReflectionUtility.isClassAvailable(PLAYER_CLASS) && ReflectionUtility.isClassAvailable(PLAYER_FACTORY_CLASS);
        if (!supported) {
            Log.e(LOG_TAG, "Can't find player SDK");
            return false;
        }
        String sdkVersion = (String) ReflectionUtility.callMethod(null, PLAYER_FACTORY_CLASS, "getSdkVersion");
        Log.i(LOG_TAG, "player SDK version = " + sdkVersion);
        // A negative comparison result is treated as too old and raises an exception rather than
        // returning false.
        int diff = VersionUtil.compareVersion(sdkVersion, "5.4.1");
        if (diff < 0) {
            throw new RuntimeException("Please use [5.4.1+] version of AliPlayer SDK, current is using:" + sdkVersion);
        }
        return true;
    }
}
