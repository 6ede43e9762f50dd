package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DPSUtService {
    public abstract boolean addListener(DPSUtListener listener);
    public abstract boolean removeListener(DPSUtListener listener);
    public abstract void removeAllListeners();

    public static final class CppProxy extends DPSUtService {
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
            // getAndSet flips the flag atomically, so only the first caller reaches nativeDestroy.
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

        @Override
        public boolean addListener(DPSUtListener listener) {
            return addListenerNative(this.nativeRef, listener);
        }
        private native boolean addListenerNative(long nativeRef, DPSUtListener listener);

        @Override
        public boolean removeListener(DPSUtListener listener) {
            return removeListenerNative(this.nativeRef, listener);
        }
        private native boolean removeListenerNative(long nativeRef, DPSUtListener listener);

        /**
         * Returns nothing, unlike addListener and removeListener, so callers have no result to
         * check here.
         */
        @Override
        public void removeAllListeners() {
            removeAllListenersNative(this.nativeRef);
        }
        private native void removeAllListenersNative(long nativeRef);
    }
}
