/*
 * Mutable request holder with a single docKey, which WbRpcInterface.startWhiteboardRecording
 * passes to native code; the no-arg form starts docKey as an empty string.
 */
package com.alibaba.dingpaas.wb;

public final class StartWhiteboardRecordingReq {
    public String docKey;
    public StartWhiteboardRecordingReq(
        String docKey) {
        this.docKey = docKey;
    }

    public StartWhiteboardRecordingReq()
    {
        this.docKey = "";
    }

    public String getDocKey() {
        return docKey;
    }

    @Override
    public String toString() {
        return "StartWhiteboardRecordingReq{" +
            "docKey=" + docKey +
        "}";
    }
}
