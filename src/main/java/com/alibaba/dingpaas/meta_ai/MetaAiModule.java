/*
 * Gives access to a native module. The static getModule looks up a module for a user id, and
 * getModuleInfo returns module details; both are native calls. The returned CppProxy holds a
 * native handle and forwards the rpc, ext and uid accessors to native methods, passing that
 * handle. The handle is released once, either by destroy or during finalization.
 */
package com.alibaba.dingpaas.meta_ai;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MetaAiModule {
    abstract public MetaAiRpcInterface getRpcInterface();

    abstract public MetaAiExtInterface getExtInterface();

    abstract public String getUid();

    public static MetaAiModule getModule(String useId) {
        return CppProxy.getModule(useId);
    }

    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    public static final class CppProxy extends MetaAiModule
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // A zero handle is rejected here, so every later native call gets a nonzero reference.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // The flag is set before the native release, so repeated or concurrent calls free the
            // handle once.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // Frees the handle if the owner never called destroy.
            destroy();
            super.finalize();
        }

        public static native MetaAiModule getModule(String useId);

        public static native DPSModuleInfo getModuleInfo();

        @Override
        public MetaAiRpcInterface getRpcInterface()
        {
            // Each call asks native code again; the proxy caches no interface object.
            return getRpcInterfaceNative(this.nativeRef);
        }
        private native MetaAiRpcInterface getRpcInterfaceNative(long _nativeRef);

        @Override
        public MetaAiExtInterface getExtInterface()
        {
            return getExtInterfaceNative(this.nativeRef);
        }
        private native MetaAiExtInterface getExtInterfaceNative(long _nativeRef);

        @Override
        public String getUid()
        {
            // The uid is read from native state on every call, not kept in a Java field.
            return getUidNative(this.nativeRef);
        }
        private native String getUidNative(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
