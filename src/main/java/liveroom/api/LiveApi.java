/*
 * Asynchronous live-session operations: create, query one by id, page through a list, update info
 * and stop. Each reports its result, or Void, through a Callback instead of returning it.
 */
package liveroom.api;

import com.alibaba.dingpaas.scenelive.SceneCreateLiveReq;
import com.aliyun.roompaas.base.model.PageModel;
import com.aliyun.roompaas.biz.exposable.model.LiveParam;
import com.aliyun.roompaas.biz.exposable.model.LiveRoomInfo;

import app.common.Callback;
import live.SceneCreateLiveRsp;
import live.SceneGetLiveDetailRsp;
import live.SceneLiveInfoModel;

public interface LiveApi {
    void createLive(SceneCreateLiveReq req, Callback<SceneCreateLiveRsp> callback);
    void queryLive(String liveId, Callback<SceneGetLiveDetailRsp> callback);
    void queryLiveList(LiveParam param, Callback<PageModel<SceneLiveInfoModel>> callback);
    void updateLiveInfo(LiveRoomInfo param, Callback<Void> callback);
    void stopLive(String liveId, Callback<Void> callback);
}
