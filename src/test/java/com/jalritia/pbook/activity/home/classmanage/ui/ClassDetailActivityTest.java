/*
 * Opens ClassDetailActivity the way a class row does, with class id, name, description and source
 * extras, for a member whose leader id is set. The server holds tasks in two classes and one
 * message for c1. The test checks that only c1's task and message load, that the name comes from
 * the extras, that the task row is laid out, and that the teacher's operate icon stays hidden.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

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
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.entity.LoginBackVo;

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

/** A class as the Learn tab's class rows open it: its tasks and its messages. */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-class").toFile();
        // The store subdirectory is created before any data file is written.
        new File(dir, "store").mkdirs();
        // One task belongs to c2 and shares index 1 with c1's task. If the screen did not filter
        // by classId, tasks would hold two items and the wait below would never be met.
        write(dir, "class_tasks", "[{\"class_id\":\"c1\",\"index\":\"1\",\"task_name\":\"Read unit 1\",\"task_desc\":\"pages 1-4\"},"
                + "{\"class_id\":\"c2\",\"index\":\"1\",\"task_name\":\"Other\",\"task_desc\":\"-\"}]");
        write(dir, "class_messages", "[{\"class_id\":\"c1\",\"leader_name\":\"Ms Li\",\"send_date\":\"2026-12-01\",\"message_name\":\"No class Friday\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheTasksAndMessagesOfTheClass() throws Exception {
        // The member is saved straight into the cache, bypassing the login screen.
        PreferenceCache.saveMemberInfo(JsonManage.getGson().fromJson("{\"customer_id\":\"101\",\"leader_id\":\"L7\"}", LoginBackVo.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassDetailActivity.class);
        intent.putExtra("classId", "c1");
        intent.putExtra("className", "Bears");
        intent.putExtra("classDesc", "Tuesday class");
        intent.putExtra("source", "0");
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        // Tasks and messages load in the background. The wait needs exactly one of each, which
        // also proves c2's task was left out.
        waitUntil(() -> detail.tasks.size() == 1 && detail.messages.size() == 1);

        assertEquals("Bears", detail.binding.nameText.getText().toString());
        assertEquals("Read unit 1", detail.tasks.get(0).getTask_name());
        assertEquals("No class Friday", detail.messages.get(0).getMessage_name());
        // a learner's class: the task row is on the screen under the tabs, no teacher's operate icon
        shadowOf(Looper.getMainLooper()).idle();
        TextView taskName = detail.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("Read unit 1", taskName.getText().toString());
        // A height above zero shows the row is really laid out under the tabs, not zero-sized.
        assertTrue(taskName.getHeight() > 0);
        assertEquals(View.GONE, detail.binding.operateIcon.getVisibility());
    }
}
