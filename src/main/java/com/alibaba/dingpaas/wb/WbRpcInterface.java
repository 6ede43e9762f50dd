package com.alibaba.dingpaas.wb;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Ten whiteboard RPC operations, each taking a request object and a callback and returning
 * nothing, so outcomes reach the caller only through the callback's onError or onSuccess. CppProxy
 * implements every one by passing its nativeRef, the request and the callback unchanged to a
 * matching private native method, and no request field is read or checked in Java. A proxy is
 * built around a nonzero handle, and destroy, whether called directly or from finalize, frees that
 * handle once.
 */
public abstract class WbRpcInterface {
    public abstract void createWhiteboard(CreateWhiteboardReq req, CreateWhiteboardCb cb);
    public abstract void deleteWhiteboardDoc(DeleteWhiteboardDocReq req, DeleteWhiteboardDocCb cb);
    public abstract void deleteWhiteboardPage(DeleteWhiteboardPageReq req, DeleteWhiteboardPageCb cb);
    public abstract void getWhiteboardPageInfo(GetWhiteboardPageInfoReq req, GetWhiteboardPageInfoCb cb);
    public abstract void openWhiteboard(OpenWhiteboardReq req, OpenWhiteboardCb cb);
    public abstract void pauseWhiteboardRecording(PauseWhiteboardRecordingReq req, PauseWhiteboardRecordingCb cb);
    public abstract void reportWhiteboardPageOperate(ReportWhiteboardPageOperateReq req, ReportWhiteboardPageOperateCb cb);
    public abstract void resumeWhiteboardRecording(ResumeWhiteboardRecordingReq req, ResumeWhiteboardRecordingCb cb);
    public abstract void startWhiteboardRecording(StartWhiteboardRecordingReq req, StartWhiteboardRecordingCb cb);
    public abstract void stopWhiteboardRecording(StopWhiteboardRecordingReq req, StopWhiteboardRecordingCb cb);

    /**
     * Holds the native handle in a final field; the destroyed flag records whether that handle has
     * been released.
     */
    public static final class CppProxy extends WbRpcInterface
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);
        public CppProxy(long nativeRef)
        {
            // A zero handle fails here instead of in a later native call; new CppProxy(0) throws
            // with the message nativeRef is zero.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy()
        {
            // The atomic swap returns the old flag: the first call sees false and releases, and
            // every later call sees true and does nothing.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws java.lang.Throwable
        {
            // Ties native release to garbage collection for proxies never destroyed explicitly;
            // because destroy checks the flag, an earlier explicit release is not repeated.
            destroy();
            super.finalize();
        }

        @Override
        public void createWhiteboard(CreateWhiteboardReq req, CreateWhiteboardCb cb)
        {
            // The callback object itself goes to native code; since this method returns void, the
            // AreaDialogs result can only come back through cb.
            createWhiteboardNative(this.nativeRef, req, cb);
        }

        @Override
        public void deleteWhiteboardDoc(DeleteWhiteboardDocReq req, DeleteWhiteboardDocCb cb)
        {
            // Both ids go through as stored, so a request made with the no-arg constructor sends
            // two empty strings.
            deleteWhiteboardDocNative(this.nativeRef, req, cb);
        }

        @Override
        public void deleteWhiteboardPage(DeleteWhiteboardPageReq req, DeleteWhiteboardPageCb cb)
        {
            // deletePageNum is forwarded without a range check; a default request, for example,
            // sends an empty whiteboard id and page 0.
            deleteWhiteboardPageNative(this.nativeRef, req, cb);
        }

        @Override
        public void getWhiteboardPageInfo(GetWhiteboardPageInfoReq req, GetWhiteboardPageInfoCb cb)
        {
            // isGenerateUrl is never read here; it reaches the native call inside req.
            getWhiteboardPageInfoNative(this.nativeRef, req, cb);
        }

        @Override
        public void openWhiteboard(OpenWhiteboardReq req, OpenWhiteboardCb cb)
        {
            openWhiteboardNative(this.nativeRef, req, cb);
        }

        @Override
        public void pauseWhiteboardRecording(PauseWhiteboardRecordingReq req, PauseWhiteboardRecordingCb cb)
        {
            pauseWhiteboardRecordingNative(this.nativeRef, req, cb);
        }

        @Override
        public void reportWhiteboardPageOperate(ReportWhiteboardPageOperateReq req, ReportWhiteboardPageOperateCb cb)
        {
            reportWhiteboardPageOperateNative(this.nativeRef, req, cb);
        }

        @Override
        public void resumeWhiteboardRecording(ResumeWhiteboardRecordingReq req, ResumeWhiteboardRecordingCb cb)
        {
            resumeWhiteboardRecordingNative(this.nativeRef, req, cb);
        }

        @Override
        public void startWhiteboardRecording(StartWhiteboardRecordingReq req, StartWhiteboardRecordingCb cb)
        {
            // docKey travels inside req unchanged; an empty key from the no-arg constructor is not
            // rejected here.
            startWhiteboardRecordingNative(this.nativeRef, req, cb);
        }

        @Override
        public void stopWhiteboardRecording(StopWhiteboardRecordingReq req, StopWhiteboardRecordingCb cb)
        {
            stopWhiteboardRecordingNative(this.nativeRef, req, cb);
        }

        /**
         * Each native method takes the handle as an explicit first argument, followed by req and
         * cb in the same order as its public wrapper.
         */
        private native void nativeDestroy(long nativeRef);
        private native void createWhiteboardNative(long nativeRef, CreateWhiteboardReq req, CreateWhiteboardCb cb);
        private native void deleteWhiteboardDocNative(long nativeRef, DeleteWhiteboardDocReq req, DeleteWhiteboardDocCb cb);
        private native void deleteWhiteboardPageNative(long nativeRef, DeleteWhiteboardPageReq req, DeleteWhiteboardPageCb cb);
        private native void getWhiteboardPageInfoNative(long nativeRef, GetWhiteboardPageInfoReq req, GetWhiteboardPageInfoCb cb);
        private native void openWhiteboardNative(long nativeRef, OpenWhiteboardReq req, OpenWhiteboardCb cb);
        private native void pauseWhiteboardRecordingNative(long nativeRef, PauseWhiteboardRecordingReq req, PauseWhiteboardRecordingCb cb);
        private native void reportWhiteboardPageOperateNative(long nativeRef, ReportWhiteboardPageOperateReq req, ReportWhiteboardPageOperateCb cb);
        private native void resumeWhiteboardRecordingNative(long nativeRef, ResumeWhiteboardRecordingReq req, ResumeWhiteboardRecordingCb cb);
        private native void startWhiteboardRecordingNative(long nativeRef, StartWhiteboardRecordingReq req, StartWhiteboardRecordingCb cb);
        private native void stopWhiteboardRecordingNative(long nativeRef, StopWhiteboardRecordingReq req, StopWhiteboardRecordingCb cb);
    }
}
