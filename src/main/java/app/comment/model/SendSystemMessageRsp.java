/*
 * Carries the id assigned to a sent system message. The no-argument constructor sets this id to an
 * empty string instead of null.
 */
package app.comment.model;

/**
 * 发送系统消息
 */
public final class SendSystemMessageRsp {
    // 消息id
    public String messageId;

    public SendSystemMessageRsp(String messageId) {
        this.messageId = messageId;
    }

    public SendSystemMessageRsp() {
        this.messageId = "";
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return "SendSystemMessageRsp{"+
                "messageId="+messageId+
                "}";
    }
}
