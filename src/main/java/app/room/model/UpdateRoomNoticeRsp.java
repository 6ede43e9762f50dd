/*
 * Empty result type with no fields; toString always returns UpdateRoomNoticeRsp{}.
 */
package app.room.model;

public final class UpdateRoomNoticeRsp {

    @Override
    public String toString() {
        return "UpdateRoomNoticeRsp{}";
    }
}
