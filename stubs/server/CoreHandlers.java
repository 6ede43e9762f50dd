// Server stand-in: the step-completion paths of the core helpers (app.course2). Store: "steps"
// [{step_id, course_id, period_id, step_status, training_step_status, ...}] and "trainings"
// [{training_id, certificate_pic, ...}].
package server;

import com.google.gson.JsonObject;

public class CoreHandlers implements Handlers {

    @Override
    public void register(StubServer s) {
        s.on("course/finishstep.json", c -> mark(c, "step_status"));
        s.on("course/trainingstepcomplete.json", c -> {
            JsonObject error = mark(c, "training_step_status");
            if (!Reply.OK.equals(error.get("rlt_code").getAsString())) return error;
            // The training's card (certificate picture) goes back with the check-in.
            return Reply.ok(c.store().get("trainings", "training_id", c.str("training_id")));
        });
    }

    /** Sets field to "1" on the stored step named by step_id. */
    private static JsonObject mark(Call c, String field) {
        JsonObject change = new JsonObject();
        change.addProperty(field, "1");
        JsonObject step = c.store().update("steps", "step_id", c.str("step_id"), change);
        return step == null ? Reply.error("01", "环节不存在") : Reply.ok((String) null);
    }
}
