/*
 * Entry point for the cloudconfig module of one user. The static getModule and getModuleInfo calls
 * go to native code, which returns the module instance; from it a caller gets the extension
 * interface for push callbacks, the RPC interface for pull requests, and the uid the module was
 * created for. The nested proxy keeps a native handle, passes it to each native getter, and
 * releases it once via destroy or finalization. A caller needs a module first, then fetches the
 * sub-interfaces from it before registering callbacks or sending requests.
 */
package com.alibaba.dingpaas.cloudconfig;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * cloudconfig模块提供了获取扩展接口集合、业务请求接口的接口
 *
 */
public abstract class CloudconfigModule {

    /**
     * 获取cloudconfig模块的实例对象。
     *
     * @param uid  用户uid
     * @return module实例
     */
    public static CloudconfigModule getModule(String uid) {
        // Delegates straight to native code; the Java side does no caching, so repeat calls depend
        // on what the native lookup returns.
        return CppProxy.getModule(uid);
    }

    /**
     * 获取模块info
     */
    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    /**
     * cloudconfig扩展接口集合
     */
    public abstract CloudconfigExtInterface getExtInterface();

    /**
     * 获取uid
     */
    public abstract String getUid();


    public abstract CloudconfigRpcInterface getRpcInterface();
    /**
     * Each instance method forwards to a private native method, passing nativeRef as the first
     * argument.
     */
    public static final class CppProxy extends CloudconfigModule {

        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // Rejects a zero handle, since every forwarded call would otherwise pass zero to
            // native code.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // The atomic flag ensures nativeDestroy runs once even when destroy is called
            // explicitly and again from finalize.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);

        public static native CloudconfigModule getModule(String uid);

        public static native DPSModuleInfo getModuleInfo();

        @Override
        public CloudconfigExtInterface getExtInterface() {
            // Returns whatever object native code builds for this handle, usually a
            // CloudconfigExtInterface proxy wrapping its own handle.
            return getExtInterfaceNative(this.nativeRef);
        }

        @Override
        public String getUid() {
            return getUidNative(this.nativeRef);
        }

        private native CloudconfigExtInterface getExtInterfaceNative(long _nativeRef);

        private native String getUidNative(long _nativeRef);

        @Override
        public CloudconfigRpcInterface getRpcInterface() {
            return getRpcInterfaceNative(this.nativeRef);
        }

        private native CloudconfigRpcInterface getRpcInterfaceNative(long _nativeRef);
    }
}
