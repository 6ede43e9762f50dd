/*
 * Walks from the camp settings hub into the course-and-range screen and checks the training order
 * that gets saved. ExtrasStore seeds camp 7 with one course, 11, an order for customer 101 at
 * order_status 0, and four periods, 31 to 34; the helper order() reads that order back from the
 * running server's store. The test checks the hub's title and entry, then follows the started
 * intent into CardCourseSetActivity. There it selects the course, picks a range of periods and
 * saves, and then polls the store until the order's status turns to 1.
 */
package com.jalritia.pbook.activity.courseactivity.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.CardCourseSetActivity;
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

/** From the camp's settings hub, choose a course and a range of its periods and save the task. */
@RunWith(RobolectricTestRunner.class)
public class CardCourseSetTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        ExtrasStore.write("trainings", "[{\"training_id\":\"7\",\"training_name\":\"21天阅读营\",\"training_date_status\":\"2\","
                + "\"courses\":[{\"course_id\":\"11\",\"course_name\":\"自然拼读\",\"mincount\":\"2\",\"maxcount\":\"3\",\"order_status\":\"1\"}]}]");
        // The order starts at status 0, so the wait at the end can tell when the save has reached
        // the store.
        ExtrasStore.write("trainingorders", "[{\"training_id\":\"7\",\"customer_id\":\"101\",\"order_status\":\"0\"}]");
        ExtrasStore.write("periods", "[{\"period_id\":\"31\",\"course_id\":\"11\",\"period_name\":\"第1课\",\"period_lock\":\"0\"},"
                + "{\"period_id\":\"32\",\"course_id\":\"11\",\"period_name\":\"第2课\",\"period_lock\":\"0\"},"
                + "{\"period_id\":\"33\",\"course_id\":\"11\",\"period_name\":\"第3课\",\"period_lock\":\"0\"},"
                + "{\"period_id\":\"34\",\"course_id\":\"11\",\"period_name\":\"第4课\",\"period_lock\":\"0\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void savesCourseAndRange() throws Exception {
        ExtrasStore.logIn("1");
        TrainingDescIntentBean bean = new TrainingDescIntentBean();
        bean.trainingId = "7";
        bean.trainingName = "21天阅读营";
        // Matches the seeded training_date_status of 2.
        bean.trainingDateStatus = 2;
        CardSetActivity hub = Robolectric.buildActivity(CardSetActivity.class, new Intent().putExtra("bean", bean)).setup().get();
        assertEquals("21天阅读营", hub.uiBean.txt(101).getText().toString());
        // Item 204 is the entry whose click opens the course-and-range screen.
        assertTrue(OnScreen.shown(hub.uiBean.get(204)));
        assertEquals("Courses and check-in range", OnScreen.word(hub.findViewById(com.jalritia.pbook.R.id.txt5)));
        hub.uiBean.get(204).performClick();
        Intent open = shadowOf(hub).getNextStartedActivity();
        assertEquals(CardCourseSetActivity.class.getName(), open.getComponent().getClassName());

        // The intent the hub started is used to build the new activity, so the extras the hub put
        // on it reach that screen.
        CardCourseSetActivity screen = Robolectric.buildActivity(CardCourseSetActivity.class, open).setup().get();
        // One course comes from the seeded camp.
        TestServer.waitUntil(() -> screen.courseItems.size() == 1);
        androidx.recyclerview.widget.RecyclerView courses = screen.uiBean.list(601).getRecyclerView();
        assertEquals("Save settings", OnScreen.word(screen.uiBean.get(103)));
        TestServer.waitUntil(() -> courses.getLayoutManager().findViewByPosition(0) != null);
        assertTrue(OnScreen.shown(courses.getLayoutManager().findViewByPosition(0)));
        // Selecting the course loads its periods, which are all four seeded periods of course 11.
        courses.getLayoutManager().findViewByPosition(0).performClick();
        TestServer.waitUntil(() -> screen.pageItems.size() == 4);
        androidx.recyclerview.widget.RecyclerView periods = screen.uiBean.list(602).getRecyclerView();
        TestServer.waitUntil(() -> periods.getChildCount() > 0);
        assertTrue(OnScreen.shown(periods.getChildAt(0)));
        // Indexes 1 and 3 are the second and fourth periods, 32 and 34, so the saved range runs
        // from 32 to 34, and period_count is 3 because 33 in between is counted too.
        screen.onPageItemClick(1);
        screen.onPageItemClick(3);
        screen.uiBean.get(103).performClick();
        // Saving is asynchronous, so the test polls the stored order until its status reads 1.
        TestServer.waitUntil(() -> "1".equals(order().get("order_status").getAsString()));
        JsonObject order = order();
        assertEquals("1", order.get("order_status").getAsString());
        assertEquals("11", order.get("course_id").getAsString());
        assertEquals("32", order.get("begin_period").getAsString());
        assertEquals("34", order.get("end_period").getAsString());
        assertEquals("3", order.get("period_count").getAsString());
        // After a successful save, the screen's result code must be 13.
        assertEquals(13, shadowOf(screen).getResultCode());
    }

    /**
     * Looks up camp 7's order in the running server's store on every call, so repeated calls
     * inside a wait see the latest write.
     */
    private static JsonObject order() {
        return StubServer.current().store().get("trainingorders", "training_id", "7");
    }
}
