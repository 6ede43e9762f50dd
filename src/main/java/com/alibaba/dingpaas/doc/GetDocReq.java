/*
 * Request for getDoc, carrying a document id and a room id as public mutable strings; the
 * no-argument constructor sets both to empty strings.
 */
package com.alibaba.dingpaas.doc;

public final class GetDocReq {
    public GetDocReq(
            String docId,
            String roomId) {
        this.docId = docId;
        this.roomId = roomId;
    }

    public GetDocReq() {
        this.docId = "";
        this.roomId = "";
    }

    public String getDocId() {
        return docId;
    }

    public String getRoomId() {
        return roomId;
    }

    @Override
    public String toString() {
        // Example: new GetDocReq("d","r") prints GetDocReq{docId=d,roomId=r}.
        return "GetDocReq{" +
                "docId=" + docId +
                ",roomId=" + roomId +
                "}";
    }

    public String docId;

    public String roomId;
}
