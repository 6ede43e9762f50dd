/*
 * Per-user handle obtained from DPSPubEngine that gives access to that user's RPC, sync, auth and
 * UT services and to its user id. CppProxy implements each getter by passing its native handle to
 * a private native method and returning the object that call yields. The proxy frees its native
 * object once, through destroy or finalization.
 */
package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DPSPubManager {

    abstract public DPSRpcService getRpcService();
    abstract public DPSSyncService getSyncService();
    abstract public DPSAuthService getAuthService();
    abstract public DPSUtService getUtService();
    abstract public String getUserId();

    /**
     * Same lifecycle as the engine proxy: a non-zero handle is fixed at construction and released
     * at most once.
     */
    public static final class CppProxy extends DPSPubManager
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
            // Only the first call flips the flag from false to true, so nativeDestroy runs at most
            // once even when finalize follows an explicit destroy.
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
            return getRpcServiceNative(this.nativeRef);
        }
        private native DPSRpcService getRpcServiceNative(long _nativeRef);

        @Override
        public DPSSyncService getSyncService()
        {
            return getSyncServiceNative(this.nativeRef);
        }
        private native DPSSyncService getSyncServiceNative(long _nativeRef);

        @Override
        public DPSAuthService getAuthService()
        {
            return getAuthServiceNative(this.nativeRef);
        }
        private native DPSAuthService getAuthServiceNative(long _nativeRef);

        @Override
        public DPSUtService getUtService()
        {
            return getUtServiceNative(this.nativeRef);
        }
        private native DPSUtService getUtServiceNative(long _nativeRef);

        @Override
        public String getUserId()
        {
            // Reads the user id from the native object each time; nothing is cached in Java.
            return getUserIdNative(this.nativeRef);
        }
        private native String getUserIdNative(long _nativeRef);
    }
}
