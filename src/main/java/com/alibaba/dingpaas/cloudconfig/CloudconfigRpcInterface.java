/*
 * Sends the cloudconfig pull requests: cloud config for a key list, app config, and SLS log
 * config. Each call takes a request object and a callback and returns nothing; the outcome arrives
 * through the callback's onSuccess or onError. The nested proxy holds the native handle obtained
 * from CloudconfigModule.getRpcInterface and forwards request, callback and handle to a matching
 * native method. Its handle is freed at most once, by destroy or finalization, guarded by an
 * atomic flag.
 */
package com.alibaba.dingpaas.cloudconfig;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 *  cloudconfig模块提供的业务请求接口定义
 *
 */
public abstract class CloudconfigRpcInterface {



    /**
     * 获取指定key数组的云端配置
     *
     * @param req 见GetCloudConfigReq定义
     * @param cb  请求的回调接口
     */
    public abstract void getCloudConfig(GetCloudConfigReq req,
                                        GetCloudConfigCb cb);

    /**
     * 拉取appConfig数据
     *
     * @param req 见GetAppConfigReq定义
     * @param cb  请求的回调接口
     */
    public abstract void getAppConfig(GetAppConfigReq req,
                                      GetAppConfigCb cb);

    /**
     * 拉取日志配置数据
     *
     * @param req 见GetSlsConfigReq定义
     * @param cb  请求的回调接口
     */
    public abstract void getSlsConfig(GetSlsConfigReq req,
                                      GetSlsConfigCb cb);


    /**
     * Instances are created with a native handle; all three request methods delegate without
     * checking req or cb.
     */
    public static final class CppProxy extends CloudconfigRpcInterface {

        public final long nativeRef;
        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        public CppProxy(long nativeRef) {
            // A zero handle is refused at construction so no request is ever forwarded with it.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public void destroy() {
            // getAndSet(true) returns the old value, so only the first call reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            // Releases the handle when the proxy is collected without an explicit destroy, then
            // continues the normal finalization chain.
            destroy();
            super.finalize();
        }

        @Override
        public void getAppConfig(GetAppConfigReq req, GetAppConfigCb cb) {
            // The method returns right after the native call; the response is only visible through
            // cb.
            getAppConfigNative(this.nativeRef, req, cb);
        }

        @Override
        public void getCloudConfig(GetCloudConfigReq req, GetCloudConfigCb cb) {
            getCloudConfigNative(this.nativeRef, req, cb);
        }

        @Override
        public void getSlsConfig(GetSlsConfigReq req, GetSlsConfigCb cb) {
            getSlsConfigNative(this.nativeRef, req, cb);
        }

        private native void nativeDestroy(long nativeRef);

        private native void getAppConfigNative(long _nativeRef, GetAppConfigReq req, GetAppConfigCb cb);

        private native void getCloudConfigNative(long _nativeRef, GetCloudConfigReq req, GetCloudConfigCb cb);

        private native void getSlsConfigNative(long _nativeRef, GetSlsConfigReq req, GetSlsConfigCb cb);
    }
}
