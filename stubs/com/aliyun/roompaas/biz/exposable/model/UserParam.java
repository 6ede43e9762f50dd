// Stand-in for the RoomPaaS SDK's com.aliyun.roompaas.biz.exposable.model.UserParam (not served): the
// parameters of a room call.
package com.aliyun.roompaas.biz.exposable.model;

public class UserParam {
}
