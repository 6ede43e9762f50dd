/*
 * Helpers for the exercise-step tests. model builds a step-model JSON object from "k=v" strings,
 * stepModels replaces the server's "stepmodels" table with such objects, step makes a Stepinfo for
 * course c1, and homework finds a step's stored homework. waitUntil moves the main looper's clock
 * forward in 100 ms steps so that delayed replies and timers fire, and it fails the test after ten
 * seconds.
 */
package com.jalritia.pbook.activity.courseactivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalritia.pbook.bean.course.Stepinfo;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Data and waiting for the exercise-step tests: step models in the server stand-in's store. */
public final class ExerciseSteps {
    private ExerciseSteps() {}

    /** One step model; "k=v" pairs, e.g. model("s1", "model_group=1", "model_text=a"). */
    public static JsonObject model(String stepId, String... fields) {
        JsonObject m = new JsonObject();
        m.addProperty("step_id", stepId);
        // The id joins the step id and the hash of the joined fields, so models with the same
        // fields get the same id and different field lists under one step usually get different
        // ids.
        m.addProperty("model_id", stepId + "-" + Math.abs(String.join(",", fields).hashCode()));
        for (String f : fields) {
            // The split is at the first '=', so a value may itself contain '='. A field with no
            // '=' gives -1 here, and substring(0, -1) throws.
            int i = f.indexOf('=');
            m.addProperty(f.substring(0, i), f.substring(i + 1));
        }
        return m;
    }

    /** Replaces the stored step models with these. */
    public static void stepModels(JsonObject... models) {
        JsonArray all = new JsonArray();
        for (JsonObject m : models) {
            all.add(m);
        }
        StubServer.current().store().save("stepmodels", all);
    }

    public static Stepinfo step(String stepId, String type) {
        // The values go into the JSON unescaped, so step ids and types must not contain quotes.
        return new Gson().fromJson("{\"step_id\":\"" + stepId + "\",\"course_id\":\"c1\",\"step_type\":\"" + type
                + "\",\"step_properties\":\"P\"}", Stepinfo.class);
    }

    /** Runs the main looper until the condition holds (network replies come back on it). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // idleFor moves the clock forward, unlike the plain idle in TestServer.waitUntil, so
            // delayed posts come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        // After ten seconds it checks once more and fails with "timed out" if the condition still
        // does not hold.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The stored homework of a step (the first), or null. */
    public static JsonObject homework(String stepId) {
        for (JsonElement e : StubServer.current().store().list("homeworks")) {
            if (stepId.equals(e.getAsJsonObject().get("step_id").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public static JsonElement json(String text) {
        return JsonParser.parseString(text);
    }
}
