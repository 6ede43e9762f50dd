/*
 * Checks RadioPlaybackService in Robolectric, starting it with the intent that
 * AudioPlayHelper.load records instead of one built by hand. Each test registers a 90-second media
 * info for a served file, builds the service from that intent and binds to it through
 * RadioService.Stub. The first test then pauses, plays and stops through AudioPlayHelper and
 * expects the service to stop itself. The second fires a player error and expects the
 * playing-status broadcast.
 */
package com.jalritia.pbook.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.TestServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import audio.AudioPlayHelper;
import server.StubServer;

/** The FM/paper player, started the way AudioPlayHelper.load starts it, then paused and stopped by its broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class RadioPlaybackServiceTest {
    /**
     * Static, and built once from the server address in startServer.
     */
    static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-radio").toFile();
        new File(dir, "files").mkdirs();
        Files.write(new File(dir, "files/story.mp3").toPath(), new byte[1024]);
        TestServer.start(dir);
        // Read from the pbook.server property after TestServer.start has run.
        url = System.getProperty("pbook.server") + "files/story.mp3";
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void loadsTheProgramPlaysPausesAndStops() throws Exception {
        // Robolectric's MediaPlayer plays only the sources it has been told about. This gives the
        // URL a duration of 90000 ms and no preparation delay, and the test later checks that
        // duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(90000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Program program = new Program(url, 1);
        program.title = "Three Bears";
        // load only records a start intent. The test takes that intent and starts the service
        // itself.
        AudioPlayHelper.load(app, program, 1);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<RadioPlaybackService> controller =
                Robolectric.buildService(RadioPlaybackService.class, start).create().startCommand(0, 1);
        // Idling runs the work that the service and its player posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        // onBind returns the binder, and asInterface lets the test call the service's interface
        // directly.
        RadioService player = RadioService.Stub.asInterface(controller.get().onBind(start));
        assertEquals(url, player.getProgram().url);
        assertTrue(player.isPlaying());
        assertEquals(90000, player.getDuration());
        // sent scans every broadcast made so far, so this shows only that a status change was sent
        // at some point.
        assertTrue(sent(app, RadioPlaybackService.ACTION_PLAYING_STATUS_CHANGED));

        // Each helper call is followed by idling, so the broadcast it sends is delivered before
        // the state is checked.
        AudioPlayHelper.pause(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        AudioPlayHelper.play(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());

        AudioPlayHelper.stop(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());
        // isStoppedBySelf shows that stop ended the service, not just paused it.
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    }

    /** A playback error leaves the program stopped, and the screens are told so. */
    @Test
    public void aPlaybackErrorIsReportedAsStopped() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(90000, 0));
        Application app = RuntimeEnvironment.getApplication();
        AudioPlayHelper.load(app, new Program(url, 1), 1);
        Intent start = shadowOf(app).getNextStartedService();
        ServiceController<RadioPlaybackService> controller =
                Robolectric.buildService(RadioPlaybackService.class, start).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        RadioService player = RadioService.Stub.asInterface(controller.get().onBind(start));
        assertTrue(player.isPlaying());

        // Clearing first means the check below sees only the broadcasts that follow the error.
        shadowOf(app).clearBroadcastIntents();
        // Fires the MediaPlayer's error listener directly on the service's own player.
        shadowOf(controller.get().player.mediaPlayer).invokeErrorListener(1, -1004);
        assertFalse(player.isPlaying());
        assertTrue(sent(app, RadioPlaybackService.ACTION_PLAYING_STATUS_CHANGED));
        controller.destroy();
    }

    /**
     * Returns true if any broadcast recorded so far carried the action.
     */
    private static boolean sent(Application app, String action) {
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }
}
