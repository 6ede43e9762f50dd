/*
 * Runs the text homework screen from loading to submitting against a server whose store lives in a
 * temporary directory kept in a static field. Setup seeds one text model and one step for id 61,
 * and the test signs in before opening the screen. The test types an answer and confirms the
 * submit dialog. It then reads the stored homework record back from the same directory to check
 * what was saved, and waits for the screen to reload and report status 1.
 */
package com.jalritia.pbook.activity.courseactivity;

import static com.jalritia.pbook.activity.courseactivity.HomeworkTestData.homework;
import static com.jalritia.pbook.activity.courseactivity.HomeworkTestData.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

/** Text homework as StepDispatcher opens it (step type 6): read the task, type the answer, submit. */
@RunWith(RobolectricTestRunner.class)
public class TexthomeworkTest {
    /**
     * Kept so the test can read the server's stored records through HomeworkTestData.homework and
     * read.
     */
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        dir = Files.createTempDirectory("pbook-texthw").toFile();
        TestServer.write(dir, "stepmodels", "[{\"step_id\":\"61\",\"model_id\":\"m61\",\"model_type\":\"2\","
                + "\"model_text\":\"Write three sentences about spring.\"}]");
        // The step allows 3 submissions, and after the first one the stored submit_times must read
        // 1.
        TestServer.write(dir, "steps", "[{\"step_id\":\"61\",\"course_id\":\"k1\",\"max_times\":\"3\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void typesTheAnswerAndSubmitsIt() throws Exception {
        // Done before the screen is built so that its first homework load runs for a signed-in
        // user.
        HomeworkTestData.signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Texthomework.class);
        // Course k1, step 61 and type 6 match the seeded step, and Spring becomes the header text.
        intent.putExtra("stepinfo", HomeworkTestData.step("k1", "61", "6", "Spring"));
        Texthomework page = Robolectric.buildActivity(Texthomework.class, intent).setup().visible().get();

        // homeworkResult is set when the first homework load returns; before any submission the
        // status must still be 0.
        assertTrue(waitUntil(() -> page.homeworkResult != null));
        assertEquals("Spring", page.headerText.getText().toString());
        assertEquals("Write three sentences about spring.", ((TextView) page.modelLayout.getChildAt(0)).getText().toString());
        assertEquals("0", page.homeworkStatus);
        // the answer field with its hint and the submit button's word are on the screen
        assertTrue(waitUntil(() -> page.workEdit.getHeight() > 0));
        assertEquals("Write your homework here", page.workEdit.getHint().toString());
        assertEquals("Submit", ((TextView) page.findViewById(R.id.subhomeworklay)).getText().toString());
        assertTrue(page.rightOneLayout.getHeight() > 0);

        page.workEdit.setText("Spring is warm. Birds sing. Flowers open.");
        // Submitting opens a confirmation dialog, and the test presses its positive button to
        // continue.
        page.rightOneLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog can be the AndroidX or the platform AlertDialog, so both types are accepted
        // and each is handled with its own cast.
        assertTrue(dialog instanceof AlertDialog || dialog instanceof android.app.AlertDialog);
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }

        // The submission is asynchronous, so the test polls until the stored record exists and its
        // status reads 1; the null check covers the time before the record is written.
        assertTrue(waitUntil(() -> homework(dir, "61") != null && "1".equals(homework(dir, "61").get("status").getAsString())));
        JsonObject stored = homework(dir, "61");
        assertEquals("1", stored.get("submit_times").getAsString());
        assertEquals("Spring is warm. Birds sing. Flowers open.",
                stored.getAsJsonArray("list").get(0).getAsJsonObject().get("homework_desc").getAsString());
        assertEquals("m61", stored.getAsJsonArray("list").get(0).getAsJsonObject().get("model_id").getAsString());
        // the server writes the history copy just after the homework: wait for it too
        assertTrue(waitUntil(() -> HomeworkTestData.read(dir, "homework_history").size() == 1));
        // the page reloads the homework and shows it as handed in
        assertTrue(waitUntil(() -> "1".equals(page.homeworkStatus)));
    }
}
