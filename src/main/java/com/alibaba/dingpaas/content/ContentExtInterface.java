/*
 * Native-backed extension interface of the content module, currently with no operations of its
 * own. The nested proxy only manages the lifetime of its native handle, rejecting zero at
 * construction and releasing it at most once.
 */
package com.alibaba.dingpaas.content;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * content模块提供的扩展接口定义
 *
 */
public abstract class ContentExtInterface {

    public static final class CppProxy extends ContentExtInterface {

        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // The atomic flag makes repeated or concurrent destroy calls, including one from
            // finalize, invoke nativeDestroy a single time.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        private native void nativeDestroy(long nativeRef);
    }
}
