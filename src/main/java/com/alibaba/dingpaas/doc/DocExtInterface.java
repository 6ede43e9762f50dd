/*
 * Wraps a native object that declares no operations of its own. CppProxy holds the handle and
 * releases it once through destroy, called directly or from finalize.
 */
package com.alibaba.dingpaas.doc;

import java.util.concurrent.atomic.AtomicBoolean;

/** Ext interface */
public abstract class DocExtInterface {

    public static final class CppProxy extends DocExtInterface {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // Refusing a zero handle at construction means nativeDestroy is never handed zero.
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
            // getAndSet makes the release happen at most once, even when destroy is called
            // explicitly and again from finalize, or from two threads at once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        private native void nativeDestroy(long nativeRef);
    }
}
