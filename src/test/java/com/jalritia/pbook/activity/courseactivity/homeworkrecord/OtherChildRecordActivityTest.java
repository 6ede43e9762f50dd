/*
 * Seeds a stub server with two users and three homework records for step 51, opens the activity on
 * that step as a signed-in user, and checks that exactly one recording row appears, showing Tom's
 * name, age and score. Of the seeded records only h1 has status 1, a merge file and a customer in
 * the users list. h2 has status 0 and an empty file, and h3 belongs to c1, who is not a seeded
 * user, so the expected single row depends on both of them being left out. The server lives for
 * the whole class and is stopped afterwards.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkrecord;

import static com.jalritia.pbook.activity.courseactivity.HomeworkTestData.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.HomeworkTestData;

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

/** Other children's recordings of a step, as repeat-read and follow-read open it. */
@RunWith(RobolectricTestRunner.class)
public class OtherChildRecordActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // A fresh temporary directory on each run keeps users and homeworks data from earlier runs
        // away from this server.
        File dir = Files.createTempDirectory("pbook-others").toFile();
        TestServer.write(dir, "users", "[{\"customer_id\":\"c2\",\"customer_name\":\"Tom\",\"customer_age\":\"5岁\"},"
                + "{\"customer_id\":\"c3\",\"customer_name\":\"Amy\",\"customer_age\":\"6岁\"}]");
        TestServer.write(dir, "homeworks", "["
                + "{\"hc_id\":\"h1\",\"customer_id\":\"c2\",\"step_id\":\"51\",\"status\":\"1\",\"merge_file\":\"${server}files/tom.mp3\",\"step_properties_scores\":\"95\"},"
                + "{\"hc_id\":\"h2\",\"customer_id\":\"c3\",\"step_id\":\"51\",\"status\":\"0\",\"merge_file\":\"\"},"
                + "{\"hc_id\":\"h3\",\"customer_id\":\"c1\",\"step_id\":\"51\",\"status\":\"1\",\"merge_file\":\"${server}files/me.mp3\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        // Stopped once after all tests, since the server is static and shared by the whole class.
        StubServer.stop();
    }

    @Test
    public void showsTheOtherChildrensSubmittedRecordings() throws Exception {
        HomeworkTestData.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherChildRecordActivity.class);
        intent.putExtra("courseid", "k1");
        intent.putExtra("stepid", "51");
        // setup() drives create, start and resume, and visible() attaches the window so the rows
        // get real sizes for the layout checks below.
        OtherChildRecordActivity page = Robolectric.buildActivity(OtherChildRecordActivity.class, intent).setup().visible().get();

        // waitUntil returns whether the condition came true, so a count that never reaches 1 fails
        // here instead of the row lookups below throwing.
        assertTrue(waitUntil(() -> page.refreshListView.adapter.getCount() == 1));
        // the recording is a row laid out with a height, its score showing
        ListView list = page.listView.refreshableView;
        // Header views come before the data rows, so the first recording is the child at index
        // getHeaderViewsCount(); waiting for a non-zero height makes sure a layout pass has run
        // before the row's sizes and texts are read.
        assertTrue(waitUntil(() -> list.getChildCount() > list.getHeaderViewsCount()
                && list.getChildAt(list.getHeaderViewsCount()).getHeight() > 0));
        View row = list.getChildAt(list.getHeaderViewsCount());
        // A height on the score area shows it is laid out rather than gone for a record that
        // carries step_properties_scores.
        assertTrue(row.findViewById(R.id.scorelay).getHeight() > 0);
        assertEquals("Tom", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("5岁", ((TextView) row.findViewById(R.id.age)).getText().toString());
        assertEquals("95", ((TextView) row.findViewById(R.id.scorenum)).getText().toString());
        assertEquals(View.VISIBLE, page.listView.getVisibility());
    }
}
