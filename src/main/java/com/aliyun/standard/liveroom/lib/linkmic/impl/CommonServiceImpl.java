/*
 * Runs a user's mic-link session on top of the RTC plugin taken from the room session. It controls
 * the local camera and mic, joins and leaves the channel, and turns RTC events into calls on
 * registered PermissionHelper listeners. Each listener gets its own inner RtcEventHandlerImpl
 * added to rtcService. Every wrapper reads and updates the outer state: the link state, the users
 * map, parked remote views, micAllowed and the saved camera/mic preferences. Remote views that
 * arrive before their user is known are parked in views and handed over once that user is added.
 */
package com.aliyun.standard.liveroom.lib.linkmic.impl;

import android.text.TextUtils;
import android.view.View;

import util.ListUtils;

import com.alivc.rtc.AliRtcEngine;
import com.aliyun.roompaas.base.model.PageModel;
import com.aliyun.roompaas.rtc.RtcApplyUserParam;
import com.aliyun.roompaas.rtc.SampleRtcEventHandler;
import com.aliyun.roompaas.rtc.exposable.RtcEventHandler;
import com.aliyun.roompaas.rtc.exposable.RtcService;
import com.aliyun.roompaas.rtc.exposable.RtcStreamConfig;
import com.aliyun.roompaas.rtc.exposable.RtcUserParam;
import com.aliyun.roompaas.rtc.exposable.RtcUserStatus;
import com.aliyun.roompaas.rtc.exposable.event.ConfApplyJoinChannelEvent;
import com.aliyun.roompaas.rtc.exposable.event.ConfHandleApplyEvent;
import com.aliyun.roompaas.rtc.exposable.event.ConfInviteEvent;
import com.aliyun.roompaas.rtc.exposable.event.ConfUserEvent;
import com.aliyun.roompaas.rtc.exposable.event.RtcStreamEvent;
import com.aliyun.standard.liveroom.lib.LivePrototype;
import com.aliyun.standard.liveroom.lib.linkmic.enums.ContentMode;

import conference.message.ConfUserModel;

import sytato.api.Releasable;
import sytato.api.SytaToService;
import sytato.PermissionHelper;

import model.LinkMicUser;

import converter.UserConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import liveroom.api.RoomSession;

import sytato.RtcVideoUtil;

import session.UserSession;

import com.jalritia.pbook.ApplicationController;

import app.common.Callback;

import logging.ErrorLogger;

public class CommonServiceImpl implements Releasable, SytaToService {
    private final static String TAG = CommonServiceImpl.class.getSimpleName();

    /**
     * Both listing requests after a join use these, so only the first page of up to 200 users is
     * ever fetched.
     */
    private final static int DEFAULT_PAGE_NUM = 1;
    private final static int DEFAULT_PAGE_SIZE = 200;
    protected final static boolean DEFAULT_FLAG_P = true;
    protected final static boolean DEFAULT_FLAG_Q = true;

    /**
     * 连麦状态
     */
    protected enum State {
        OFFLINE, // 下麦
        INVITED, // 被邀请中
        APPLYING,// 申请中
        ONLINE, // 上麦
    }

    /**
     * Becomes ONLINE on join success. Becomes OFFLINE on leave, on a rejected apply of the current
     * user, or on a user-list change while not online. Becomes INVITED when the current user is
     * among the callees of an invite.
     */
    protected State state = State.OFFLINE;
    protected final RoomSession services;
    protected final RtcService rtcService;
    /**
     * Maps each listener to the wrapper actually registered with rtcService, so removeEventHandler
     * can find the wrapper again.
     */
    private final Map<PermissionHelper, RtcEventHandler> handlers = new HashMap<>();
    /**
     * Keyed by userId. Filled from the active-user listing and on-mic events, emptied per user on
     * off-mic events, and cleared by leaveChannel. The local camera and mic methods also update
     * the current user's entry here.
     */
    private final Map<String, LinkMicUser> users = new HashMap<>();

    /**
     * Remote views whose user was not yet in users when the stream arrived. refreshViews removes
     * each one as it hands it over.
     */
    private final Map<String, View> views = new HashMap<>();

    /**
     * Stays null until openCamera runs. It is kept so setContentMode can re-apply the render mode
     * to the live preview.
     */
    private AliRtcEngine.AliRtcVideoCanvas localCanvas;
    /**
     * Set false when the current user's mic is closed remotely (q), and openMic refuses while it
     * is false. joinChannel and the leave event (k) set it back to true.
     */
    private boolean micAllowed = true;
    /**
     * A null here means never set. isVideoEnabled, isMicEnabled and convertUser all treat null as
     * enabled.
     */
    private Boolean videoEnabled;
    private Boolean micEnabled;
    private ContentMode contentMode = ContentMode.Crop;
    private ContentMode remoteContentMode = ContentMode.Crop;

