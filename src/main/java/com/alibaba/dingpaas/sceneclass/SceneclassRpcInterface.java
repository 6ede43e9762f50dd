/*
 * RPC surface for class operations: each of the four methods takes a request object and a callback
 * and returns nothing, so results come back through the callback's onSuccess or onError. CppProxy
 * forwards the request and callback, together with its nativeRef, to a matching private native
 * method with no Java-side checks. The proxy must not be used after destroy, since the wrappers
 * never consult the destroyed flag.
 */
package com.alibaba.dingpaas.sceneclass;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SceneclassRpcInterface {
    public abstract void createClass(
            @NonNull CreateClassReq req,
            @NonNull CreateClassCb callback
    );

    public abstract void startClass(
            @NonNull StartClassReq req,
            @NonNull StartClassCb callback
    );

    public abstract void stopClass(
            @NonNull StopClassReq req,
            @NonNull StopClassCb callback
    );

    public abstract void getClassDetail(
            @NonNull GetClassDetailReq req,
            @NonNull GetClassDetailCb callback
    );

    // Java handle to the native implementation; the native object is released once.
    public static final class CppProxy extends com.alibaba.dingpaas.sceneclass.SceneclassRpcInterface
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // Zero is refused here, so the forwarding methods always pass a nonzero handle.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet makes release happen at most once, even when destroy races with another
            // thread or the finalizer.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            // Covers proxies that were never explicitly destroyed; when destroy already ran, the
            // flag turns this into a no-op.
            destroy();
            super.finalize();
        }

        private native void createClassNative(long nativeRef, CreateClassReq req, CreateClassCb callback);

        private native void getClassDetailNative(long nativeRef, GetClassDetailReq req, GetClassDetailCb callback);

        private native void nativeDestroy(long nativeRef);

        private native void startClassNative(long nativeRef, StartClassReq req, StartClassCb callback);

        private native void stopClassNative(long nativeRef, StopClassReq req, StopClassCb callback);

        @Override
        public void createClass(CreateClassReq req, CreateClassCb callback) {
            // The request and callback objects are handed to native code as they are, without
            // copying or wrapping on the Java side.
            createClassNative(this.nativeRef, req, callback);
        }

        @Override
        public void getClassDetail(GetClassDetailReq req, GetClassDetailCb callback) {
            // Same forwarding pattern as createClass: handle, request and callback go to the
            // native method unchanged.
            getClassDetailNative(this.nativeRef, req, callback);
        }

        @Override
        public void startClass(StartClassReq req, StartClassCb callback) {
            startClassNative(this.nativeRef, req, callback);
        }

        @Override
        public void stopClass(StopClassReq req, StopClassCb callback) {
            stopClassNative(this.nativeRef, req, callback);
        }
    }
}
