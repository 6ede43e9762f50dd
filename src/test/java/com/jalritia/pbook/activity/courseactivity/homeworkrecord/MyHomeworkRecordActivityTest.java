/*
 * Opens the homework history page for course k1, step 61 and checks the list built from three
 * stored history records. Records 1 and 2 belong to customer c1, and the adapter must hold them
 * newest first; record 3 belongs to customer c9. The test then waits for both rows to be laid out
 * below the list's header views. On the second row it checks the status label, that the label sits
 * in the teacher bar, the teacher's remark and the answer text.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkrecord;

import static com.jalritia.pbook.activity.courseactivity.HomeworkTestData.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.HomeworkTestData;
import com.jalritia.pbook.bean.course.homeworkrecord.HomeworkRecordBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

/** The learner's past homework of a step, as the text homework's "history" opens it. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeworkRecordActivityTest {
    /**
     * Temp directory that holds the stub server's homework_history file.
     */
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("pbook-hwhistory").toFile();
        // Record 3 belongs to customer c9. Records 1 and 2 differ in submit time, so record 2, the
        // later one, should come first.
        TestServer.write(dir, "homework_history", "["
                + "{\"history_id\":\"1\",\"customer_id\":\"c1\",\"course_id\":\"k1\",\"step_id\":\"61\",\"status\":\"4\","
                + "\"customer_submit_date\":\"2026年12月01日 10时00分00秒\",\"teacher_name\":\"Ms Wang\",\"teacher_desc\":\"Well done\","
                + "\"steppropertylist\":[],\"list\":[{\"homework_desc\":\"My first answer\"}]},"
                + "{\"history_id\":\"2\",\"customer_id\":\"c1\",\"course_id\":\"k1\",\"step_id\":\"61\",\"status\":\"1\","
                + "\"customer_submit_date\":\"2026年12月02日 11时30分00秒\",\"steppropertylist\":[],"
                + "\"list\":[{\"homework_desc\":\"My second answer\"}]},"
                + "{\"history_id\":\"3\",\"customer_id\":\"c9\",\"course_id\":\"k1\",\"step_id\":\"61\",\"status\":\"1\","
                + "\"customer_submit_date\":\"2026年12月02日 11时30分00秒\",\"list\":[]}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void listsTheLearnersSubmissionsNewestFirst() throws Exception {
        HomeworkTestData.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyHomeworkRecordActivity.class);
        intent.putExtra("courseid", "k1");
        intent.putExtra("stepid", "61");
        MyHomeworkRecordActivity page = Robolectric.buildActivity(MyHomeworkRecordActivity.class, intent).setup().visible().get();

        // Two rows, because record 3 of customer c9 is not listed.
        assertTrue(waitUntil(() -> page.refreshListView.adapter.getCount() == 2));
        // Item 0 is record 2, the later submission, with status 1 and its own answer text.
        HomeworkRecordBean newest = (HomeworkRecordBean) page.refreshListView.adapter.getItem(0);
        assertEquals("1", newest.getStatus());
        assertEquals("My second answer", newest.getList().get(0).getHomework_desc());

        // both submissions are rows laid out with a height under the header's back button
        ListView list = page.listView.refreshableView;
        // The list's header views count among its children, so row i sits at child
        // getHeaderViewsCount() + i; row 1 is the older record 1.
        assertTrue(waitUntil(() -> list.getChildCount() >= list.getHeaderViewsCount() + 2
                && list.getChildAt(list.getHeaderViewsCount() + 1).getHeight() > 0));
        View second = list.getChildAt(list.getHeaderViewsCount() + 1);
        assertTrue(page.findViewById(R.id.left_img).getHeight() > 0);
        // Record 1 has status 4, and its row shows this label together with the teacher's remark
        // checked below.
        assertEquals("已批阅", ((TextView) second.findViewById(R.id.homework_status)).getText().toString());
        // the status and the teacher's time sit in the coloured bar that the row paints them white for
        View bar = second.findViewById(R.id.teacherbottomlay);
        // The status and the teacher time both have the bar as their direct parent, so they are
        // drawn on it.
        assertSame(bar, second.findViewById(R.id.homework_status).getParent());
        assertSame(bar, second.findViewById(R.id.teachertime).getParent());
        assertEquals("Well done", ((TextView) second.findViewById(R.id.teacherdesc)).getText().toString());
        assertEquals("My first answer", ((TextView) second.findViewById(R.id.homework_text)).getText().toString());
    }
}