    /**
     * The RTC plugin is looked up once here and shared by every method and handler.
     */
    public CommonServiceImpl(RoomSession services) {
        this.services = services;
        this.rtcService = services.getPluginService(RtcService.class);
    }

    /**
     * Stretch and Fill map directly. Crop and any other value fall through to Clip. A null
     * argument throws NullPointerException at the switch.
     */
    protected static AliRtcEngine.AliRtcRenderMode toRenderMode(ContentMode contentMode) {
        switch (contentMode) {
            case Stretch:
                return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeStretch;
            case Fill:
                return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeFill;
            case Crop:
            default:
                return AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeClip;

        }
    }

    /**
     * Applies the saved camera and mic preferences before joining, so the first published stream
     * matches them. For example, on a fresh instance both are null, so the camera opens and the
     * mic is unmuted. The room id comes from the global live param, and the stream config is the
     * default one.
     */
    public void joinChannel() {
        // Reset first so the openMic call below is not blocked by an earlier remote mute.
        micAllowed = true;
        if (this.isVideoEnabled()) {
            openCamera();
        } else {
            closeCamera();
        }
        if (this.isMicEnabled()) {
            openMic();
        } else {
            muteMic();
        }
        String roomId = LivePrototype.getInstance().getLiveParam().roomId;
        RtcStreamConfig rtcStreamConfig = new RtcStreamConfig();
        rtcService.joinRtcWithConfig(rtcStreamConfig, roomId);
    }

    /**
     * Bridges RTC callbacks to one PermissionHelper while updating the outer shared state.
     */
    private class RtcEventHandlerImpl extends SampleRtcEventHandler {

        private final PermissionHelper handler;

        RtcEventHandlerImpl(PermissionHelper handler) {
            this.handler = handler;
        }

        // 申请/取消申请上麦
        public void f(ConfApplyJoinChannelEvent event) {
            // A null conversion result ends the call without notifying the listener.
            LinkMicUser user = convertUser(event.applyUser);
            if (user == null) {
                return;
            }
            // The single user is wrapped in a one-element list because the listener's apply
            // methods take lists.
            List<LinkMicUser> applyUsers = Collections.singletonList(user);
            if (event.isApply) {
                handler.setApplyUsers(true, applyUsers);
            } else {
                handler.removeApplyUsers(applyUsers);
            }
        }

        // 申请列表变化
        public void h(List<ConfUserModel> applyUserList) {
            // The whole converted list replaces the applicants. A null input list becomes an empty
            // list.
            List<LinkMicUser> applyUsers = convertUsers(applyUserList);
            handler.updateApplyUsers(applyUsers);
        }

        // 申请处理结果
        public void g(ConfHandleApplyEvent event) {
            // Only a rejection of the current user resets the state. An approval leaves it alone
            // until the join succeeds.
            if (!event.approve && TextUtils.equals(event.uid, UserSession.getCurrentUserId())) {
                state = State.OFFLINE;
            }
            handler.onHandleApply(event.approve, event.uid);
        }

        // 离开频道
        public void k() {
            state = State.OFFLINE;
            micAllowed = true;
            handler.onLeaveChannel();
        }

        /**
         * The self flag comes from services.isSelf. For the current user, the video and mic flags
         * are taken from the local preferences rather than the server model, with null counted as
         * on.
         */
        private LinkMicUser convertUser(ConfUserModel confUserModel) {
            LinkMicUser user = UserConverter.convert(confUserModel);
            if (user != null) {
                user.self = services.isSelf(user.userId);

                if (TextUtils.equals(user.userId, UserSession.getCurrentUserId())) {
                    user.videoEnabled = (videoEnabled == null || videoEnabled);
                    user.micEnabled = (micEnabled == null || micEnabled);
                }
            }
            return user;
        }

        private List<LinkMicUser> convertUsers(List<ConfUserModel> confUserModels) {
            List<LinkMicUser> users = new ArrayList<>();
            if (confUserModels != null) {
                for (ConfUserModel model : confUserModels) {
                    users.add(convertUser(model));
                }
            }
            return users;
        }

