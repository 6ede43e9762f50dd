/*
 * Gives access to the RPC and sync services of a native provider object. CppProxy forwards each
 * getter with its native handle and frees that handle at most once.
 */
package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DPSServiceProvider {

    abstract public DPSRpcService getRpcService();
    abstract public DPSSyncService getSyncService();

    /**
     * The non-zero handle is fixed at construction, and destroy and finalize share the atomic
     * flag, so nativeDestroy runs at most once.
     */
    public static final class CppProxy extends DPSServiceProvider
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        public void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public DPSRpcService getRpcService()
        {
            // Each call asks native code again, because Java keeps no cached service object.
            return getRpcServiceNative(this.nativeRef);
        }
        private native DPSRpcService getRpcServiceNative(long _nativeRef);

        @Override
        public DPSSyncService getSyncService()
        {
            return getSyncServiceNative(this.nativeRef);
        }
        private native DPSSyncService getSyncServiceNative(long _nativeRef);
    }
}
