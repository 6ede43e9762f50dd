// Server stand-in (the app's own server is not available): one path's work, answering an envelope.
package server;

import com.google.gson.JsonObject;

public interface Handler {
    /** Returns the reply envelope, e.g. Reply.ok(data) or Reply.error(code, msg). */
    JsonObject handle(Call call) throws Exception;
}