        private void refreshViews(List<LinkMicUser> users) {
            // Returns early when nothing is parked. Each matched view is removed, so it is
            // delivered only once.
            if (views.isEmpty()) {
                return;
            }
            for (LinkMicUser user : users) {
                String userId = user.userId;
                if (userId == null) {
                    continue;
                }

                View view = views.remove(userId);
                if (view != null) {
                    boolean self = services.isSelf(userId);
                    handler.onUserViewAdded(userId, self, view);
                }
            }
        }

        // 加入频道成功
        public void i(View localView) {
            // The state is set before the listener runs, so isOnline already returns true inside
            // onJoinChannel.
            state = State.ONLINE;
            handler.onJoinChannel(localView);

            // After a join, the code fetches both the on-mic users and the applicants. Both
            // callbacks ignore errors and empty pages.
            RtcUserParam rtcUserParam = new RtcUserParam();
            rtcUserParam.pageNum = DEFAULT_PAGE_NUM;
            rtcUserParam.pageSize = DEFAULT_PAGE_SIZE;
            rtcService.listRtcUser(rtcUserParam, new Callback<PageModel<ConfUserModel>>() {
                @Override
                public void onSuccess(PageModel<ConfUserModel> result) {
                    List<ConfUserModel> list = result.a;
                    if (ListUtils.isEmpty(list)) {
                        return;
                    }
                    List<LinkMicUser> onlineUsers = new ArrayList<>();
                    for (ConfUserModel user : list) {
                        // A user is kept if active, or if a view is already parked for them. That
                        // way a user whose stream arrived first still gets their view.
                        if (RtcUserStatus.of(user.status) == RtcUserStatus.ACTIVE
                                || views.containsKey(user.userId)) {
                            LinkMicUser confUserModel = convertUser(user);
                            onlineUsers.add(confUserModel);
                            CommonServiceImpl.this.users.put(confUserModel.userId, confUserModel);
                        }
                    }
                    // The listener gets its own copy, while refreshViews walks the original list.
                    handler.onUsersAdded(false, new ArrayList<>(onlineUsers));
                    refreshViews(onlineUsers);
                }

                @Override
                public void onError(String message) {
                }
            });
            RtcApplyUserParam rtcApplyUserParam = new RtcApplyUserParam();
            rtcApplyUserParam.pageNum = DEFAULT_PAGE_NUM;
            rtcApplyUserParam.pageSize = DEFAULT_PAGE_SIZE;
            rtcService.listRtcApplyUser(rtcApplyUserParam, new Callback<PageModel<ConfUserModel>>() {
                @Override
                public void onSuccess(PageModel<ConfUserModel> result) {
                    List<ConfUserModel> list = result.a;
                    if (ListUtils.isEmpty(list)) {
                        return;
                    }
                    List<LinkMicUser> onlineUsers = new ArrayList<>();
                    for (ConfUserModel user : list) {
                        LinkMicUser confUserModel = convertUser(user);
                        onlineUsers.add(confUserModel);
                    }
                    // Applicants fetched after a join are passed with false, unlike the true used
                    // for a single apply event in f.
                    handler.setApplyUsers(false, onlineUsers);
                }

                @Override
                public void onError(String message) {
                }
            });
        }

        // 用户列表变化
        public void j(ConfUserEvent event) {
            // A null event or an empty user list ends the call with nothing reported.
            List<ConfUserModel> confUserModels = event == null ? null : event.userList;
            if (ListUtils.isEmpty(confUserModels)) {
                return;
            }
            List<LinkMicUser> users = new ArrayList<>();
            for (ConfUserModel model : confUserModels) {
                // Handles the current user's own entry. If not online, the state ends as OFFLINE,
                // the listener gets onSelfOffline and the entry is left out. If online, the
                // channel is left and the entry is still reported.
                if (TextUtils.equals(UserSession.getCurrentUserId(), model.userId)) {
                    if (!isOnline()) {
                        if (state != State.ONLINE) {
                            state = State.OFFLINE;
                        }
                        handler.onSelfOffline();
                        continue;
                    } else {
                        leaveChannel();
                    }
                }
                users.add(convertUser(model));
            }
            if (ListUtils.isNotEmpty(users)) {
                handler.onUsersChanged(users);
            }
        }

        // 收到上麦邀请
        public void r(ConfInviteEvent event) {
            LinkMicUser caller = convertUser(event.caller);
            List<LinkMicUser> callees = convertUsers(event.calleeList);
            for (LinkMicUser user : callees) {
                if (TextUtils.equals(user.userId, UserSession.getCurrentUserId())) {
                    // Returns before onInvite, so the listener hears nothing of an invite that
                    // arrives while applying.
                    if (state == State.APPLYING) {
                        // 申请上麦中不允许被邀请上麦，必须结束本次上麦申请后才能被邀请
                        return;
                    }
                    state = State.INVITED;
                }
            }
            handler.onInvite(caller, callees);
        }

