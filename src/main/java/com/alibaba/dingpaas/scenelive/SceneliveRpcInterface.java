/*
 * RPC surface for live operations: each of the five methods takes a request object and a callback
 * and returns nothing, so results come back through the callback's onSuccess or onError. CppProxy
 * forwards the request and callback, together with its nativeRef, to a matching private native
 * method with no Java-side checks. The request objects are mutable, so callers should not change
 * one while native code may still be reading it. The proxy must not be used after destroy, since
 * the wrappers never consult the destroyed flag.
 */
package com.alibaba.dingpaas.scenelive;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SceneliveRpcInterface {
    public abstract void createLive(
            @NonNull SceneCreateLiveReq req,
            @NonNull CreateLiveCb callback
    );

    public abstract void getLiveList(
            @NonNull SceneGetLiveListReq req,
            @NonNull GetLiveListCb callback
    );

    public abstract void updateLive(
            @NonNull SceneUpdateLiveReq req,
            @NonNull UpdateLiveCb callback
    );

    public abstract void stopLive(
            @NonNull SceneStopLiveReq req,
            @NonNull StopLiveCb callback
    );

    public abstract void getLiveDetail(
            @NonNull SceneGetLiveDetailReq req,
            @NonNull GetLiveDetailCb callback
    );

    // Java handle to the native implementation; the native object is released once.
    public static final class CppProxy extends com.alibaba.dingpaas.scenelive.SceneliveRpcInterface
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

        private native void createLiveNative(long nativeRef, SceneCreateLiveReq req, CreateLiveCb callback);

        private native void getLiveDetailNative(long nativeRef, SceneGetLiveDetailReq req, GetLiveDetailCb callback);

        private native void getLiveListNative(long nativeRef, SceneGetLiveListReq req, GetLiveListCb callback);

        private native void nativeDestroy(long nativeRef);

        private native void stopLiveNative(long nativeRef, SceneStopLiveReq req, StopLiveCb callback);

        private native void updateLiveNative(long nativeRef, SceneUpdateLiveReq req, UpdateLiveCb callback);

        @Override
        public void createLive(SceneCreateLiveReq req, CreateLiveCb callback) {
            // The request and callback objects are handed to native code as they are, without
            // copying or wrapping on the Java side.
            createLiveNative(this.nativeRef, req, callback);
        }

        @Override
        public void getLiveDetail(SceneGetLiveDetailReq req, GetLiveDetailCb callback) {
            getLiveDetailNative(this.nativeRef, req, callback);
        }

        @Override
        public void getLiveList(SceneGetLiveListReq req, GetLiveListCb callback) {
            getLiveListNative(this.nativeRef, req, callback);
        }

        @Override
        public void stopLive(SceneStopLiveReq req, StopLiveCb callback) {
            stopLiveNative(this.nativeRef, req, callback);
        }

        @Override
        public void updateLive(SceneUpdateLiveReq req, UpdateLiveCb callback) {
            // Same forwarding pattern as the other operations: handle, request and callback go to
            // the native method unchanged.
            updateLiveNative(this.nativeRef, req, callback);
        }
    }
}
