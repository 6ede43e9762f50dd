// Stand-in for the room engine's service lookup (RoomPaaS, not rebuilt): it hands out the live API,
// which works on the rooms of the live service stand-in (LiveService) in this process.
package app.info;

import com.aliyun.roompaas.base.model.PageModel;
import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;
import com.aliyun.roompaas.biz.exposable.model.LiveParam;
import com.aliyun.roompaas.biz.exposable.model.LiveRoomInfo;
import com.alibaba.dingpaas.scenelive.SceneCreateLiveReq;
import com.aliyun.standard.liveroom.lib.LiveService;

import app.common.Callback;
import app.room.model.RoomInfo;
import callback.SafeCallback;
import live.SceneCreateLiveRsp;
import live.SceneGetLiveDetailRsp;
import live.SceneLiveInfoModel;
import liveroom.api.LiveApi;
import result.ServiceResult;

public class AppInfoManager {
    private static final AppInfoManager INSTANCE = new AppInfoManager();

    public static AppInfoManager getInstance() {
        return INSTANCE;
    }

    public ServiceResult<LiveApi> getLiveApiResult() {
        ServiceResult<LiveApi> result = new ServiceResult<>();
        result.ok = true;
        result.service = new StandInLiveApi();
        return result;
    }

    private static class StandInLiveApi implements LiveApi {
        private static final String NOT_REBUILT = "the live server is not rebuilt";

        @Override
        public void createLive(SceneCreateLiveReq req, Callback<SceneCreateLiveRsp> callback) {
            // Always fails with NOT_REBUILT, as do queryLive and queryLiveList, unlike the SDK,
            // which asks the live server.
            new SafeCallback<>(callback).onError(NOT_REBUILT);
        }

        @Override
        public void queryLive(String liveId, Callback<SceneGetLiveDetailRsp> callback) {
            new SafeCallback<>(callback).onError(NOT_REBUILT);
        }

        @Override
        public void queryLiveList(LiveParam param, Callback<PageModel<SceneLiveInfoModel>> callback) {
            new SafeCallback<>(callback).onError(NOT_REBUILT);
        }

        /** Sets the room's title, owner and extension; the pages showing the room follow. */
        @Override
        public void updateLiveInfo(LiveRoomInfo param, Callback<Void> callback) {
            Callback<Void> result = new SafeCallback<>(callback);
            // Edits only the room held by LiveService in this process; a null field keeps the
            // room's old value.
            RoomInfo info = LiveService.roomInfo(param.roomId);
            if (info == null) {
                result.onError("no live room " + param.roomId);
                return;
            }
            if (param.roomName != null) {
                info.title = param.roomName;
            }
            if (param.ownerId != null) {
                info.ownerId = param.ownerId;
            }
            if (param.extras != null) {
                info.extension = param.extras;
            }
            LiveService.update(param.roomId, null);
            result.onSuccess(null);
        }

        /** Ends the room's live; the pages showing it follow. */
        @Override
        public void stopLive(String liveId, Callback<Void> callback) {
            Callback<Void> result = new SafeCallback<>(callback);
            // Ends the live only in LiveService; an unknown id goes to onError.
            if (LiveService.update(liveId, LiveStatus.END)) {
                result.onSuccess(null);
            } else {
                result.onError("no live room " + liveId);
            }
        }
    }
}
