// Server stand-in: one request as a handler sees it - its path, its fields (decrypted JSON body or
// form fields), uploaded files (already kept under the data folder), and the store.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Call {
    public final StubServer server;
    public final String path;
    public final JsonObject params;
    public final Map<String, List<File>> files = new LinkedHashMap<>();

    Call(StubServer server, String path, JsonObject params) {
        this.server = server;
        this.path = path;
        this.params = params;
    }

    public Store store() {
        return server.store();
    }

    /** A field as text; null when absent. */
    public String str(String name) {
        JsonElement e = params.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public String str(String name, String def) {
        String v = str(name);
        return v == null || v.isEmpty() ? def : v;
    }

    public int num(String name, int def) {
        try {
            return Integer.parseInt(str(name).trim());
        } catch (Exception e) {
            return def;
        }
    }

    public List<File> files(String field) {
        List<File> l = files.get(field);
        return l == null ? new ArrayList<File>() : l;
    }

    /** The address the app loads a kept file from. */
    public String fileUrl(File file) {
        return server.fileUrl(file);
    }

    public void log(String line) {
        server.log(line);
    }
}
