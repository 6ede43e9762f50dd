/*
 * Checks the scholarship screen against a stub server seeded with two scholarship records for one
 * customer. The class setup writes the records once. Each test logs in, builds the activity
 * through Robolectric, then polls with TestServer.waitUntil until the server reply has reached the
 * views before asserting. The first test follows the details label into the list screen, using the
 * intent the summary screen started. The second opens the screen with a "fee" extra and checks the
 * tip dialog.
 */
package com.jalritia.pbook.activity.myactivity.myscholarship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StubServer;

/** The scholarship total (fen shown in yuan) and referrals; the details list one record. */
@RunWith(RobolectricTestRunner.class)
public class MyScholarshipTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        // Two records: source_type "0" with sch_fee 12345 and source_type "1" with sch_fee 500.
        // The details list, opened for source type "0", is expected to hold only the first.
        ExtrasStore.write("scholarships", "[{\"customer_id\":\"101\",\"source_type\":\"0\",\"sch_fee\":\"12345\","
                + "\"can_pickup_fee\":\"12345\",\"sch_date\":\"2026-01-02\",\"sch_reason\":\"推荐小红购课\",\"progress\":\"1\"},"
                + "{\"customer_id\":\"101\",\"source_type\":\"1\",\"sch_fee\":\"500\",\"sch_reason\":\"管理费\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void totalsAndDetails() throws Exception {
        ExtrasStore.logIn("1");
        MyScholarshipActivity screen = Robolectric.buildActivity(MyScholarshipActivity.class).setup().get();
        // The total starts empty, so any text means the reply has been applied.
        TestServer.waitUntil(() -> screen.t1.getText().length() > 0);
        // 12345 fen divided by 100 gives 123.45 yuan; the 500 fen record is not part of this
        // total.
        assertEquals("123.45", screen.t1.getText().toString());
        assertEquals("1", screen.t4.getText().toString());
        // Idling the main looper runs pending layout, so the height check below sees measured
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Scholarship details", screen.txt8.getText().toString());
        assertTrue(screen.txt8.getHeight() > 0);

        screen.txt8.performClick();
        // getNextStartedActivity removes the intent from the queue, so it is read once and reused
        // to build the list screen.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals("0", details.getStringExtra("sourceType"));
        MyScholarshipListActivity list = Robolectric.buildActivity(MyScholarshipListActivity.class, details).setup().get();
        // total stays null until the list reply arrives.
        TestServer.waitUntil(() -> list.total != null);
        assertEquals(1, (int) list.total);
        assertEquals(1, list.items.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.recyclerView.getChildAt(0).getHeight() > 0);
    }

    /** Opened with a fee message, the screen shows it in a tip that its OK button closes. */
    @Test
    public void feeMessageShowsInATip() {
        ExtrasStore.logIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyScholarshipActivity.class).putExtra("fee", "奖学金已抵扣");
        Robolectric.buildActivity(MyScholarshipActivity.class, intent).setup();
        // The looper is advanced 500 ms so that any posted or delayed work that shows the tip has
        // run before the dialog is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("奖学金已抵扣", OnScreen.word(tip.findViewById(R.id.message)));
        assertEquals("OK", OnScreen.word(tip.findViewById(R.id.confirm_btn)));
        tip.findViewById(R.id.confirm_btn).performClick();
        assertFalse(tip.isShowing());
    }
}
