/*
 * Carries the id assigned to a sent custom message. The no-argument constructor sets this id to an
 * empty string instead of null.
 */
package app.comment.model;

/**
 * 发送自定义消息
 */
public final class SendCustomMessageRsp {
    // 消息id
    public String messageId;

    public SendCustomMessageRsp(String messageId) {
        this.messageId = messageId;
    }

    public SendCustomMessageRsp() {
        this.messageId = "";
    }

    public String getMessageId() {
        return messageId;
    }

    @Override
    public String toString() {
        return "SendCustomMessageRsp{"+
                "messageId="+messageId+
                "}";
    }
}
