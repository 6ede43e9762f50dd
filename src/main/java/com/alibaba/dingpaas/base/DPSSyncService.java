package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DPSSyncService {
    public abstract boolean addBizEventListener(int bizType, DPSSyncPlusBizEventListener listener);
    public abstract boolean removeBizEventListener(int bizType, DPSSyncPlusBizEventListener listener);
    public abstract boolean addTopicEventListener(String topicId, DPSSyncPlusTopicEventListener listener);
    public abstract boolean removeTopicEventListener(String topicId, DPSSyncPlusTopicEventListener listener);
    public abstract boolean addDataHandler(int bizType, DPSSyncPlusPackageDataHandler handler);
    public abstract boolean removeDataHandler(int bizType, DPSSyncPlusPackageDataHandler handler);

    public static final class CppProxy extends DPSSyncService {
        /**
         * Handle for the native object; every native call on this proxy receives it as its first
         * argument.
         */
        public final long nativeRef;
        /**
         * Set to true by the first destroy call, so later calls, including the one from finalize,
         * skip nativeDestroy.
         */
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is rejected here, so a constructed proxy always holds a nonzero
            // nativeRef.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void destroy() {
            // getAndSet returns the old flag atomically, so only one caller sees false and frees
            // the native object, even if two threads call destroy together.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            // Releases the native object when the proxy is collected if destroy was never called;
            // otherwise the flag makes this a no-op.
            destroy();
            super.finalize();
        }

        /**
         * The boolean is passed back unchanged from the native method, as in the other five add
         * and remove methods.
         */
        @Override
        public boolean addBizEventListener(int bizType, DPSSyncPlusBizEventListener listener) {
            return addSyncBizEventListenerNative(this.nativeRef, bizType, listener);
        }
        private native boolean addSyncBizEventListenerNative(long nativeRef, int bizType, DPSSyncPlusBizEventListener listener);

        @Override
        public boolean removeBizEventListener(int bizType, DPSSyncPlusBizEventListener listener) {
            return removeSyncBizEventListenerNative(this.nativeRef, bizType, listener);
        }
        private native boolean removeSyncBizEventListenerNative(long nativeRef, int bizType, DPSSyncPlusBizEventListener listener);

        @Override
        public boolean addTopicEventListener(String topicId, DPSSyncPlusTopicEventListener listener) {
            return addSyncTopicEventListenerNative(this.nativeRef, topicId, listener);
        }
        private native boolean addSyncTopicEventListenerNative(long nativeRef, String topicId, DPSSyncPlusTopicEventListener listener);

        @Override
        public boolean removeTopicEventListener(String topicId, DPSSyncPlusTopicEventListener listener) {
            return removeSyncTopicEventListenerNative(this.nativeRef, topicId, listener);
        }
        private native boolean removeSyncTopicEventListenerNative(long nativeRef, String topicId, DPSSyncPlusTopicEventListener listener);

        @Override
        public boolean addDataHandler(int bizType, DPSSyncPlusPackageDataHandler handler) {
            return addSyncDataHandlerNative(this.nativeRef, bizType, handler);
        }
        private native boolean addSyncDataHandlerNative(long nativeRef, int bizType, DPSSyncPlusPackageDataHandler handler);

        @Override
        public boolean removeDataHandler(int bizType, DPSSyncPlusPackageDataHandler handler) {
            return removeSyncDataHandlerNative(this.nativeRef, bizType, handler);
        }
        private native boolean removeSyncDataHandlerNative(long nativeRef, int bizType, DPSSyncPlusPackageDataHandler handler);
    }
}
