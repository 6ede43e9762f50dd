/*
 * Comment ordering options, each holding an integer code: 0 for ascending time, 1 for descending
 * time.
 */
package com.aliyun.roompaas.chat;

public enum CommentSortType {
    TIME_ASC(0), // 时间顺序
    TIME_DESC(1), // 时间逆序
    ;

    public final int code;

    CommentSortType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
