/*
 * Checks the point-read step screen against a local server seeded with three models for step pr1:
 * one with text only and two with a picture and an audio file. The class setup seeds and starts
 * the server before any test runs and stops it after all of them, so the activity's model request
 * is answered from that seed. The test waits for the grid to fill, taps one cell and reads the
 * service intent that the tap started to see which audio the playback service was asked to play.
 */
package com.jalritia.pbook.activity.courseactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioPlaybackService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Step 3 as StepDispatcher opens it: a grid of picture cells; a tap plays that cell's sound. */
@RunWith(RobolectricTestRunner.class)
public class PointreadActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "http://127.0.0.1:1/files/";
        // Of the three models only the two with pictures become grid cells, which is why the wait
        // below expects exactly 2 children.
        MediaSteps.startServer("["
                + "{\"step_id\":\"pr1\",\"model_id\":\"m0\",\"model_text\":\"Tap a fruit to hear it\"},"
                + "{\"step_id\":\"pr1\",\"model_id\":\"m1\",\"model_pic\":\"" + files + "apple.png\",\"model_audio\":\"" + files + "apple.mp3\"},"
                + "{\"step_id\":\"pr1\",\"model_id\":\"m2\",\"model_pic\":\"" + files + "pear.png\",\"model_audio\":\"" + files + "pear.mp3\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheCellsAndPlaysTheTappedOne() throws Exception {
        PointreadActivity activity = Robolectric.buildActivity(PointreadActivity.class,
                MediaSteps.stepIntent(PointreadActivity.class, MediaSteps.step("pr1", "3"))).setup().visible().get();
        // Models load asynchronously, so nothing can be checked until both cells have been added
        // to the grid.
        MediaSteps.waitUntil(() -> activity.gridView.getChildCount() == 2);

        // the first model has only text: it is the instruction, not a cell
        assertEquals("Tap a fruit to hear it", activity.stepmodelInfo.getText().toString());
        assertEquals(View.VISIBLE, activity.stepmodelInfo.getVisibility());
        // two picture cells side by side, each with a height on the screen
        View cell = activity.gridView.getChildAt(1);
        assertTrue(cell.getHeight() > 0);
        // Equal tops mean the two cells sit in the same row.
        assertEquals(activity.gridView.getChildAt(0).getTop(), cell.getTop());
        // Position 1 is the second cell, the pear, so the started service must carry pear.mp3 and
        // not apple.mp3.
        activity.gridView.performItemClick(cell, 1, 1);

        // getNextStartedService removes and returns the oldest unread started-service intent, so
        // this expects the tap's play command to be the first service the screen started.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        assertEquals(RadioPlaybackService.ACTION_SELECT_PROGRAM_LIST, started.getAction());
        Program program = (Program) started.getSerializableExtra(RadioPlaybackService.EXTRA_PROGRAM_LIST);
        assertEquals("http://127.0.0.1:1/files/pear.mp3", program.url);
    }
}
