/*
 * Entry point for the class scene: the static getModule and getModuleInfo go straight to native
 * statics, and the returned module hands out its uid, ext interface and RPC interface. CppProxy
 * implements each abstract getter by passing its stored nativeRef to a matching private native
 * method, so every call crosses into native code rather than reading a Java field. Nothing in Java
 * checks destroyed before these calls, so callers must stop using a proxy once destroy has run.
 */
package com.alibaba.dingpaas.sceneclass;

import androidx.annotation.NonNull;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SceneclassModule {

    public abstract @NonNull String getUid();

    public abstract @NonNull SceneclassExtInterface getExtInterface();

    public abstract @NonNull SceneclassRpcInterface getRpcInterface();

    public static @NonNull SceneclassModule getModule(
            @NonNull String uid
    ) {
        // The uid is handed to native code unchanged; the Java side does no lookup or caching of
        // modules.
        return com.alibaba.dingpaas.sceneclass.SceneclassModule.CppProxy.getModule(uid);
    }

    public static @NonNull DPSModuleInfo getModuleInfo() {
        return com.alibaba.dingpaas.sceneclass.SceneclassModule.CppProxy.getModuleInfo();
    }


    // Java handle to the native implementation; the native object is released once.
    public static final class CppProxy extends com.alibaba.dingpaas.sceneclass.SceneclassModule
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

        private native SceneclassExtInterface getExtInterfaceNative(long nativeRef);

        public static native SceneclassModule getModule(String uid);

        public static native DPSModuleInfo getModuleInfo();

        private native SceneclassRpcInterface getRpcInterfaceNative(long nativeRef);

        private native String getUidNative(long nativeRef);

        private native void nativeDestroy(long nativeRef);

        @Override
        public SceneclassExtInterface getExtInterface() {
            // Each call asks native code again, so repeated calls are not served from a Java-side
            // field.
            return getExtInterfaceNative(this.nativeRef);
        }

        @Override
        public SceneclassRpcInterface getRpcInterface() {
            return getRpcInterfaceNative(this.nativeRef);
        }

        @Override
        public String getUid() {
            return getUidNative(this.nativeRef);
        }
    }
}
