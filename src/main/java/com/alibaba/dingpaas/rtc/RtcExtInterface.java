/*
 * Java handle for the module's extension interface, backed by a native object. CppProxy keeps the
 * native pointer and frees it through release or, if release was never called, at finalization.
 */
package com.alibaba.dingpaas.rtc;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RtcExtInterface {
    public static final class CppProxy extends RtcExtInterface
    {
        public final long nativeRef;
        public final AtomicBoolean released = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void release()
        {
            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once
            // even when release and finalize both run.
            if (!this.released.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable
        {
            release();
            super.finalize();
        }
        private native void nativeDestroy(long nativeRef);

    }
}
