/*
 * Mutable request holder with a whiteboard id and a URL-generation flag, which
 * WbRpcInterface.getWhiteboardPageInfo forwards unchanged.
 */
package com.alibaba.dingpaas.wb;

public final class GetWhiteboardPageInfoReq {
    public String whiteboardId;
    public boolean isGenerateUrl;
    public GetWhiteboardPageInfoReq(
        String whiteboardId,
        boolean isGenerateUrl) {
        this.whiteboardId = whiteboardId;
        this.isGenerateUrl = isGenerateUrl;
    }

    /**
     * Defaults leave the flag false and the id an empty string.
     */
    public GetWhiteboardPageInfoReq()
    {
        this.whiteboardId = "";
        this.isGenerateUrl = false;
    }

    /**
     * The getter shares the field's name and follows the boolean is- prefix convention instead of
     * getIsGenerateUrl.
     */
    public boolean isGenerateUrl() {
        return isGenerateUrl;
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    @Override
    public String toString() {
        return "GetWhiteboardPageInfoReq{" +
            "whiteboardId=" + whiteboardId +
            ",isGenerateUrl=" + isGenerateUrl +
        "}";
    }
}
