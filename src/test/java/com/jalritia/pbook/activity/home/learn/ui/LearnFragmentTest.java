package com.jalritia.pbook.activity.home.learn.ui;

import static com.jalritia.pbook.TestServer.write;
import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.activity.home.HomeActivity;
import com.jalritia.pbook.activity.home.classmanage.ui.ClassDetailActivity;
import com.jalritia.pbook.activity.home.scan.ScanCourseV2Activity;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.util2.PreferenceCache;
import server.StubServer;

/** The Learn tab as the launcher shows it to a signed-in teacher: my classes and my paid courses. */
@RunWith(RobolectricTestRunner.class)
public class LearnFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-learn").toFile();
        new File(dir, "store").mkdirs();
        write(dir, "classes", "[{\"class_id\":\"c1\",\"leader_id\":\"L7\",\"class_name\":\"Bears\",\"class_desc\":\"Tuesday class\"},"
                + "{\"class_id\":\"c2\",\"leader_id\":\"L8\",\"class_name\":\"Other\",\"class_desc\":\"-\"}]");
        write(dir, "courses", "[{\"course_id\":\"k1\",\"course_name\":\"Phonics\",\"course_status\":\"0\",\"show_lesson\":\"0\"},"
                + "{\"course_id\":\"k2\",\"course_name\":\"Not bought\",\"show_lesson\":\"0\"}]");
        write(dir, "course_orders", "[{\"order_id\":\"o1\",\"customer_id\":\"101\",\"course_id\":\"k1\",\"order_status\":\"1\",\"percent\":\"40%\"},"
                + "{\"order_id\":\"o2\",\"customer_id\":\"101\",\"course_id\":\"k2\",\"order_status\":\"0\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void listsMyClassesAndPaidCoursesAndOpensThem() throws Exception {
        LoginBackVo member = JsonManage.getGson().fromJson("{\"customer_id\":\"101\",\"customer_phone\":\"13800000001\",\"leader_id\":\"L7\",\"org_name\":\"Sunny School\"}", LoginBackVo.class);
        PreferenceCache.saveMemberInfo(member);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        LearnFragment learn = (LearnFragment) home.getSupportFragmentManager().findFragmentById(R.id.id_content);
        waitUntil(() -> learn.classAdapter.getCount() == 1 && learn.courseAdapter.getCount() == 1);

        assertEquals("Sunny School", learn.tvInstitutionName.getText().toString());
        assertEquals("Bears", learn.classAdapter.getItem(0).getClass_name());
        assertEquals("Phonics", learn.courseAdapter.getItem(0).getCourse_name());
        assertEquals("40%", learn.courseAdapter.getItem(0).getPercent());
        assertEquals(View.GONE, learn.llEmpty.getVisibility());

        // the rows ignore taps within 800 ms of the last one; the test clock starts near zero
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the rows are laid out on the screen, their texts inside the part a tap opens
        View classRow = learn.lvClass.getChildAt(0).findViewById(R.id.ll_base);
        TextView className = classRow.findViewById(R.id.tv_class_name);
        assertEquals("Bears", className.getText().toString());
        assertTrue(className.getHeight() > 0);
        classRow.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(ClassDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("classId"));

        TextView joinLearn = learn.lvCourse.getChildAt(0).findViewById(R.id.tv_join_learn);
        assertEquals("Study", joinLearn.getText().toString());
        assertTrue(joinLearn.getHeight() > 0);
        joinLearn.performClick();
        next = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseDetaiListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k1", next.getStringExtra("courseid"));

        learn.ivScan.performClick();
        assertEquals(ScanCourseV2Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // the tap's guard (binding.ViewClickListener, static) lets taps in again on the next frame: run it before the looper is cleared
        shadowOf(Looper.getMainLooper()).idle();
    }
}
