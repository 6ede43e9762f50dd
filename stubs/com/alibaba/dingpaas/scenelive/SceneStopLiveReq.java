// Stands in for the RoomPaaS SDK's type SceneStopLiveReq; no member of it is called here.
package com.alibaba.dingpaas.scenelive;

public final class SceneStopLiveReq {
}
