/*
 * Defines the hooks a module receives from the engine: engine start, before-start and release;
 * manager creation, per-user initialization and release; and app foreground or background changes.
 * It also has getters for a per-user auth handler and sync protocol information. CppProxy
 * implements every hook by calling a private native method with its stored handle and the same
 * arguments, so a module implemented natively can be driven from Java. Per-user initialization
 * reports its result through the DPSModuleEventHandlerCallback argument. The proxy frees its
 * native object at most once.
 */
package com.alibaba.dingpaas.base;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 模块相关事件回调
 */
public abstract class DPSModuleEventHandler {
  /**
   * 获取认证句柄
   * @param userid 用户ID
   * @return 认证句柄
   */
  public abstract DPSAuthHandler getAuthHandler(DPSUserId userid);

  /**
   * 获取同步协议信息
   * @return 同步协议信息数组
   */
  public abstract ArrayList<DPSSyncProtocolInfo> getSyncProtocolInfo();

  /**
   * 为用户初始化模块
   * @param userid 用户ID
   * @param callback 模块回调函数
   * @param serviceProvider 服务提供句柄
   */
  public abstract void initModuleForUser(DPSUserId userid, DPSModuleEventHandlerCallback callback, DPSServiceProvider serviceProvider);

  /**
   * 引擎启动完成事件
   */
  public abstract void onEngineStarted();

  /**
   * 引擎启动前事件
   * @param engineId 引擎ID
   */
  public abstract void onBeforeEngineStart(String engineId);

  /**
   * 引擎释放通知
   */
  public abstract void onEngineReleased();

  /**
   * DPSManager对象销毁，清理DPSManager相关对象接口
   * @param userid 用户ID
   */
  public abstract void releaseManager(DPSUserId userid);

  /**
   * 前置事件，在DPSManager对象初始化前回调
   * @param userid 用户ID
   */
  public abstract void onBeforeManagerCreate(DPSUserId userid);

  /**
   * 通知业务DPSManager对象已创建完毕
   * @param userid 用户ID
   * @param err 异常原因
   */
  public abstract void onManagerCreateFinished(DPSUserId userid, DPSError err);

  /**
   * 进入后台事件，通知模块进入后台
   */
  public abstract void onAppDidEnterBackground();

  /**
   * 进入前台事件，通知模块进入前台
   */
  public abstract void onAppWillEnterForeground();

  public static final class CppProxy extends DPSModuleEventHandler
  {
    /**
     * Native handle of the wrapped handler; the constructor check keeps it nonzero, and it is sent
     * with every native call.
     */
    public final long nativeRef;
    /**
     * True after the first destroy, which keeps nativeDestroy from running again.
     */
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public CppProxy(long nativeRef)
    {
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    @Override
    public void finalize() throws java.lang.Throwable
    {
      // Covers proxies dropped without an explicit destroy; if destroy already ran, this call
      // returns at once.
      destroy();
      super.finalize();
    }

    public void destroy()
    {
      // The atomic swap returns the old flag, so a second destroy, or a finalize after destroy,
      // returns here without touching the native side.
      if (destroyed.getAndSet(true)) return;
      nativeDestroy(this.nativeRef);
    }

    @Override
    public DPSAuthHandler getAuthHandler(DPSUserId userid)
    {
      return onGetAuthHandlerNative(this.nativeRef, userid);
    }
    private native DPSAuthHandler onGetAuthHandlerNative(long _nativeRef, DPSUserId userid);

    @Override
    public ArrayList<DPSSyncProtocolInfo> getSyncProtocolInfo()
    {
      // The list comes from the native side; this method neither copies nor checks it.
      return onGetSyncProtocolInfoNative(this.nativeRef);
    }
    private native ArrayList<DPSSyncProtocolInfo> onGetSyncProtocolInfoNative(long _nativeRef);

    @Override
    public void initModuleForUser(DPSUserId userid, DPSModuleEventHandlerCallback callback, DPSServiceProvider serviceProvider)
    {
      // Success or failure of the per-user setup is reported through callback, and serviceProvider
      // is passed to the native side as given.
      onInitModuleForUserNative(this.nativeRef, userid, callback, serviceProvider);
    }
    private native void onInitModuleForUserNative(long _nativeRef, DPSUserId userid, DPSModuleEventHandlerCallback callback, DPSServiceProvider serviceProvider);

    @Override
    public void onEngineStarted()
    {
      onEngineStartedNative(this.nativeRef);
    }
    private native void onEngineStartedNative(long _nativeRef);

    @Override
    public void onBeforeEngineStart(String engineSessionId)
    {
      // The proxy's parameter is named engineSessionId, but it carries the same value the abstract
      // method calls engineId.
      onBeforeEngineStartNative(this.nativeRef, engineSessionId);
    }
    private native void onBeforeEngineStartNative(long _nativeRef, String engineSessionId);

    @Override
    public void onEngineReleased()
    {
      onEngineReleasedNative(this.nativeRef);
    }
    private native void onEngineReleasedNative(long _nativeRef);

    @Override
    public void releaseManager(DPSUserId userid)
    {
      onReleaseManagerNative(this.nativeRef, userid);
    }
    private native void onReleaseManagerNative(long _nativeRef, DPSUserId userid);

    @Override
    public void onBeforeManagerCreate(DPSUserId userid)
    {
      onBeforeManagerCreateNative(this.nativeRef, userid);
    }
    private native void onBeforeManagerCreateNative(long _nativeRef, DPSUserId userid);

    @Override
    public void onManagerCreateFinished(DPSUserId userid, DPSError err)
    {
      onManagerCreateFinishedNative(this.nativeRef, userid, err);
    }
    private native void onManagerCreateFinishedNative(long _nativeRef, DPSUserId userid, DPSError err);

    @Override
    public void onAppDidEnterBackground()
    {
      onAppDidEnterBackgroundNative(this.nativeRef);
    }
    private native void onAppDidEnterBackgroundNative(long _nativeRef);

    @Override
    public void onAppWillEnterForeground()
    {
      onAppWillEnterForegroundNative(this.nativeRef);
    }
    private native void onAppWillEnterForegroundNative(long _nativeRef);

    private native void nativeDestroy(long nativeRef);
  }
}
