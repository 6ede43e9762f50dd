/*
 * Starts a StubServer on a data folder, publishes its base address in the "pbook.server" system
 * property and lets tests run the Robolectric main looper while replies come back. The store
 * tables can be written with write before start, as OrderStore does.
 */
package com.jalritia.pbook;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.StubServer;

/** Starts the server stand-in on a data folder and points the app at it (read in ApplicationController.initUrl). */
public final class TestServer {
    private TestServer() {}

    public static StubServer start(File dataDir) throws IOException {
        int port = StubServer.start(dataDir);
        // The port comes from StubServer.start; the trailing slash lets callers append paths such
        // as "mobile/dailyreading.do".
        System.setProperty("pbook.server", "http://127.0.0.1:" + port + "/");
        return StubServer.current();
    }

    /** A new, empty data folder. */
    public static StubServer startEmpty() throws IOException {
        return start(Files.createTempDirectory("pbook-data").toFile());
    }

    /** Writes one table of the stand-in's store in a data folder. */
    public static void write(File dir, String name, String json) throws Exception {
        new File(dir, "store").mkdirs();
        Files.write(new File(dir, "store/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until done, while the server answers on its own threads. */
    public static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 250 rounds of idle plus a 20 ms sleep, about five seconds. On timeout it returns
        // without failing, so callers must assert on what they waited for.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
