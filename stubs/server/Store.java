// Server stand-in: the JSON store in the data folder. Each collection is store/<name>.json holding
// a JSON array of objects (or, for a document, any JSON value); writes go straight back to the file.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class Store {
    private final File dir;
    private final Gson gson = new GsonBuilder().setPrettyPrinting().create();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 1000000 * 100);

    public Store(File dataDir) {
        this.dir = new File(dataDir, "store");
        dir.mkdirs();
    }

    private File file(String name) {
        return new File(dir, name + ".json");
    }

    /** A document as stored; JsonNull when there is none. */
    public synchronized JsonElement doc(String name) {
        File f = file(name);
        if (!f.exists()) return JsonNull.INSTANCE;
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized void save(String name, JsonElement value) {
        try {
            Files.write(file(name).toPath(), gson.toJson(value).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A collection (a copy); empty when there is none. */
    public synchronized JsonArray list(String name) {
        JsonElement e = doc(name);
        return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** Items whose fields equal every given value (a null value matches nothing; a field left out, anything). */
    public synchronized JsonArray find(String name, Map<String, String> where) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(name)) {
            if (e.isJsonObject() && matches(e.getAsJsonObject(), where)) out.add(e);
        }
        return out;
    }

    public synchronized JsonArray find(String name, String field, String value) {
        return find(name, java.util.Collections.singletonMap(field, value));
    }

    /** The first item whose field equals value; null when none. */
    public synchronized JsonObject get(String name, String field, String value) {
        JsonArray l = find(name, field, value);
        return l.size() == 0 ? null : l.get(0).getAsJsonObject();
    }

    /** Adds item; an absent idField gets a new id. Returns the stored item. */
    public synchronized JsonObject add(String name, String idField, JsonObject item) {
        if (idField != null && (!item.has(idField) || item.get(idField).isJsonNull())) {
            item.addProperty(idField, String.valueOf(ids.incrementAndGet()));
        }
        JsonArray l = list(name);
        l.add(item);
        save(name, l);
        return item;
    }

    /** Sets the given fields on the item with idField == id; returns it, or null when none. */
    public synchronized JsonObject update(String name, String idField, String id, JsonObject changes) {
        JsonArray l = list(name);
        for (JsonElement e : l) {
            JsonObject o = e.getAsJsonObject();
            if (id != null && id.equals(text(o.get(idField)))) {
                for (Map.Entry<String, JsonElement> c : changes.entrySet()) o.add(c.getKey(), c.getValue());
                save(name, l);
                return o;
            }
        }
        return null;
    }

    /** Removes the items with idField == id; returns how many. */
    public synchronized int delete(String name, String idField, String id) {
        JsonArray l = list(name);
        JsonArray keep = new JsonArray();
        for (JsonElement e : l) {
            if (!(e.isJsonObject() && id != null && id.equals(text(e.getAsJsonObject().get(idField))))) keep.add(e);
        }
        save(name, keep);
        return l.size() - keep.size();
    }

    /** One page of items: {list, page_id, total}; pages count from 1. */
    public static JsonObject page(JsonArray items, int pageId, int count) {
        if (pageId < 1) pageId = 1;
        if (count < 1) count = 10;
        JsonArray page = new JsonArray();
        for (int i = (pageId - 1) * count; i < items.size() && i < pageId * count; i++) page.add(items.get(i));
        JsonObject o = new JsonObject();
        o.add("list", page);
        o.addProperty("page_id", String.valueOf(pageId));
        o.addProperty("total", String.valueOf(items.size()));
        return o;
    }

    static boolean matches(JsonObject o, Map<String, String> where) {
        for (Map.Entry<String, String> w : where.entrySet()) {
            if (w.getValue() == null || !w.getValue().equals(text(o.get(w.getKey())))) return false;
        }
        return true;
    }

    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
