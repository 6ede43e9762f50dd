/*
 * Describes a module by its name and by the event handler that receives its lifecycle hooks.
 * CppProxy backs both getters with native calls that take its stored handle. Its destroy method,
 * which finalize also reaches, frees the native object no more than once.
 */
package com.alibaba.dingpaas.base;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 模块基本信息
 */
public abstract class DPSModuleInfo {
  /**
   * 获取模块事件处理器
   * @return 模块事件处理器
   */
  public abstract DPSModuleEventHandler getModuleEventHandler();

  /**
   * 获取模块名称
   * @return 模块名称
   */
  public abstract String getModuleName();

  public static final class CppProxy extends DPSModuleInfo
  {
    public final long nativeRef;
    public final AtomicBoolean destroyed = new AtomicBoolean(false);

    public CppProxy(long nativeRef)
    {
      // A zero handle makes construction fail with a RuntimeException, so the getters never run
      // with a zero handle.
      if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
      this.nativeRef = nativeRef;
    }

    public void destroy()
    {
      // After the first call, repeated calls return early.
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
    public DPSModuleEventHandler getModuleEventHandler()
    {
      return getModuleEventHandlerNative(this.nativeRef);
    }
    private native DPSModuleEventHandler getModuleEventHandlerNative(long _nativeRef);

    @Override
    public String getModuleName()
    {
      return getModuleNameNative(this.nativeRef);
    }
    private native String getModuleNameNative(long _nativeRef);

    private native void nativeDestroy(long nativeRef);
  }
}
