/*
 * Checks that the camp learning list shows the periods of the member's task and opens a period's
 * steps. The seeded order for camp 7 covers periods 32 to 33 of course 11, so period 31 is left
 * out and the list must hold exactly two items. Each item's date is counted one day per period
 * from the camp's training_rangefrom. The test then taps the second item and checks the intent it
 * starts for the step list.
 */
package com.jalritia.pbook.activity.courseactivity.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.SteplistActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardlearn.CardLearnActivity;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.bean.activity.intentbean.Intent2SteplistBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The periods of the member's camp task, one a day; a tap opens that period's steps. */
@RunWith(RobolectricTestRunner.class)
public class CardLearnTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        // training_rangefrom is the start of the range: the first task period gets this date and
        // the second one gets the following day, as the txt3 check shows.
        ExtrasStore.write("trainings", "[{\"training_id\":\"7\",\"training_name\":\"21天阅读营\",\"training_date_status\":\"3\",\"training_rangefrom\":\"2026-12-01\"}]");
        ExtrasStore.write("trainingorders", "[{\"training_id\":\"7\",\"customer_id\":\"101\",\"order_status\":\"1\","
                + "\"course_id\":\"11\",\"begin_period\":\"32\",\"end_period\":\"33\"}]");
        ExtrasStore.write("courses", "[{\"course_id\":\"11\",\"course_name\":\"自然拼读\"}]");
        ExtrasStore.write("periods", "[{\"period_id\":\"31\",\"course_id\":\"11\",\"period_name\":\"第1课\"},"
                + "{\"period_id\":\"32\",\"course_id\":\"11\",\"period_name\":\"第2课\"},"
                + "{\"period_id\":\"33\",\"course_id\":\"11\",\"period_name\":\"第3课\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void listsTaskPeriodsAndOpensSteps() throws Exception {
        ExtrasStore.logIn("1");
        // Built without extras, the list comes from what the server returns for the logged-in
        // member.
        CardLearnActivity screen = Robolectric.buildActivity(CardLearnActivity.class).setup().get();
        TestServer.waitUntil(() -> screen.items.size() == 2);
        // Period 32 comes first because the order's range begins there.
        assertEquals("第2课", screen.items.get(0).get("period_name"));
        assertEquals("2026-12-02", screen.items.get(1).get("txt3"));

        RecyclerView list = screen.uiBean.list(601).getRecyclerView();
        // The RecyclerView may not have bound position 1 yet, so the test waits until its view
        // exists before tapping it.
        TestServer.waitUntil(() -> list.getLayoutManager().findViewByPosition(1) != null);
        assertTrue(OnScreen.shown(list.getLayoutManager().findViewByPosition(1)));
        list.getLayoutManager().findViewByPosition(1).performClick();
        Intent steps = shadowOf(screen).getNextStartedActivity();
        assertEquals(SteplistActivity.class.getName(), steps.getComponent().getClassName());
        // The tapped row is the second task period, 33, and the camp's training id is passed along
        // with it in the same bean.
        Intent2SteplistBean bean = (Intent2SteplistBean) steps.getSerializableExtra("GEC_INTENT_KEY");
        assertEquals("33", bean.periodid);
        assertEquals("7", bean.training_id);
    }
}
