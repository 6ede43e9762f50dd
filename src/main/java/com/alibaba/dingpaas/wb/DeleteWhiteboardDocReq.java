/*
 * Mutable request holder naming a whiteboard and a document, which
 * WbRpcInterface.deleteWhiteboardDoc passes to native code; its fields are public and also
 * readable through getters.
 */
package com.alibaba.dingpaas.wb;

public final class DeleteWhiteboardDocReq {
    public String whiteboardId;
    public String docId;
    public DeleteWhiteboardDocReq(
        String whiteboardId,
        String docId) {
        this.whiteboardId = whiteboardId;
        this.docId = docId;
    }

    /**
     * The no-arg form sets both ids to empty strings, so neither field starts null and toString
     * prints them as empty.
     */
    public DeleteWhiteboardDocReq()
    {
        this.whiteboardId = "";
        this.docId = "";
    }

    public String getDocId() {
        return docId;
    }

    public String getWhiteboardId() {
        return whiteboardId;
    }

    @Override
    public String toString() {
        return "DeleteWhiteboardDocReq{" +
            "whiteboardId=" + whiteboardId +
            ",docId=" + docId +
        "}";
    }
}
