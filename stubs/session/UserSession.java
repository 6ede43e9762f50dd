// Stand-in for the RoomPaaS SDK's user session (not served): the id of the user logged in to the
// live service. The login itself is not rebuilt; the id stays null until it is set.
package session;

public class UserSession {

    public static String currentUserId;

    public static String getCurrentUserId() {
        return currentUserId;
    }
}
