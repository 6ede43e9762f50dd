/*
 * One batch of RoomUserModel entries, together with a total count and a flag that tells whether
 * more results follow.
 */
package app.room.model;

import java.util.ArrayList;

public final class GetRoomUserListRsp {

    public int total;
    public ArrayList<RoomUserModel> userList;
    public boolean hasMore;

    public GetRoomUserListRsp(int total, ArrayList<RoomUserModel> userList, boolean hasMore) {
        this.total = total;
        this.userList = userList;
        this.hasMore = hasMore;
    }

    /**
     * Leaves userList null while total is 0 and hasMore is false, so a default response has no
     * list to iterate and readers must check for null.
     */
    public GetRoomUserListRsp() {
        this.total = 0;
        this.hasMore = false;
    }

    public boolean getHasMore() {return hasMore;}

    public int getTotal() {return total;}

    public ArrayList<RoomUserModel> getUserList() {return userList;}

    @Override
    public String toString() {
        return "GetRoomUserListRsp{" +
                "total=" + total +
                ",userList=" + userList +
                ",hasMore=" + hasMore +
                "}";
    }
}