        // 远端流加入
        public void n(RtcStreamEvent event) {
            String userId = event.userId;
            // Checked before any view work, because it decides below whether the view is delivered
            // now or parked.
            boolean existed = users.containsKey(userId);//判断是否存在user，存在则创建用户视图
            // Uses remoteContentMode at the moment the stream arrives, so a later
            // setRemoteContentMode affects only streams that arrive after it.
            event.aliVideoCanvas.renderMode = toRenderMode(remoteContentMode);
            RtcVideoUtil.setCanvasView(event.aliVideoCanvas, ApplicationController.getInstance(), false);
            rtcService.setRemoteViewConfig(
                    event.aliVideoCanvas, event.userId,
                    RtcVideoUtil.resolveTrack(event.aliRtcVideoTrack));
            rtcService.subscribeRemoteVideoStream(userId, event.aliRtcVideoTrack, true);

            View view = event.aliVideoCanvas.view;
            // A known user gets the view at once. Otherwise the view is parked by userId and
            // replaces any view parked earlier for that user.
            if (existed) {
                boolean self = services.isSelf(userId);
                handler.onUserViewAdded(userId, self, view);
            } else {
                views.put(userId, view);
            }
        }

        // 远端流移除
        public void o(String userId) {

        }

        // 用户打开摄像头
        public void s(String userId) {
            // Updates the cached user only if present, but the listener is notified either way.
            LinkMicUser user = CommonServiceImpl.this.users.get(userId);
            if (user != null) {
                user.videoEnabled = true;
            }
            handler.onUserVideoChanged(userId, true);
        }

        // 用户关闭摄像头
        public void t(String userId) {
            LinkMicUser user = CommonServiceImpl.this.users.get(userId);
            if (user != null) {
                user.videoEnabled = false;
            }
            handler.onUserVideoChanged(userId, false);
        }

        // 用户打开麦克风
        public void p(String userId) {
            LinkMicUser user = CommonServiceImpl.this.users.get(userId);
            if (user != null) {
                user.micEnabled = true;
            }
            handler.onUserAudioChanged(userId, true);
            // For the current user this only allows the mic again and reports it; it does not
            // unmute locally.
            if (TextUtils.equals(UserSession.getCurrentUserId(), userId)) {
                micAllowed = true;
                handler.onSelfAudioChanged(true);
            }
        }

        // 用户关闭麦克风
        public void q(String userId) {
            LinkMicUser user = CommonServiceImpl.this.users.get(userId);
            if (user != null) {
                user.micEnabled = false;
            }
            handler.onUserAudioChanged(userId, false);
            // A remote close of the current user's own mic blocks openMic and also mutes locally,
            // which sets micEnabled to false.
            if (TextUtils.equals(UserSession.getCurrentUserId(), userId)) {
                micAllowed = false;
                muteMic();
                handler.onSelfAudioChanged(false);
            }
        }

        // 用户下麦
        public void l(ConfUserEvent event) {
            // Null userIds are skipped. If every id is null, the listener still gets an empty
            // list.
            List<ConfUserModel> confUserModels = event.userList;
            if (ListUtils.isEmpty(confUserModels)) {
                return;
            }
            List<LinkMicUser> users = new ArrayList<>();
            for (ConfUserModel model : confUserModels) {
                String userId = model.userId;
                if (userId == null) {
                    continue;
                }
                users.add(convertUser(model));
                CommonServiceImpl.this.users.remove(userId);
            }
            handler.onUsersRemoved(users);
        }

        // 用户上麦
        public void m(ConfUserEvent event) {
            List<ConfUserModel> confUserModels = event.userList;
            if (ListUtils.isEmpty(confUserModels)) {
                return;
            }
            List<LinkMicUser> users = new ArrayList<>();
            // Each user is cached by id before the listener is told, and parked views are handed
            // over afterwards.
            for (ConfUserModel model : confUserModels) {
                String userId = model.userId;
                LinkMicUser user = convertUser(model);
                users.add(user);
                CommonServiceImpl.this.users.put(userId, user);
            }
            handler.onUsersAdded(true, new ArrayList<>(users));
            refreshViews(users);
        }
    }

    @Override
    public void addEventHandler(PermissionHelper handler) {
        if (handler == null) {
            return;
        }
        RtcEventHandlerImpl rtcEventHandlerImpl = new RtcEventHandlerImpl(handler);
        handlers.put(handler, rtcEventHandlerImpl);
        rtcService.addEventHandler(rtcEventHandlerImpl);
    }

