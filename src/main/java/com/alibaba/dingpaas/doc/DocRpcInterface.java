/*
 * Request-and-callback surface for doc RPCs. Each method takes a request object and its matching
 * callback, and CppProxy forwards both, together with its native handle, to a matching native
 * method. The methods return void, so results arrive only through the callback's onSuccess or
 * onError. Instances come from DocModule.getRpcInterface, and destroy releases the handle at most
 * once.
 */
package com.alibaba.dingpaas.doc;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DocRpcInterface {

    /** Construct file */
    public abstract void createDoc(
            CreateDocReq request,
            CreateDocCb cb);

    /** Construct file conversion task */
    public abstract void createDocConversionTask(
            CreateDocConversionTaskReq request,
            CreateDocConversionTaskCb cb);

    /**
    *
    * Request file download via request
    */
    public abstract void downloadDoc(
            DownloadDocReq request,
            DownloadDocCb cb);

    /** Query file information with file id */
    public abstract void getDoc(
            GetDocReq request,
            GetDocCb cb);

    /** Doc engine upload result report */
    public abstract void reportUploadStatus(
            ReportUploadStatusReq request,
            ReportUploadStatusCb cb);

    public static final class CppProxy extends DocRpcInterface
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // Guarding against a zero handle means every forwarded call and nativeDestroy get a
            // nonzero reference.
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
            // AtomicBoolean.getAndSet ensures a single release across an explicit destroy,
            // finalize and concurrent callers.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        /**
         * The createDoc outcome arrives on CreateDocCb as a GroupOneController or a DPSError.
         */
        @Override
        public void createDoc(
                CreateDocReq request,
                CreateDocCb cb)
        {
            createDocNative(nativeRef, request, cb);
        }
        /**
         * Forwards a CreateDocConversionTaskReq, and the callback receives AreaDialogs on success
         * or a DPSError on failure.
         */
        @Override
        public void createDocConversionTask(
                CreateDocConversionTaskReq request,
                CreateDocConversionTaskCb cb)
        {
            createDocConversionTaskNative(nativeRef, request, cb);
        }
        /**
         * DownloadDocReq and DownloadDocCb are passed straight through, and success delivers a
         * DownloadDocResp.
         */
        @Override
        public void downloadDoc(
                DownloadDocReq request,
                DownloadDocCb cb)
        {
            downloadDocNative(nativeRef, request, cb);
        }
        /**
         * Sends a GetDocReq carrying a doc id and a room id, and success delivers a docmodel
         * PermissionHelper to GetDocCb.
         */
        @Override
        public void getDoc(
                GetDocReq request,
                GetDocCb cb)
        {
            getDocNative(nativeRef, request, cb);
        }
        /**
         * On success, reportUploadStatus delivers a docmodel AudioDirs object to
         * ReportUploadStatusCb.
         */
        @Override
        public void reportUploadStatus(
                ReportUploadStatusReq request,
                ReportUploadStatusCb cb)
        {
            reportUploadStatusNative(nativeRef, request, cb);
        }

        /**
         * Each wrapper above forwards to one of these native methods with nativeRef as the first
         * argument. The request and callback references are passed exactly as received, with no
         * null check on the Java side.
         */
        private native void nativeDestroy(long _nativeRef);
        private native void createDocNative(
                long _nativeRef,
                CreateDocReq request,
                CreateDocCb cb);
        private native void createDocConversionTaskNative(
                long _nativeRef,
                CreateDocConversionTaskReq request,
                CreateDocConversionTaskCb cb);
        private native void downloadDocNative(
                long _nativeRef,
                DownloadDocReq request,
                DownloadDocCb cb);
        private native void getDocNative(
                long _nativeRef,
                GetDocReq request,
                GetDocCb cb);
        private native void reportUploadStatusNative(
                long _nativeRef,
                ReportUploadStatusReq request,
                ReportUploadStatusCb cb);
    }
}
