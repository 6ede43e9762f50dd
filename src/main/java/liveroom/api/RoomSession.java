package liveroom.api;

import com.aliyun.roompaas.base.model.PageModel;
import com.aliyun.roompaas.biz.exposable.model.UserParam;

import java.util.Map;

import app.common.Callback;
import app.common.Observable;
import common.PluginService;
import app.room.model.RoomDetail;
import app.room.model.RoomUserModel;

/**
 * Per-room view of the current user's state and actions; observers get RoomListener events.
 */
public interface RoomSession extends Observable<RoomListener> {
    /**
     * 获取指定插件服务
     *
     * @param clazz 插件服务类类型
     * @param <PS>  插件服务类类型
     * @return 插件服务类实例
     */
    <PS extends PluginService<?>> PS getPluginService(Class<PS> clazz);

    /**
     * 是否是当前用户
     */
    boolean isSelf(String userId);

    /**
     * 当前用户是否有权限 permissionCode
     *
     * @param permissionCode 权限码
     */
    boolean hasPermission(String permissionCode);

    /**
     * 设置用户角色
     *
     * @param userId     用户 Id
     * @param role       角色
     */
    void changeRole(String userId, int role, Callback<Void> onComplete);

    /**
     * 踢人
     */
    void kickUser(String userId, Callback<Void> onComplete);

    /**
     * @param userId     用户 Id
     */
    void unmuteUser(String userId, Callback<Void> onComplete);

    /**
     * @param userId     用户 Id
     */
    void muteUser(String userId, Callback<Void> onComplete);

    /**
     * 设置房间名称
     */
    void setRoomName(String name, Callback<Void> onComplete);

    /**
     * 开麦/闭麦
     *
     * @param enable     是否开麦
     */
    void setMicEnabled(boolean enable, Callback<Void> onComplete);

    /**
     * @return 是否开启麦克风
     */
    boolean isMicOn();

    /**
     * 当前房间信息
     */
    RoomDetail getRoomState();

    /**
     * 获取房间信息
     */
    void fetchRoomInfo(Callback<RoomDetail> onComplete);

    /**
     * 刷新房间信息
     */
    void refreshRoom(Callback<Void> onComplete);

    /**
     * 获取当前房间 id
     *
     * @return 房间 id
     */
    String getRoomId();

    void leaveRoom();

    /**
     * 获取房间主播 userId
     */
    String getAnchorId();

    /**
     * 查询房间中的用户
     */
    void queryUsers(UserParam param, Callback<PageModel<RoomUserModel>> callback);

    /**
     * 房间是否开播
     *
     * @return boolean
     */
    boolean isLiveStarted();

    /**
     * 更新房间 Extras 数据
     *
     * @param type     数据结构类型
     * @param paramMap 需要增量更新上去的数据
     * @param callback 更新回调，完成时回调。
     */
    void updateRoomExtras(String type, Map<String, String> paramMap, Callback<Void> callback);
}
