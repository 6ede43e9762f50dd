/*
 * Drives PushMessageHandler with one message at a time from a bare Robolectric activity and checks
 * which screen it starts and whether the activity finishes. Class setup seeds the stub store with
 * two unread messages, one lend and one step, and each test picks a prefix whose screen or server
 * call it checks. Tests that reach the server wait for the started activity or a log line, since
 * those answers arrive after handlePush returns.
 */
package app.course.step;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.StepageActivity;
import com.jalritia.pbook.activity.home.HomeActivity;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.activity.newlogin.LoginActivity;
import com.jalritia.pbook.bean.course.Stepinfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.util2.PreferenceCache;
import server.StubServer;

/** A push message's first six characters pick the screen it opens; the screen it came through closes. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageHandlerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Messages 91 and 93 start with status 0, so a later status of 1 shows that the handler
        // marked them read.
        ExtrasStore.start("2");
        ExtrasStore.write("messages", "[{\"message_id\":\"91\",\"customer_id\":\"101\",\"status\":\"0\"},"
                + "{\"message_id\":\"93\",\"customer_id\":\"101\",\"status\":\"0\"}]");
        ExtrasStore.write("lends", "[{\"aid\":\"L7\",\"book_name\":\"小熊\"}]");
        ExtrasStore.write("steps", "[{\"step_id\":\"s5\",\"course_id\":\"11\",\"step_type\":\"4\",\"step_name\":\"绘本阅读\"}]");
    }

    /**
     * Stops the stub server shared by every test in this class.
     */
    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * The host reports no flags and gives the same activity as context and as the screen to
     * finish, so one shadow records both the started intent and isFinishing.
     */
    static Activity handle(String message) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        new PushMessageHandler(new PushHost() {
            @Override
            public Context onGetContext() {
                return activity;
            }

            @Override
            public Activity getActivity() {
                return activity;
            }

            @Override
            public boolean hasFlag(String flag) {
                return false;
            }
        }).handlePush(message);
        return activity;
    }

    @Test
    public void paperMessageOpensThePaper() {
        // This prefix needs no server call, so the intent is already there without waiting.
        Activity activity = handle("001004_501");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaperDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("501", next.getStringExtra("paperid"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownMessageGoesHomeOrToLogin() {
        // With member info cleared, the unknown prefix 999999 sends the user to login with source
        // 0; after logging in, even a message too short for a prefix, abc, goes home.
        PreferenceCache.clearMemberInfo();
        Intent guest = shadowOf(handle("999999_1")).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), guest.getComponent().getClassName());
        assertEquals("0", guest.getStringExtra("source"));

        ExtrasStore.logIn("2");
        Intent member = shadowOf(handle("abc")).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), member.getComponent().getClassName());
    }

    @Test
    public void lendPushIsAnsweredWithTheStoredLendAndGoesHomeOnlyWhenThereIsNone() throws Exception {
        // L7 is among the seeded lends, so the handler starts no screen; L8 is not, so it falls
        // back to home.
        Activity stored = handle("001000_L7");
        // the app logs each answer (NETINFO) just before it hands it on, on the main thread
        TestServer.waitUntil(() -> ShadowLog.getLogsForTag("NETINFO").stream().anyMatch(l -> l.msg.contains("L7")));
        // Checked only after the log line appears, so the null is not just a reply that has not
        // arrived yet.
        assertNull(shadowOf(stored).getNextStartedActivity());
        Activity missing = handle("001000_L8");
        TestServer.waitUntil(() -> shadowOf(missing).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(missing).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calendarPushMarksItsMessageReadAndOpensItsStep() throws Exception {
        ExtrasStore.logIn("2");
        // The message names the seeded step s5 and message 91; the step screen gets the stored
        // step name and message 91's status turns to 1.
        Activity activity = handle("002003_11_s5_91");
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent step = shadowOf(activity).getNextStartedActivity();
        assertEquals(StepageActivity.class.getName(), step.getComponent().getClassName());
        assertEquals("绘本阅读", ((Stepinfo) step.getSerializableExtra("stepinfo")).getStep_name());
        assertEquals("1", StubServer.current().store().get("messages", "message_id", "91").get("status").getAsString());
    }

    @Test
    public void paperPushMarksItsMessageReadAndOpensThePaper() throws Exception {
        ExtrasStore.logIn("2");
        // Split on underscores, the paper id 501 is the third field and the last field, 93, is the
        // message marked read.
        Activity activity = handle("003001_4_501_7_1_93");
        TestServer.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(PaperDetailsActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("501", paper.getStringExtra("paperid"));
        assertEquals("1", StubServer.current().store().get("messages", "message_id", "93").get("status").getAsString());
    }
}
