/*
 * Manages extra string entries looked up by key, held in a native object. CppProxy forwards
 * setKey, getKey, removeKey and clear to native methods, each with its native handle, and keeps no
 * entries in Java. A proxy needs a nonzero handle and frees it at most once, through destroy or
 * finalization.
 */
package com.alibaba.dingpaas.tordario;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extra information management.
 */
public abstract class TordarioExtInfo {
    /**
     * Despite its name, setKey takes both a key and the value paired with it.
     */
    abstract public void setKey(String key, String value);

    abstract public String getKey(String key);

    abstract public void removeKey(String key);

    abstract public void clear();

    public static final class CppProxy extends TordarioExtInfo
    {
        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef)
        {
            // Zero is refused so that no native call receives a null handle.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            boolean destroyed = this.destroyed.getAndSet(true);
            // Only the first call to see false from getAndSet frees the native object.
            if (!destroyed) nativeDestroy(this.nativeRef);
        }
        @Override
        public void finalize() throws java.lang.Throwable {
            destroy();
            // Runs after destroy, so a handle already released by the owner is not freed again.
            super.finalize();
        }

        @Override
        public void setKey(String key, String value)
        {
            setKeyNative(this.nativeRef, key, value);
        }
        private native void setKeyNative(long _nativeRef, String key, String value);

        @Override
        public String getKey(String key)
        {
            // Returns whatever native code gives for the key; no Java fallback is applied.
            return getKeyNative(this.nativeRef, key);
        }
        private native String getKeyNative(long _nativeRef, String key);

        @Override
        public void removeKey(String key)
        {
            // The key goes to native code unchecked.
            removeKeyNative(this.nativeRef, key);
        }
        private native void removeKeyNative(long _nativeRef, String key);

        @Override
        public void clear()
        {
            // Only the handle is passed; clear has no arguments of its own.
            clearNative(this.nativeRef);
        }
        private native void clearNative(long _nativeRef);

        private native void nativeDestroy(long nativeRef);
    }
}
