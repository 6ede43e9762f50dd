/*
 * Receives the result of fetching an authentication token: one method gets the token, the other an
 * error code and message. CppProxy lets a callback held on the native side be invoked from Java,
 * forwarding each call with its native handle, and releases that native callback at most once.
 */
package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * token更新回调函数
 */
public abstract class DPSAuthTokenGotCallback {
  /**
   * 获取token执行成功回调
   * @param auth 认证token
   */
  public abstract void onSuccess(DPSAuthToken auth);

  /**
   * 获取token执行失败回调
   * @param errcode 错误码
   * @param errmsg 错误信息
   */
  public abstract void onFailure(int errcode, String errmsg);

  public static final class CppProxy extends DPSAuthTokenGotCallback
  {
    public final long nativeRef;
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public CppProxy(long nativeRef)
    {
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    public void destroy()
    {
      // Only the first destroy, explicit or from finalize, calls nativeDestroy.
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
    public void onFailure(int errcode, String errmsg)
    {
      onFailureNative(this.nativeRef, errcode, errmsg);
    }
    private native void onFailureNative(long _nativeRef, int errcode, String errmsg);

    @Override
    public void onSuccess(DPSAuthToken auth)
    {
      onSuccessNative(this.nativeRef, auth);
    }
    private native void onSuccessNative(long _nativeRef, DPSAuthToken auth);

    private native void nativeDestroy(long nativeRef);
  }
}
