/*
 * Exposes a client's app, device, user, room and network details as string properties whose values
 * are held by a native object. Each getter and setter is abstract here. CppProxy implements each
 * one by passing its native handle, plus the argument for setters, to a matching private native
 * method, so no property value is cached in Java. A proxy must be built from a nonzero handle. The
 * handle is freed once, either by destroy or during finalization.
 */
package com.alibaba.dingpaas.tordario;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Client's App information.
 */
public abstract class TordarioAppInfo {
    /**
     * The uid and roomId setters are declared ahead of the getters; the other setters come after
     * all the getters.
     */
    abstract public void setUid(String uid);

    abstract public void setRoomId(String roomId);

    /**
     * The abstract contract sets no rule about null or empty results; implementations decide.
     */
    abstract public String getUid();

    abstract public String getRoomId();

    abstract public String getAppId();

    abstract public String getBizId();

    abstract public String getBizType();

    abstract public String getDeviceId();

    abstract public String getDeviceType();

    abstract public String getDeviceName();

    abstract public String getAppName();

    abstract public String getAppVersion();

    abstract public String getOsName();

    abstract public String getOsVersion();

    abstract public String getPaasSdkVersion();

    abstract public String getNetType();

    /**
     * The remaining setters follow in the same order as their getters above.
     */
    abstract public void setAppId(String appId);

    abstract public void setBizId(String bizId);

    abstract public void setBizType(String bizType);

    abstract public void setDeviceId(String deviceId);

    abstract public void setDeviceType(String deviceType);

    abstract public void setDeviceName(String deviceName);

    abstract public void setAppName(String appName);

    abstract public void setAppVersion(String appVersion);

    abstract public void setOsName(String osName);

    abstract public void setOsVersion(String osVersion);

    abstract public void setPaasSdkVersion(String paasSdkVersion);

    abstract public void setNetType(String netType);

