/*
 * Builds the stub server's data folder and the client's login for the account tests. start makes a
 * temporary folder with store and files subfolders, writes the users file and starts the server on
 * it. write adds further JSON files to that same store, and logIn caches a member on the client
 * side only. write must follow start, because it resolves its file against the static dir that
 * each start replaces.
 */
package com.jalritia.pbook.activity.myactivity;

import com.google.gson.Gson;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** The account extras tests' data folder: member 101 and what each test writes. */
public final class ExtrasStore {
    /**
     * Formatted with customer id, then status; the same template feeds the users file and logIn,
     * so both sides agree on name and phone.
     */
    public static final String MEMBER = "{\"customer_id\":\"%s\",\"login_name\":\"13800000001\","
            + "\"customer_phone\":\"13800000001\",\"customer_name\":\"小明\",\"customer_status\":\"%s\"}";
    public static File dir;

    private ExtrasStore() {}

    /** Starts the server on a new folder: member 101 (status "2" is a member), 103 not a member. */
    public static StubServer start(String customerStatus) throws Exception {
        dir = Files.createTempDirectory("pbook-extras").toFile();
        new File(dir, "store").mkdirs();
        new File(dir, "files").mkdirs();
        write("users", "[" + String.format(MEMBER, "101", customerStatus) + "," + String.format(MEMBER, "103", "1")
                + ",{\"customer_id\":\"102\","
                + "\"customer_name\":\"小红\",\"share_customer_id\":\"101\"}]");
        return TestServer.start(dir);
    }

    public static void write(String name, String json) throws Exception {
        Files.write(new File(dir, "store/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    public static void logIn(String customerStatus) {
        logIn("101", customerStatus);
    }

    public static void logIn(String customerId, String customerStatus) {
        PreferenceCache.saveMemberInfo(new Gson().fromJson(String.format(MEMBER, customerId, customerStatus), LoginBackVo.class));
    }
}
