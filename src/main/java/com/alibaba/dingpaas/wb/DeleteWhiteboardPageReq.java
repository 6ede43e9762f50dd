/*
 * Mutable request holder pairing a whiteboard id with a page number, which
 * WbRpcInterface.deleteWhiteboardPage hands to native code unchanged.
 */
package com.alibaba.dingpaas.wb;

public final class DeleteWhiteboardPageReq {
    public String whiteboardId;
    public int deletePageNum;
    public DeleteWhiteboardPageReq(
        String whiteboardId,
        int deletePageNum) {
        this.whiteboardId = whiteboardId;
        this.deletePageNum = deletePageNum;
    }

    /**
     * Defaults are an empty id and page number 0; nothing here checks the number, so a negative
     * value passes through as given.
     */
    public DeleteWhiteboardPageReq()
    {
        this.whiteboardId = "";
        this.deletePageNum = 0;
    }

    public int getDeletePageNum() {
        return deletePageNum;
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    @Override
    public String toString() {
        return "DeleteWhiteboardPageReq{" +
            "whiteboardId=" + whiteboardId +
            ",deletePageNum=" + deletePageNum +
        "}";
    }
}
