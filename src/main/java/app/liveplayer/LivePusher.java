package app.liveplayer;

import android.view.View;

import com.aliyun.roompaas.player.exposable.CanvasScale;

import app.common.Callback;

/**
 * 直播推流控制器
 */
public interface LivePusher {

    /**
     * 创建推流预览
     *
     * @param groupOneController 预览所用的容器
     */
    void startPreview(PreviewParam groupOneController, Callback<View> callback);

    /**
     * 设置预览回调
     */
    void setPreviewCallback(Callback<View> callback);

    /**
     * 设置推流状态回调
     */
    void setStatusCallback(Callback<Void> callback);

    /**
     * 开始推流
     */
    void startPush();

    /**
     * 停止推流
     */
    void stopPush();

    /**
     * 暂停推流
     */
    void pausePush();

    /**
     * 恢复推流
     */
    void resumePush();

    /**
     * Uses the same CanvasScale modes as PlayerController.setScaleMode.
     */
    void setScaleMode(@CanvasScale.Mode int scaleMode);

    /**
     * 截屏
     *
     * @param listener 截屏回调
     */
    void takeSnapshot(Callback<View> listener);

    /**
     * 设置推流配置
     */
    void setPushConfig(PlayerConfig config);

    /**
     * 设置当前房间是否为音频直播
     *
     * @param enable 是否为音频直播
     */
    void setAudioEnabled(boolean enable);

    /**
     * 切换前后摄像头
     *
     * @param useFront true 前置，false 后置
     */
    void switchCamera(boolean useFront, Callback<Void> callback);

    /**
     * 设置美颜开关
     *
     * @param enable true 开启美颜，false 关闭美颜
     */
    void setBeautyEnabled(boolean enable);

    /**
     * 设置镜像
     *
     * @param mirror 是否镜像
     */
    void setMirror(boolean mirror);

    /**
     * 禁音
     *
     * @param enable true 开启禁音，false 关闭禁音
     */
    void setMuted(boolean enable);

    void setBeautyLevel(int beautyLevel);
}
