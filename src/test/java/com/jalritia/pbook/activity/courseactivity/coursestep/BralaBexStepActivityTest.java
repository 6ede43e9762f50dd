/*
 * Robolectric test of the song-disc step screen. startServer loads the shared stub with two songs
 * under step disc1. Each test builds BralaBexStepActivity from a MediaSteps step intent, waits for
 * musicBeans to fill from that stub, and then drives the pager with the next and previous buttons.
 * Only the server is shared between the tests, and stopServer shuts it after both have run.
 */
package com.jalritia.pbook.activity.courseactivity.coursestep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalritia.pbook.R;
import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.service.Program;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** Step 12 as StepDispatcher opens it: the step's songs as spinning-disc pages. */
@RunWith(RobolectricTestRunner.class)
public class BralaBexStepActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "http://127.0.0.1:1/files/";
        // Both rows share step_id disc1 and come in this order, so musicBeans[0] is Row Your Boat
        // and musicBeans[1] is Old MacDonald; the tests compare these URLs only as text.
        MediaSteps.startServer("["
                + "{\"step_id\":\"disc1\",\"model_id\":\"m1\",\"model_name\":\"Row Your Boat\",\"model_pic\":\"" + files + "boat.png\","
                + "\"model_audio\":\"" + files + "boat.mp3\"},"
                + "{\"step_id\":\"disc1\",\"model_id\":\"m2\",\"model_name\":\"Old MacDonald\",\"model_pic\":\"" + files + "farm.png\","
                + "\"model_audio\":\"" + files + "farm.mp3\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsOneDiscPagePerSong() throws Exception {
        BralaBexStepActivity activity = Robolectric.buildActivity(BralaBexStepActivity.class,
                MediaSteps.stepIntent(BralaBexStepActivity.class, MediaSteps.step("disc1", "12"))).setup().visible().get();
        // The songs arrive after setup returns, so every check on musicBeans first waits for both
        // rows.
        MediaSteps.waitUntil(() -> activity.musicBeans.size() == 2);

        assertEquals("Row Your Boat", activity.musicBeans.get(0).title);
        assertEquals("http://127.0.0.1:1/files/farm.mp3", activity.musicBeans.get(1).url);
        assertEquals("disc1", activity.musicBeans.get(1).radio4stepage.stepid);
        // The pager adapter and the player button's programList each hold one entry per song, so
        // both counts are 2.
        assertEquals(2, activity.viewPager.getAdapter().getCount());
        assertEquals(2, activity.playPauseButton.programList.size());
        // the disc of the first song fills the page; the player's buttons show
        MediaSteps.waitUntil(() -> activity.viewPager.getChildCount() > 0
                && activity.viewPager.getChildAt(0).findViewById(R.id.circlediscimg).getHeight() > 0);
        assertTrue(activity.viewPager.getChildAt(0).findViewById(R.id.circlediscimg).getHeight() > 0);
        assertTrue(activity.playPauseButton.imageView.getHeight() > 0);
        assertTrue(activity.previewButton.getHeight() > 0);
        assertTrue(activity.nextButton.getHeight() > 0);
        assertTrue(activity.songTitle.getHeight() > 0);

        activity.nextButton.performClick();
        MediaSteps.waitUntil(() -> activity.viewPager.getCurrentItem() == 1);
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertEquals("Old MacDonald", activity.songTitle.getText().toString());
        // and the player is handed the second song
        Program playing = null;
        // The loop keeps the last started service intent that carries program_list, so playing is
        // the most recent program handed to the player, the farm.mp3 song after the next click.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getAllStartedServices()) {
            if (i.hasExtra("program_list")) playing = (Program) i.getSerializableExtra("program_list");
        }
        assertEquals("http://127.0.0.1:1/files/farm.mp3", playing.url);
    }

    @Test
    public void titleFollowsTheSongAtTheListsEnds() throws Exception {
        BralaBexStepActivity activity = Robolectric.buildActivity(BralaBexStepActivity.class,
                MediaSteps.stepIntent(BralaBexStepActivity.class, MediaSteps.step("disc1", "12"))).setup().visible().get();
        MediaSteps.waitUntil(() -> activity.musicBeans.size() == 2);

        // Previous from the first page lands on index 1, the last page, and next from there
        // returns to index 0; the pager wraps at both ends and the title follows each move.
        activity.previewButton.performClick();
        MediaSteps.waitUntil(() -> activity.viewPager.getCurrentItem() == 1);
        assertEquals("Old MacDonald", activity.songTitle.getText().toString());
        activity.nextButton.performClick();
        MediaSteps.waitUntil(() -> activity.viewPager.getCurrentItem() == 0);
        assertEquals("Row Your Boat", activity.songTitle.getText().toString());
    }
}
