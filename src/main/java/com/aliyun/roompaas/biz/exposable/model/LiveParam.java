/*
 * Request parameters that add a LiveStatus filter to the fields inherited from BaseParam.
 */
package com.aliyun.roompaas.biz.exposable.model;

import com.aliyun.roompaas.base.exposable.BaseParam;
import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;

public class LiveParam extends BaseParam {
    public LiveStatus status; // 0-未开始，1-正在进行，2-已结束，3-全部
}
