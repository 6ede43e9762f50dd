/*
 * Carries type, version and confId, an int commandType with a String commandContent, and a
 * ConfUserModel commandUser, all as public mutable fields. The full constructor stores each
 * argument as given and keeps the same ConfUserModel reference. Getters return the fields, and
 * toString embeds commandUser through ConfUserModel.toString.
 */
package conference.message;

public final class CommandMessage {

    public int type;

    public long version;

    public String confId;

    public int commandType;

    public String commandContent;

    public ConfUserModel commandUser;

    public CommandMessage(int type, long version, String confId, int commandType, String commandContent, ConfUserModel commandUser) {
        this.type = type;
        this.version = version;
        this.confId = confId;
        this.commandType = commandType;
        this.commandContent = commandContent;
        this.commandUser = commandUser;
    }

    /**
     * commandUser is not set here, so it stays null and toString prints commandUser=null until one
     * is assigned.
     */
    public CommandMessage() {
        this.type = 0;
        this.version = 0L;
        this.confId = "";
        this.commandType = 0;
        this.commandContent = "";
    }

    public String getCommandContent() {
        return commandContent;
    }

    public int getCommandType() {
        return commandType;
    }

    public ConfUserModel getCommandUser() {
        return commandUser;
    }

    public String getConfId() {
        return confId;
    }

    public int getType() {
        return type;
    }

    public long getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "CommandMessage{" +
            "type=" + type +
            ",version=" + version +
            ",confId=" + confId +
            ",commandType=" + commandType +
            ",commandContent=" + commandContent +
            ",commandUser=" + commandUser +
            '}';
    }
}
