/*
 * Robolectric tests of a teacher's class-task screens, run against a local server whose data lives
 * in JSON files under a temporary folder. The class setup seeds users, tasks and one feedback,
 * then starts the server once for every test. Each test logs in as the seeded teacher, drives
 * activities by clicking their views, and polls for asynchronous results with
 * TestServer.waitUntil. Results are checked on screen and by re-reading the store files. The
 * no-network test stops the server and must start it again before returning, so that later tests
 * and the class teardown find one running.
 */
package com.jalritia.pbook.activity.home.classmanage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** A teacher's class tasks: the list (sort, open, delete), a task's answers, and publishing a page task. */
@RunWith(RobolectricTestRunner.class)
public class TeacherTaskTest {
    /**
     * Temporary folder shared by every test in the class; the server keeps its data under its
     * store subfolder, so changes made by one test stay visible to the next.
     */
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("pbook-task").toFile();
        // The store folder must exist before write runs, since Files.write does not create missing
        // parent folders.
        new File(dir, "store").mkdirs();
        write("users", "[{\"customer_id\":\"201\",\"leader_id\":\"L1\",\"customer_name\":\"李老师\"}]");
        // Class c1 holds t1 (index 2) and t2 (index 1), so a list ordered by index shows t2 first;
        // class c2's two tasks are used only by the no-network test.
        write("class_tasks", "[{\"task_id\":\"t1\",\"class_id\":\"c1\",\"leader_id\":\"L1\",\"index\":\"2\",\"task_name\":\"读第一课\",\"task_desc\":\"大声读\",\"task_type\":\"1\"},"
                + "{\"task_id\":\"t2\",\"class_id\":\"c1\",\"leader_id\":\"L1\",\"index\":\"1\",\"task_name\":\"读第二课\",\"task_type\":\"1\"},"
                + "{\"task_id\":\"t8\",\"class_id\":\"c2\",\"leader_id\":\"L1\",\"index\":\"1\",\"task_name\":\"画一幅画\",\"task_type\":\"1\"},"
                + "{\"task_id\":\"t9\",\"class_id\":\"c2\",\"leader_id\":\"L1\",\"index\":\"2\",\"task_name\":\"唱一首歌\",\"task_type\":\"1\"}]");
        // feedback_info is itself a JSON string, hence the double escaping; this single feedback
        // on t1 is what the detail screen counts as one completed answer.
        write("task_feedbacks", "[{\"feedback_id\":\"f1\",\"task_id\":\"t1\",\"customer_name\":\"小明\",\"feedback_info\":\"{\\\"data\\\":[{\\\"txt\\\":\\\"读完了\\\"}]}\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    static void write(String name, String json) throws Exception {
        // Replaces the whole file, encoded as UTF-8 so the Chinese texts keep their bytes.
        Files.write(new File(dir, "store/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject task(String id) throws Exception {
        // Re-reads class_tasks.json from disk on every call rather than caching, so each poll sees
        // the latest write; returns the first object whose task_id matches, or null when none
        // does.
        JsonArray all = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "store/class_tasks.json").toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        for (JsonElement e : all) {
            if (id.equals(e.getAsJsonObject().get("task_id").getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    static void logIn() {
        // The saved member matches the seeded user's customer_id 201 and leader_id L1; each test
        // calls this before building any activity.
        PreferenceCache.saveMemberInfo(new Gson().fromJson("{\"customer_id\":\"201\",\"leader_id\":\"L1\"}", LoginBackVo.class));
    }

    @Test
    public void taskListSortsOpensAndDeletes() throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("curSource", "0").putExtra("classId", "c1").putExtra("leaderId", "L1");
        TeacherTaskOrMessageListActivity list = Robolectric.buildActivity(TeacherTaskOrMessageListActivity.class, intent).setup().get();
        // Loading is asynchronous, so the test polls until both c1 tasks arrive; t2 first shows
        // the order follows index ascending (1 before 2).
        TestServer.waitUntil(() -> list.taskAdapter.getData().size() == 2);
        assertEquals("t2", list.taskAdapter.getData().get(0).getTask_id());
        assertEquals("Sort", OnScreen.word(list.tvSort));
        assertTrue(OnScreen.shown(list.ivAdd));

        // Sort mode: the first row goes down; leaving the mode saves the new order.
        list.tvSort.performClick();
        // In sort mode, moving row 0 to position 1 puts t2 below t1; idling the main looper lets
        // the adapter's posted updates run before sort mode is left.
        list.taskAdapter.onItemMove(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        // The second click leaves sort mode and saves the order; the expected result is t1 at
        // index 1 and t2 at index 2.
        list.tvSort.performClick();
        TestServer.waitUntil(() -> {
            try {
                // the stand-in writes one task at a time: wait for both
                return "1".equals(task("t1").get("index").getAsString()) && "2".equals(task("t2").get("index").getAsString());
            } catch (Exception e) {
                // Reading can throw while the file is rewritten or while task still returns null
                // for a lookup, so any exception counts as not done yet and the poll tries again.
                return false;
            }
        });
        assertEquals("2", task("t2").get("index").getAsString());

        // A page task's row opens its answers.
        TestServer.waitUntil(() -> list.rv.getChildCount() == 2);
        assertTrue(OnScreen.shown(list.rv.getChildAt(0)));
        list.rv.getChildAt(0).findViewById(R.id.ll_base).performClick();
        // Robolectric records the started intent without launching it, so the test builds the
        // detail activity from that intent itself.
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals("t1", toDetail.getStringExtra("taskId"));
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, toDetail).setup().get();
        // Both the feedback list and the detail object must arrive before the header is read.
        TestServer.waitUntil(() -> detail.adapter.getData().size() == 1 && detail.detail != null);
        // One feedback row for t1 gives the count text, and the description comes from t1's
        // task_desc.
        assertEquals("1人已完成", detail.header.tvCompleteCount.getText().toString());
        assertEquals("大声读", detail.header.tvDesc.getText().toString());

        // The delete icon asks first, then the task is gone from the list and the store.
        list.rv.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Row 1 is now t2; after the confirm dialog's positive button, the test waits for the list
        // to shrink and then checks that t2 is gone from class_tasks.json.
        TestServer.waitUntil(() -> list.taskAdapter.getData().size() == 1);
        assertEquals(null, task("t2"));

        // Add: the dialog's course task opens its editor, which publishes a course task (type 2).
        list.ivAdd.performClick();
        // The dialog is shown through a fragment transaction, so the looper must idle before
        // findFragmentByTag can return it.
        shadowOf(Looper.getMainLooper()).idle();
        TaskPublishDialog dialog = (TaskPublishDialog) list.getSupportFragmentManager().findFragmentByTag(TaskPublishDialog.TAG);
        assertTrue(OnScreen.shown(dialog.llCourseTask) && OnScreen.shown(dialog.llPageTask));
        dialog.llCourseTask.performClick();
        Intent toCourse = shadowOf(list).getNextStartedActivity();
        assertEquals(CourseTaskPublishActivity.class.getName(), toCourse.getComponent().getClassName());
        CourseTaskPublishActivity course = Robolectric.buildActivity(CourseTaskPublishActivity.class, toCourse).setup().get();
        course.binding.tvTaskTitle.setText("学完第三单元");
        course.binding.tvPublish.performClick();
        // The editor finishing marks a successful publish; the list activity, still alive, is then
        // expected to reload and show the new task first with task_type 2.
        TestServer.waitUntil(course::isFinishing);
        TestServer.waitUntil(() -> list.taskAdapter.getData().size() == 2);
        assertEquals("2", list.taskAdapter.getData().get(0).getTask_type());
    }

    /** A delete that cannot reach the server keeps the task's row and says why. */
    @Test
    public void aDeleteWithoutNetworkKeepsTheRow() throws Exception {
        logIn();
        Intent intent = new Intent().putExtra("curSource", "0").putExtra("classId", "c2").putExtra("leaderId", "L1");
        TeacherTaskOrMessageListActivity list = Robolectric.buildActivity(TeacherTaskOrMessageListActivity.class, intent).setup().get();
        // Class c2's seeded tasks t8 and t9 give two rows.
        TestServer.waitUntil(() -> list.rv.getChildCount() == 2);

        // With the server stopped, the delete request fails after the confirmation.
        StubServer.stop();
        try {
            list.rv.getChildAt(0).findViewById(R.id.iv_delete).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The failure is reported by a toast, so its appearance marks the end of the request.
            TestServer.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        } finally {
            // Started again in finally so later tests and the teardown, which stops the server,
            // have one running even if a step above throws.
            TestServer.start(dir);
        }

        // Both the adapter data and the drawn rows still hold two tasks, and the toast carries the
        // network error text.
        assertEquals(2, list.taskAdapter.getData().size());
        assertEquals(2, list.rv.getChildCount());
        assertEquals("网络问题，请稍后再试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void publishesAPageTask() throws Exception {
        logIn();
        Intent add = new Intent().putExtra("classId", "c1").putExtra("leaderId", "L1");
        TaskPublishEditActivity screen = Robolectric.buildActivity(TaskPublishEditActivity.class, add).setup().get();
        screen.etTitle.setText("背单词");
        screen.etDesc.setText("十个");
        // The body text goes into the content layout's focused editor; its text is what task_info
        // is checked for below.
        screen.contentLayout.focusedEdit.getEditText().setText("apple banana");
        screen.tvPublish.performClick();
        // Publishing shows a confirmation dialog fragment; idling lets it attach, and each
        // DialogFragment found then has its 确定 button clicked through the helper in
        // ClassMessagePublishTest.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                ClassMessagePublishTest.withText(((DialogFragment) f).getDialog().getWindow().getDecorView(), "确定").performClick();
            }
        }
        TestServer.waitUntil(screen::isFinishing);
        JsonObject stored = null;
        JsonArray all = JsonParser.parseString(new String(Files.readAllBytes(new File(dir, "store/class_tasks.json").toPath()), StandardCharsets.UTF_8)).getAsJsonArray();
        // Scans the whole store for the task named 背单词, keeping the last match.
        for (JsonElement e : all) {
            if ("背单词".equals(e.getAsJsonObject().get("task_name").getAsString())) stored = e.getAsJsonObject();
        }
        // A page task is stored with task_type 1, where the first test's course task got 2, and
        // its task_info must contain the typed text.
        assertEquals("1", stored.get("task_type").getAsString());
        assertTrue(stored.get("task_info").getAsString().contains("apple banana"));
    }
}
