/*
 * Checks the special-effects point-read activity built from two models in one group: a background
 * and one clickable item, served by the media stub server. The activity fills its read and play
 * page lists from the loaded models and starts in mode 2. switchToPlayMode then moves it to mode
 * 1, puts the play adapter on the pager and shows a timer. The server starts before all tests and
 * stops after them, so both tests see the same two models.
 */
package com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jalritia.pbook.bean.activity.englishpointread.PointLocationBean;
import com.jalritia.pbook.media.MediaSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Step 26 as StepDispatcher opens it: the book pages, then play mode with its timer. */
@RunWith(RobolectricTestRunner.class)
public class SpecialEffectsPointReadActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "http://127.0.0.1:1/files/";
        MediaSteps.startServer("["
                + "{\"step_id\":\"sepr1\",\"model_id\":\"bg\",\"model_group\":\"1\",\"model_name\":\"Zoo\",\"model_pic\":\"" + files + "zoo.png\"},"
                + "{\"step_id\":\"sepr1\",\"model_id\":\"lion\",\"model_group\":\"1\",\"model_name\":\"lion\",\"model_validity\":\"1\","
                + "\"model_coordinate\":\"10,20\",\"model_action\":\"3\",\"model_pic\":\"" + files + "lion.png\",\"model_audio\":\"" + files + "lion.mp3\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void buildsThePagesAndStartsThePlayModeTimer() throws Exception {
        // visible() attaches the window so views are measured and laid out. The height checks
        // below depend on it.
        SpecialEffectsPointReadActivity activity = Robolectric.buildActivity(SpecialEffectsPointReadActivity.class,
                MediaSteps.stepIntent(SpecialEffectsPointReadActivity.class, MediaSteps.step("sepr1", "26"))).setup().visible().get();
        // A filled readItems list is the sign that the models have loaded, so the sizes are only
        // checked after it.
        MediaSteps.waitUntil(() -> !activity.readItems.isEmpty());

        // Both lists have two entries from one model group, and the play list puts a home page
        // first, ahead of the book page.
        assertEquals(2, activity.readItems.size());
        assertEquals(2, activity.playItems.size());
        assertTrue(activity.playItems.get(0).isHomePage());
        // Index 1 of the page's item list is the lion. Its model_action "3" becomes effectType,
        // and the first number of model_coordinate "10,20" becomes offsetX.
        PointLocationBean lion = activity.playItems.get(1).getItemList().get(1);
        assertEquals("3", lion.effectType);
        assertEquals(10, lion.offsetX);
        assertEquals(2, activity.mode);

        // Mode is 2 before this call and 1 after it.
        activity.switchToPlayMode();
        assertEquals(1, activity.mode);
        assertEquals(activity.playPAdapter, activity.pager.getAdapter());
        assertEquals(android.view.View.VISIBLE, activity.timelay.getVisibility());
        // The timer starts from zero, so its text reads 00:00 straight after the switch.
        assertEquals("00:00", activity.timetxt.getText().toString());
        // the timer shows on the screen; the pass page and the mask start gone
        MediaSteps.waitUntil(() -> activity.timetxt.getHeight() > 0);
        assertTrue(activity.timetxt.getHeight() > 0);
        assertEquals(android.view.View.GONE, activity.lay_pass_bg.getVisibility());
        assertEquals(android.view.View.GONE, activity.mb.getVisibility());
    }

    /** Play mode opens on the book's page, not the cover: the page indicator shows. */
    @Test
    public void playModeShowsThePageIndicatorOnABookPage() throws Exception {
        SpecialEffectsPointReadActivity activity = Robolectric.buildActivity(SpecialEffectsPointReadActivity.class,
                MediaSteps.stepIntent(SpecialEffectsPointReadActivity.class, MediaSteps.step("sepr1", "26"))).setup().visible().get();
        MediaSteps.waitUntil(() -> !activity.readItems.isEmpty());
        activity.switchToPlayMode();
        // The indicator is made visible after the switch, so the test waits for it rather than
        // checking at once.
        MediaSteps.waitUntil(() -> activity.indicator_lay.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, activity.indicator_lay.getVisibility());
    }
}
