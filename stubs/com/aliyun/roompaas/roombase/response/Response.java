// Stand-in for the RoomPaaS SDK's com.aliyun.roompaas.roombase.response.Response (not served):
// the app server's answer envelope; only the member its callers read.
package com.aliyun.roompaas.roombase.response;

import com.alibaba.fastjson.annotation.JSONField;

public class Response<T> {

    /** The answer's result. */
    @JSONField(name = "result")
    public T e;
}
