/*
 * Request parameters that add a comment sort order to the fields inherited from BaseParam.
 */
package com.aliyun.roompaas.chat.exposable;

import com.aliyun.roompaas.base.exposable.BaseParam;
import com.aliyun.roompaas.chat.CommentSortType;

public class CommentParam extends BaseParam {
    public CommentSortType sortType; //0：时间顺序；1：时间逆序
}
