/*
 * Entry point to the doc module. getModule asks native code for a DocModule bound to a user trace
 * id, and that module's getters return the ext interface, the RPC interface and the uid, each
 * fetched through the same native handle. Doc RPCs are reached by calling getModule, then
 * getRpcInterface, then a method on the returned DocRpcInterface. CppProxy is the only
 * implementation here, and its destroy releases the handle at most once.
 */
package com.alibaba.dingpaas.doc;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DocModule {
    /**
     * Static factory that delegates to the native CppProxy.getModule, so native code decides what
     * is returned for a given trace id.
     */
    public static DocModule getModule(String user_trace_id) {
        return CppProxy.getModule(user_trace_id);
    }

    public abstract DocExtInterface getExtInterface();

    /**
     * @return An instance of DocRpcInterface object.
     */
    public abstract DocRpcInterface getRpcInterface();

    public abstract String getUid();

    /**
     * Reads module info from native code without needing a module instance.
     */
    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    public static final class CppProxy extends DocModule
    {
        public final long ndi;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long ndi)
        {
            // Zero is rejected so the native getters and nativeDestroy never receive a zero
            // handle.
            if (ndi == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.ndi = ndi;
        }

        public static native DocModule getModule(String user_trace_id);

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        public void destroy() {
            // Only the first destroy call reaches nativeDestroy, and because finalize also calls
            // destroy, an explicit release followed by garbage collection does not free the handle
            // twice.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(ndi);
            }
        }

        @Override
        public DocExtInterface getExtInterface()
        {
            // Each getter passes ndi to a native method and returns its result without caching, so
            // every call goes back to native code.
            return getExtInterfaceNative(ndi);
        }

        @Override
        public DocRpcInterface getRpcInterface()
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
        private native DocExtInterface getExtInterfaceNative(long _nativeRef);
        private native DocRpcInterface getRpcInterfaceNative(long _nativeRef);
        private native String getUidNative(long _nativeRef);
    }
}
