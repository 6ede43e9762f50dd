/*
 * Carries type, version, confId, an open flag and a userList of plain Strings rather than
 * ConfUserModel objects. The full constructor keeps the caller's ArrayList reference, so later
 * edits to that list are visible here. toString prints the list through ArrayList.toString, for
 * example [a, b].
 */
package conference.message;

import java.util.ArrayList;

public final class MuteMessage {

    public int type;

    public long version;

    public String confId;

    public ArrayList<String> userList;

    public boolean open;

    public MuteMessage(int type, long version, String confId, ArrayList<String> userList, boolean open) {
        this.type = type;
        this.version = version;
        this.confId = confId;
        this.userList = userList;
        this.open = open;
    }

    /**
     * userList is not set and stays null, while open defaults to false.
     */
    public MuteMessage() {
        this.type = 0;
        this.version = 0L;
        this.confId = "";
        this.open = false;
    }

    public String getConfId() {
        return confId;
    }

    public boolean isOpen() {
        return open;
    }

    public int getType() {
        return type;
    }

    public ArrayList<String> getUserList() {
        return userList;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "MuteMessage{" +
            "type=" + type +
            ",version=" + version +
            ",confId=" + confId +
            ",userList=" + userList +
            ",open=" + open +
            '}';
    }
}
