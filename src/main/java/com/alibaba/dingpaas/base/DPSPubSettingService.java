/*
 * Configures the native engine. Each setter covers one setting: environment, SSL verification,
 * IPv6, app and device identity, locale, server addresses, data path, token callback, media hosts
 * or sync protocols. CppProxy implements each setter by forwarding the value, with the proxy's
 * native handle, to a private native method. Nothing is stored or validated in Java, so null or
 * empty arguments reach native code as given. An instance is obtained from
 * DPSPubEngine.getSettingService.
 */
package com.alibaba.dingpaas.base;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DPSPubSettingService {

    abstract public void setEnvType(DPSEnvType envType);
    abstract public void setDisableSslVerify(boolean disableSslVerify);
    abstract public void setEnableIpv6(boolean enableIpv6);
    abstract public void setCustomUserAgent(String customUserAgent);
    abstract public void setAppName(String appName);
    abstract public void setAppId(String appId);
    abstract public void setAppKey(String appKey);
    abstract public void setAppVersion(String appVersion);
    abstract public void setAppLocale(String localeId);
    abstract public void setLonglinkServerAddress(String longLinkServerAddr);
    abstract public void setFileUploadServerAddress(String fileUploadServerAddr);
    abstract public void setDeviceName(String deviceName);
    abstract public void setDeviceId(String deviceId);
    abstract public void setDeviceType(String deviceType);
    abstract public void setDeviceLocale(String deviceLocale);
    abstract public void setOsVersion(String osVersion);
    abstract public void setOsName(String osName);
    abstract public void setTimeZone(String timeZone);
    abstract public void setDataPath(String dataPath);
    abstract public void setAuthTokenCallback(DPSPubAuthTokenCallback authTokenCallback);
    abstract public void setMediaHost(ArrayList<DPSMediaHost> mediaHostSetting);
    abstract public void addSyncProtocolSetting(ArrayList<DPSSyncProtocolInfo> syncProtocolSettings);

    /**
     * Pure forwarding layer: every override passes nativeRef and its one argument to a private
     * native method of nearly the same name, and no state is kept in Java.
     */
    public static final class CppProxy extends DPSPubSettingService
    {
        /**
         * Handle of the native settings object, fixed at construction and never zero.
         */
        public final long nativeRef;
        /**
         * Guards nativeDestroy so the native settings object is freed at most once.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // A zero handle is refused here, e.g. new CppProxy(0) throws, so the forwarders below
            // are never built around a zero handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * JNI links native methods by class, name and signature, so each private native name here
         * must stay exactly as written, including those that differ from their public wrapper such
         * as setAppIDNative and setOSVersionNative.
         */
        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // Atomic swap: the first caller gets false and releases the native object, while later
            // calls, including the one from finalize, get true and skip it.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        /**
         * Covers proxies dropped without destroy; the garbage collector decides when finalization
         * runs, so an explicit destroy releases native memory sooner.
         */
        public void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void setEnvType(DPSEnvType envType)
        {
            setEnvTypeNative(this.nativeRef, envType);
        }
        private native void setEnvTypeNative(long _nativeRef, DPSEnvType envType);

        @Override
        public void setDisableSslVerify(boolean disableSslVerify)
        {
            setDisableSslVerifyNative(this.nativeRef, disableSslVerify);
        }
        private native void setDisableSslVerifyNative(long _nativeRef, boolean disableSslVerify);

        @Override
        public void setEnableIpv6(boolean enableIpv6)
        {
            setEnableIpv6Native(this.nativeRef, enableIpv6);
        }
        private native void setEnableIpv6Native(long _nativeRef, boolean enableIpv6);

        @Override
        public void setCustomUserAgent(String customUserAgent)
        {
            setCustomUserAgentNative(this.nativeRef, customUserAgent);
        }
        private native void setCustomUserAgentNative(long _nativeRef, String customUserAgent);

        @Override
        public void setAppName(String appName)
        {
            setAppNameNative(this.nativeRef, appName);
        }
        private native void setAppNameNative(long _nativeRef, String appName);

        @Override
        public void setAppId(String appId)
        {
            // Forwards to setAppIDNative, whose capitalisation differs from the Java method; the
            // native binding depends on that exact spelling.
            setAppIDNative(this.nativeRef, appId);
        }
        private native void setAppIDNative(long _nativeRef, String appId);

        @Override
        public void setAppKey(String appKey)
        {
            setAppKeyNative(this.nativeRef, appKey);
        }
        private native void setAppKeyNative(long _nativeRef, String appKey);

        @Override
        public void setAppVersion(String appVersion)
        {
            setAppVersionNative(this.nativeRef, appVersion);
        }
        private native void setAppVersionNative(long _nativeRef, String appVersion);

        @Override
        public void setAppLocale(String localeId)
        {
            setAppLocaleNative(this.nativeRef, localeId);
        }
        private native void setAppLocaleNative(long _nativeRef, String localeId);

        @Override
        public void setLonglinkServerAddress(String longLinkServerAddr)
        {
            setLonglinkServerAddressNative(this.nativeRef, longLinkServerAddr);
        }
        private native void setLonglinkServerAddressNative(long _nativeRef, String longLinkServerAddr);

        @Override
        public void setFileUploadServerAddress(String fileUploadServerAddr)
        {
            setFileUploadServerAddressNative(this.nativeRef, fileUploadServerAddr);
        }
        private native void setFileUploadServerAddressNative(long _nativeRef, String fileUploadServerAddr);

        @Override
        public void setDeviceName(String deviceName)
        {
            setDeviceNameNative(this.nativeRef, deviceName);
        }
        private native void setDeviceNameNative(long _nativeRef, String deviceName);

        @Override
        public void setDeviceId(String deviceId)
        {
            setDeviceIdNative(this.nativeRef, deviceId);
        }
        private native void setDeviceIdNative(long _nativeRef, String deviceId);

        @Override
        public void setDeviceType(String deviceType)
        {
            setDeviceTypeNative(this.nativeRef, deviceType);
        }
        private native void setDeviceTypeNative(long _nativeRef, String deviceType);

        @Override
        public void setDeviceLocale(String deviceLocale)
        {
            setDeviceLocaleNative(this.nativeRef, deviceLocale);
        }
        private native void setDeviceLocaleNative(long _nativeRef, String deviceLocale);

        @Override
        public void setOsVersion(String osVersion)
        {
            // The native counterpart is spelled setOSVersionNative, not setOsVersionNative, and
            // the binding relies on that spelling.
            setOSVersionNative(this.nativeRef, osVersion);
        }
        private native void setOSVersionNative(long _nativeRef, String osVersion);

        @Override
        public void setOsName(String osName)
        {
            // As with the OS version, the native name uses OS in capitals and must keep that
            // spelling.
            setOSNameNative(this.nativeRef, osName);
        }
        private native void setOSNameNative(long _nativeRef, String osName);

        @Override
        public void setTimeZone(String timeZone)
        {
            setTimeZoneNative(this.nativeRef, timeZone);
        }
        private native void setTimeZoneNative(long _nativeRef, String timeZone);

        @Override
        public void setDataPath(String dataPath)
        {
            setDataPathNative(this.nativeRef, dataPath);
        }
        private native void setDataPathNative(long _nativeRef, String dataPath);

        @Override
        public void setAuthTokenCallback(DPSPubAuthTokenCallback authTokenCallback)
        {
            // Passes the DPSPubAuthTokenCallback object itself to native code; Java makes no copy
            // and does no null check.
            setAuthTokenCallbackNative(this.nativeRef, authTokenCallback);
        }
        private native void setAuthTokenCallbackNative(long _nativeRef, DPSPubAuthTokenCallback authTokenCallback);

        @Override
        public void setMediaHost(ArrayList<DPSMediaHost> mediaHostSetting)
        {
            // The list is handed to native code as given; Java neither copies nor checks it, so
            // null or empty lists reach the native method unchanged.
            setMediaHostNative(this.nativeRef, mediaHostSetting);
        }
        private native void setMediaHostNative(long _nativeRef, ArrayList<DPSMediaHost> mediaHostSetting);

        @Override
        public void addSyncProtocolSetting(ArrayList<DPSSyncProtocolInfo> syncProtocolSettings)
        {
            // Named add rather than set; the native method decides whether settings from earlier
            // calls are kept.
            addSyncProtocolSettingNative(this.nativeRef, syncProtocolSettings);
        }
        private native void addSyncProtocolSettingNative(long _nativeRef, ArrayList<DPSSyncProtocolInfo> syncProtocolSettings);
    }
}
