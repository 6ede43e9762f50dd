/*
 * Drives the Office screens under Robolectric against a stub server whose JSON store is seeded
 * once per class in a temp directory, so every test reads the same classes, students, homeworks
 * and tasks. Each test first calls logIn so the screens query leader L1's data, builds an
 * activity, and polls with waitUntil until its adapter holds rows fetched from the server. It then
 * taps rows and follows the Intent recorded by the activity's shadow into the next screen. Edits
 * made through dialogs are checked by reading the store file back, and tap and withText are the
 * shared helpers for row clicks and for finding dialog buttons by their text.
 */
package com.jalritia.pbook.activity.home.office;

import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.home.classmanage.ui.ClassDetailActivity;
import com.jalritia.pbook.activity.home.classmanage.ui.TeacherClassManageActivity;
import com.jalritia.pbook.activity.home.classmanage.ui.TeacherTaskOrMessageListActivity;
import com.jalritia.pbook.activity.home.office.myclass.ui.ModifyStudentNameDialog;
import com.jalritia.pbook.activity.home.office.myclass.ui.MyClassActivity;
import com.jalritia.pbook.activity.home.office.myclass.ui.MyClassDetailActivity;
import com.jalritia.pbook.activity.home.office.myclass.ui.StudentTaskListActivity;
import com.jalritia.pbook.activity.home.office.studentwork.ui.StudentWorkActivity;
import com.jalritia.pbook.activity.home.office.studentwork.ui.StudentWorkDetailActivity;
import com.jalritia.pbook.activity.home.office.studentwork.ui.StudentWorkListActivity;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** The Office tab's three entries: my classes (and a class's students), student work, class management. */
@RunWith(RobolectricTestRunner.class)
public class OfficeTest {
    /**
     * Temp root shared by write and by the tests that read store files back; startServer sets it
     * before the first write call, so write cannot run earlier.
     */
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        // A fresh temp directory per test class keeps this class's store apart from other classes;
        // the store folder must exist before write puts files into it.
        dir = Files.createTempDirectory("pbook-office").toFile();
        new File(dir, "store").mkdirs();
        // The user belongs to leader L1, the same leader id that logIn saves; class c9 belongs to
        // L9, so the my-classes list must leave it out.
        write("users", "[{\"customer_id\":\"201\",\"login_name\":\"13800000002\",\"leader_id\":\"L1\",\"org_name\":\"阳光机构\"}]");
        write("classes", "[{\"class_id\":\"c1\",\"leader_id\":\"L1\",\"class_name\":\"一班\",\"class_desc\":\"绘本\",\"customer_num\":\"2\"},"
                + "{\"class_id\":\"c9\",\"leader_id\":\"L9\",\"class_name\":\"别人的班\"}]");
        // Both students are in class c1; 301 has learned counts, homeworks and tasks, while 302
        // has none and is the one renamed later.
        write("class_students", "[{\"order_id\":\"o1\",\"class_id\":\"c1\",\"customer_id\":\"301\",\"student_name\":\"小明\",\"student_age\":\"6\",\"learned\":\"1\",\"not_learned\":\"1\"},"
                + "{\"order_id\":\"o2\",\"class_id\":\"c1\",\"customer_id\":\"302\",\"student_name\":\"小红\",\"student_age\":\"7\"}]");
        // Both homeworks belong to student 301 in c1, with status 1 and 4; the student-work test's
        // counts and its single row awaiting review come from these two entries, and h1 is the one
        // the review screen opens.
        write("homeworks", "[{\"hc_id\":\"h1\",\"class_id\":\"c1\",\"customer_id\":\"301\",\"status\":\"1\",\"step_id\":\"s1\",\"course_id\":\"k1\",\"step_type\":\"1\",\"step_name\":\"跟读\"},"
                + "{\"hc_id\":\"h2\",\"class_id\":\"c1\",\"customer_id\":\"301\",\"status\":\"4\"}]");
        // One task in c1, which the student task list must show as its single row.
        write("class_tasks", "[{\"task_id\":\"t1\",\"class_id\":\"c1\",\"index\":\"1\",\"task_name\":\"读第一课\",\"task_type\":\"1\"}]");
        // Runs only after every store file is written; the server stays up for all tests in the
        // class until stopServer.
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Writes one named collection as UTF-8 JSON to store/<name>.json under dir, replacing any
     * earlier file of that name; UTF-8 is given explicitly because the seeds hold Chinese text.
     */
    static void write(String name, String json) throws Exception {
        Files.write(new File(dir, "store/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    static void logIn() {
        // Saves the seeded user's customer and leader ids into the preference cache; each test
        // calls it so that none depends on the order the tests run in.
        PreferenceCache.saveMemberInfo(new Gson().fromJson(
                "{\"customer_id\":\"201\",\"leader_id\":\"L1\",\"org_name\":\"阳光机构\"}", LoginBackVo.class));
    }

    @Test
    public void myClassesListsTheLeadersClassesAndTheirStudents() throws Exception {
        logIn();
        // setup() runs the lifecycle through resume, which starts the load; the adapter fills
        // asynchronously, hence the polls before the asserts.
        MyClassActivity screen = Robolectric.buildActivity(MyClassActivity.class).setup().get();
        waitUntil(() -> screen.adapter.getData().size() > 0);
        // Exactly one class comes back, because c9 belongs to another leader.
        assertEquals(1, screen.adapter.getData().size());
        assertEquals("一班", screen.adapter.getData().get(0).getClass_name());
        // Adapter data and laid-out rows are checked separately, since the data arrives before the
        // RecyclerView has laid out its children.
        waitUntil(() -> screen.binding.rv.getChildCount() > 0);
        assertEquals("一班", OnScreen.word(screen.binding.rv.getChildAt(0).findViewById(com.jalritia.pbook.R.id.tv_class_name)));

        // The detail screen reads the classId and className extras; c1 is the seeded class with
        // two students.
        Intent intent = new Intent().putExtra("classId", "c1").putExtra("className", "一班");
        MyClassDetailActivity detail = Robolectric.buildActivity(MyClassDetailActivity.class, intent).setup().get();
        waitUntil(() -> detail.adapter.getData().size() > 0);
        assertEquals(2, detail.adapter.getData().size());

        // A student's card opens that student's learning tasks of the class.
        waitUntil(() -> detail.binding.recyclerView.getChildCount() == 2);
        // The second card must also be on screen, because it is long-pressed further down.
        assertTrue(OnScreen.shown(detail.binding.recyclerView.getChildAt(1)));
        // The click goes to the cv view inside the first row, not to the row's root view.
        detail.binding.recyclerView.getChildAt(0).findViewById(com.jalritia.pbook.R.id.cv).performClick();
        // getNextStartedActivity pops the latest intent passed to startActivity, so the next
        // screen is built from exactly what the card sent.
        Intent toTasks = shadowOf(detail).getNextStartedActivity();
        assertEquals("301", toTasks.getStringExtra("studentId"));
        StudentTaskListActivity tasks = Robolectric.buildActivity(StudentTaskListActivity.class, toTasks).setup().get();
        // The task list is reached through its rv RecyclerView and the generic BaseQuickAdapter,
        // with no typed adapter field.
        BaseQuickAdapter<?, ?> taskList = (BaseQuickAdapter<?, ?>) ((RecyclerView) tasks.findViewById(com.jalritia.pbook.R.id.rv)).getAdapter();
        waitUntil(() -> taskList.getData().size() > 0);
        assertEquals(1, taskList.getData().size());
        RecyclerView taskRows = tasks.findViewById(com.jalritia.pbook.R.id.rv);
        waitUntil(() -> taskRows.getChildCount() > 0);
        assertTrue(OnScreen.shown(taskRows.getChildAt(0)));

        // A long press renames the student.
        detail.binding.recyclerView.getChildAt(1).performLongClick();
        // ShadowDialog returns the most recently shown dialog, which the long press must have made
        // a ModifyStudentNameDialog.
        ModifyStudentNameDialog rename = (ModifyStudentNameDialog) ShadowDialog.getLatestDialog();
        assertEquals("Save", OnScreen.word(rename.binding.tvModify));
        rename.binding.etName.setText("小红红");
        rename.binding.tvModify.performClick();
        // The dialog closing marks the end of the save round trip, so the store file is read only
        // after it.
        waitUntil(() -> !rename.isShowing());
        // Reading the store file proves that the new name reached the server's store and is not
        // only shown on the screen.
        String stored = new String(Files.readAllBytes(new File(dir, "store/class_students.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored.contains("小红红"));
    }

    @Test
    public void studentWorkCountsEachStudentsHomework() throws Exception {
        logIn();
        StudentWorkActivity screen = Robolectric.buildActivity(StudentWorkActivity.class).setup().get();
        waitUntil(() -> screen.adapter.getData().size() > 0);
        // Two student rows are expected; the counts are compared as the strings the bean holds.
        assertEquals(2, screen.adapter.getData().size());
        assertEquals("2", screen.adapter.getData().get(0).getFinished_num());
        assertEquals("1", screen.adapter.getData().get(0).getPending_num());

        // The student's row opens the work awaiting review; its row opens the review, which sends the comment.
        Intent toList = tap(screen, screen.binding.recyclerView);
        StudentWorkListActivity list = Robolectric.buildActivity(StudentWorkListActivity.class, toList).setup().get();
        waitUntil(() -> list.adapter.getData().size() > 0);
        // Exactly one item awaits review, and tapping it must pass hcId h1, the status-1 homework.
        assertEquals(1, list.adapter.getData().size());
        Intent toReview = tap(list, list.binding.recyclerView);
        assertEquals("h1", toReview.getStringExtra("hcId"));
        StudentWorkDetailActivity review = Robolectric.buildActivity(StudentWorkDetailActivity.class, toReview).setup().get();
        assertEquals("Submit", OnScreen.word(review.binding.tvCommit));
        review.binding.editText.setText("读得很好");
        review.binding.tvCommit.performClick();
        // DialogX puts its dialog on the activity it last saw resumed.
        View dialogRoot = BaseDialog.getTopActivity().getWindow().getDecorView();
        // The OK button is searched by its text through the whole window, because the test holds
        // no reference to the dialog; polling covers a dialog that appears after an asynchronous
        // step.
        waitUntil(() -> withText(dialogRoot, "OK") != null);
        withText(dialogRoot, "OK").performClick();
        // The review activity finishing after OK marks the submit as done, so the store can then
        // be read.
        waitUntil(review::isFinishing);
        String stored = new String(Files.readAllBytes(new File(dir, "store/homeworks.json").toPath()), StandardCharsets.UTF_8);
        assertTrue(stored.contains("读得很好"));
    }

    /** Taps the list's first row once it is laid out on the screen. */
    static Intent tap(android.app.Activity screen, RecyclerView rv) throws InterruptedException {
        waitUntil(() -> rv.getChildCount() > 0);
        assertTrue(OnScreen.shown(rv.getChildAt(0)));
        rv.getChildAt(0).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string, or
     * null if none matches; buttons are TextViews, so dialog buttons are found too, and
     * contentEquals lets styled CharSequence text match.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void classManageOpensTheClassDetail() throws Exception {
        logIn();
        TeacherClassManageActivity screen = Robolectric.buildActivity(TeacherClassManageActivity.class).setup().get();
        waitUntil(() -> screen.adapter.getData().size() > 0);
        // The first row is c1, the leader's only class, and tapping it must open
        // ClassDetailActivity with that class id.
        Intent next = tap(screen, screen.binding.rv);
        assertEquals(ClassDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("classId"));

        // The teacher's operate icon opens the class's task list for managing.
        ClassDetailActivity detail = Robolectric.buildActivity(ClassDetailActivity.class, next).setup().get();
        detail.binding.operateIcon.performClick();
        Intent manage = shadowOf(detail).getNextStartedActivity();
        assertEquals(TeacherTaskOrMessageListActivity.class.getName(), manage.getComponent().getClassName());
        assertEquals("0", manage.getStringExtra("curSource"));
    }
}
