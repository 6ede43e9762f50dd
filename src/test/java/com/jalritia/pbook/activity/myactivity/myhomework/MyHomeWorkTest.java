/*
 * Seeds two homework items of member 101 with different statuses, plus a model for the second
 * item's step. It opens the homework list, checks the first tab's row, then switches tabs with
 * ll_1 to reach the other item. The detail screen is started by hand with extras taken from that
 * item. The test waits for the teacher's description to load before reading the shown texts.
 */
package com.jalritia.pbook.activity.myactivity.myhomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.activity.myactivity.myhomework.adapter.MyHomeWorkAdapter;
import com.jalritia.pbook.bean.activity.office.result.StudentWorkListInfo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The reviewed tab lists the student's homework; its detail shows the teacher's review. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeWorkTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        ExtrasStore.write("homeworks", "[{\"hc_id\":\"h0\",\"customer_id\":\"101\",\"course_id\":\"c1\","
                + "\"course_name\":\"看图说话\",\"step_id\":\"s0\",\"step_type\":\"11\",\"status\":\"3\"},"
                + "{\"hc_id\":\"h1\",\"customer_id\":\"101\",\"course_id\":\"c1\","
                + "\"course_name\":\"自然拼读\",\"period_name\":\"第一课\",\"step_id\":\"s1\",\"step_type\":\"11\","
                + "\"status\":\"4\",\"customer_submit_date\":\"2026-01-02 10:00\",\"step_properties_scores\":\"score:2\","
                + "\"list\":[],\"steppropertylist\":[{\"hotspot\":\"2\"}],\"teacher_name\":\"王老师\","
                + "\"teacher_desc\":\"读得很好\",\"teacher_file_path\":\"\"}]");
        // The model's step s1 matches the second homework's step, the one the detail screen is
        // opened for.
        ExtrasStore.write("stepmodels", "[{\"step_id\":\"s1\",\"model_text\":\"Hello\",\"model_audio\":\"\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void reviewedTabListsTheHomeworkAndOpensItsReview() throws Exception {
        ExtrasStore.logIn("1");
        MyHomeWorkActivity list = Robolectric.buildActivity(MyHomeWorkActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        MyHomeWorkAdapter adapter = (MyHomeWorkAdapter) rv.getAdapter();
        // The list loads asynchronously; the first tab shows the item with status "3".
        TestServer.waitUntil(() -> adapter.getData().size() > 0);
        assertEquals("看图说话", adapter.getData().get(0).getCourse_name());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rv.getChildAt(0).getHeight() > 0);
        assertEquals("Being reviewed", ((TextView) list.findViewById(R.id.tv_2)).getText().toString());
        // Clicking ll_1 switches tab and reloads, so the wait is on the first item becoming the
        // status "4" homework.
        list.findViewById(R.id.ll_1).performClick();
        TestServer.waitUntil(() -> "自然拼读".equals(adapter.getData().get(0).getCourse_name()));
        StudentWorkListInfo info = adapter.getData().get(0);
        assertEquals("自然拼读", info.getCourse_name());

        // The detail intent is filled from the listed item's step, type, course, student and name,
        // plus source "4", instead of clicking the row.
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), MyHomeWorkDetailActivity.class);
        detail.putExtra("stepId", info.getStep_id());
        detail.putExtra("stepType", info.getStep_type());
        detail.putExtra("courseId", info.getCourse_id());
        detail.putExtra("studentId", info.getCustomer_id());
        detail.putExtra("name", info.getCourse_name());
        detail.putExtra("source", "4");
        MyHomeWorkDetailActivity screen = Robolectric.buildActivity(MyHomeWorkDetailActivity.class, detail).setup().get();
        TextView desc = screen.findViewById(R.id.tv_desc);
        // contentEquals compares the String with the TextView's CharSequence directly; the
        // description appears only once the detail's request has returned.
        TestServer.waitUntil(() -> "读得很好".contentEquals(desc.getText()));
        assertEquals("读得很好", OnScreen.word(desc));
        assertEquals("王老师", OnScreen.word(screen.findViewById(R.id.tv_teacher_name)));
        assertEquals("My recording", OnScreen.word(screen.findViewById(R.id.tv_student_record)));
    }
}
