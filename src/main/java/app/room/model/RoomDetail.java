/*
 * Wraps a single RoomInfo; the no-argument constructor leaves it null, so getRoomInfo can return
 * null.
 */
package app.room.model;

public final class RoomDetail {

    public RoomInfo roomInfo;

    public RoomDetail(RoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public RoomDetail() {

    }

    public RoomInfo getRoomInfo() {return roomInfo;}

    @Override
    public String toString() {
        return "RoomDetail{" +
                "roomInfo=" + roomInfo +
                "}";
    }
}
