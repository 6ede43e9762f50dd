/*
 * Carries one room notification: a room id, a message id, an int type and a data string whose
 * format the code leaves open.
 */
package app.room.model;

public final class RoomNotificationModel {

    public String roomId;
    public String messageId;
    public int type;
    public String data;

    public RoomNotificationModel(String roomId, String messageId, int type, String data) {
        this.roomId = roomId;
        this.messageId = messageId;
        this.type = type;
        this.data = data;
    }

    /**
     * Only type is set, to 0; roomId, messageId and data stay null, so getData and the id getters
     * can return null.
     */
    public RoomNotificationModel() {
        this.type = 0;
    }

    public String getData() {return data;}

    public String getMessageId() {return messageId;}

    public String getRoomId() {return roomId;}

    public int getType() {return type;}

    @Override
    public String toString() {
        return "RoomNotificationModel{" +
                "roomId=" + roomId +
                ",messageId=" + messageId +
                ",type=" + type +
                ",data=" + data +
                "}";
    }
}
