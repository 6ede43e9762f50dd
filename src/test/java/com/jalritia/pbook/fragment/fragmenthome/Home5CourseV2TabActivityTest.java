/*
 * Drives Home5CourseV2TabActivity in Robolectric against TestServer, using subcategory, course and
 * order collections written once for the whole class. Each test launches the activity with
 * category "1" in GEC_INTENT_KEY and waits for the subcategory list. It then finds the page for
 * subcategory "a" among the fragment manager's fragments and inspects its rows. One test taps a
 * bought course and checks which activity it starts. The other stops the server in the middle of
 * paging to check the load-more row's failure and retry, and restarts the server on the same
 * folder and port before it returns.
 */
package com.jalritia.pbook.fragment.fragmenthome;

import static com.jalritia.pbook.TestServer.write;
import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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
import java.time.Duration;

import app.util2.PreferenceCache;
import server.StubServer;

/** The course tabs of a category, as Home5CourseV2TabActivity.start opens them; a course row opens the course. */
@RunWith(RobolectricTestRunner.class)
public class Home5CourseV2TabActivityTest {

    /**
     * Static so that the paging test can restart the server on the same folder after stopping it.
     */
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("pbook-tabs").toFile();
        new File(dir, "store").mkdirs();
        // Two subcategories of category 1, so the pager gets two tabs. "a" (Phonics) is the one
        // that firstPage looks for.
        write(dir, "course_subcategories", "[{\"course_category\":\"1\",\"course_sub_category\":\"a\",\"course_sub_category_name\":\"Phonics\"},"
                + "{\"course_category\":\"1\",\"course_sub_category\":\"b\",\"course_sub_category_name\":\"Stories\"}]");
        // k1 goes in subcategory a and k2 in b. The loop then adds k3 to k13, all in a, so a ends
        // up holding 12 courses against b's one.
        StringBuilder courses = new StringBuilder("[{\"course_id\":\"k1\",\"course_name\":\"Letters\",\"course_category\":\"1\",\"course_sub_category\":\"a\",\"course_level\":\"L1\"},"
                + "{\"course_id\":\"k2\",\"course_name\":\"Bears\",\"course_category\":\"1\",\"course_sub_category\":\"b\",\"course_level\":\"L1\"}");
        // Phonics has a second page: k12 with no level, k13 on a new level
        for (int i = 3; i <= 13; i++) {
            courses.append(",{\"course_id\":\"k").append(i).append("\",\"course_name\":\"Phonics ").append(i)
                    .append("\",\"course_category\":\"1\",\"course_sub_category\":\"a\",\"course_level\":\"")
                    .append(i == 12 ? "" : i == 13 ? "L2" : "L1").append("\"}");
        }
        // The closing bracket is appended only after the loop, so the JSON array is complete when
        // it is written.
        write(dir, "courses", courses.append("]").toString());
        // Customer 101 has an order for k1 with status 1. The first test logs in as 101 and
        // expects k1 to open straight into its periods.
        write(dir, "course_orders", "[{\"order_id\":\"o1\",\"customer_id\":\"101\",\"course_id\":\"k1\",\"order_status\":\"1\"}]");
        // Started only after every collection is written, so the first request already finds them.
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheSubcategoriesAndTheFirstOnesCourses() throws Exception {
        // Saves customer 101 as the member before launch, so the order for k1 applies to this
        // session.
        PreferenceCache.saveMemberInfo(JsonManage.getGson().fromJson("{\"customer_id\":\"101\"}", LoginBackVo.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Home5CourseV2TabActivity.class);
        intent.putExtra("GEC_INTENT_KEY", "1");
        Home5CourseV2TabActivity tabs = Robolectric.buildActivity(Home5CourseV2TabActivity.class, intent).setup().get();
        // The subcategory list fills in only after its request returns, so the test waits for it
        // instead of asserting at once.
        waitUntil(() -> tabs.subcategoryList.size() == 2);

        assertEquals("Phonics", tabs.subcategoryList.get(0).getCourse_sub_category_name());
        // The pager has one page per subcategory.
        assertEquals(2, tabs.pagerAdapter.getCount());
        // firstPage returns null until the fragment for "a" is attached, so the test waits for
        // both the fragment and its items.
        waitUntil(() -> firstPage(tabs) != null && !firstPage(tabs).items.isEmpty());
        Home5TabLazyFragment page = firstPage(tabs);
        int row = -1;
        // Finds k1's index in the page's items. Entries whose course is null are skipped, and the
        // loop stops at the first match.
        for (int i = 0; i < page.items.size() && row < 0; i++) {
            if (page.items.get(i).course != null && "k1".equals(page.items.get(i).course.getCourse_id())) row = i;
        }
        assertTrue(row >= 0);

        // a member who has bought the course goes straight to its periods
        shadowOf(Looper.getMainLooper()).idle();
        // Headers come before the items, so the adapter position is the item index plus the header
        // count. For example, with one header, item 0 sits at position 1.
        View course = page.recyclerView.findViewHolderForAdapterPosition(row + page.paperAdapter.getHeaderLayoutCount()).itemView;
        // A zero height would mean the row was never laid out, so the click below would not reach
        // a visible row.
        assertTrue(course.getHeight() > 0);
        assertEquals("Letters", ((TextView) course.findViewById(R.id.txt)).getText().toString());
        course.performClick();
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the one-element array keeps the
        // intent found inside the lambda instead of fetching it again.
        waitUntil(() -> (next[0] = shadowOf(tabs).getNextStartedActivity()) != null);
        assertEquals(CourseDetaiListActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("k1", next[0].getStringExtra("courseid"));
    }

    /** A next page that fails for want of the network is offered again, and each of its courses gets a row. */
    @Test
    public void aFailedNextPageIsOfferedAgain() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Home5CourseV2TabActivity.class);
        intent.putExtra("GEC_INTENT_KEY", "1");
        Home5CourseV2TabActivity tabs = Robolectric.buildActivity(Home5CourseV2TabActivity.class, intent).setup().get();
        waitUntil(() -> firstPage(tabs) != null && !firstPage(tabs).items.isEmpty());
        Home5TabLazyFragment page = firstPage(tabs);
        // The port is saved so that the restarted server listens where the app already points.
        int port = StubServer.current().port();
        // With the server down, the next page request fails.
        StubServer.stop();
        try {
            // Each poll scrolls to the last row, so the list reaches its end and asks for the next
            // page. The wait ends once the row shows the retry text.
            waitUntil(() -> "加载失败，点击重试".equals(loadMoreRow(page).getText().toString()));
        } finally {
            // The finally block restarts the server even when the wait fails, so the class's other
            // test still finds it.
            StubServer.start(dir, port);
        }
        assertEquals("加载失败，点击重试", loadMoreRow(page).getText().toString());
        ((View) loadMoreRow(page).getParent()).performClick();
        waitUntil(() -> {
            // Each poll scrolls to the end again, so further pages keep loading until k13 appears.
            loadMoreRow(page);
            return page.findItemPosition("k13") >= 0;
        });
        assertTrue(page.findItemPosition("k13") >= 0);
        // k12 has an empty level and must still get its own row.
        assertTrue(page.findItemPosition("k12") >= 0);
    }

    /** The text of the load-more row at the end of the list, once the list is scrolled there. */
    private static TextView loadMoreRow(Home5TabLazyFragment page) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        int last = page.paperAdapter.getItemCount() - 1;
        page.recyclerView.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        RecyclerView.ViewHolder row = page.recyclerView.findViewHolderForAdapterPosition(last);
        return row == null ? new TextView(page.getContext()) : (TextView) ((ViewGroup) row.itemView).getChildAt(1);
    }

    /**
     * Matches the page by its subcategory "a" instead of by position in the fragment list. Returns
     * null while that page is not attached.
     */
    private static Home5TabLazyFragment firstPage(Home5CourseV2TabActivity tabs) {
        for (Fragment f : tabs.getSupportFragmentManager().getFragments()) {
            if (f instanceof Home5TabLazyFragment && "a".equals(((Home5TabLazyFragment) f).category.getCourse_sub_category())) {
                return (Home5TabLazyFragment) f;
            }
        }
        return null;
    }
}
