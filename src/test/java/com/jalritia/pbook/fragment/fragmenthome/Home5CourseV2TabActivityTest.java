package com.jalritia.pbook.fragment.fragmenthome;

import static com.jalritia.pbook.TestServer.write;
import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.fragment.fragmenthome.homev5details.fragment.Home5TabLazyFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** The course tabs of a category, as Home5CourseV2TabActivity.start opens them; a course row opens the course. */
@RunWith(RobolectricTestRunner.class)
public class Home5CourseV2TabActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-tabs").toFile();
        new File(dir, "store").mkdirs();
        write(dir, "course_subcategories", "[{\"course_category\":\"1\",\"course_sub_category\":\"a\",\"course_sub_category_name\":\"Phonics\"},"
                + "{\"course_category\":\"1\",\"course_sub_category\":\"b\",\"course_sub_category_name\":\"Stories\"}]");
        write(dir, "courses", "[{\"course_id\":\"k1\",\"course_name\":\"Letters\",\"course_category\":\"1\",\"course_sub_category\":\"a\",\"course_level\":\"L1\"},"
                + "{\"course_id\":\"k2\",\"course_name\":\"Bears\",\"course_category\":\"1\",\"course_sub_category\":\"b\",\"course_level\":\"L1\"}]");
        write(dir, "course_orders", "[{\"order_id\":\"o1\",\"customer_id\":\"101\",\"course_id\":\"k1\",\"order_status\":\"1\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheSubcategoriesAndTheFirstOnesCourses() throws Exception {
        PreferenceCache.saveMemberInfo(JsonManage.getGson().fromJson("{\"customer_id\":\"101\"}", LoginBackVo.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Home5CourseV2TabActivity.class);
        intent.putExtra("GEC_INTENT_KEY", "1");
        Home5CourseV2TabActivity tabs = Robolectric.buildActivity(Home5CourseV2TabActivity.class, intent).setup().get();
        waitUntil(() -> tabs.subcategoryList.size() == 2);

        assertEquals("Phonics", tabs.subcategoryList.get(0).getCourse_sub_category_name());
        assertEquals(2, tabs.pagerAdapter.getCount());
        waitUntil(() -> firstPage(tabs) != null && !firstPage(tabs).items.isEmpty());
        Home5TabLazyFragment page = firstPage(tabs);
        int row = -1;
        for (int i = 0; i < page.items.size() && row < 0; i++) {
            if (page.items.get(i).course != null && "k1".equals(page.items.get(i).course.getCourse_id())) row = i;
        }
        assertTrue(row >= 0);

        // a member who has bought the course goes straight to its periods
        shadowOf(Looper.getMainLooper()).idle();
        View course = page.recyclerView.findViewHolderForAdapterPosition(row + page.paperAdapter.getHeaderLayoutCount()).itemView;
        assertTrue(course.getHeight() > 0);
        assertEquals("Letters", ((TextView) course.findViewById(R.id.txt)).getText().toString());
        course.performClick();
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(tabs).getNextStartedActivity()) != null);
        assertEquals(CourseDetaiListActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("k1", next[0].getStringExtra("courseid"));
    }

    private static Home5TabLazyFragment firstPage(Home5CourseV2TabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home5TabLazyFragment && "a".equals(((Home5TabLazyFragment) f).category.getCourse_sub_category())) {
                return (Home5TabLazyFragment) f;
            }
        }
        return null;
    }
}
