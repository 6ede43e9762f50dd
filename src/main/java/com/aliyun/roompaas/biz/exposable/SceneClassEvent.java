/*
 * Serializable type that holds the string names of the start-class and stop-class events.
 */
package com.aliyun.roompaas.biz.exposable;

import java.io.Serializable;

public interface SceneClassEvent extends Serializable {

    String START_CLASS = "StartClass"; // 开始上课
    String STOP_CLASS = "StopClass"; // 停止上课
}
