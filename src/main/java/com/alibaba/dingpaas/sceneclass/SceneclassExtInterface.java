/*
 * Abstract type with no Java methods of its own, backed only by the nested CppProxy, which owns a
 * native handle.
 */
package com.alibaba.dingpaas.sceneclass;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SceneclassExtInterface {
    // Java handle to the native implementation; the native object is released once.
    public static final class CppProxy extends com.alibaba.dingpaas.sceneclass.SceneclassExtInterface
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is rejected at construction, so every proxy holds a nonzero reference.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet lets only the first caller, across threads, run nativeDestroy; later
            // destroy calls and the finalizer then do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);
    }
}
