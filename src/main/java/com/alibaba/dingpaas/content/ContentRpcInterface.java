/*
 * Sends content module requests for one feed by id or for a feed list by app id. Each call takes a
 * request and a callback, returns nothing, and delivers its result through the callback. The
 * nested proxy forwards request, callback and its native handle to matching native methods and
 * frees that handle at most once.
 */
package com.alibaba.dingpaas.content;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  content模块提供的业务请求接口定义
 *
 */
public abstract class ContentRpcInterface {


    public abstract void getFeedInfo(GetFeedInfoReq req,
                                        GetFeedInfoCb cb);


    public abstract void getFeedInfoList(GetFeedInfoListReq req,
                                     GetFeedInfoListCb cb);


    public static final class CppProxy extends ContentRpcInterface {

        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Construction fails when the handle is zero.
         */
        public CppProxy(long nativeRef) {
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // Atomic flag guard: the first destroy, explicit or from finalize, releases the handle
            // and later ones do nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            destroy();
            super.finalize();
        }

        @Override
        public void getFeedInfo(GetFeedInfoReq req, GetFeedInfoCb cb) {
            // Neither req nor cb is checked here; both go straight to native code with the handle.
            getFeedInfoNative(this.nativeRef, req, cb);
        }

        @Override
        public void getFeedInfoList(GetFeedInfoListReq req, GetFeedInfoListCb cb) {
            getFeedInfoListNative(this.nativeRef, req, cb);
        }

        private native void nativeDestroy(long nativeRef);

        private native void getFeedInfoNative(long _nativeRef, GetFeedInfoReq req, GetFeedInfoCb cb);

        private native void getFeedInfoListNative(long _nativeRef, GetFeedInfoListReq req, GetFeedInfoListCb cb);
    }
}
