/*
 * Collects the SDK's configuration through abstract setters: server addresses, app and device
 * identity, data path, certificate checking, environment, IPv6, sync protocols, media hosts and
 * the auth-token callback. An instance comes from MPSEngine.getSettingService, which returns what
 * its native method builds. The nested CppProxy implements each setter by forwarding the argument,
 * with its stored native handle, to a native method, and keeps nothing else in Java. The handle is
 * released once, by destroy or by finalization.
 */
package com.alibaba.dingpaas.mps;

import com.alibaba.dingpaas.base.DPSEnvType;
import com.alibaba.dingpaas.base.DPSMediaHost;
import com.alibaba.dingpaas.base.DPSSyncProtocolInfo;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * setting
 */
public abstract class MPSSettingService {
    /**
     * Set file upload address
     * @param address Upload address
     */
    public abstract void setFileUploadServerAddress(String address);

    /**
     * Set up connection to server
     * @param address Connection address
     */
    public abstract void setLonglinkServerAddress(String address);

    /**
     * @param appId app ID
     */
    public abstract void setAppId(String appId);

    /**
     * @param appKey app key
     */
    public abstract void setAppKey(String appKey);

    /**
     * @param name app name
     */
    public abstract void setAppName(String name);

    /**
     * @param version version
     */
    public abstract void setAppVersion(String version);

    /**
     * @param appLocale app locale
     */
    public abstract void setAppLocale(String appLocale);

    /**
     * @param deviceId device ID
     */
    public abstract void setDeviceId(String deviceId);

    /**
     * @param deviceType device type
     */
    public abstract void setDeviceType(String deviceType);

    /**
     * Device name
     * @param deviceName device name
     */
    public abstract void setDeviceName(String deviceName);

    /**
     * @param osName OS name
     */
    public abstract void setOsName(String osName);

    /**
     * @param osVersion OS version
     */
    public abstract void setOsVersion(String osVersion);

    /**
     * @param timeZone time zone
     */
    public abstract void setTimeZone(String timeZone);

    /**
     * @param deviceLocale device locale
     */
    public abstract void setDeviceLocale(String deviceLocale);

    /**
     * @param userAgent user agent
     */
    public abstract void setCustomUserAgent(String userAgent);

    /**
     * Data path used by the SDK
     * @param dataPath data path
     */
    public abstract void setDataPath(String dataPath);

    /**
     * Whether to disable certificate verification
     * @param disableSslVerify true: disable certificate verification; false: enable certificate verification
     */
    public abstract void setDisableSslVerify(boolean disableSslVerify);

    /**
     * Setting the environment
     * @param type environment type
     */
    public abstract void setEnvType(DPSEnvType type);

    /**
     * Turn on / off the IPv6 service
     * @param enable true: IPv6 is enabled; false: IPv6 is disabled
     */
    public abstract void setEnableIpv6(boolean enable);

    /**
     * Add sync protocol settings
     * @param list protocol settings
     */
    public abstract void addSyncProtocolSetting(ArrayList<DPSSyncProtocolInfo> list);

    /**
     * Set media host list
     * @param list media hosts
     */
    public abstract void setMediaHost(ArrayList<DPSMediaHost> list);

    /**
     * Callback function of setting authorization token
     * @param callback token callback
     */
    public abstract void setAuthTokenCallback(MPSAuthTokenCallback callback);

    /**
     * Java side of a native settings object: it stores only the native handle and a released flag,
     * and every setter is a one-line forward.
     */
    public static final class CppProxy extends MPSSettingService {
        /**
         * Passed as the first argument of every native call; final, so one proxy always refers to
         * the same native object.
         */
        public final long nativeRef;
        /**
         * Becomes true once the native object has been released, so a second destroy, or finalize
         * after destroy, does nothing.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is rejected with a RuntimeException, so no proxy is ever built without
            // a native object behind it.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Runs when the garbage collector reclaims the proxy and releases the native object if
         * destroy was never called; that timing is up to the collector, so callers that need
         * prompt release should call destroy themselves.
         */
        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        public void destroy() {
            // getAndSet reads and sets the flag in one atomic step, so of two threads racing here,
            // or destroy racing finalize, only one reaches nativeDestroy.
            if (destroyed.getAndSet(true)) return;
            nativeDestroy(this.nativeRef);
        }

        /**
         * Native methods are bound by class and method name, so renaming any of these native
         * declarations or moving CppProxy needs a matching change on the native side, or the call
         * fails with UnsatisfiedLinkError.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * Like every setter below, this does no checking in Java: a null or empty address reaches
         * the native method exactly as given.
         */
        private native void setFileUploadServerAddressNative(long _nativeRef, String address);
        @Override
        public void setFileUploadServerAddress(String address) {
            setFileUploadServerAddressNative(this.nativeRef, address);
        }

        private native void setLonglinkServerAddressNative(long _nativeRef, String address);
        @Override
        public void setLonglinkServerAddress(String address) {
            setLonglinkServerAddressNative(this.nativeRef, address);
        }

