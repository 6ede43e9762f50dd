/*
 * Declares room extension operations and bridges them to native code. The operations create and
 * destroy RTC conferences, live streams, whiteboards and chats, read two strings and register a
 * notification listener. CppProxy is the concrete form: each public method passes its arguments
 * unchanged, together with the stored nativeRef, to a matching private native method. Request
 * methods return void and give their callback to the native side, which reports results through
 * it. The proxy owns one native handle, which release frees at most once.
 */
package com.alibaba.dingpaas.room;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Abstract so that callers depend only on these operations; RoomModule.getExtInterface returns an
 * instance of this type from native code.
 */
public abstract class RoomExtInterface {

    public abstract void createRtc(CreateRtcReq req, CreateRtcCb cb);

    public abstract void destroyRtc(DestroyRtcReq req, DestroyRtcCb cb);

    public abstract void createLive(CreateLiveReq req, CreateLiveCb cb);

    public abstract void destroyLive(DestroyLiveReq req, DestroyLiveCb cb);

    public abstract void createWhiteboard(CreateWhiteboardReq req, CreateWhiteboardCb cb);

    public abstract void destroyWhiteboard(DestroyWhiteboardReq req, DestroyWhiteboardCb cb);

    public abstract void createChat(CreateChatReq req, CreateChatCb cb);

    public abstract void destroyChat(DestroyChatReq req, DestroyChatCb cb);

    public abstract String getQueenLiteSecret();

    public abstract String getQueenProSecret();

    public abstract void setListener(String name, RoomNotificationListener listener);

    /**
     * Wraps a native object identified by nativeRef; all behaviour lives in the native methods it
     * calls.
     */
    public static final class CppProxy extends RoomExtInterface {
        /**
         * Starts false and becomes true on the first release; getAndSet is used so that concurrent
         * releases cannot both free the handle.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);
        /**
         * Opaque native handle; the Java side only stores it and passes it back to native calls.
         */
        public final long nativeRef;

        /**
         * A zero handle throws RuntimeException before any field is set, so every constructed
         * proxy holds a nonzero nativeRef; new CppProxy(0L) fails, while new CppProxy(5L) stores
         * 5.
         */
        public CppProxy(long nativeRef) {
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            } else {
                this.nativeRef = nativeRef;
            }
        }

        /**
         * Calls release when the proxy is collected, so the native object is freed even if callers
         * never release it; the destroyed flag prevents a second free after an explicit release.
         */
        @Override
        public void finalize() throws Throwable {
            this.release();
            super.finalize();
        }

        /**
         * The first call sees getAndSet return false and frees the handle. Later calls see true
         * and do nothing, whether they come from user code or finalize. None of the forwarding
         * methods check destroyed, so callers must not use the proxy after release.
         */
        public void release() {
            if (!this.destroyed.getAndSet(true)) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object behind nativeRef; it is reached only through release.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * Returns immediately to the caller; the outcome arrives through cb's onSuccess or
         * onError, which are called from the native side.
         */
        @Override
        public void createRtc(CreateRtcReq req, CreateRtcCb cb) {
            this.createRtcNative(this.nativeRef, req, cb);
        }

        private native void createRtcNative(long nativeRef, CreateRtcReq req, CreateRtcCb cb);

        @Override
        public void destroyRtc(DestroyRtcReq req, DestroyRtcCb cb) {
            this.destroyRtcNative(this.nativeRef, req, cb);
        }

        private native void destroyRtcNative(long nativeRef, DestroyRtcReq req, DestroyRtcCb cb);

        @Override
        public void createLive(CreateLiveReq req, CreateLiveCb cb) {
            this.createLiveNative(this.nativeRef, req, cb);
        }

        private native void createLiveNative(long nativeRef, CreateLiveReq req, CreateLiveCb cb);

        @Override
        public void destroyLive(DestroyLiveReq req, DestroyLiveCb cb) {
            this.destroyLiveNative(this.nativeRef, req, cb);
        }

        private native void destroyLiveNative(long nativeRef, DestroyLiveReq req, DestroyLiveCb cb);

        @Override
        public void createWhiteboard(CreateWhiteboardReq req, CreateWhiteboardCb cb) {
            this.createWhiteboardNative(this.nativeRef, req, cb);
        }

        private native void createWhiteboardNative(long nativeRef, CreateWhiteboardReq req, CreateWhiteboardCb cb);

        @Override
        public void destroyWhiteboard(DestroyWhiteboardReq req, DestroyWhiteboardCb cb) {
            this.destroyWhiteboardNative(this.nativeRef, req, cb);
        }

        private native void destroyWhiteboardNative(long nativeRef, DestroyWhiteboardReq req, DestroyWhiteboardCb cb);

        @Override
        public void createChat(CreateChatReq req, CreateChatCb cb) {
            this.createChatNative(this.nativeRef, req, cb);
        }

        private native void createChatNative(long nativeRef, CreateChatReq req, CreateChatCb cb);

        @Override
        public void destroyChat(DestroyChatReq req, DestroyChatCb cb) {
            this.destroyChatNative(this.nativeRef, req, cb);
        }

        private native void destroyChatNative(long nativeRef, DestroyChatReq req, DestroyChatCb cb);

        /**
         * Returns whatever string the native side gives for this handle; this wrapper does no
         * caching or null handling.
         */
        @Override
        public String getQueenLiteSecret() {
            return this.getQueenLiteSecretNative(this.nativeRef);
        }

        private native String getQueenLiteSecretNative(long nativeRef);

        @Override
        public String getQueenProSecret() {
            return this.getQueenProSecretNative(this.nativeRef);
        }

        private native String getQueenProSecretNative(long nativeRef);

        /**
         * Passes the name and the listener straight to native code; how repeated names or a null
         * listener are handled is decided there.
         */
        @Override
        public void setListener(String name, RoomNotificationListener listener) {
            this.setListenerNative(this.nativeRef, name, listener);
        }

        private native void setListenerNative(long nativeRef, String name, RoomNotificationListener listener);
    }
}
