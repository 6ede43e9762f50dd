/*
 * Exposes one user's session: its user ID and its auth, RPC, sync and UT services. The nested
 * CppProxy keeps only a native handle and a released flag, and each getter passes that handle to a
 * native method, which produces the result. The handle is released at most once, either by an
 * explicit destroy or when the garbage collector finalizes the proxy.
 */
package com.alibaba.dingpaas.mps;

import com.alibaba.dingpaas.base.DPSAuthService;
import com.alibaba.dingpaas.base.DPSRpcService;
import com.alibaba.dingpaas.base.DPSSyncService;
import com.alibaba.dingpaas.base.DPSUtService;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MPSManager {
    public abstract String getUserId();

    public abstract DPSAuthService getAuthService();

    public abstract DPSRpcService getRpcService();

    public abstract DPSSyncService getSyncService();

    public abstract DPSUtService getUtService();

    public static final class CppProxy extends MPSManager {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is refused with a RuntimeException, so every proxy that gets built has
            // a nonzero handle for its native calls.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet reads and sets the flag in one atomic step, so whether destroy and
            // finalize race or two threads call destroy, only the first caller reaches
            // nativeDestroy.
            if (destroyed.getAndSet(true)) return;
            nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);

        private native String getUserIdNative(long _nativeRef);
        public String getUserId() {
            return getUserIdNative(this.nativeRef);
        }

        private native DPSAuthService getAuthServiceNative(long _nativeRef);
        public DPSAuthService getAuthService() {
            return getAuthServiceNative(this.nativeRef);
        }

        private native DPSRpcService getRpcServiceNative(long _nativeRef);
        public DPSRpcService getRpcService() {
            return getRpcServiceNative(this.nativeRef);
        }

        private native DPSSyncService getSyncServiceNative(long _nativeRef);
        public DPSSyncService getSyncService() {
            return getSyncServiceNative(this.nativeRef);
        }

        private native DPSUtService getUtServiceNative(long _nativeRef);
        public DPSUtService getUtService() {
            return getUtServiceNative(this.nativeRef);
        }
    }
}
