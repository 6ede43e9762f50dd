/*
 * Tests the rhyme playlist screen BralaBexStepListActivity, opened with a MusicStepListBean extra
 * that names the steps and a start position. The class-wide stub serves three rhymes, and the
 * screen's listManager fills each playlist entry's url and title from it before the player service
 * is started with a Program. The second test pauses the Choreographer and steps the main looper to
 * watch the song's time run under PhonePlayer. The third checks that the played song is cached
 * through cdao and that the speed screen's choice is broadcast.
 */
package com.jalritia.pbook.activity.courseactivity.coursestep2.coursesteplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.PhonePlayer;
import com.jalritia.pbook.activity.courseactivity.audiospeed.AudioSpeedActivity;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.service.Program;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.Arrays;

import server.StubServer;

/** The rhyme playlist as MyMusicListActivity opens it: the chosen song is fetched and played. */
@RunWith(RobolectricTestRunner.class)
public class BralaBexStepListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "http://127.0.0.1:1/files/";
        // Unlike the other two rows, r3's audio uses the ${server} prefix; only the cache test
        // plays r3.
        java.io.File dir = MediaSteps.startServer("["
                + "{\"step_id\":\"r3\",\"model_id\":\"m3\",\"model_name\":\"Row Row\",\"model_audio\":\"${server}files/row.mp3\"},"
                + "{\"step_id\":\"r1\",\"model_id\":\"m1\",\"model_name\":\"Baa Baa\",\"model_audio\":\"" + files + "baa.mp3\"},"
                + "{\"step_id\":\"r2\",\"model_id\":\"m2\",\"model_name\":\"Bingo\",\"model_audio\":\"" + files + "bingo.mp3\"}]");
        new java.io.File(dir, "files").mkdirs();
        // This writes 3000 zero bytes to files/row.mp3 under the directory startServer returned,
        // the path named by the r3 row, so there is content behind that song.
        java.nio.file.Files.write(new java.io.File(dir, "files/row.mp3").toPath(), new byte[3000]);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void fetchesAndPlaysTheChosenSong() throws Exception {
        Stepinfo first = MediaSteps.step("r1", "12");
        Stepinfo second = MediaSteps.step("r2", "12");
        MusicStepListBean list = new MusicStepListBean();
        list.setStepinfoList(Arrays.asList(first, second));
        // Position 1 selects the second step, r2, so currentIndex is 1 and the song fetched and
        // played is Bingo.
        list.setPos(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BralaBexStepListActivity.class);
        intent.putExtra("stepinfolist", list);
        BralaBexStepListActivity activity = Robolectric.buildActivity(BralaBexStepListActivity.class, intent).setup().visible().get();

        // the playlist's controls show: previous and next (shown for a list), play, mode and speed
        MediaSteps.waitUntil(() -> activity.btnNext.getHeight() > 0);
        assertTrue(activity.btnPrevious.getHeight() > 0);
        assertTrue(activity.ivPlayPause.getHeight() > 0);
        assertTrue(activity.playTypeImg.getHeight() > 0);
        assertEquals("1.0X", activity.speedTxt.getText().toString());
        assertEquals(2, activity.listManager.playList.size());
        assertEquals(1, activity.listManager.currentIndex);
        // The url of the chosen entry is filled in after setup, so the test waits for it before
        // reading it.
        MediaSteps.waitUntil(() -> activity.listManager.playList.get(1).url != null);
        assertEquals("http://127.0.0.1:1/files/bingo.mp3", activity.listManager.playList.get(1).url);
        assertEquals("Bingo", activity.listManager.playList.get(1).title);

        // (the screen's bind first starts the player with no program)
        Intent started;
        // getNextStartedService consumes started services in order; assertNotNull fails the test
        // if the queue runs out before a start that carries a program appears.
        do {
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertNotNull(started);
        } while (started.getSerializableExtra("program_list") == null);
        Program program = (Program) started.getSerializableExtra("program_list");
        assertEquals("http://127.0.0.1:1/files/bingo.mp3", program.url);
        assertEquals(8, program.intent.intentype);
    }

    /** The screen is bound to the player that plays the song: the song's time runs on it. */
    @Test
    public void songsTimeRunsWhileItPlays() throws Exception {
        MusicStepListBean list = new MusicStepListBean();
        list.setStepinfoList(Arrays.asList(MediaSteps.step("r1", "12")));
        list.setPos(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BralaBexStepListActivity.class);
        intent.putExtra("stepinfolist", list);
        // the clock moves in small steps as on a phone, and frames come only as it reaches them (see StartApp): else
        // each frame that the turning disc asks for moves the clock, and the 3 s song ends before it is looked at
        ShadowChoreographer.setPaused(true);
        // Try-with-resources closes both the controller and PhonePlayer when the block ends, even
        // when an assert fails.
        try (PhonePlayer player = new PhonePlayer();
             ActivityController<BralaBexStepListActivity> c = Robolectric.buildActivity(BralaBexStepListActivity.class, intent).setup()) {
            // Up to 250 rounds of a 20 ms real sleep plus 20 ms of looper time, about 5 s of each
            // at most, until the end time reads 00:03. The sleep lets wall-clock time pass for
            // work the looper does not drive, while idleFor moves the paused clock.
            for (int i = 0; i < 250 && !"00:03".equals(c.get().tvEndtime.getText().toString()); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            // 2 s of play: the screen shows the time every 0.8 s
            for (int ms = 0; ms < 2000; ms += 20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
            assertEquals("00:01", c.get().tvStartime.getText().toString());
            assertEquals("00:03", c.get().tvEndtime.getText().toString());
        }
    }

    @Test
    public void playedSongIsKeptForOfflineAndTheSpeedScreenSetsTheSpeed() throws Exception {
        // room on the device for the rhyme cache
        android.content.Context app = com.jalritia.pbook.ApplicationController.getInstance();
        // Both the external and internal files directories report 1,000,000 blocks with 500,000
        // free and 500,000 available, so any room check made before caching finds space.
        for (java.io.File dir : new java.io.File[] {app.getExternalFilesDir(null), app.getFilesDir()}) {
            org.robolectric.shadows.ShadowStatFs.registerStats(dir, 1_000_000, 500_000, 500_000);
        }
        MusicStepListBean list = new MusicStepListBean();
        list.setStepinfoList(Arrays.asList(MediaSteps.step("r3", "12")));
        list.setPos(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BralaBexStepListActivity.class);
        intent.putExtra("stepinfolist", list);
        BralaBexStepListActivity activity = Robolectric.buildActivity(BralaBexStepListActivity.class, intent).setup().get();

        // The id comes from listManager's current step and is the key for both cdao checks.
        // Caching happens after setup returns, hence the wait.
        String id = activity.listManager.getCurrentStepId();
        MediaSteps.waitUntil(() -> activity.cdao.isAudioCached(id));
        assertTrue(activity.cdao.isAudioCached(id));
        assertEquals("Row Row", activity.cdao.findByEncodedId(id).audioName);

        // The speed row starts AudioSpeedActivity. The test takes that intent and builds the
        // screen itself, because Robolectric does not launch it.
        activity.speedlay.performClick();
        Intent speed = shadowOf(activity).getNextStartedActivity();
        AudioSpeedActivity screen = Robolectric.buildActivity(AudioSpeedActivity.class, speed).setup().get();
        screen.binding.speed12.performClick();
        // Tapping speed12 returns 1.25 under EXTRA_SPEED (a delta of 0 means an exact match) and
        // finishes the speed screen.
        assertEquals(1.25f, shadowOf(screen).getResultIntent().getFloatExtra(AudioSpeedActivity.EXTRA_SPEED, 0), 0);
        assertTrue(screen.isFinishing());
        boolean sent = false;
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            // The |= keeps sent true once any recorded broadcast carries the SETSPEED action,
            // whatever broadcasts follow it.
            sent |= "com.jalritia.pbook.intent.action.RadioPlayback2Service.SETSPEED".equals(i.getAction());
        }
        assertTrue(sent);
    }
}
