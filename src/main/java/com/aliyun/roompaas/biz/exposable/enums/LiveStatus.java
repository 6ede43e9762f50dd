/*
 * Live states, each with an integer code and a display description. ALL stands for every state,
 * not for a single state.
 */
package com.aliyun.roompaas.biz.exposable.enums;

public enum LiveStatus {
    NOT_START(0, "未开始"),
    DOING(1, "正在进行"),
    END(2, "已结束"),
    ALL(3, "全部"),
    ;

    public final int code;
    public final String description;

    LiveStatus(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public static LiveStatus fromCode(int code) {
        for (LiveStatus value : LiveStatus.values()) {
            if (value.code == code) {
                return value;
            }
        }
        // Unknown codes fall back to NOT_START instead of null, so fromCode(7) returns NOT_START.
        return LiveStatus.NOT_START;
    }
}
