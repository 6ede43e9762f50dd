/*
 * Declares no operations of its own. Its CppProxy wraps a native handle and releases it at most
 * once, on destroy or on finalization.
 */
package com.alibaba.dingpaas.meta_ai;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MetaAiExtInterface {
    public static final class CppProxy extends MetaAiExtInterface
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet returns the previous flag, so a second destroy or the finalizer does not
            // free the handle again.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            destroy();
            super.finalize();
        }
        private native void nativeDestroy(long nativeRef);
    }
}
