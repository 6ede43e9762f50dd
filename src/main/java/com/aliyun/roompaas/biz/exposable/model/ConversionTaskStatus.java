/*
 * Serializable status of a conversion task, found by taskId, with its state and error text as
 * strings.
 */
package com.aliyun.roompaas.biz.exposable.model;

import java.io.Serializable;

public class ConversionTaskStatus implements Serializable {
    public String taskId; // 任务ID
    public String status; // 任务状态
    /**
     * 错误信息
     */
    public String message;
}
