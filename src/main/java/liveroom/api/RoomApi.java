package liveroom.api;

import android.content.Context;

import com.aliyun.roompaas.base.model.PageModel;
import com.aliyun.roompaas.biz.exposable.model.RoomParam;

import result.ServiceResult;
import app.common.Callback;
import app.info.ServiceConfig;
import app.room.model.RoomBasicInfo;

/**
 * 房间全局能力
 */
public interface RoomApi {

    /**
     * 进入房间
     */
    void enterRoom(RoomParam roomParam, Callback<PageModel<RoomBasicInfo>> onSuccess);

    /**
     * 退出房间
     */
    void leaveRoom(Callback<Void> onSuccess);

    /**
     * 加入房间
     */
    void joinRoom(Context context, ServiceConfig conf, Callback<Void> onSuccess);

    /**
     * 从房间踢人
     */
    void removeMember(String userId, Callback<Void> onSuccess);

    /**
     * 设置房间监听器
     */
    void setListener(EventListener listener);

    /**
     * 是否是主播
     */
    boolean isHost();

    /**
     * 当前用户是否成功进入房间
     */
    boolean isInRoom();

    /**
     * 获取当前房间 id
     */
    String getRoomId();

    /**
     * 获取用户列表
     */
    ServiceResult<LoginApi> getUserList();

    /**
     * 获取房间信息
     */
    ServiceResult<LiveApi> getRoomInfo();

    /**
     * 获取功能模块插件组
     */
    ServiceResult<RoomSession> getPluginGroup(String module);
}
