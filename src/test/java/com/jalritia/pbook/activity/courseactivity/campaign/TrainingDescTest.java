/*
 * Checks the sign-up path for a camp. Class setup seeds training 7 with training_date_status "2"
 * and no order rows. The test opens TrainingDescActivity and waits for its title to fill, then
 * clicks the action layout. It expects CardSetActivity to start, result code 15 to be set, and a
 * trainingorders row for training 7 to hold order_status "0".
 */
package com.jalritia.pbook.activity.courseactivity.campaign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.campaign.cardset.CardSetActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** A camp open for sign-up shows its join bar; joining signs the member up and opens the task set-up. */
@RunWith(RobolectricTestRunner.class)
public class TrainingDescTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        ExtrasStore.write("trainings", "[{\"training_id\":\"7\",\"training_name\":\"21天阅读营\","
                + "\"training_sub_name\":\"每天一本绘本\",\"training_date_status\":\"2\",\"teacher_wxaccount\":\"t_wx\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void joinOpensTaskSetup() throws Exception {
        ExtrasStore.logIn("1");
        TrainingDescIntentBean bean = new TrainingDescIntentBean();
        bean.trainingId = "7";
        Intent intent = new Intent().putExtra("bean", bean);
        TrainingDescActivity screen = Robolectric.buildActivity(TrainingDescActivity.class, intent).setup().get();
        // titleText stays empty until the training has loaded, so any text there marks the screen
        // as ready.
        TestServer.waitUntil(() -> screen.titleText.getText().length() > 0);
        // the join bar shows its word
        assertEquals("立即报名", OnScreen.word(screen.titleText));
        // The bean the test passed set only trainingId, so the name here was filled in from the
        // loaded training.
        assertEquals("21天阅读营", screen.intentBean.trainingName);

        screen.actionLayout.performClick();
        // The next screen starts only after a server round trip. The test peeks without consuming
        // until an intent appears, then takes it.
        TestServer.waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CardSetActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15, shadowOf(screen).getResultCode());
        // Setup here writes no trainingorders rows, so this row comes from the join; its status is
        // "0".
        assertEquals("0", StubServer.current().store().get("trainingorders", "training_id", "7").get("order_status").getAsString());
    }
}
