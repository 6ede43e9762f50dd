/*
 * Builds dynamic proxies that implement the player SDK's listener interfaces, found by class name,
 * and forwards their callbacks to native code through BGMPlayerEventJNI. Each create method pairs
 * an invocation handler with ReflectionUtility.newProxyContext. The resulting proxy class and
 * instance are what AliPlayerAdapter passes to the matching SDK setter. Handlers read the SDK's
 * bean objects reflectively, by class and method or field name, and unbox the values for the
 * native call. Positions pushed by the adapter itself go through notifyPosition instead of a
 * proxy.
 */
package app.player;

import com.alivc.component.player.BGMPlayerEventJNI;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public class PlayerListeners {
    /**
     * handleRenderFrame compares the frame type against the literal 2, not against this constant.
     */
    public static final int FRAME_TYPE_AUDIO = 2;
    /**
     * handleInfo compares the info code against the literal 2, not against this constant.
     */
    public static final int INFO_CODE_CURRENT_POSITION = 2;
    public static final String ON_INFO_LISTENER_CLASS = "com.aliyun.player.IPlayer$OnInfoListener";
    public static final String ON_INFO_METHOD = "onInfo";
    public static final String ON_STATE_CHANGED_LISTENER_CLASS = "com.aliyun.player.IPlayer$OnStateChangedListener";
    public static final String ON_STATE_CHANGED_METHOD = "onStateChanged";
    public static final String ON_ERROR_LISTENER_CLASS = "com.aliyun.player.IPlayer$OnErrorListener";
    public static final String ON_ERROR_METHOD = "onError";
    public static final String ON_RENDER_FRAME_CALLBACK_CLASS = "com.aliyun.player.IPlayer$OnRenderFrameCallback";
    public static final String ON_RENDER_FRAME_METHOD = "onRenderFrame";
    public static final String INFO_BEAN_CLASS = "com.aliyun.player.bean.InfoBean";
    public static final String INFO_CODE_CLASS = "com.aliyun.player.bean.InfoCode";
    public static final String ERROR_INFO_CLASS = "com.aliyun.player.bean.ErrorInfo";
    public static final String ERROR_CODE_CLASS = "com.aliyun.player.bean.ErrorCode";
    public static final String FRAME_INFO_CLASS = "com.cicada.player.utils.FrameInfo";

    public ProxyContext createStateChangedListener() {
        InvocationHandler handler = new InvocationHandler() {
            @Override // java.lang.reflect.InvocationHandler
            public final Object invoke(Object obj, Method method, Object[] objArr) {
                return PlayerListeners.handleStateChanged(obj, method, objArr);
            }
        };
        // The proxy implements the interface named by ON_STATE_CHANGED_LISTENER_CLASS. Every
        // method called on it is routed to handleStateChanged.
        return ReflectionUtility.newProxyContext(ON_STATE_CHANGED_LISTENER_CLASS, handler);
    }

    private static Object handleStateChanged(Object proxy, Method method, Object[] args) {
        // Only a call to onStateChanged is forwarded; any other method on the proxy returns null.
        if (method.getName() == ON_STATE_CHANGED_METHOD) {
            Object newState = args[0];
            // The new state arrives as an Object and is cast to Integer for the native call.
            BGMPlayerEventJNI.e((Integer) newState);
        }
        return null;
    }

    public ProxyContext createErrorListener() {
        InvocationHandler handler = new InvocationHandler() {
            @Override // java.lang.reflect.InvocationHandler
            public final Object invoke(Object obj, Method method, Object[] objArr) {
                return PlayerListeners.handleError(obj, method, objArr);
            }
        };
        return ReflectionUtility.newProxyContext(ON_ERROR_LISTENER_CLASS, handler);
    }

    private static Object handleError(Object proxy, Method method, Object[] args) {
        if (method.getName() == ON_ERROR_METHOD) {
            Object errorInfo = args[0];
            // The error code is itself an SDK object, so its integer value takes a second
            // reflective call. The message and extra strings are read straight from the error
            // info.
            Object errorCode = ReflectionUtility.callMethod(errorInfo, ERROR_INFO_CLASS, "getCode");
            BGMPlayerEventJNI.b((Integer) ReflectionUtility.callMethod(errorCode, ERROR_CODE_CLASS, "getValue"), (String) ReflectionUtility.callMethod(errorInfo, ERROR_INFO_CLASS, "getMsg"), (String) ReflectionUtility.callMethod(errorInfo, ERROR_INFO_CLASS, "getExtra"));
        }
        return null;
    }

    public ProxyContext createInfoListener() {
        InvocationHandler handler = new InvocationHandler() {
            @Override // java.lang.reflect.InvocationHandler
            public final Object invoke(Object obj, Method method, Object[] objArr) {
                return PlayerListeners.handleInfo(obj, method, objArr);
            }
        };
        return ReflectionUtility.newProxyContext(ON_INFO_LISTENER_CLASS, handler);
    }

    private static Object handleInfo(Object proxy, Method method, Object[] args) {
        if (method.getName() == ON_INFO_METHOD) {
            Object infoBean = args[0];
            Object infoCode = ReflectionUtility.callMethod(infoBean, INFO_BEAN_CLASS, "getCode");
            Integer code = (Integer) ReflectionUtility.callMethod(infoCode, INFO_CODE_CLASS, "getValue");
            // Only current-position info is forwarded, using the bean's extra value as the
            // position. For example, code 2 with an extra value of 1500 passes 1500 to native
            // code, while any other code is ignored.
            if (code.intValue() == 2) {
                Long currentPosition = (Long) ReflectionUtility.callMethod(infoBean, INFO_BEAN_CLASS, "getExtraValue");
                BGMPlayerEventJNI.c(currentPosition.longValue());
            }
        }
        return null;
    }

    public void notifyPosition(long currentPosition) {
        // Forwards a position supplied by the caller rather than by the SDK;
        // AliPlayerAdapter.notifyProgress calls this.
        BGMPlayerEventJNI.f(currentPosition);
    }

    public ProxyContext createRenderFrameListener() {
        InvocationHandler handler = new InvocationHandler() {
            @Override // java.lang.reflect.InvocationHandler
            public final Object invoke(Object obj, Method method, Object[] objArr) {
                return PlayerListeners.handleRenderFrame(obj, method, objArr);
            }
        };
        return ReflectionUtility.newProxyContext(ON_RENDER_FRAME_CALLBACK_CLASS, handler);
    }

    private static Object handleRenderFrame(Object proxy, Method method, Object[] args) {
        if (method.getName() == ON_RENDER_FRAME_METHOD) {
            Object frame = args[0];
            // Frame data is read from public fields by name rather than through getters. Only
            // frame type 2 is forwarded as audio.
            int frameType = ReflectionUtility.getIntField(frame, FRAME_INFO_CLASS, "frameType");
            if (frameType == 2) {
                byte[][] audio_data = (byte[][]) ReflectionUtility.getObjectField(frame, FRAME_INFO_CLASS, "audio_data");
                long pts = ReflectionUtility.getLongField(frame, FRAME_INFO_CLASS, "pts");
                int format = ReflectionUtility.getIntField(frame, FRAME_INFO_CLASS, "audio_format");
                int samples = ReflectionUtility.getIntField(frame, FRAME_INFO_CLASS, "audio_nb_samples");
                int channels = ReflectionUtility.getIntField(frame, FRAME_INFO_CLASS, "audio_channels");
                int sampleRate = ReflectionUtility.getIntField(frame, FRAME_INFO_CLASS, "audio_sample_rate");
                // The native result becomes the callback's return value. Non-audio frames get
                // false, and any other proxy method gets null.
                return BGMPlayerEventJNI.d(audio_data, pts, format, samples, channels, sampleRate);
            }
            return false;
        }
        return null;
    }
}
