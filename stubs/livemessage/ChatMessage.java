// Stand-in for the live room's chat message model (the vendor's chat service is not rebuilt).
package livemessage;

public class ChatMessage {
    public String userId;
    public String userName;
    public String content;
    public int nameColor;
    public int contentColor;

    public ChatMessage(String userName, String content) {
        this.userName = userName;
        this.content = content;
    }
}
