/*
 * Sends RPC requests and subscriptions through native code. request hands a name, raw bytes, a
 * DPSRpcRequestHeader and a DPSRpcRequestListener to the native side, and the response header and
 * bytes or a DPSError come back through that listener. subscribe registers a DPSPushListener under
 * a name, and that listener then gets pushed bytes together with a DPSPushAckStatus.
 */
package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DPSRpcService {

    /**
    rpc request
     **/
    abstract public void request(String name, byte[] data, DPSRpcRequestHeader rpcHeader, DPSRpcRequestListener listener);

    /**
    rpc subscribe
     **/
    abstract public void subscribe(String name, DPSPushListener listener);

    public static final class CppProxy extends DPSRpcService
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);
        public void destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        public void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        /**
         * The abstract declaration calls the first parameter name, and here it is called method;
         * the same string is forwarded unchanged along with the listener.
         */
        @Override
        public void request(String method, byte[] data, DPSRpcRequestHeader rpcHeader, DPSRpcRequestListener listener)
        {
            requestNative(this.nativeRef, method, data, rpcHeader, listener);
        }
        private native void requestNative(long _nativeRef, String method, byte[] data, DPSRpcRequestHeader rpcHeader, DPSRpcRequestListener listener);

        /**
         * topic is the name parameter of subscribe, and it is forwarded unchanged with the
         * listener.
         */
        @Override
        public void subscribe(String topic, DPSPushListener listener)
        {
            subscribeNative(this.nativeRef, topic, listener);
        }
        private native void subscribeNative(long _nativeRef, String topic, DPSPushListener listener);
    }
}
