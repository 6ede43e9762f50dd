// Server stand-in: the FM radio paths (audio part). Store: "fm_classes" (items with paper_type,
// paper_type_name, ...) and "fm_papers" (items with paper_id, paper_type, paper_title,
// paper_model_resources, paper_model_time, elapsed_time, ...).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

public class AudioHandlers implements Handlers {
    static final int FM_PAGE_SIZE = 10;

    @Override
    public void register(StubServer server) {
        server.on("readingpaper/paperclasslist.json", call -> Reply.ok(call.store().list("fm_classes")));
        server.on("readingpaper/fmlist.json", call -> {
            String type = call.str("paper_type");
            JsonArray items = type == null ? call.store().list("fm_papers")
                    : call.store().find("fm_papers", "paper_type", type);
            JsonObject page = Store.page(items, call.num("page_id", 1), FM_PAGE_SIZE);
            JsonObject data = new JsonObject();
            data.add("paperFmBean", page.get("list"));
            data.addProperty("total", items.size());
            return Reply.ok(data);
        });
    }
}
