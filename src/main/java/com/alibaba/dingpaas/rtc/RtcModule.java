/*
 * Gives Java access to the Rtc module held in native code. getModule returns a module for a
 * connection id, and that module hands out the RPC interface, the extension interface and the uid,
 * each fetched by a native call keyed by nativeRef. CppProxy owns the native pointer and frees it
 * at most once.
 */
package com.alibaba.dingpaas.rtc;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/** Rtc模块：提供会议rpc能力及扩展接口 */
public abstract class RtcModule {
    /**
     * 获取模块的handle
     */
    public static RtcModule getModule(String connectId) {
        // Delegates to the native static factory in CppProxy, which builds the returned object.
        return RtcModule.CppProxy.getModule(connectId);
    }

    /**
     * 获取模块信息
     */
    public static DPSModuleInfo getModuleInfo() {
        return RtcModule.CppProxy.getModuleInfo();
    }

    /**
     * 获取模块扩展接口
     */
    public abstract RtcExtInterface getExtInterface();
    /**
     * 获取模块rpc请求接口
     */
    public abstract RtcRpcInterface getRpcInterface();
    /**
     * 获取uid
     */
    public abstract String getUid();

    public static final class CppProxy extends RtcModule
    {
        public final long nativeRef;
        public final AtomicBoolean released = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // Rejects a zero handle at construction, so every proxy that exists holds a nonzero
            // nativeRef.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void release()
        {
            // The first call flips released and destroys the native object; any later call does
            // nothing.
            if (!this.released.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Calls release before the superclass finalizer so that an unreleased handle is still
            // destroyed on collection. The flag stops a second destroy when release was already
            // called.
            release();
            super.finalize();
        }
        private native RtcExtInterface getExtInterfaceNative(long nativeRef);

        public static native RtcModule getModule(String connectId);

        public static native DPSModuleInfo getModuleInfo();

        private native RtcRpcInterface getRpcInterfaceNative(long nativeRef);

        private native String getUidNative(long nativeRef);

        private native void nativeDestroy(long nativeRef);

        @Override
        public RtcExtInterface getExtInterface()
        {
            // Nothing is cached on the Java side, so each call goes back to native code.
            return getExtInterfaceNative(this.nativeRef);
        }

        @Override
        public RtcRpcInterface getRpcInterface()
        {
            return getRpcInterfaceNative(this.nativeRef);
        }

        @Override
        public String getUid()
        {
            return getUidNative(this.nativeRef);
        }

    }
}