    /**
     * The Java peer of a native app-info object; it holds only the handle and a release flag.
     */
    public static final class CppProxy extends TordarioAppInfo
    {
        /**
         * The address of the native object, passed as the first argument of every native call
         * below.
         */
        public final long nativeRef;
        /**
         * Starts false, is set by the first destroy and is never reset.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // Refusing zero keeps a null handle from reaching native code.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet returns the old flag, so only the first destroy reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // Releases the native object if the owner never called destroy; after an explicit
            // destroy this step does nothing.
            destroy();
            super.finalize();
        }

        @Override
        public void setUid(String uid)
        {
            // Hands the new uid to the native object; the Java side keeps no copy.
            setUidNative(this.nativeRef, uid);
        }
        private native void setUidNative(long _nativeRef, String uid);

        @Override
        public void setRoomId(String roomId)
        {
            // The roomId is written to native state only.
            setRoomIdNative(this.nativeRef, roomId);
        }
        private native void setRoomIdNative(long _nativeRef, String roomId);

        @Override
        public String getUid()
        {
            // Reads the uid back from native code on every call.
            return getUidNative(this.nativeRef);
        }
        private native String getUidNative(long _nativeRef);

        @Override
        public String getRoomId()
        {
            // The roomId is fetched through the handle each time.
            return getRoomIdNative(this.nativeRef);
        }
        private native String getRoomIdNative(long _nativeRef);

        @Override
        public String getAppId()
        {
            // The appId comes straight from the native object, not from a field.
            return getAppIdNative(this.nativeRef);
        }
        private native String getAppIdNative(long _nativeRef);

        @Override
        public String getBizId()
        {
            // Returns the bizId held on the native side.
            return getBizIdNative(this.nativeRef);
        }
        private native String getBizIdNative(long _nativeRef);

        @Override
        public String getBizType()
        {
            // Returns the bizType held on the native side.
            return getBizTypeNative(this.nativeRef);
        }
        private native String getBizTypeNative(long _nativeRef);

        @Override
        public String getDeviceId()
        {
            // Reads the deviceId through the native handle.
            return getDeviceIdNative(this.nativeRef);
        }
        private native String getDeviceIdNative(long _nativeRef);

        @Override
        public String getDeviceType()
        {
            // Reads the deviceType through the native handle.
            return getDeviceTypeNative(this.nativeRef);
        }
        private native String getDeviceTypeNative(long _nativeRef);

        @Override
        public String getDeviceName()
        {
            // Reads the deviceName through the native handle.
            return getDeviceNameNative(this.nativeRef);
        }
        private native String getDeviceNameNative(long _nativeRef);

        @Override
        public String getAppName()
        {
            // Returns the appName stored in the native object.
            return getAppNameNative(this.nativeRef);
        }
        private native String getAppNameNative(long _nativeRef);

        @Override
        public String getAppVersion()
        {
            // Returns the appVersion stored in the native object.
            return getAppVersionNative(this.nativeRef);
        }
        private native String getAppVersionNative(long _nativeRef);

        @Override
        public String getOsName()
        {
            // Returns the osName stored in the native object.
            return getOsNameNative(this.nativeRef);
        }
        private native String getOsNameNative(long _nativeRef);

        @Override
        public String getOsVersion()
        {
            // Returns the osVersion stored in the native object.
            return getOsVersionNative(this.nativeRef);
        }
        private native String getOsVersionNative(long _nativeRef);

        @Override
        public String getPaasSdkVersion()
        {
            // Returns the paasSdkVersion as the native object reports it.
            return getPaasSdkVersionNative(this.nativeRef);
        }
        private native String getPaasSdkVersionNative(long _nativeRef);

        @Override
        public String getNetType()
        {
            // Returns the netType as the native object reports it.
            return getNetTypeNative(this.nativeRef);
        }
        private native String getNetTypeNative(long _nativeRef);

        @Override
        public void setAppId(String appId)
        {
            // Passes the appId to native code without checking it in Java.
            setAppIdNative(this.nativeRef, appId);
        }
        private native void setAppIdNative(long _nativeRef, String appId);

        @Override
        public void setBizId(String bizId)
        {
            // Passes the bizId to native code unchanged.
            setBizIdNative(this.nativeRef, bizId);
        }
        private native void setBizIdNative(long _nativeRef, String bizId);

        @Override
        public void setBizType(String bizType)
        {
            // Passes the bizType to native code unchanged.
            setBizTypeNative(this.nativeRef, bizType);
        }
        private native void setBizTypeNative(long _nativeRef, String bizType);

        @Override
        public void setDeviceId(String deviceId)
        {
            // Passes the deviceId to native code unchanged.
            setDeviceIdNative(this.nativeRef, deviceId);
        }
        private native void setDeviceIdNative(long _nativeRef, String deviceId);

        @Override
        public void setDeviceType(String deviceType)
        {
            // Passes the deviceType to native code unchanged.
            setDeviceTypeNative(this.nativeRef, deviceType);
        }
        private native void setDeviceTypeNative(long _nativeRef, String deviceType);

        @Override
        public void setDeviceName(String deviceName)
        {
            // Passes the deviceName to native code unchanged.
            setDeviceNameNative(this.nativeRef, deviceName);
        }
        private native void setDeviceNameNative(long _nativeRef, String deviceName);

        @Override
        public void setAppName(String appName)
        {
            // Passes the appName to native code; a null is not rejected here.
            setAppNameNative(this.nativeRef, appName);
        }
        private native void setAppNameNative(long _nativeRef, String appName);

        @Override
        public void setAppVersion(String appVersion)
        {
            // Passes the appVersion to native code; a null is not rejected here.
            setAppVersionNative(this.nativeRef, appVersion);
        }
        private native void setAppVersionNative(long _nativeRef, String appVersion);

        @Override
        public void setOsName(String osName)
        {
            // Passes the osName to native code as given.
            setOsNameNative(this.nativeRef, osName);
        }
        private native void setOsNameNative(long _nativeRef, String osName);

        @Override
        public void setOsVersion(String osVersion)
        {
            // Passes the osVersion to native code as given.
            setOsVersionNative(this.nativeRef, osVersion);
        }
        private native void setOsVersionNative(long _nativeRef, String osVersion);

        @Override
        public void setPaasSdkVersion(String paasSdkVersion)
        {
            // Passes the paasSdkVersion to native code as given.
            setPaasSdkVersionNative(this.nativeRef, paasSdkVersion);
        }
        private native void setPaasSdkVersionNative(long _nativeRef, String paasSdkVersion);

        @Override
        public void setNetType(String netType)
        {
            // Passes the netType to native code as given.
            setNetTypeNative(this.nativeRef, netType);
        }
        private native void setNetTypeNative(long _nativeRef, String netType);

        /**
         * Reached only through destroy, which guards it with the destroyed flag.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
