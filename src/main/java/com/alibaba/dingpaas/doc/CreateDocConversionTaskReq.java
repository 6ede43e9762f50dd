/*
 * Holds the four string arguments of a createDocConversionTask call, which
 * DocRpcInterface.CppProxy passes to native code together with the callback. The fields are public
 * and mutable, so they can be changed after either constructor runs, and the getters and toString
 * only read them.
 */
package com.alibaba.dingpaas.doc;

public final class CreateDocConversionTaskReq {
    /**
     * Stores each argument as given, and nothing here checks for null.
     */
    public CreateDocConversionTaskReq(
            String sourceDocId,
            String targetType,
            String targetName,
            String roomId) {
        this.sourceDocId = sourceDocId;
        this.targetType = targetType;
        this.targetName = targetName;
        this.roomId = roomId;
    }

    /**
     * Defaults are empty strings rather than null, so toString on a fresh request prints
     * "sourceDocId=" with nothing after it.
     */
    public CreateDocConversionTaskReq() {
        this.sourceDocId = "";
        this.targetType = "";
        this.targetName = "";
        this.roomId = "";
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSourceDocId() {
        return sourceDocId;
    }

    public String getTargetName() {
        return targetName;
    }

    public String getTargetType() {
        return targetType;
    }

    @Override
    public String toString() {
        // Example: new CreateDocConversionTaskReq("a","t","b","r") renders as
        // CreateDocConversionTaskReq{sourceDocId=a,targetType=t,targetName=b,roomId=r}, and a
        // field set to null prints as null.
        return "CreateDocConversionTaskReq{" +
                "sourceDocId=" + sourceDocId +
                ",targetType=" + targetType +
                ",targetName=" + targetName +
                ",roomId=" + roomId +
                "}";
    }

    public String sourceDocId;

    public String targetType;

    public String targetName;

    public String roomId;
}
