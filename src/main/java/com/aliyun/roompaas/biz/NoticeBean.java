/*
 * Serializable announcement that holds a title and its content as public strings.
 */
package com.aliyun.roompaas.biz;

import java.io.Serializable;

/**
 * 公告信息
 */
public class NoticeBean implements Serializable {

    public String title;

    public String content;

}
