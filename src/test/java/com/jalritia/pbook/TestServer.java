package com.jalritia.pbook;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import server.StubServer;

/** Starts the server stand-in on a data folder and points the app at it (read in ApplicationController.initUrl). */
public final class TestServer {
    private TestServer() {}

    public static StubServer start(File dataDir) throws IOException {
        int port = StubServer.start(dataDir);
        System.setProperty("pbook.server", "http://127.0.0.1:" + port + "/");
        return StubServer.current();
    }

    /** A new, empty data folder. */
    public static StubServer startEmpty() throws IOException {
        return start(Files.createTempDirectory("pbook-data").toFile());
    }
}