    @Override
    public void removeEventHandler(PermissionHelper handler) {
        if (handler == null) {
            return;
        }
        // Looks up the wrapper created in addEventHandler, since rtcService only knows wrappers.
        RtcEventHandler eventHandler = handlers.get(handler);
        rtcService.removeEventHandler(eventHandler);
    }

    @Override
    public void removeAllEventHandlers() {
        // Clears every handler on rtcService, then the local map.
        rtcService.removeAllEventHandler();
        handlers.clear();
    }

    @Override
    public View openCamera() {
        // The preference is stored first, so isVideoEnabled and convertUser reflect it even when
        // the current user is not yet in users.
        videoEnabled = true;
        LinkMicUser user = users.get(UserSession.getCurrentUserId());
        if (user != null) {
            user.videoEnabled = true;
        }

        // Each call builds a new canvas with the current contentMode. It then publishes, enables
        // and unmutes the camera track, in that order.
        View view = rtcService.startRtcPreview();
        localCanvas = new AliRtcEngine.AliRtcVideoCanvas();
        localCanvas.view = view;
        localCanvas.renderMode = toRenderMode(contentMode);
        rtcService.setLocalViewConfig(localCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        rtcService.publishLocalVideo(true);
        rtcService.enableLocalVideo(true);
        rtcService.muteLocalCamera(false);
        return view;
    }

    @Override
    public void switchCamera() {
        rtcService.switchCamera();
    }

    @Override
    public void closeCamera() {
        // Reverses openCamera: stops the preview, then stops publishing, disables and mutes the
        // camera.
        videoEnabled = false;
        LinkMicUser user = users.get(UserSession.getCurrentUserId());
        if (user != null) {
            user.videoEnabled = false;
        }
        rtcService.stopPreview();
        rtcService.publishLocalVideo(false);
        rtcService.enableLocalVideo(false);
        rtcService.muteLocalCamera(true);
    }

    @Override
    public void openMic() {
        // While a remote mute is in force, this logs a warning and returns, leaving micEnabled and
        // the engine unchanged.
        if (!micAllowed) {
            ErrorLogger.warn(TAG, "Can't open mic, current mic's state is disallowed.");
            return;
        }
        micEnabled = true;
        LinkMicUser user = users.get(UserSession.getCurrentUserId());
        if (user != null) {
            user.micEnabled = true;
        }
        rtcService.muteLocalMic(false);
    }

    @Override
    public void muteMic() {
        // Unlike openMic, this is never blocked by micAllowed.
        micEnabled = false;
        LinkMicUser user = users.get(UserSession.getCurrentUserId());
        if (user != null) {
            user.micEnabled = false;
        }
        rtcService.muteLocalMic(true);
    }

    @Override
    public void setVideoMirror(boolean mirror) {
        rtcService.setVideoStreamMirror(mirror);
    }

    @Override
    public void setContentMode(ContentMode contentMode) {
        // The mode is stored for later openCamera calls and applied now only if a local canvas
        // already exists.
        this.contentMode = contentMode;
        if (localCanvas != null) {
            localCanvas.renderMode = toRenderMode(contentMode);
            rtcService.setLocalViewConfig(localCanvas, AliRtcEngine.AliRtcVideoTrack.AliRtcVideoTrackCamera);
        }
    }

    @Override
    public void setPreviewMirror(boolean mirror) {
        rtcService.setPreviewMirror(mirror);
    }

    @Override
    public boolean isOnline() {
        return state == State.ONLINE;
    }

    @Override
    public boolean isVideoEnabled() {
        return videoEnabled == null || videoEnabled;
    }

    @Override
    public boolean isMicEnabled() {
        return micEnabled == null || micEnabled;
    }

    @Override
    public void setRemoteContentMode(ContentMode contentMode) {
        // Only read in n, when a remote stream arrives.
        this.remoteContentMode = contentMode;
    }

    @Override
    public boolean isMicAllowed() {
        return micAllowed;
    }

    @Override
    public void leaveChannel() {
        // Empties users and the parked views but does not change state here. State goes back to
        // OFFLINE in k.
        rtcService.leaveRtc(false);
        users.clear();
        views.clear();
    }

    @Override
    public Map<String, LinkMicUser> getUsers() {
        // A read-only view, so callers see later changes but cannot modify the map.
        return Collections.unmodifiableMap(users);
    }

    @Override
    public void release() {
        // Only detaches handlers; it does not leave the channel.
        removeAllEventHandlers();
    }
}
