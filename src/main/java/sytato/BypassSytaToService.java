/*
 * Mic-linking service for a live stream that forwards each request to the rtcService it inherits.
 * It adapts arguments where the two APIs differ: user id lists become ConfUserModel lists, a
 * single id becomes a one-item list, and layout arguments are reordered. Callbacks are passed
 * straight through, so results come from the RTC layer.
 */
package sytato;

import com.aliyun.roompaas.rtc.RtcLayoutModel;
import com.aliyun.roompaas.rtc.exposable.RTCBypassPeerVideoConfig;
import com.aliyun.standard.liveroom.lib.linkmic.impl.CommonServiceImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.Callback;
import conference.message.ConfUserModel;
import sytato.api.BypassService;
import liveroom.api.RoomSession;

/**
 * 直播流互动连麦服务 实现类
 */
public class BypassSytaToService extends CommonServiceImpl implements BypassService {

    public BypassSytaToService(RoomSession roomSession) {
        super(roomSession);
    }

    /**
     * 处理申请
     */
    @Override
    public void handleApply(String userId, boolean agree, Callback<Void> callback) {
        rtcService.handleApplyJoinRtc(userId, agree, callback);
    }

    /**
     * 邀请用户连麦
     */
    @Override
    public void inviteUsers(List<String> userIds, Callback<Void> callback) {
        // Each id becomes a model with only userId set; an empty list is passed on as an empty
        // invite list.
        List<ConfUserModel> userModelList = new ArrayList<>();
        for (String id : userIds) {
            ConfUserModel confUserModel = new ConfUserModel();
            confUserModel.userId = id;
            userModelList.add(confUserModel);
        }

        rtcService.inviteJoinRtc(userModelList, callback);
    }

    /**
     * 设置连麦布局
     */
    @Override
    public void setBypassLayout(List<RTCBypassPeerVideoConfig> peerVideoConfigList, Callback<Void> callback) {
        rtcService.setCustomBypassLiveLayout(peerVideoConfigList, callback);
    }

    /**
     * 开启连麦推流
     */
    @Override
    public void startPublish(Callback<Void> callback) {
        rtcService.startRoadPublish(callback);
    }

    /**
     * 停止连麦推流
     */
    @Override
    public void stopRoadPublish(Callback<Void> callback) {
        rtcService.stopRoadPublish(callback);
    }

    /**
     * 停止并离开
     */
    @Override
    public void stopAndLeave(Callback<Void> callback) {
        // 先关流，再离开
        rtcService.stopRoadPublish(callback);
        // Called right after the stop request is issued, without waiting for its callback; the
        // callback reports only the stop step.
        rtcService.leaveRtc(true);
    }

    /**
     * 踢出多个连麦用户
     */
    @Override
    public void kickUsers(List<String> userIds, Callback<Void> callback) {
        rtcService.kickUserFromRtc(userIds, callback);
    }

    /**
     * 踢出连麦用户
     */
    @Override
    public void kickUser(String userId, Callback<Void> callback) {
        // Wraps the id in an immutable one-item list so the multi-user kick can be reused.
        rtcService.kickUserFromRtc(Collections.singletonList(userId), callback);
    }

    /**
     * 设置布局
     */
    @Override
    public void setLayout(RtcLayoutModel type, List<String> userIds, Callback<Void> callback) {
        // The underlying call takes the user list before the layout type.
        rtcService.setLayout(userIds, type, callback);
    }
}
