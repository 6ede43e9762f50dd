package auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.jalritia.pbook.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.auth.TokenInfo;
import app.common.Callback;
import server.StubServer;

/** A room's token fetched from the app server. */
@RunWith(RobolectricTestRunner.class)
public class TokenServiceTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    @Test
    public void fetchesTheRoomsToken() throws Exception {
        // Saved into the running server's store after start, under the same room id the request
        // uses.
        StubServer.current().store().save("livetokens", JsonParser.parseString(
                "[{\"roomId\":\"room-5\",\"accessToken\":\"acc-5\",\"refreshToken\":\"ref-5\"}]"));
        final TokenInfo[] got = new TokenInfo[1];
        TokenService.requestToken("room-5", new Callback<TokenInfo>() {
            @Override
            public void onSuccess(TokenInfo data) {
                got[0] = data;
            }

            @Override
            public void onError(String errorMsg) {
                throw new AssertionError(errorMsg);
            }
        });
        // Up to 100 rounds of 50 ms, about 5 seconds. On timeout got[0] stays null, and the next
        // line throws NullPointerException.
        for (int i = 0; i < 100 && got[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("acc-5", got[0].accessToken);
        assertEquals("ref-5", got[0].refreshToken);
    }
}
