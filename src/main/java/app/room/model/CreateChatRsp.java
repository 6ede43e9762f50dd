/*
 * Carries one chat identifier, readable through the public field or its getter, and printable
 * through toString.
 */
package app.room.model;

public final class CreateChatRsp {

    public String chatId;

    public CreateChatRsp(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Starts chatId as an empty string rather than null.
     */
    public CreateChatRsp() {
        this.chatId = "";
    }

    public String getChatId() {return chatId;}

    @Override
    public String toString() {
        return "CreateChatRsp{" +
                "chatId=" + chatId +
                "}";
    }
}
