/*
 * Mutable request holder carrying only a whiteboard id for WbRpcInterface.openWhiteboard; the
 * no-arg constructor sets that id to an empty string rather than null.
 */
package com.alibaba.dingpaas.wb;

public final class OpenWhiteboardReq {
    public String whiteboardId;
    public OpenWhiteboardReq(
        String whiteboardId) {
        this.whiteboardId = whiteboardId;
    }

    public OpenWhiteboardReq()
    {
        this.whiteboardId = "";
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    @Override
    public String toString() {
        return "OpenWhiteboardReq{" +
            "whiteboardId=" + whiteboardId +
        "}";
    }
}
