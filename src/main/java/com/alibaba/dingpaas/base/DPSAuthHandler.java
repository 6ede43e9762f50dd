/*
 * Supplies, for authentication, a listener and a map of registration request headers. Either
 * getter can be implemented in Java, or CppProxy can wrap a native object by its handle and
 * forward both getters to native methods. The proxy frees its native object at most once, through
 * destroy or finalization.
 */
package com.alibaba.dingpaas.base;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 认证处理类
 */
public abstract class DPSAuthHandler {
  /**
   * 获取认证监听器
   * @return 认证监听器
   */
  public abstract DPSAuthListener getAuthListener();

  /**
   * 注册请求头
   * @return 注册请求头
   */
  public abstract HashMap<String, String> getRegHeader();

  public static final class CppProxy extends DPSAuthHandler
  {
    public final long nativeRef;
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public CppProxy(long nativeRef)
    {
      // A zero handle is rejected here, so every later native call receives a nonzero handle.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    public void destroy()
    {
      if (destroyed.getAndSet(true)) return;
      nativeDestroy(this.nativeRef);
    }

    @Override
    public void finalize() throws java.lang.Throwable
    {
      destroy();
      super.finalize();
    }

    @Override
    public DPSAuthListener getAuthListener()
    {
      return onGetAuthListenerNative(this.nativeRef);
    }
    private native DPSAuthListener onGetAuthListenerNative(long _nativeRef);

    @Override
    public HashMap<String, String> getRegHeader()
    {
      return onGetRegHeaderNative(this.nativeRef);
    }
    private native HashMap<String, String> onGetRegHeaderNative(long _nativeRef);

    private native void nativeDestroy(long nativeRef);
  }
}
