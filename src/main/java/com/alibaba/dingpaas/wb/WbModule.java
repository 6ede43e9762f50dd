/*
 * Entry point to the native whiteboard module. The static getModule and getModuleInfo go straight
 * to native static methods, and the CppProxy turns each instance call into a native call keyed by
 * its nativeRef. Through it a caller reaches the ext interface, the RPC interface and a uid
 * string, each produced on the native side. destroy releases the native object once, whether it is
 * called directly or from finalize.
 */
package com.alibaba.dingpaas.wb;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WbModule {
    public abstract WbExtInterface getExtInterface();
    public abstract WbRpcInterface getRpcInterface();
    public abstract String getUid();

    /**
     * 获取白板模块实例
     */
    public static WbModule getModule(String name)
    {
        // The lookup happens wholly in native code; the name is passed through without any check
        // here.
        return WbModule.CppProxy.getModule(name);
    }

    /**
     * 获取白板模块信息
     */
    public static DPSModuleInfo getModuleInfo()
    {
        return WbModule.CppProxy.getModuleInfo();
    }

    public static final class CppProxy extends WbModule
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);
        public CppProxy(long nativeRef)
        {
            // Rejecting zero keeps every proxy bound to a nonzero handle; new CppProxy(0) throws a
            // RuntimeException.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public static native WbModule getModule(String name);

        public static native DPSModuleInfo getModuleInfo();

        @Override
        public WbExtInterface getExtInterface()
        {
            // Each call asks native code again; nothing is cached on the Java side.
            return getExtInterfaceNative(this.nativeRef);
        }

        @Override
        public WbRpcInterface getRpcInterface()
        {
            return getRpcInterfaceNative(this.nativeRef);
        }

        @Override
        public String getUid()
        {
            return getUidNative(this.nativeRef);
        }

        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Calling destroy here frees the native object for a proxy dropped without an explicit
            // destroy, and the flag makes it a no-op if destroy already ran.
            destroy();
            super.finalize();
        }

        private native WbExtInterface getExtInterfaceNative(long nativeRef);
        private native WbRpcInterface getRpcInterfaceNative(long nativeRef);
        private native String getUidNative(long nativeRef);
        private native void nativeDestroy(long nativeRef);
    }
}
