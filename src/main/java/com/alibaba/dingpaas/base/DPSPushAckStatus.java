/*
 * Lets a push receiver report the outcome of a pushed message to native code: success, exception,
 * invalid, or an explicit int status. A DPSPushListener receives one of these together with the
 * data in onPush. CppProxy forwards each call with its native handle and frees that handle at most
 * once.
 */
package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DPSPushAckStatus {

    abstract public void ackSuccess();
    abstract public void ackException();
    abstract public void ackInvalid();
    /**
     * The parameter is called status here and code in the CppProxy override; in both, the same int
     * reaches ackStatusNative unchanged.
     */
    abstract public void ackStatus(int status);

    /**
     * Holds a non-zero native handle fixed at construction, which every ack method forwards with
     * its call.
     */
    public static final class CppProxy extends DPSPushAckStatus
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
            // The first destroy wins the atomic swap and frees the native ack object; repeat calls
            // do nothing.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        public void finalize() throws Throwable
        {
            destroy();
            super.finalize();
        }

        @Override
        public void ackSuccess()
        {
            ackSuccessNative(this.nativeRef);
        }
        private native void ackSuccessNative(long _nativeRef);

        @Override
        public void ackException()
        {
            ackExceptionNative(this.nativeRef);
        }
        private native void ackExceptionNative(long _nativeRef);

        @Override
        public void ackInvalid()
        {
            ackInvalidNative(this.nativeRef);
        }
        private native void ackInvalidNative(long _nativeRef);

        @Override
        public void ackStatus(int code)
        {
            ackStatusNative(this.nativeRef, code);
        }
        private native void ackStatusNative(long _nativeRef, int code);
    }

}
