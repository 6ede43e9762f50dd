/*
 * Drives the camp reminder flow against a stub server. Class setup seeds one member whose record
 * also carries a wx_openid field. The test logs in, opens the hub for training 7 and follows the
 * started intent to the reminder screen. It then subscribes and unsubscribes, checking after each
 * step both the screen's notSubscribed flag and the row count in the server's trainingnotices
 * table.
 */
package com.jalritia.pbook.activity.courseactivity.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.campaign.cardreminder.CardReminderActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardset.CardSetActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A member bound to WeChat turns the camp reminder on from the settings hub, then off. */
@RunWith(RobolectricTestRunner.class)
public class CardReminderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        // The member JSON comes from the MEMBER template filled with "101" and "1", and wx_openid
        // is spliced in by replacing "}". String.replace changes every closing brace, so this adds
        // exactly one field only while the template has a single one. The result is wrapped as a
        // one-element array.
        ExtrasStore.write("users", "[" + String.format(ExtrasStore.MEMBER, "101", "1").replace("}", ",\"wx_openid\":\"o1\"}") + "]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void reminderOnAndOff() throws Exception {
        ExtrasStore.logIn("1");
        TrainingDescIntentBean bean = new TrainingDescIntentBean();
        bean.trainingId = "7";
        CardSetActivity hub = Robolectric.buildActivity(CardSetActivity.class, new Intent().putExtra("bean", bean)).setup().get();
        // Clicking the view held under 206 in uiBean must start an activity, and the next line
        // consumes that intent.
        hub.uiBean.get(206).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(CardReminderActivity.class.getName(), open.getComponent().getClassName());

        // The screen is built from the very intent the hub started, so the extras the hub put
        // there reach it as they would in the app.
        CardReminderActivity screen = Robolectric.buildActivity(CardReminderActivity.class, open).setup().get();
        assertTrue(OnScreen.shown(screen.statusImage) && OnScreen.shown(screen.closeImage));
        screen.statusImage.performClick();
        // The subscribe result arrives asynchronously, so the flag is polled before the server
        // side is checked; asserting at once would race the response.
        TestServer.waitUntil(() -> !screen.notSubscribed);
        assertFalse(screen.notSubscribed);
        // Exactly one notice row means a single subscribe wrote a single record.
        assertEquals(1, StubServer.current().store().list("trainingnotices").size());

        // deleteReminder is called directly rather than through a click. The test again waits for
        // the flag before counting rows, which must drop back to zero.
        screen.deleteReminder();
        TestServer.waitUntil(() -> screen.notSubscribed);
        assertTrue(screen.notSubscribed);
        assertEquals(0, StubServer.current().store().list("trainingnotices").size());
    }
}
