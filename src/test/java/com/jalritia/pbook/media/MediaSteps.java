/*
 * Static helpers shared by the media step tests. They start the server on a fresh temp folder that
 * holds a stepmodels collection, build a Stepinfo from JSON, wrap it in a screen intent, and poll
 * a condition while draining the main looper.
 */
package com.jalritia.pbook.media;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.course.Stepinfo;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/** Shared set-up of the media step tests: a data folder with step models, the step intent, waiting. */
public final class MediaSteps {
    private MediaSteps() {}

    /** Starts the server stand-in on a new folder whose "stepmodels" collection holds the given JSON array. */
    public static File startServer(String stepModelsJson) throws Exception {
        File dir = Files.createTempDirectory("pbook-media").toFile();
        new File(dir, "store").mkdirs();
        // Written as UTF-8 before TestServer.start, so the collection is in place when the server
        // starts.
        Files.write(new File(dir, "store/stepmodels.json").toPath(), stepModelsJson.getBytes(StandardCharsets.UTF_8));
        TestServer.start(dir);
        return dir;
    }

    public static Stepinfo step(String stepId, String stepType) {
        // Parsed with Gson from the same field names the app reads. Only the step id and type
        // vary: course, period and lesson are fixed at c1, p1 and l1, and the name is "Step "
        // followed by the id.
        return new Gson().fromJson("{\"step_id\":\"" + stepId + "\",\"step_type\":\"" + stepType
                + "\",\"course_id\":\"c1\",\"period_id\":\"p1\",\"lesson_id\":\"l1\",\"step_name\":\"Step " + stepId + "\"}",
                Stepinfo.class);
    }

    /** The intent StepDispatcher sends for a step: the screen class and the "stepinfo" extra. */
    public static Intent stepIntent(Class<?> screen, Stepinfo step) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("stepinfo", step);
        return intent;
    }

    /**
     * Polls up to 250 times, idling the main looper and then sleeping 20 ms each time, which is
     * about 5 seconds in all. It returns quietly on timeout, so callers must assert the condition
     * themselves.
     */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // A final idle runs any work posted during the last check, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
