/*
 * Carries only a room identifier, which the no-argument constructor sets to an empty string
 * instead of null.
 */
package app.room.model;

public final class DestroyRtcRsp {

    public String roomId;

    public DestroyRtcRsp(String roomId) {
        this.roomId = roomId;
    }

    public DestroyRtcRsp() {
        this.roomId = "";
    }

    public String getRoomId() {return roomId;}

    @Override
    public String toString() {
        return "DestroyRtcRsp{" +
                "roomId=" + roomId +
                "}";
    }
}
