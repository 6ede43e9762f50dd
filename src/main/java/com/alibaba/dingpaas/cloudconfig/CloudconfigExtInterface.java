/*
 * Gives Java access to the cloudconfig extension object that native code owns, through a long
 * handle. Its only operation registers a CloudconfigNotifyCb whose methods receive pushed SLS and
 * cloud configuration. The nested proxy forwards each call with its handle and frees the handle
 * once, either on explicit destroy or when finalized.
 */
package com.alibaba.dingpaas.cloudconfig;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * cloudconfig模块提供的扩展接口定义
 *
 */
public abstract class CloudconfigExtInterface {

    public abstract void setNotifyCallback(CloudconfigNotifyCb cb);

    public static final class CppProxy extends CloudconfigExtInterface {

        public final long nativeRef;
        /**
         * Shared by destroy and finalize so the native release happens at most once.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle cannot refer to a native object, so construction fails fast instead of
            // creating a proxy that would forward zero.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet flips the flag atomically; only the first caller sees false and runs
            // nativeDestroy, so concurrent or repeated calls are harmless.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void setNotifyCallback(CloudconfigNotifyCb cb) {
            // Passes the handle along with the callback; any earlier or later registration is
            // handled on the native side.
            setCloudconfigNotifyCbNative(this.nativeRef, cb);
        }

        private native void nativeDestroy(long nativeRef);
        private native void setCloudconfigNotifyCbNative(long _nativeRef, CloudconfigNotifyCb cb);
    }
}
