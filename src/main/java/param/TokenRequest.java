/*
 * Carries only the room id, set once by the constructor.
 */
package param;

/** The body of the app server's /api/login/getToken: the room a token is asked for. */
public class TokenRequest {

    public String roomId;

    public TokenRequest(String roomId) {
        this.roomId = roomId;
    }
}
