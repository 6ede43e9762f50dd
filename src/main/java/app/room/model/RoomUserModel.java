/*
 * Describes one user in a room by user id, nickname, role string, extension map and open id.
 * GetRoomUserListRsp holds a list of these.
 */
package app.room.model;

import java.util.HashMap;

public final class RoomUserModel {

    public String userId;
    public String nick;
    public String role;
    public HashMap<String,String> extension;
    public String openId;

    /**
     * Parameter order is userId, nick, role, extension, openId; the four strings share a type, so
     * mixing them up still compiles.
     */
    public RoomUserModel(String userId, String nick, String role, HashMap<String,String> extension, String openId) {
        this.userId = userId;
        this.nick = nick;
        this.role = role;
        this.extension = extension;
        this.openId = openId;
    }

    /**
     * All four strings default to empty, but extension stays null, so reading a user's extension
     * needs a null check.
     */
    public RoomUserModel() {
        this.userId = "";
        this.nick = "";
        this.role = "";
        this.openId = "";
    }

    public HashMap<String,String> getExtension() {return extension;}

    public String getNick() {return nick;}

    public String getOpenId() {return openId;}

    public String getRole() {return role;}

    public String getUserId() {return userId;}

    @Override
    public String toString() {
        return "RoomUserModel{" +
                "userId=" + userId +
                ",nick=" + nick +
                ",role=" + role +
                ",extension=" + extension +
                ",openId=" + openId +
                "}";
    }
}
