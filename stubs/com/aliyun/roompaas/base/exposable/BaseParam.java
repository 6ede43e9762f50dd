// Stand-in for the RoomPaaS SDK's com.aliyun.roompaas.base.exposable.BaseParam (not served): the
// base of a list query's parameters.
package com.aliyun.roompaas.base.exposable;

public class BaseParam {
}
