/*
 * One batch of RoomBasicInfo summaries, together with a total count and a flag that tells whether
 * more results follow.
 */
package app.room.model;

import java.util.ArrayList;

public final class GetRoomListRsp {

    public ArrayList<RoomBasicInfo> roomInfoList;
    public int total;
    public boolean hasMore;

    public GetRoomListRsp(ArrayList<RoomBasicInfo> roomInfoList, int total, boolean hasMore) {
        this.roomInfoList = roomInfoList;
        this.total = total;
        this.hasMore = hasMore;
    }

    /**
     * Leaves roomInfoList null while total is 0 and hasMore is false, so a default response has no
     * list to iterate and readers must check for null.
     */
    public GetRoomListRsp() {
        this.total = 0;
        this.hasMore = false;
    }

    public boolean getHasMore() {return hasMore;}

    public ArrayList<RoomBasicInfo> getRoomInfoList() {return roomInfoList;}

    public int getTotal() {return total;}

    @Override
    public String toString() {
        return "GetRoomListRsp{" +
                "roomInfoList=" + roomInfoList +
                ",total=" + total +
                ",hasMore=" + hasMore +
                "}";
    }
}
