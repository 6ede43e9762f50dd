// Stand-in for RoomPaaS's error codes (not served): the one its callers name, with its message.
package com.aliyun.roompaas.base.error;

public enum Errors {
    PARAM_ERROR("param error");

    private final String message;

    Errors(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
