/*
 * Carries the id assigned to a custom message sent to a list of users. The no-argument constructor
 * sets this id to an empty string instead of null.
 */
package app.comment.model;

/**
 * 给用户列表发送自定义消息
 */
public final class SendCustomMessageToUsersRsp {
    // 消息id
    public String messageId;

    public SendCustomMessageToUsersRsp(String messageId) {
        this.messageId = messageId;
    }

    public SendCustomMessageToUsersRsp() {
        this.messageId = "";
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return "SendCustomMessageToUsersRsp{"+
                "messageId="+messageId+
                "}";
    }
}
