/*
 * Defines five callback-based model operations: create, list, download, delete and answerUpload.
 * Each takes a request object and a matching callback that has onSuccess and onError. Every method
 * returns void, so results reach the caller through the callback. CppProxy passes its native
 * handle, the request and the callback straight to a private native method and does no work in
 * Java.
 */
package com.alibaba.dingpaas.meta_ai;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MetaAiRpcInterface {
    abstract public void create(CreateModelReq req, CreateCb callback);
    abstract public void list(ListModelReq req, ListCb callback);
    abstract public void download(DownloadModelReq req, DownloadCb callback);
    abstract public void delete(DeleteModelReq req, DeleteCb callback);
    abstract public void answerUpload(AnswerUploadReq req, AnswerUploadCb callback);

    public static final class CppProxy extends MetaAiRpcInterface
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // Zero is refused so that no proxy forwards a null native handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // Only the first caller sees false from getAndSet and reaches nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            // Releases the handle if destroy was never called. Because the atomic flag is already
            // set after an explicit destroy, the release does not happen twice.
            destroy();
            super.finalize();
        }


        @Override
        public void create(CreateModelReq req, CreateCb callback)
        {
            // Neither req nor callback is checked in Java; both go to native code as given.
            createNative(this.nativeRef, req, callback);
        }
        private native void createNative(long _nativeRef, CreateModelReq req, CreateCb callback);

        @Override
        public void list(ListModelReq req, ListCb callback)
        {
            // The task id list in req goes to native code without being copied here.
            listNative(this.nativeRef, req, callback);
        }
        private native void listNative(long _nativeRef, ListModelReq req, ListCb callback);

        @Override
        public void download(DownloadModelReq req, DownloadCb callback)
        {
            // Forwards the ossObject request and the callback with the handle.
            downloadNative(this.nativeRef, req, callback);
        }
        private native void downloadNative(long _nativeRef, DownloadModelReq req, DownloadCb callback);

        @Override
        public void delete(DeleteModelReq req, DeleteCb callback)
        {
            // Deletion is forwarded the same way, with no Java-side state change.
            deleteNative(this.nativeRef, req, callback);
        }
        private native void deleteNative(long _nativeRef, DeleteModelReq req, DeleteCb callback);

        @Override
        public void answerUpload(AnswerUploadReq req, AnswerUploadCb callback)
        {
            // The answer upload request and its callback are handed to native code unchanged.
            answerUploadNative(this.nativeRef, req, callback);
        }
        private native void answerUploadNative(long _nativeRef, AnswerUploadReq req, AnswerUploadCb callback);

        /**
         * Called only from destroy, which guards it with the destroyed flag.
         */
        private native void nativeDestroy(long nativeRef);
    }
}
