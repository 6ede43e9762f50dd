package com.alibaba.dingpaas.chat;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ChatExtInterface {
    public static final class CppProxy extends ChatExtInterface {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void destroy() {
            // The atomic getAndSet lets only the first call free the native object.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }
    }
}
