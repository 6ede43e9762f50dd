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

    /** The page of the stored item that a path ".../show_ID.do" names: its name and its description (HTML as stored). */
    public static JsonObject descPage(Call c, String collection, String prefix) {
        JsonObject item = c.store().get(collection, prefix + "_id", c.path.replaceFirst(".*_([^/_]+)\\.do$", "$1"));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body>");
        if (item == null) return page(html.append("<p>内容不存在</p></body></html>").toString());
        String name = String.valueOf(Store.text(item.get(prefix + "_name")));
        html.append("<h3>").append(name.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")).append("</h3>");
        String desc = Store.text(item.get(prefix + "_desc"));
        return page(html.append(desc == null ? "" : desc).append("</body></html>").toString());
    }

    public static JsonObject error(String code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("rlt_code", code);
        o.addProperty("rlt_msg", msg);
        return o;
    }
}
