/*
 * Exercises the video homework page against a stub server that works from a temp directory. Step
 * 28 has a model but no stored homework, while step 29 already holds a homework with a clip.
 * open() signs in, starts the page for a step and waits for its model, answer, step id and status
 * to load. The tests then submit a new clip, tap share, and drive the presenter so that the
 * existing homework is handed in and the page finishes.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkpic;

import static com.jalritia.pbook.activity.courseactivity.HomeworkTestData.homework;
import static com.jalritia.pbook.activity.courseactivity.HomeworkTestData.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.HomeworkTestData;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

/**
 * Video homework as StepDispatcher opens it (step type 28): a recorded clip is uploaded and handed
 * in; the work is shared; a finished homework is handed in on the way out (HomeworkPresenter).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkVideoActivityTest {
    /**
     * Temp directory holding the server's data files and the clip the test writes; homework(dir,
     * ...) reads the stored records back from it.
     */
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("pbook-videohw").toFile();
        TestServer.write(dir, "stepmodels", "[{\"step_id\":\"28\",\"model_id\":\"m28\",\"model_type\":\"2\","
                + "\"model_text\":\"Film yourself singing.\"},{\"step_id\":\"29\",\"model_id\":\"m29\",\"model_type\":\"2\","
                + "\"model_text\":\"Film your pet.\"}]");
        TestServer.write(dir, "homeworks", "[{\"hc_id\":\"h29\",\"customer_id\":\"c1\",\"course_id\":\"k1\",\"step_id\":\"29\","
                + "\"status\":\"0\",\"submit_times\":\"0\",\"max_times\":\"3\",\"flower_status\":\"0\",\"steppropertylist\":[],"
                + "\"list\":[{\"homework_id\":\"v1\",\"model_id\":\"m29\",\"path\":\"${server}files/pet.mp4\"}]}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    private static HomeworkVideoActivity open(String stepId, String name) throws Exception {
        HomeworkTestData.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeworkVideoActivity.class);
        intent.putExtra("stepinfo", HomeworkTestData.step("k1", stepId, "28", name));
        intent.putExtra("isfirst", true);
        HomeworkVideoActivity page = Robolectric.buildActivity(HomeworkVideoActivity.class, intent).setup().visible().get();
        // homeworkAnswer and stepId are static on HomeworkVideoActivity, so a value left by an
        // earlier test could satisfy this wait on its own. Requiring stepId to equal the requested
        // step ties the wait to this page's load.
        assertTrue(waitUntil(() -> page.stepModelResponse != null && HomeworkVideoActivity.homeworkAnswer != null
                && stepId.equals(HomeworkVideoActivity.stepId) && page.homeworkStatus != null));
        return page;
    }

    @Test
    public void uploadsTheRecordedClipAndHandsItIn() throws Exception {
        HomeworkVideoActivity page = open("28", "Sing");
        assertEquals("Film yourself singing.", page.hintText.getText().toString());
        // the camera button, the submit button's word and the share button show
        assertTrue(waitUntil(() -> page.shootingView.getHeight() > 0));
        assertEquals("Submit", page.submitView.getText().toString());
        assertTrue(page.rightTwoImage.getHeight() > 0);

        File clip = new File(dir, "song.mp4");
        // Only the file's name is checked after the upload, through the stored path ending in
        // song.mp4.
        Files.write(clip.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Setting videoPath directly gives the submit button a clip to upload without going
        // through the camera.
        page.videoPath = clip.getPath();
        page.rightOneLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirmation may be either an AppCompat or a framework AlertDialog, so both kinds
        // are handled before the positive button is pressed.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }

        assertTrue(waitUntil(() -> homework(dir, "28") != null && "1".equals(homework(dir, "28").get("status").getAsString())));
        assertTrue(homework(dir, "28").getAsJsonArray("list").get(0).getAsJsonObject().get("path").getAsString().endsWith("song.mp4"));
        // After the hand-in the page reloads and its own status also turns to 1.
        assertTrue(waitUntil(() -> page.reloaded && "1".equals(page.homeworkStatus)));
    }

    @Test
    public void sharesTheWorkThroughWeChat() throws Exception {
        HomeworkVideoActivity page = open("28", "Sing");
        page.rightTwoImage.performClick();
        // Runs the queued main-looper work so that the share's toast is posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // the share goes to the WeChat SDK, which finds no WeChat on this device
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFinishedHomeworkIsHandedInOnTheWayOut() throws Exception {
        HomeworkVideoActivity page = open("29", "Pet");
        // Step 29's homework already holds a clip, so loading it is enough for it to be marked 1
        // and for the page to finish, as the two waits show.
        page.presenter8.loadHomework();
        assertTrue(waitUntil(() -> "1".equals(homework(dir, "29").get("status").getAsString())));
        assertTrue(waitUntil(page::isFinishing));
    }
}
