/*
 * Entry point for the live scene: the static getModule and getModuleInfo go straight to native
 * statics, and the returned module hands out its uid, ext interface and RPC interface. CppProxy
 * implements each abstract getter by passing its stored nativeRef to a matching private native
 * method, so every call crosses into native code. Nothing in Java checks destroyed before these
 * calls, so callers must stop using a proxy once destroy has run.
 */
package com.alibaba.dingpaas.scenelive;

import androidx.annotation.NonNull;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SceneliveModule {

    public abstract @NonNull String getUid();

    public abstract @NonNull SceneliveExtInterface getExtInterface();

    public abstract @NonNull SceneliveRpcInterface getRpcInterface();

    public static @NonNull SceneliveModule getModule(
            @NonNull String uid
    ) {
        // The uid is handed to native code unchanged; the Java side keeps no module cache.
        return com.alibaba.dingpaas.scenelive.SceneliveModule.CppProxy.getModule(uid);
    }

    public static @NonNull DPSModuleInfo getModuleInfo() {
        return com.alibaba.dingpaas.scenelive.SceneliveModule.CppProxy.getModuleInfo();
    }


    // Java handle to the native implementation; the native object is released once.
    public static final class CppProxy extends com.alibaba.dingpaas.scenelive.SceneliveModule
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // Rejecting zero means each proxy always carries a handle to pass to the native
            // getters.
            if (nativeRef == 0L) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // The atomic flip keeps an explicit destroy and the later finalize from releasing the
            // native object twice.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        @Override
        public void finalize() throws Throwable {
            // Lets garbage collection release the native object when no one called destroy; after
            // an explicit destroy this is a no-op.
            destroy();
            super.finalize();
        }

        private native SceneliveExtInterface getExtInterfaceNative(long nativeRef);

        public static native SceneliveModule getModule(String uid);

        public static native DPSModuleInfo getModuleInfo();

        private native SceneliveRpcInterface getRpcInterfaceNative(long nativeRef);

        private native String getUidNative(long nativeRef);

        private native void nativeDestroy(long nativeRef);

        @Override
        public SceneliveExtInterface getExtInterface() {
            // Each call asks native code again, so repeated calls are not served from a Java-side
            // field.
            return getExtInterfaceNative(this.nativeRef);
        }

        @Override
        public SceneliveRpcInterface getRpcInterface() {
            return getRpcInterfaceNative(this.nativeRef);
        }

        @Override
        public String getUid() {
            return getUidNative(this.nativeRef);
        }
    }
}
