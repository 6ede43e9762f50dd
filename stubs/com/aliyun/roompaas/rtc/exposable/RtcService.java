// Stand-in for the RoomPaaS RTC plug-in's com.aliyun.roompaas.rtc.exposable.RtcService (not served): the room's
// RTC plug-in, with the calls link-mic makes. The RTC itself is not rebuilt; nothing here
// implements it.
package com.aliyun.roompaas.rtc.exposable;

import android.view.View;

import com.alivc.rtc.AliRtcEngine;
import com.aliyun.roompaas.base.model.PageModel;
import com.aliyun.roompaas.rtc.RtcApplyUserParam;
import com.aliyun.roompaas.rtc.RtcLayoutModel;

import java.util.List;

import app.common.Callback;
import common.PluginService;
import conference.message.ConfUserModel;

public interface RtcService extends PluginService<RtcEventHandler> {

    void joinRtcWithConfig(RtcStreamConfig config, String roomId);

    void leaveRtc(boolean destroy);

    void listRtcUser(RtcUserParam param, Callback<PageModel<ConfUserModel>> callback);

    void listRtcApplyUser(RtcApplyUserParam param, Callback<PageModel<ConfUserModel>> callback);

    void addEventHandler(RtcEventHandler handler);

    void removeEventHandler(RtcEventHandler handler);

    void removeAllEventHandler();

    View startRtcPreview();

    void stopPreview();

    void setLocalViewConfig(AliRtcEngine.AliRtcVideoCanvas canvas, AliRtcEngine.AliRtcVideoTrack track);

    void setRemoteViewConfig(AliRtcEngine.AliRtcVideoCanvas canvas, String userId, AliRtcEngine.AliRtcVideoTrack track);

    void subscribeRemoteVideoStream(String userId, AliRtcEngine.AliRtcVideoTrack track, boolean subscribe);

    void publishLocalVideo(boolean publish);

    void enableLocalVideo(boolean enable);

    void muteLocalCamera(boolean mute);

    void muteLocalMic(boolean mute);

    void switchCamera();

    void setVideoStreamMirror(boolean mirror);

    void setPreviewMirror(boolean mirror);

    void handleApplyJoinRtc(String userId, boolean agree, Callback<Void> callback);

    void inviteJoinRtc(List<ConfUserModel> users, Callback<Void> callback);

    void setCustomBypassLiveLayout(List<RTCBypassPeerVideoConfig> peerVideoConfigs, Callback<Void> callback);

    void startRoadPublish(Callback<Void> callback);

    void stopRoadPublish(Callback<Void> callback);

    void kickUserFromRtc(List<String> userIds, Callback<Void> callback);

    void setLayout(List<String> userIds, RtcLayoutModel layout, Callback<Void> callback);
}
