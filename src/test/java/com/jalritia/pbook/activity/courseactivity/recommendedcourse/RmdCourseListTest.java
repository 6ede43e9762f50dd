/*
 * Loads two recommendable courses and one course package into ExtrasStore, logs in and opens
 * RmdCourseListActivityV2. It checks the course tab's rows and that tapping Recommend on the
 * second course opens RmdCourseDialogActivity with that course's id and fee. It then checks that
 * switching to the package tab loads the package list. Both tabs show their fragment in the same
 * login_content container, so the fragment there is looked up again after the switch.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2.PackageCmdCourseFragment;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2.RmdCourseListActivityV2;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2.SingleCmdCourseFragment;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.bean.customerbean.IntentBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The courses a member may recommend, the share dialog of one, and the package tab. */
@RunWith(RobolectricTestRunner.class)
public class RmdCourseListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        // Course 12 has a recommend_fee of 2000 and course 11 has none; the share check below uses
        // course 12.
        ExtrasStore.write("rmdcourses", "[{\"course_id\":\"11\",\"course_name\":\"自然拼读\",\"scholarship_fee\":\"1250\"},"
                + "{\"course_id\":\"12\",\"course_name\":\"分级阅读\",\"scholarship_fee\":\"800\",\"recommend_fee\":\"2000\"}]");
        ExtrasStore.write("rmdcoursepackages", "[{\"group_id\":\"5\",\"group_name\":\"阅读全家桶\",\"recommend_fee\":\"3000\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void listsAndShares() throws Exception {
        ExtrasStore.logIn("1");
        // Built without an intent, and the screen opens on the course tab.
        RmdCourseListActivityV2 screen = Robolectric.buildActivity(RmdCourseListActivityV2.class).setup().get();
        SingleCmdCourseFragment single = (SingleCmdCourseFragment) screen.getSupportFragmentManager().findFragmentById(R.id.login_content);
        // Waits for both courses to load before any row is read.
        TestServer.waitUntil(() -> single.items.size() == 2);
        assertEquals("分级阅读", single.items.get(1).getCourse_name());

        // the tabs above the list, the rows with their recommend button
        assertEquals("Courses", OnScreen.word(screen.singleButton));
        assertEquals("Course packages", OnScreen.word(screen.packageButton));
        // findViewByPosition returns null until row 1 is laid out, hence the wait.
        TestServer.waitUntil(() -> single.recyclerView.getLayoutManager().findViewByPosition(1) != null);
        View row = single.recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("Recommend", OnScreen.word(row.findViewById(R.id.txt4)));
        row.findViewById(R.id.txt4).performClick();
        // The click starts the share dialog directly from this screen's activity.
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(RmdCourseDialogActivity.class.getName(), share.getComponent().getClassName());
        // The dialog receives the course's id and fee through an IntentBean in the "bean" extra.
        IntentBean bean = (IntentBean) share.getSerializableExtra("bean");
        assertEquals("12", bean.getObj("courseid"));
        // "20.0" matches course 12's recommend_fee of 2000 divided by 100.
        assertEquals("20.0", bean.getObj("fee"));

        screen.packageButton.performClick();
        // Idling runs the fragment transaction started by the tab switch, so login_content holds
        // the package fragment when it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PackageCmdCourseFragment packages = (PackageCmdCourseFragment) screen.getSupportFragmentManager().findFragmentById(R.id.login_content);
        // The package list loads only after the switch, so it is waited for too.
        TestServer.waitUntil(() -> packages.items.size() == 1);
        assertEquals("阅读全家桶", packages.items.get(0).getGroup_name());
    }
}
