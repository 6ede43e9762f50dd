/*
 * Carries the id assigned to a system message sent to a list of users. The no-argument constructor
 * sets this id to an empty string instead of null.
 */
package app.comment.model;

/**
 * 给用户列表发送系统消息
 */
public final class SendSystemMessageToUsersRsp {
    // 消息id
    public String messageId;

    public SendSystemMessageToUsersRsp(String messageId) {
        this.messageId = messageId;
    }

    public SendSystemMessageToUsersRsp() {
        this.messageId = "";
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return "SendSystemMessageToUsersRsp{"+
                "messageId="+messageId+
                "}";
    }
}
