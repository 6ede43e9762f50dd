/*
 * Opens SpecialEffectsPointReadActivity for step type 26 on models from a MediaSteps stub server.
 * It checks the pages the activity builds, the switch to play mode with its timer, and a read-mode
 * hot spot that zooms while its sound plays. Step sepr1 is one group with a zoo picture and a
 * lion; step sepr2 is a park group followed by a zoo group with the lion. The asserted page counts
 * follow PageStatsHelper's rules: a page per group, play pages only for groups with something to
 * play, and a home page first in both lists.
 */
package com.jalritia.pbook.activity.courseactivity.sepcialeffortspointread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.jalritia.pbook.bean.activity.englishpointread.PointLocationBean;
import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.widget.audiov2.RadioPlayback2Service;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import server.StubServer;

/** Step 26 as StepDispatcher opens it: the book pages, then play mode with its timer. */
@RunWith(RobolectricTestRunner.class)
public class SpecialEffectsPointReadActivityTest {

    /**
     * The folder the stub server serves from, as startServer returns it; the third test writes its
     * PNGs into the files folder under it.
     */
    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        // sepr1's media URLs point at this fixed address, not at the stub server. The tests on
        // sepr1 check only the pages and modes built from the models and never wait on loaded
        // media.
        String files = "http://127.0.0.1:1/files/";
        // ${server} is left for MediaSteps.startServer to fill in. The third test rebuilds
        // lion.mp3's URL from the pbook.server property and registers it with ShadowMediaPlayer,
        // so it relies on both naming the same address.
        String served = "${server}files/";
        // step sepr2: a page with nothing to play, then a page whose lion plays and zooms
        dir = MediaSteps.startServer("["
                + "{\"step_id\":\"sepr1\",\"model_id\":\"bg\",\"model_group\":\"1\",\"model_name\":\"Zoo\",\"model_pic\":\"" + files + "zoo.png\"},"
                + "{\"step_id\":\"sepr1\",\"model_id\":\"lion\",\"model_group\":\"1\",\"model_name\":\"lion\",\"model_validity\":\"1\","
                + "\"model_coordinate\":\"10,20\",\"model_action\":\"3\",\"model_pic\":\"" + files + "lion.png\",\"model_audio\":\"" + files + "lion.mp3\"},"
                + "{\"step_id\":\"sepr2\",\"model_id\":\"park\",\"model_group\":\"1\",\"model_name\":\"Park\",\"model_pic\":\"" + served + "park.png\"},"
                + "{\"step_id\":\"sepr2\",\"model_id\":\"zoo\",\"model_group\":\"2\",\"model_name\":\"Zoo\",\"model_pic\":\"" + served + "zoo.png\"},"
                + "{\"step_id\":\"sepr2\",\"model_id\":\"lion\",\"model_group\":\"2\",\"model_name\":\"lion\",\"model_validity\":\"1\","
                + "\"model_coordinate\":\"120,340\",\"model_action\":\"1\",\"model_pic\":\"" + served + "lion.png\",\"model_audio\":\"" + served + "lion.mp3\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void buildsThePagesAndStartsThePlayModeTimer() throws Exception {
        SpecialEffectsPointReadActivity activity = Robolectric.buildActivity(SpecialEffectsPointReadActivity.class,
                MediaSteps.stepIntent(SpecialEffectsPointReadActivity.class, MediaSteps.step("sepr1", "26"))).setup().visible().get();
        MediaSteps.waitUntil(() -> !activity.readItems.isEmpty());

        // Worked count for sepr1: one group with a playable lion gives one read page and one play
        // page, and the home page put first makes two of each.
        assertEquals(2, activity.readItems.size());
        assertEquals(2, activity.playItems.size());
        assertTrue(activity.playItems.get(0).isHomePage());
        // Index 1 of the play page is the lion, after the zoo picture; its model_action "3" shows
        // up as effectType and its coordinate "10,20" as offsetX 10.
        PointLocationBean lion = activity.playItems.get(1).getItemList().get(1);
        assertEquals("3", lion.effectType);
        assertEquals(10, lion.offsetX);
        // The activity opens in mode 2; switching to play mode below sets it to 1.
        assertEquals(2, activity.mode);

        activity.switchToPlayMode();
        assertEquals(1, activity.mode);
        // Play mode swaps the pager to playPAdapter and shows the timer at "00:00" straight away,
        // before any layout pass.
        assertEquals(activity.playPAdapter, activity.pager.getAdapter());
        assertEquals(android.view.View.VISIBLE, activity.timelay.getVisibility());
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
        // The indicator becomes visible only after the switch settles, so the test waits for it.
        MediaSteps.waitUntil(() -> activity.indicator_lay.getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.VISIBLE, activity.indicator_lay.getVisibility());
    }

    /** Read mode: the lion on the page after a page with nothing to play zooms while its sound plays. */
    @Test
    public void readModeZoomsAHotSpotOnAPageAfterOneWithNothingToPlay() throws Exception {
        new File(dir, "files").mkdirs();
        // The pictures are written before the activity starts, 1024x768 for the pages and 200x150
        // for the lion, so the loaded drawables have real sizes.
        ImageIO.write(new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "files/park.png"));
        ImageIO.write(new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "files/zoo.png"));
        ImageIO.write(new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "files/lion.png"));
        String sound = System.getProperty("pbook.server") + "files/lion.mp3";
        // ShadowMediaPlayer needs media info registered for a data source before it will play it;
        // this gives lion.mp3 a duration of 3000 ms and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(3000, 0));
        SpecialEffectsPointReadActivity activity = Robolectric.buildActivity(SpecialEffectsPointReadActivity.class,
                MediaSteps.stepIntent(SpecialEffectsPointReadActivity.class, MediaSteps.step("sepr2", "26"))).setup().visible().get();
        MediaSteps.waitUntil(() -> !activity.readItems.isEmpty());
        activity.switchToReadMode();
        // Worked index for sepr2: the read pages are the home page, park and zoo, so the lion's
        // page is fragment 2.
        activity.img3.performClick();
        // Waits until that fragment holds the page picture and the lion, with the lion's drawable
        // loaded, because child 1 is the view that takes the touch.
        MediaSteps.waitUntil(() -> activity.readPAdapter.getFragmentAt(2) != null
                && activity.readPAdapter.getFragmentAt(2).imageContainer.getChildCount() == 2
                && ((ImageView) activity.readPAdapter.getFragmentAt(2).imageContainer.getChildAt(1)).getDrawable() != null);
        ImageView lion = (ImageView) activity.readPAdapter.getFragmentAt(2).imageContainer.getChildAt(1);

        // the finger on the lion hands its sound to the player, which plays it and says so
        lion.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Drains every service start the application recorded and keeps the last one, which is the
        // play request sent by the touch.
        Intent play = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            play = started;
        }
        // Robolectric only records started services, so the test creates RadioPlayback2Service
        // itself and hands it the intent.
        Robolectric.buildService(RadioPlayback2Service.class, play).create().get().onStartCommand(play, 0, 1);
        // the host runs a zoom to its end within a few frames, so the player's messages are taken one at a time
        for (int i = 0; i < 20 && lion.getAnimation() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(lion.getAnimation());
    }
}
