/*
 * Exposes the authentication service: listener registration, connection and network queries,
 * login, logout and kickout. CppProxy backs the abstract API by passing its stored native handle,
 * plus the caller's arguments, to a matching private native method, so results and callbacks come
 * from the native side. Logout and kickout report their outcome through the listener argument
 * rather than a return value. The proxy's native object is freed at most once, either by an
 * explicit destroy or when finalization runs.
 */
package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 认证服务类
 */
public abstract class DPSAuthService {
  /**
   * 添加认证监听器
   * @param listener 认证监听接口
   * @return true为添加成功，false为失败
   */
  public abstract boolean addListener(DPSAuthListener listener);

  /**
   * 获取物理链路状态
   * @return 物理链路状态
   */
  public abstract DPSConnectionStatus getConnectionStatus();

  /**
   * 获取当前登录网络类型
   * @return 网络类型
   */
  public abstract DPSNetType getNetType();

  /**
   * 获取本地登录状态
   * @return true为已本地登录，false为未登录
   */
  public abstract boolean isLocalLogin();

  /**
   * 网络是否可用
   * @return true为可用，false为不可用
   */
  public abstract boolean isNetworkAvailable();

  /**
   * 根据原因踢下线
   * @param statusCode 状态码
   * @param reason 原因
   * @param listener 踢下线回调函数
   */
  public abstract void kickout(int statusCode, String reason, DPSKickoutListener listener);

  /**
   * 登录
   */
  public abstract void login();

  /**
   * 登出
   * @param listener 登出回调函数
   */
  public abstract void logout(DPSLogoutListener listener);

  /**
   * 移除所有监听
   */
  public abstract void removeAllListeners();

  /**
   * 移除单一监听
   * @param listener 认证监听接口
   * @return true为移除成功，false为失败
   */
  public abstract boolean removeListener(DPSAuthListener listener);

  public static final class CppProxy extends DPSAuthService
  {
    /**
     * Handle of the native service object, fixed at construction and passed as the first argument
     * of every native call.
     */
    public final long nativeRef;
    /**
     * Set once destroy has run, so the native object is never released twice.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public CppProxy(long nativeRef)
    {
      // Rejects a zero handle so no proxy exists without a native object.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    @Override
    public void finalize() throws java.lang.Throwable
    {
      // Releases the native object if the caller never called destroy; otherwise destroy's flag
      // turns this into a no-op.
      destroy();
      super.finalize();
    }

    public void destroy()
    {
      // getAndSet flips the flag atomically, so only the first of repeated or concurrent destroy
      // calls reaches nativeDestroy; destroy followed by finalize frees once.
      if (destroyed.getAndSet(true)) return;
      nativeDestroy(this.nativeRef);
    }

    @Override
    public boolean addListener(DPSAuthListener listener)
    {
      return addListenerNative(this.nativeRef, listener);
    }
    private native boolean addListenerNative(long _nativeRef, DPSAuthListener listener);

    @Override
    public DPSConnectionStatus getConnectionStatus()
    {
      return getConnectionStatusNative(this.nativeRef);
    }
    private native DPSConnectionStatus getConnectionStatusNative(long _nativeRef);

    @Override
    public DPSNetType getNetType()
    {
      return getNetTypeNative(this.nativeRef);
    }
    private native DPSNetType getNetTypeNative(long _nativeRef);

    @Override
    public boolean isLocalLogin()
    {
      return isLocalLoginNative(this.nativeRef);
    }
    private native boolean isLocalLoginNative(long _nativeRef);

    @Override
    public boolean isNetworkAvailable()
    {
      return isNetworkAvailableNative(this.nativeRef);
    }
    private native boolean isNetworkAvailableNative(long _nativeRef);

    @Override
    public void kickout(int statusCode, String reason, DPSKickoutListener listener)
    {
      // The method returns nothing, so the kickout result can only be reported through listener.
      kickoutNative(this.nativeRef, statusCode, reason, listener);
    }
    private native void kickoutNative(long _nativeRef, int statusCode, String reason, DPSKickoutListener listener);

    @Override
    public void login()
    {
      loginNative(this.nativeRef);
    }
    private native void loginNative(long _nativeRef);

    @Override
    public void logout(DPSLogoutListener listener)
    {
      logoutNative(this.nativeRef, listener);
    }
    private native void logoutNative(long _nativeRef, DPSLogoutListener listener);

    @Override
    public void removeAllListeners()
    {
      removeAllListenersNative(this.nativeRef);
    }
    private native void removeAllListenersNative(long _nativeRef);

    @Override
    public boolean removeListener(DPSAuthListener listener)
    {
      return removeListenerNative(this.nativeRef, listener);
    }
    private native boolean removeListenerNative(long _nativeRef, DPSAuthListener listener);

    private native void nativeDestroy(long nativeRef);
  }
}
