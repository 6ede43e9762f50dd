/*
 * Verifies that the page step screen builds one view per step model and that its audio button asks
 * the playback service to play. The server is seeded for step pg1 with a text model of type 2 and
 * an audio model of type 1, and the test waits until both views are in the model layout in that
 * order. It then taps the play button and searches all started service intents for the
 * program-selection action, because the screen's bind to the player also appears in that list.
 */
package com.jalritia.pbook.activity.courseactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.RadioBtnV2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Step 4 as StepDispatcher opens it: the page's text and audio buttons; a button plays its audio. */
@RunWith(RobolectricTestRunner.class)
public class StepageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "http://127.0.0.1:1/files/";
        // The order matters: the text becomes child 0 and the audio button child 1 in the checks
        // below.
        MediaSteps.startServer("["
                + "{\"step_id\":\"pg1\",\"model_id\":\"m1\",\"model_type\":\"2\",\"model_text\":\"Listen and repeat.\"},"
                + "{\"step_id\":\"pg1\",\"model_id\":\"m2\",\"model_type\":\"1\",\"model_name\":\"Lesson song\",\"model_time\":\"01:30\","
                + "\"model_audio\":\"" + files + "song.mp3\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheTextAndPlaysTheAudioButton() throws Exception {
        StepageActivity activity = Robolectric.buildActivity(StepageActivity.class,
                MediaSteps.stepIntent(StepageActivity.class, MediaSteps.step("pg1", "4"))).setup().visible().get();
        MediaSteps.waitUntil(() -> activity.modelLayout.getChildCount() == 2);

        // The header's step name is not in the server seed, so it comes from the step built by
        // MediaSteps.step.
        assertEquals("Step pg1", activity.headerText.getText().toString());
        assertEquals("Listen and repeat.", ((TextView) activity.modelLayout.getChildAt(0)).getText().toString());
        RadioBtnV2 button = (RadioBtnV2) activity.modelLayout.getChildAt(1);
        // The model_time value 01:30 is shown unchanged as the button's end time.
        assertEquals("01:30", button.getEndtime().getText().toString());
        // the audio button is laid out on the page with its play button and title
        MediaSteps.waitUntil(() -> button.getPlayBtn().getHeight() > 0);
        assertTrue(button.getPlayBtn().getHeight() > 0);
        assertTrue(button.binding.infoTitle.getWidth() > 0);

        button.getPlayBtn().performClick();
        // the screen's bind to the player counts as a started service too: take the play command
        Intent started = null;
        // Keeps the last matching intent, so if the play command were sent twice, the later one is
        // the one checked.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            // The action is matched by its literal string, so renaming the service's action would
            // need this string changed too.
            if ("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST".equals(i.getAction())) {
                started = i;
            }
        }
        assertNotNull(started);
        Program program = (Program) started.getSerializableExtra("program_list");
        assertEquals("http://127.0.0.1:1/files/song.mp3", program.url);
        // The timeline must be enabled once play has been requested.
        assertTrue(button.getTimeline().isEnabled());
    }
}
