/*
 * Entry point for the room feature. The static getModule looks up a RoomModule for an app key
 * through native code, and the returned object gives access to the RPC and extension interfaces
 * and the current user id. CppProxy holds the native handle and frees it once, guarded by an
 * atomic flag, through release or finalize.
 */
package com.alibaba.dingpaas.room;

import com.alibaba.dingpaas.base.DPSModuleInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class RoomModule {

    public abstract RoomRpcInterface getRpcInterface();

    public abstract RoomExtInterface getExtInterface();


    public abstract String getUid();


    /**
     * Delegates to a static native method; the module object returned for a given appKey is built
     * on the native side.
     */
    public static RoomModule getModule(String appKey){
        return RoomModule.CppProxy.getModule(appKey);
    }

    /**
     * Static module metadata, also produced entirely by native code.
     */
    public static DPSModuleInfo getModuleInfo(){
        return RoomModule.CppProxy.getModuleInfo();
    }


    public static final class CppProxy extends RoomModule {
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public final long nativeRef;

        /**
         * Rejects a zero handle with RuntimeException, so every live proxy has a nonzero
         * nativeRef.
         */
        public CppProxy(long nativeRef) {
            if (nativeRef == 0)
                throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Only the first caller flips destroyed and frees the native module; repeat or concurrent
         * calls do nothing.
         */
        public void release() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef);
            }
        }

        private native void nativeDestroy(long nativeRef);

        public static native RoomModule getModule(String appKey);

        public static native DPSModuleInfo getModuleInfo();

        @Override
        public void finalize() throws Throwable {
            release();
            super.finalize();
        }

        /**
         * Each call asks native code for the interface object; this wrapper keeps no reference of
         * its own.
         */
        @Override
        public RoomRpcInterface getRpcInterface() {
            return getRpcInterfaceNative(nativeRef);
        }

        private native RoomRpcInterface getRpcInterfaceNative(long nativeRef);

        @Override
        public RoomExtInterface getExtInterface() {
            return getExtInterfaceNative(nativeRef);
        }

        private native RoomExtInterface getExtInterfaceNative(long nativeRef);

        @Override
        public String getUid() {
            return getUidNative(nativeRef);
        }

        private native String getUidNative(long nativeRef);

    }



}