        /**
         * The native name is spelled setAppIDNative while the Java method is setAppId; binding
         * follows the native name, so only the public method can be renamed without touching
         * native code.
         */
        private native void setAppIDNative(long _nativeRef, String appId);
        @Override
        public void setAppId(String appId) {
            setAppIDNative(this.nativeRef, appId);
        }

        private native void setAppKeyNative(long _nativeRef, String appKey);
        @Override
        public void setAppKey(String appKey) {
            setAppKeyNative(this.nativeRef, appKey);
        }

        private native void setAppNameNative(long _nativeRef, String name);
        @Override
        public void setAppName(String name) {
            setAppNameNative(this.nativeRef, name);
        }

        private native void setAppVersionNative(long _nativeRef, String version);
        @Override
        public void setAppVersion(String version) {
            setAppVersionNative(this.nativeRef, version);
        }

        private native void setAppLocaleNative(long _nativeRef, String appLocale);
        @Override
        public void setAppLocale(String appLocale) {
            setAppLocaleNative(this.nativeRef, appLocale);
        }

        private native void setDeviceIdNative(long _nativeRef, String deviceId);
        @Override
        public void setDeviceId(String deviceId) {
            setDeviceIdNative(this.nativeRef, deviceId);
        }

        private native void setDeviceTypeNative(long _nativeRef, String deviceType);
        @Override
        public void setDeviceType(String deviceType) {
            setDeviceTypeNative(this.nativeRef, deviceType);
        }

        private native void setDeviceNameNative(long _nativeRef, String deviceName);
        @Override
        public void setDeviceName(String deviceName) {
            setDeviceNameNative(this.nativeRef, deviceName);
        }

        /**
         * As with setAppIDNative, the native names for the OS setters spell OS in capitals and
         * must keep that spelling to stay bound.
         */
        private native void setOSNameNative(long _nativeRef, String osName);
        @Override
        public void setOsName(String osName) {
            setOSNameNative(this.nativeRef, osName);
        }

        private native void setOSVersionNative(long _nativeRef, String osVersion);
        @Override
        public void setOsVersion(String osVersion) {
            setOSVersionNative(this.nativeRef, osVersion);
        }

        private native void setTimeZoneNative(long _nativeRef, String timeZone);
        @Override
        public void setTimeZone(String timeZone) {
            setTimeZoneNative(this.nativeRef, timeZone);
        }

        private native void setDeviceLocaleNative(long _nativeRef, String deviceLocale);
        @Override
        public void setDeviceLocale(String deviceLocale) {
            setDeviceLocaleNative(this.nativeRef, deviceLocale);
        }

        private native void setCustomUserAgentNative(long _nativeRef, String userAgent);
        @Override
        public void setCustomUserAgent(String userAgent) {
            setCustomUserAgentNative(this.nativeRef, userAgent);
        }

        private native void setDataPathNative(long _nativeRef, String dataPath);
        @Override
        public void setDataPath(String dataPath) {
            setDataPathNative(this.nativeRef, dataPath);
        }

        /**
         * The flag is forwarded unchanged and its sense is inverted: true turns certificate
         * verification off, false keeps it on.
         */
        private native void setDisableSslVerifyNative(long _nativeRef, boolean disableSslVerify);
        @Override
        public void setDisableSslVerify(boolean disableSslVerify) {
            setDisableSslVerifyNative(this.nativeRef, disableSslVerify);
        }

        private native void setEnvTypeNative(long _nativeRef, DPSEnvType type);
        @Override
        public void setEnvType(DPSEnvType type) {
            setEnvTypeNative(this.nativeRef, type);
        }

        private native void setEnableIpv6Native(long _nativeRef, boolean enable);
        @Override
        public void setEnableIpv6(boolean enable) {
            setEnableIpv6Native(this.nativeRef, enable);
        }

        /**
         * Named add rather than set; the Java side only forwards the list reference, so whether
         * repeated calls add to or replace earlier settings is decided by the native method.
         */
        private native void addSyncProtocolSettingNative(long _nativeRef, ArrayList<DPSSyncProtocolInfo> list);
        @Override
        public void addSyncProtocolSetting(ArrayList<DPSSyncProtocolInfo> list) {
            addSyncProtocolSettingNative(this.nativeRef, list);
        }

        /**
         * The list reference is forwarded as it is, and the proxy holds no reference to it after
         * the call returns.
         */
        private native void setMediaHostNative(long _nativeRef, ArrayList<DPSMediaHost> list);
        @Override
        public void setMediaHost(ArrayList<DPSMediaHost> list) {
            setMediaHostNative(this.nativeRef, list);
        }

        /**
         * The callback is handed to native code; as MPSAuthTokenCallback shows, on expiry it
         * receives the user ID, the reason and a DPSAuthTokenGotCallback through which the new
         * token is passed back.
         */
        private native void setAuthTokenCallbackNative(long _nativeRef, MPSAuthTokenCallback callback);
        @Override
        public void setAuthTokenCallback(MPSAuthTokenCallback callback) {
            setAuthTokenCallbackNative(this.nativeRef, callback);
        }
    }
}
