// Server stand-in: the app's reply envelope {rlt_code, rlt_msg, rlt_data}, or a web page (page(html)).
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class Reply {
    public static final String OK = "00";
    /** The member of a reply that holds a web page; the server sends it as text/html. */
    public static final String PAGE = "text/html";

    private Reply() {
    }

    public static JsonObject ok(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("rlt_code", OK);
        o.addProperty("rlt_msg", "成功");
        if (data != null) o.add("rlt_data", data);
        return o;
    }

    public static JsonObject ok(String data) {
        JsonObject o = ok((JsonElement) null);
        o.addProperty("rlt_data", data);
        return o;
    }

    public static JsonObject page(String html) {
        JsonObject o = new JsonObject();
        o.addProperty(PAGE, html);
        return o;
    }

    public static JsonObject error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("rlt_code", code);
        o.addProperty("rlt_msg", msg);
        return o;
    }
}
