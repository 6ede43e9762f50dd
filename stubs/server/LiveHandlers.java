// Server stand-in: the live classroom's app-server path /api/login/getToken (auth.TokenService),
// answered in the RoomPaaS app server's shape {success, errorMsg, result}.
// Store: livetokens [{roomId, accessToken, refreshToken}], the tokens issued for each room.
package server;

import com.google.gson.JsonObject;

public class LiveHandlers implements Handlers {

    @Override
    public void register(StubServer s) {
        s.on("api/login/getToken", this::getToken);
    }

    /** The token of the asked room; an error when the room has none. */
    private JsonObject getToken(Call c) {
        JsonObject token = c.store().get("livetokens", "roomId", c.str("roomId", ""));
        JsonObject o = new JsonObject();
        o.addProperty("success", token != null);
        if (token == null) {
            o.addProperty("errorMsg", "no token for room " + c.str("roomId", ""));
            return o;
        }
        JsonObject result = new JsonObject();
        result.add("accessToken", token.get("accessToken"));
        result.add("refreshToken", token.get("refreshToken"));
        o.add("result", result);
        return o;
    }
}
