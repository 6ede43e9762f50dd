/*
 * Wraps a native ext object that declares no operations of its own. CppProxy only holds the handle
 * and releases it once through destroy, called directly or from finalize.
 */
package com.alibaba.dingpaas.live;

import java.util.concurrent.atomic.AtomicBoolean;

/** Ext interface */
public abstract class LiveExtInterface {

    public static final class CppProxy extends LiveExtInterface {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is refused at construction, so nativeDestroy is never handed zero.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        public void destroy() {
            // getAndSet flips the flag atomically, so repeated or concurrent destroy calls release
            // the handle only once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        private native void nativeDestroy(long nativeRef);
    }
}
