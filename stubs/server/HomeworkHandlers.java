// Server stand-in: the homework paths - a step's homework (get, upload, submit), the learner's past
// submissions, other children's work on the same step and the flower for the teacher.
// Store: homeworks [{hc_id, customer_id, course_id, step_id, status ("0" open, "1" submitted,
// "3" being reviewed, "4" reviewed), submit_times, max_times, flower_status, list [{homework_id,
// model_id, path, homework_desc, step_properties_scores (a recording's: readingScore)}],
// steppropertylist, teacher_name, teacher_pic, teacher_desc, teacher_file_path, merge_file}],
// homework_history [one copy of the homework per submit, with customer_submit_date], steps [{step_id,
// max_times, step_properties}], stepmodels [{model_id, model_text}], users.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeworkHandlers implements Handlers {
    static final String DEFAULT_MAX_TIMES = "3";

    @Override
    public void register(StubServer s) {
        s.on("course/gethomework.json", c -> Reply.ok(homework(c, false)));
        s.on("course/dohomework.json", this::doHomework);
        s.on("course/submithomework.json", this::submit);
        s.on("course/gethistoryhomework.json", this::history);
        s.on("course/getotherhomework.json", this::others);
        s.on("course/sendflower.json", this::sendFlower);
    }

    /** The member's homework of the step; a new one (status "0", no work) when there is none. */
    private synchronized JsonObject homework(Call c, boolean create) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", c.str("customer_id", ""));
        where.put("step_id", c.str("step_id", ""));
        JsonArray found = c.store().find("homeworks", where);
        if (found.size() > 0) return found.get(0).getAsJsonObject();
        JsonObject hw = new JsonObject();
        hw.addProperty("customer_id", c.str("customer_id", ""));
        hw.addProperty("course_id", c.str("course_id", ""));
        hw.addProperty("step_id", c.str("step_id", ""));
        hw.addProperty("status", "0");
        hw.addProperty("submit_times", "0");
        JsonObject step = c.store().get("steps", "step_id", c.str("step_id"));
        hw.addProperty("max_times", step != null && step.has("max_times") ? Store.text(step.get("max_times")) : DEFAULT_MAX_TIMES);
        hw.addProperty("flower_status", "0");
        hw.add("list", new JsonArray());
        hw.add("steppropertylist", new JsonArray());
        return create ? c.store().add("homeworks", "hc_id", hw) : hw;
    }

    /**
     * Keeps the uploaded work: with homework_ids (pictures) the kept pictures plus one item per new
     * file; else the model's item is replaced by the file and/or the text.
     */
    private synchronized JsonObject doHomework(Call c) {
        JsonObject hw = homework(c, true);
        String modelId = c.str("model_id", "");
        JsonArray list = hw.getAsJsonArray("list");
        JsonArray out = new JsonArray();
        List<File> files = c.files("file");
        String ids = c.str("homework_ids");
        if (ids != null) {
            List<String> kept = Arrays.asList(ids.split(","));
            for (JsonElement e : list) {
                if (kept.contains(Store.text(e.getAsJsonObject().get("homework_id")))) out.add(e);
            }
            for (File f : files) out.add(item(c, modelId, c.fileUrl(f), ""));
        } else {
            for (JsonElement e : list) {
                if (!modelId.equals(Store.text(e.getAsJsonObject().get("model_id")))) out.add(e);
            }
            out.add(item(c, modelId, files.isEmpty() ? "" : c.fileUrl(files.get(0)), c.str("homework_desc", "")));
        }
        JsonObject changes = new JsonObject();
        changes.add("list", out);
        c.store().update("homeworks", "hc_id", Store.text(hw.get("hc_id")), changes);
        c.log("homework of step " + c.str("step_id") + " now has " + out.size() + " item(s)");
        return Reply.ok(out);
    }

    private JsonObject item(Call c, String modelId, String path, String desc) {
        JsonObject item = new JsonObject();
        item.addProperty("homework_id", String.valueOf(System.nanoTime()));
        item.addProperty("model_id", modelId);
        item.addProperty("path", path);
        item.addProperty("homework_desc", desc);
        String score = c.str("step_properties_scores");
        if (score == null && path.matches(".*\\.(wav|mp3)")) score = readingScore(c, modelId, desc);
        if (score != null) item.addProperty("step_properties_scores", score);
        return item;
    }

    /**
     * A recording of a model's text, scored as the app's readers show it ("<step_properties>:<0 to
     * 3>"): the share of the text's words that the recognized text (homework_desc) holds. No speech
     * engine stands behind the stand-in, so a recording without recognized text ("#") scores 0.
     */
    private String readingScore(Call c, String modelId, String desc) {
        JsonObject model = c.store().get("stepmodels", "model_id", modelId);
        String text = model == null ? null : Store.text(model.get("model_text"));
        if (text == null || text.trim().isEmpty()) return null;
        List<String> said = Arrays.asList(desc.toLowerCase().split("[^\\p{L}\\p{N}']+"));
        String[] words = text.trim().toLowerCase().split("[^\\p{L}\\p{N}']+");
        int hits = 0;
        for (String w : words) if (said.contains(w)) hits++;
        JsonObject step = c.store().get("steps", "step_id", c.str("step_id"));
        String properties = step == null ? null : Store.text(step.get("step_properties"));
        return (properties == null ? "" : properties) + ":" + Math.round(3.0 * hits / words.length);
    }

    /** Hands the work to the teacher: refused while reviewed or once max_times is reached. */
    private synchronized JsonObject submit(Call c) {
        String scores = c.str("step_properties_scores");
        // An exercise step sends only its score ("<properties>:<right count>"), with no work
        // uploaded before: its homework is made here and the count kept as its hotspot.
        JsonObject hw = homework(c, scores != null && scores.contains(":"));
        if (!hw.has("hc_id")) return Reply.error("01", "还没有作业可以提交");
        if ("3".equals(Store.text(hw.get("status")))) return Reply.error("01", "老师正在批阅中");
        int times = num(hw.get("submit_times"), 0);
        if (times >= num(hw.get("max_times"), 3)) return Reply.error("01", "提交次数超过最大次数");
        JsonObject changes = new JsonObject();
        changes.addProperty("status", "1");
        changes.addProperty("submit_times", String.valueOf(times + 1));
        if (scores != null) changes.addProperty("step_properties_scores", scores);
        if (scores != null && scores.contains(":") && hw.getAsJsonArray("list").size() == 0) {
            JsonObject property = new JsonObject();
            property.addProperty("codename", scores.substring(0, scores.indexOf(':')));
            property.addProperty("hotspot", scores.substring(scores.indexOf(':') + 1));
            JsonArray properties = new JsonArray();
            properties.add(property);
            changes.add("steppropertylist", properties);
        }
        JsonObject stored = c.store().update("homeworks", "hc_id", Store.text(hw.get("hc_id")), changes);

        JsonObject record = stored.deepCopy();
        record.remove("flower_status");
        record.addProperty("customer_submit_date", new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒").format(new Date()));
        c.store().add("homework_history", "history_id", record);
        c.log("homework " + Store.text(hw.get("hc_id")) + " submitted (" + (times + 1) + ")");
        JsonObject data = new JsonObject();
        data.addProperty("hc_id", Store.text(hw.get("hc_id")));
        return Reply.ok(data);
    }

    /** The member's submissions of a step, newest first. */
    private JsonObject history(Call c) {
        Map<String, String> where = new HashMap<>();
        where.put("customer_id", c.str("customer_id", ""));
        where.put("step_id", c.str("step_id", ""));
        JsonArray found = c.store().find("homework_history", where);
        JsonArray out = new JsonArray();
        for (int i = found.size() - 1; i >= 0; i--) out.add(found.get(i));
        return Reply.ok(out);
    }

    /** Other members' submitted work on the step, with their name, age and photo. */
    private JsonObject others(Call c) {
        String me = c.str("customer_id", "");
        JsonArray out = new JsonArray();
        for (JsonElement e : c.store().find("homeworks", "step_id", c.str("step_id", ""))) {
            JsonObject hw = e.getAsJsonObject();
            if (me.equals(Store.text(hw.get("customer_id"))) || "0".equals(Store.text(hw.get("status")))) continue;
            JsonObject user = c.store().get("users", "customer_id", Store.text(hw.get("customer_id")));
            JsonObject o = new JsonObject();
            o.addProperty("customer_name", user == null ? "" : firstOf(user, "customer_name", "nick_name", "login_name"));
            o.addProperty("customer_age", user == null ? "" : firstOf(user, "customer_age", "baby_age"));
            o.addProperty("customer_photo", user == null ? "" : firstOf(user, "customer_photo", "photo"));
            o.addProperty("merge_file", firstOf(hw, "merge_file"));
            o.addProperty("step_properties_scores", firstOf(hw, "step_properties_scores"));
            out.add(o);
        }
        return Reply.ok(out);
    }

    private synchronized JsonObject sendFlower(Call c) {
        JsonObject changes = new JsonObject();
        changes.addProperty("flower_status", "1");
        if (c.store().update("homeworks", "hc_id", c.str("hc_id"), changes) == null) {
            return Reply.error("01", "没有这份作业");
        }
        return Reply.ok((JsonElement) null);
    }

    private static String firstOf(JsonObject o, String... names) {
        for (String n : names) {
            String v = Store.text(o.get(n));
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }

    private static int num(JsonElement e, int def) {
        try {
            return Integer.parseInt(Store.text(e).trim());
        } catch (Exception ex) {
            return def;
        }
    }
}
