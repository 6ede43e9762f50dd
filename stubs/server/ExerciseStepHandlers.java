// Server stand-in: the paths of the exercise steps (true/false cards, fill-in, choice, listening,
// spelling...) beyond the shared step-model and homework paths: refreshomework clears the
// member's result of an exercise step so that it can be done again.
// Store: homeworks (see HomeworkHandlers).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class ExerciseStepHandlers implements Handlers {

    @Override
    public void register(StubServer s) {
        s.on("course/refreshomework.json", this::refresh);
    }

    private synchronized JsonObject refresh(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", c.str("customer_id", ""));
        where.put("step_id", c.str("step_id", ""));
        for (JsonElement e : c.store().find("homeworks", where)) {
            JsonObject changes = new JsonObject();
            changes.addProperty("status", "0");
            changes.addProperty("submit_times", "0");
            changes.add("list", new JsonArray());
            changes.add("steppropertylist", new JsonArray());
            changes.addProperty("step_properties_scores", "");
            c.store().update("homeworks", "hc_id", Store.text(e.getAsJsonObject().get("hc_id")), changes);
            c.log("exercise result of step " + c.str("step_id") + " cleared");
        }
        return Reply.ok((JsonElement) null);
    }
}
