package com.alibaba.dingpaas.chat;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ChatModule {
    public static ChatModule getModule(String uid) {
        return CppProxy.getModule(uid);
    }

    public static DPSModuleInfo getModuleInfo() {
        return CppProxy.getModuleInfo();
    }

    public abstract ChatExtInterface getExtInterface();

    public abstract ChatRpcInterface getRpcInterface();

    public abstract String getUid();

    public static final class CppProxy extends ChatModule {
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
            // Only the first destroy call frees the native module, because getAndSet returns the
            // previous flag.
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

        public static native ChatModule getModule(String uid);

        public static native DPSModuleInfo getModuleInfo();

        @Override
        public ChatExtInterface getExtInterface() {
            // Each call asks the native side again; this proxy caches neither interface nor the
            // uid.
            return getExtInterfaceNative(this.nativeRef);
        }
        private native ChatExtInterface getExtInterfaceNative(long nativeRef);

        @Override
        public ChatRpcInterface getRpcInterface() {
            return getRpcInterfaceNative(this.nativeRef);
        }
        private native ChatRpcInterface getRpcInterfaceNative(long nativeRef);

        @Override
        public String getUid() {
            return getUidNative(this.nativeRef);
        }
        private native String getUidNative(long nativeRef);
    }
}
