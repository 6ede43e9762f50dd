/*
 * Helpers for the homework tests, which read the StubServer's store files straight from its data
 * folder instead of through requests. read returns a table as a JSON array and gives an empty
 * array when the file is missing, holds no array, or is caught mid-write. homework picks a step's
 * record for the learner CUSTOMER, signIn saves that learner as the member, and step builds a
 * Stepinfo marked to submit homework. waitUntil runs the main looper, retries through read errors
 * and returns the result of a last check.
 */
package com.jalritia.pbook.activity.courseactivity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util2.PreferenceCache;

/** Data the homework tests write for the server stand-in, and the signed-in learner. */
public final class HomeworkTestData {
    public static final String CUSTOMER = "c1";

    private HomeworkTestData() {}

    public static JsonArray read(File dir, String name) throws Exception {
        File f = new File(dir, "store/" + name + ".json");
        if (!f.exists()) return new JsonArray();
        try {
            JsonElement e = JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (JsonParseException e) {
            return new JsonArray(); // caught while the server rewrites the file
        }
    }

    public static JsonObject homework(File dir, String stepId) throws Exception {
        for (JsonElement e : read(dir, "homeworks")) {
            JsonObject o = e.getAsJsonObject();
            // Both step and customer must match, so homework that other learners submitted for the
            // same step is skipped.
            if (stepId.equals(o.get("step_id").getAsString()) && CUSTOMER.equals(o.get("customer_id").getAsString())) return o;
        }
        return null;
    }

    public static void signIn() {
        LoginBackVo user = new Gson().fromJson("{\"customer_id\":\"" + CUSTOMER + "\",\"customer_phone\":\"13800000001\",\"customer_name\":\"Lily\"}", LoginBackVo.class);
        PreferenceCache.saveMemberInfo(user);
    }

    public static Stepinfo step(String courseId, String stepId, String type, String name) {
        Stepinfo step = new Stepinfo();
        step.setCourse_id(courseId);
        step.setStep_id(stepId);
        step.setStep_type(type);
        step.setStep_name(name);
        step.setSubmit_homework("1");
        step.setStep_status("0");
        return step;
    }

    public interface Check {
        boolean ok() throws Exception;
    }

    public static boolean waitUntil(Check done) throws Exception {
        // Up to 300 rounds of idle plus a 20 ms sleep, about six seconds.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (done.ok()) return true;
            } catch (RuntimeException notYet) {
                // a store file read half-written; the last check below reports a real failure
            }
            Thread.sleep(20);
        }
        // This last check is not guarded, so an exception escapes here. A false result is returned
        // rather than failing, and callers must assert it.
        return done.ok();
    }
}
