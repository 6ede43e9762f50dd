/*
 * Entry point to the live module. getModule obtains a LiveModule from native code for a user trace
 * id, and its CppProxy answers getExtInterface, getRpcInterface and getUid by passing its ndi
 * handle to native methods. Live RPCs are reached by calling getModule, then getRpcInterface, then
 * a method on the returned LiveRpcInterface. getModuleInfo is static and needs no instance, and
 * destroy frees the handle at most once.
 */
package com.alibaba.dingpaas.live;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LiveModule {
    /**
     * Static factory that delegates to the native CppProxy.getModule, so both the instance and how
     * the trace id is used come from native code.
     */
    public static LiveModule getModule(String user_trace_id) {
        return CppProxy.getModule(user_trace_id);
    }

    public abstract LiveExtInterface getExtInterface();

    /**
     * @return An instance of LiveRpcInterface object.
     */
    public abstract LiveRpcInterface getRpcInterface();

    public abstract String getUid();

    /**
     * Static module info, read from native code without a module instance.
     */
    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    public static final class CppProxy extends LiveModule
    {
        public final long ndi;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long ndi)
        {
            // A zero ndi is refused so the native getters and nativeDestroy never receive it.
            if (ndi == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.ndi = ndi;
        }

        public static native LiveModule getModule(String user_trace_id);

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        public void destroy() {
            // getAndSet ensures that finalize running after an explicit destroy does not release
            // the handle a second time.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(ndi);
            }
        }

        @Override
        public LiveExtInterface getExtInterface()
        {
            // Each getter calls native code again with ndi, and nothing is cached on the Java
            // side.
            return getExtInterfaceNative(ndi);
        }

        @Override
        public LiveRpcInterface getRpcInterface()
        {
            return getRpcInterfaceNative(ndi);
        }

        @Override
        public String getUid()
        {
            return getUidNative(ndi);
        }

        public static native DPSModuleInfo getModuleInfo();

        private native void nativeDestroy(long nativeRef);
        private native LiveExtInterface getExtInterfaceNative(long _nativeRef);
        private native LiveRpcInterface getRpcInterfaceNative(long _nativeRef);
        private native String getUidNative(long _nativeRef);
    }
}
