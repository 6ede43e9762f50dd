/*
 * Checks StudyStepTracker through the rows it leaves in the database. Two calls for one step must
 * leave a single closed row, and an upload that fails after the stub server stops must leave the
 * row in place. Each test logs in and uses a step id unique to the run, because rows from earlier
 * runs stay.
 */
package app.course.statis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.dbbean.CourseStepStatisBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import app.dao.StudyStepDb;
import server.StubServer;

/** A member's study time on a course step: kept from the step's start to its end, then uploaded. */
@RunWith(RobolectricTestRunner.class)
public class StudyStepTrackerTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("2");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Builds the Stepinfo handed to the tracker; only the step id changes between calls, while
     * course and type stay "11" and "4".
     */
    static Stepinfo step(String stepId) {
        Stepinfo step = new Stepinfo();
        step.setStep_id(stepId);
        step.setCourse_id("11");
        step.setStep_type("4");
        return step;
    }

    /**
     * Reads every stored row and drops those of other steps; calling equals on the given id also
     * drops rows whose stepid is null.
     */
    static List<CourseStepStatisBean> rowsOf(String stepId) {
        List<CourseStepStatisBean> rows = new StudyStepDb().getAll();
        rows.removeIf(b -> !stepId.equals(b.stepid));
        return rows;
    }

    @Test
    public void stepLeftAfterItsStartIsStoredWithItsEndTime() {
        ExtrasStore.logIn("2");
        String stepId = "s" + System.nanoTime(); // the first application's database outlives each test
        StudyStepTracker tracker = new StudyStepTracker();
        tracker.recordStep(step(stepId), 1);
        // Per the test's name, this call with 2 ends the step that the call with 1 started. The
        // assertions want one row, not two, and its endtime must have moved off the "-1" that a
        // new CourseStepStatisBean starts with.
        tracker.recordStep(step(stepId), 2);

        List<CourseStepStatisBean> rows = rowsOf(stepId);
        assertEquals(1, rows.size());
        assertNotNull(rows.get(0).endtime);
        assertNotEquals("-1", rows.get(0).endtime);
    }

    @Test
    public void uploadThatFailsKeepsTheStudyTimeForTheNextOne() throws Exception {
        ExtrasStore.logIn("2");
        String stepId = "s" + System.nanoTime();
        StudyStepTracker tracker = new StudyStepTracker();
        tracker.recordStep(step(stepId), 1);
        StubServer.stop(); // the network is down

        tracker.uploadStudyTime();
        // The upload runs apart from this thread, so the test polls log tag GXT for the tracker's
        // failure message before it looks at the rows.
        TestServer.waitUntil(() -> ShadowLog.getLogsForTag("GXT").stream().anyMatch(l -> l.msg.contains("定时上传失败")));

        // The row is still stored after the failure, so its time can go out with a later upload.
        assertEquals(1, rowsOf(stepId).size());
    }
}
