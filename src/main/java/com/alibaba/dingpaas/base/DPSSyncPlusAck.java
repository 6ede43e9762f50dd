/*
 * Acknowledgement handle for sync-plus data: a handler reports onSuccess, or onFailed with a
 * reason, and CppProxy forwards either call to native code with its handle. It is passed to
 * DPSSyncPlusBizEventListener.onEvent and to DPSSyncPlusPackageDataHandler.onPackageData.
 */
package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DPSSyncPlusAck {

    abstract public void onSuccess();
    abstract public void onFailed(String reason);

    public final static class CppProxy extends DPSSyncPlusAck
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // A zero handle is rejected, so no ack is built around a zero native handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            // The atomic swap makes the release happen once, whether it comes through destroy or
            // finalize.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        public void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void onSuccess()
        {
            onSuccessNative(this.nativeRef);
        }
        private native void onSuccessNative(long _nativeRef);

        @Override
        public void onFailed(String reason)
        {
            // reason is passed to native code as given, null included.
            onFailedNative(this.nativeRef, reason);
        }
        private native void onFailedNative(long _nativeRef, String reason);
    }

}
