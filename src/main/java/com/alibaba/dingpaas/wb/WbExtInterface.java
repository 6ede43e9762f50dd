/*
 * Declares no operations of its own; its CppProxy wraps a nonzero native handle and releases it at
 * most once, through an explicit destroy or through finalization when the proxy is collected.
 */
package com.alibaba.dingpaas.wb;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class WbExtInterface {
    public static final class CppProxy extends WbExtInterface
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);
        public CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // getAndSet swaps the flag atomically, so only the first of several destroy calls,
            // from any thread or from finalize, reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable
        {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);
    }
}
