package crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.StubServer;

/** Plain JUnit: AES and the stand-in need no Android. */
public class AesCipherTest {
    private static int port;

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-aes").toFile();
        new File(dir, "store").mkdirs();
        Files.write(new File(dir, "store/stepmodels.json").toPath(),
                "[{\"step_id\":\"5\",\"model_name\":\"苹果\"},{\"step_id\":\"6\"}]".getBytes(StandardCharsets.UTF_8));
        port = StubServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void roundTrip() {
        String plain = "{\"customer_id\":\"7\",\"comment\":\"你好, world\"}";
        String enc = AesCipher.encrypt("AES_KEY_16_BYTES", plain);
        assertNotEquals(plain, enc);
        assertEquals(plain, AesCipher.decrypt("AES_KEY_16_BYTES", enc));
    }

    /** Both keys the clients use: the stand-in decrypts the body and answers encrypted with the same key. */
    @Test
    public void serverReadsAndAnswersTheEncryptedBody() throws Exception {
        for (String key : new String[]{"AES_KEY_16_BYTES", "YOUR_AES_KEY_16B"}) {
            JsonObject body = new JsonObject();
            body.addProperty("encrypt", AesCipher.encrypt(key, "{\"step_id\":\"5\"}"));
            JsonObject reply = JsonParser.parseString(post("readhub/intf//course/stepmodel.json", body.toString())).getAsJsonObject();
            assertTrue(reply.has("encrypt"));
            JsonObject ans = JsonParser.parseString(AesCipher.decrypt(key, reply.get("encrypt").getAsString())).getAsJsonObject();
            assertEquals("00", ans.get("rlt_code").getAsString());
            JsonArray data = ans.getAsJsonArray("rlt_data");
            assertEquals(1, data.size());
            assertEquals("苹果", data.get(0).getAsJsonObject().get("model_name").getAsString());
        }
    }

    private static String post(String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=utf-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
