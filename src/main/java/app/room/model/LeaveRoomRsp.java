/*
 * Empty result type with no fields; toString always returns LeaveRoomRsp{}.
 */
package app.room.model;

public final class LeaveRoomRsp {

    @Override
    public String toString() {
        return "LeaveRoomRsp{}";
    }
}
