/*
 * Entry point for the content module of one user. Static getModule and getModuleInfo go directly
 * to native code, which returns the module instance; that instance hands out the extension
 * interface, the RPC interface used for feed requests, and its uid. The nested proxy owns a native
 * handle, passes it to each native getter and frees it once through destroy or finalization.
 * Callers obtain a module before fetching its RPC interface.
 */
package com.alibaba.dingpaas.content;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * content模块提供了获取扩展接口集合、业务请求接口的接口
 *
 */
public abstract class ContentModule {

    /**
     * 获取content模块的实例对象。
     *
     * @param uid  用户uid
     * @return module实例
     */
    public static ContentModule getModule(String uid) {
        // No Java-side caching; each call asks native code for the module of this uid.
        return CppProxy.getModule(uid);
    }

    /**
     * 获取模块info
     */
    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    /**
     * content扩展接口集合
     */
    public abstract ContentExtInterface getExtInterface();

    /**
     * 获取uid
     */
    public abstract String getUid();


    public abstract ContentRpcInterface getRpcInterface();

    /**
     * Instance methods forward to private natives with nativeRef as the first argument.
     */
    public static final class CppProxy extends ContentModule {

        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is rejected up front since every forwarded call would pass it on.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet lets only the first caller reach nativeDestroy, so explicit destroy
            // followed by finalize frees once.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);

        public static native ContentModule getModule(String uid);

        public static native DPSModuleInfo getModuleInfo();

        @Override
        public ContentExtInterface getExtInterface() {
            return getExtInterfaceNative(this.nativeRef);
        }

        @Override
        public String getUid() {
            return getUidNative(this.nativeRef);
        }

        private native ContentExtInterface getExtInterfaceNative(long _nativeRef);

        private native String getUidNative(long _nativeRef);
        @Override
        public ContentRpcInterface getRpcInterface() {
            // Returns the native-built RPC interface object for this module handle.
            return getRpcInterfaceNative(this.nativeRef);
        }

        private native ContentRpcInterface getRpcInterfaceNative(long _nativeRef);
    }
}
