/*
 * Summary of one room in four strings: id, title, owner id and domain. GetRoomListRsp holds a list
 * of these, and the getters return the public fields unchanged.
 */
package app.room.model;

public final class RoomBasicInfo {

    public String roomId;
    public String title;
    public String ownerId;
    public String domain;

    public RoomBasicInfo(String roomId, String title, String ownerId, String domain) {
        this.roomId = roomId;
        this.title = title;
        this.ownerId = ownerId;
        this.domain = domain;
    }

    /**
     * Defaults all four strings to empty, so no field starts out null.
     */
    public RoomBasicInfo() {
        this.roomId = "";
        this.title = "";
        this.ownerId = "";
        this.domain = "";
    }

    public String getDomain() {return domain;}

    public String getTitle() {return title;}

    public String getOwnerId() {return ownerId;}

    public String getRoomId() {return roomId;}

    @Override
    public String toString() {
        return "RoomBasicInfo{" +
                "roomId=" + roomId +
                ",title=" + title +
                ",ownerId=" + ownerId +
                ",domain=" + domain +
                "}";
    }
}
