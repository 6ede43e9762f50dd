/*
 * Carries type, version and confId with a list of ConfUserModel entries, all public and mutable.
 * The full constructor keeps the caller's ArrayList reference, so later additions to that list
 * appear in getUserList and toString.
 */
package conference.message;

import java.util.ArrayList;

public final class UserStatusChangeMessage {

    public int type;

    public long version;

    public String confId;

    public ArrayList<ConfUserModel> userList;

    public UserStatusChangeMessage(int type, long version, String confId, ArrayList<ConfUserModel> userList) {
        this.type = type;
        this.version = version;
        this.confId = confId;
        this.userList = userList;
    }

    /**
     * userList is not initialised here and stays null, so a default instance prints userList=null.
     */
    public UserStatusChangeMessage() {
        this.type = 0;
        this.version = 0L;
        this.confId = "";
    }

    public String getConfId() {
        return confId;
    }

    public int getType() {
        return type;
    }

    public ArrayList<ConfUserModel> getUserList() {
        return userList;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "UserStatusChangeMessage{" +
            "type=" + type +
            ",version=" + version +
            ",confId=" + confId +
            ",userList=" + userList +
            '}';
    }
}
