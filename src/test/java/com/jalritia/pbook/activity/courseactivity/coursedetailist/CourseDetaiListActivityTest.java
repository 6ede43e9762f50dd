/*
 * Tests the period and lesson lists for course k1 against a stub server started from a temp
 * directory of JSON tables. The tables hold periods p1 and p2, lesson l1, and a paid order for
 * customer 101 only. The member saved through PreferenceCache before the screen is built decides
 * locking. For 101 the periods are open and a click opens the steps; for 102 they come back locked
 * and a click shows a toast. Each test waits for the adapter to fill and idles the main looper so
 * rows are laid out, then checks both the data and the drawn views.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetailist;

import static com.jalritia.pbook.TestServer.write;
import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.SteplistActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.recycler.Lessionlist2Activity;
import com.jalritia.pbook.bean.Intent2LessonList2Bean;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** Periods and lessons of a paid course, as the Learn tab's course rows open them. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetaiListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // A fresh temp directory keeps these tables apart from other test classes, and the store
        // folder is created before any table is written.
        File dir = Files.createTempDirectory("pbook-periods").toFile();
        new File(dir, "store").mkdirs();
        write(dir, "courses", "[{\"course_id\":\"k1\",\"course_name\":\"Phonics\",\"show_lesson\":\"0\",\"isdownload\":\"0\"}]");
        write(dir, "course_orders", "[{\"order_id\":\"o1\",\"customer_id\":\"101\",\"course_id\":\"k1\",\"order_status\":\"1\"}]");
        // p1 reports 100% and p2 an empty percent; the tests read only names and locks.
        write(dir, "periods", "[{\"period_id\":\"p1\",\"course_id\":\"k1\",\"period_name\":\"Letter A\",\"period_desc\":\"apple\",\"period_percent\":\"100%\"},"
                + "{\"period_id\":\"p2\",\"course_id\":\"k1\",\"period_name\":\"Letter B\",\"period_desc\":\"ball\",\"period_percent\":\"\"}]");
        write(dir, "lessons", "[{\"lesson_id\":\"l1\",\"course_id\":\"k1\",\"lesson_name\":\"Unit 1\",\"lesson_desc\":\"A to F\",\"period_count\":\"6\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void listsThePeriodsAndOpensTheSteps() throws Exception {
        // The member is saved before the activity is built; 101 is the only customer with an order
        // for k1.
        LoginBackVo member = JsonManage.getGson().fromJson("{\"customer_id\":\"101\",\"customer_phone\":\"13800000001\"}", LoginBackVo.class);
        PreferenceCache.saveMemberInfo(member);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetaiListActivity.class);
        intent.putExtra("courseid", "k1");
        intent.putExtra("coursename", "Phonics");
        CourseDetaiListActivity list = Robolectric.buildActivity(CourseDetaiListActivity.class, intent).setup().get();
        waitUntil(() -> list.netRefreshListView.getAdapterList().size() == 2);

        Periodlistinfo first = (Periodlistinfo) list.netRefreshListView.getAdapterList().get(0);
        assertEquals("Letter A", first.getPeriod_name());
        // Lock "0" here, against "1" for the unpaid member, is what separates the two tests.
        assertEquals("0", first.getPeriod_lock());
        // the period rows are on the screen under the title
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = list.listview.findViewById(R.id.name);
        assertEquals("Letter A", name.getText().toString());
        assertTrue(name.getHeight() > 0);

        // The handler is called directly with position 1 and a path instead of through a list
        // click; for the paying member it starts SteplistActivity.
        list.onItemClickListener(1, "/course/periodlist.json");
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(SteplistActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void periodsOfAnUnpaidCourseStayLocked() throws Exception {
        // Customer 102 has no order for k1, so the same two periods come back locked.
        PreferenceCache.saveMemberInfo(JsonManage.getGson().fromJson("{\"customer_id\":\"102\"}", LoginBackVo.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetaiListActivity.class);
        intent.putExtra("courseid", "k1");
        intent.putExtra("coursename", "Phonics");
        CourseDetaiListActivity list = Robolectric.buildActivity(CourseDetaiListActivity.class, intent).setup().get();
        waitUntil(() -> list.netRefreshListView.getAdapterList().size() == 2);

        assertEquals("1", ((Periodlistinfo) list.netRefreshListView.getAdapterList().get(0)).getPeriod_lock());
        list.onItemClickListener(1, "/course/periodlist.json");
        // A locked period queues no intent and shows a toast instead.
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals("您还没有学到这里，请先完成前面的课程哦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void listsTheLessons() throws Exception {
        Intent2LessonList2Bean bean = new Intent2LessonList2Bean();
        bean.courseId = "k1";
        bean.courseName = "Phonics";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Lessionlist2Activity.class);
        // The activity reads its bean under GEC_INTENT_KEY, so the key must match exactly.
        intent.putExtra("GEC_INTENT_KEY", bean);
        Lessionlist2Activity lessons = Robolectric.buildActivity(Lessionlist2Activity.class, intent).setup().get();
        waitUntil(() -> lessons.adapter.getData().size() == 1);

        assertEquals("Unit 1", lessons.adapter.getData().get(0).getLesson_name());

        // a lesson opens its periods
        shadowOf(Looper.getMainLooper()).idle();
        // findViewHolderForAdapterPosition returns null before layout, which is why the looper is
        // idled first.
        View lesson = lessons.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(lesson.getHeight() > 0);
        assertEquals("Unit 1", ((TextView) lesson.findViewById(R.id.title)).getText().toString());
        lesson.performClick();
        Intent next = shadowOf(lessons).getNextStartedActivity();
        assertEquals(CourseDetaiListActivity.class.getName(), next.getComponent().getClassName());
        // The lesson row passes its lesson_id as the lessonid extra, so CourseDetaiListActivity
        // also lists a lesson's periods.
        assertEquals("l1", next.getStringExtra("lessonid"));
    }
}
