/*
 * Tests course search against a stub server seeded with three courses, two of whose names contain
 * Phonics. The test types a keyword and presses search, then waits for the result list. It checks
 * the result count, the echoed keyword, the saved history and the drawn row. Last, it calls the
 * item click handler as a guest and checks the intent for the detail page.
 */
package com.jalritia.pbook.activity.home.tabsearch;

import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.jalritia.pbook.bean.home.CourseBean;
import com.jalritia.pbook.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** Course search as Home5CourseV2TabActivity opens it: a keyword lists the matching courses and is kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class SearchCourseActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-search").toFile();
        new File(dir, "store").mkdirs();
        Files.write(new File(dir, "store/courses.json").toPath(),
                ("[{\"course_id\":\"k1\",\"course_name\":\"Phonics one\",\"course_desc\":\"Letters\",\"course_price_desc\":\"99\"},"
                        + "{\"course_id\":\"k2\",\"course_name\":\"Maths\",\"course_desc\":\"Sums\",\"course_price_desc\":\"59\"},"
                        + "{\"course_id\":\"k3\",\"course_name\":\"Phonics two\",\"course_desc\":\"Words\",\"course_price_desc\":\"99\"}]")
                        .getBytes(StandardCharsets.UTF_8));
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void keywordListsMatchingCoursesAndOpensOne() throws Exception {
        // Clearing the member info makes the user a guest for the click at the end.
        PreferenceCache.clearMemberInfo();
        SearchCourseActivity search = Robolectric.buildActivity(SearchCourseActivity.class).setup().get();
        assertEquals("Search courses", search.searchEdit.editText.getHint().toString());
        assertEquals("Search", search.searchButton.getText().toString());
        search.searchEdit.editText.setText("Phonics");
        search.searchButton.performClick();
        // Only k1 and k3 match Phonics, so the list must settle at two and leave out k2.
        waitUntil(() -> search.refreshListView.getAdapterList().size() == 2);

        assertEquals("Phonics one", ((CourseBean) search.refreshListView.getAdapterList().get(0)).getCourse_name());
        assertEquals("2", search.searchCountView.getText().toString());
        assertEquals("Phonics", search.searchTextView.getText().toString());
        // The keyword must have been added to the course search history kept in PreferenceCache.
        assertTrue(PreferenceCache.getCourseSearchHistoryList().contains("Phonics"));
        // the result rows are on the screen
        shadowOf(Looper.getMainLooper()).idle();
        TextView name = search.listView.findViewById(R.id.txt);
        assertEquals("Phonics one", name.getText().toString());
        assertTrue(name.getHeight() > 0);

        // a guest is sent to the course's detail page
        search.onItemClickListener(1, "/course/courselist.json");
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(CoursedetaisActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("k3", next.getStringExtra("courseid"));
    }
}
