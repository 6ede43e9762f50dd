/*
 * Starts RadioPlayback2Service with the select-program-list intent that an audio button sends,
 * then binds through RadioService.Stub to read what the service is playing. The first test checks
 * the program's URL, list name, album, index, duration and notification title, and then pauses
 * playback by broadcast. The second fires a player error and checks that a later play call starts
 * the program again. Each test registers a 60-second media info for the served song file and
 * destroys its service at the end.
 */
package com.jalritia.pbook.widget.audiov2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioService;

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
import java.util.List;

import server.StubServer;

/** The audio-button player, started the way BaseAudioBtn.playCurrent starts it, then driven by broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class RadioPlayback2ServiceTest {
    /**
     * Static, and set once from the server address in startServer.
     */
    static String URL;

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-audio").toFile();
        new File(dir, "files").mkdirs();
        Files.write(new File(dir, "files/song.mp3").toPath(), new byte[1024]);
        TestServer.start(dir);
        // Read from the pbook.server property after TestServer.start has run.
        URL = System.getProperty("pbook.server") + "files/song.mp3";
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void selectedProgramPlaysAndPausesOnBroadcast() throws Exception {
        // Registers the URL with Robolectric's MediaPlayer, with a duration of 60000 ms and no
        // preparation delay. getDuration must later return that duration.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        // The 5 given here is read back as the player's index.
        Program program = new Program(URL, 5);
        program.title = "Little Star";
        // The album is set to the URL, and getAlbum must return it unchanged.
        program.album = URL;
        program.multicastType = "songs";
        program.showNotification = true; // no caller in the tree sets it yet
        Intent intent = new Intent(app, RadioPlayback2Service.class)
                .setAction(RadioPlayback2Service.ACTION_SELECT_PROGRAM_LIST)
                .putExtra(RadioPlayback2Service.EXTRA_PROGRAM_LIST, program)
                .putExtra(RadioPlayback2Service.EXTRA_PROGRAM_POSITION, 1);
        ServiceController<RadioPlayback2Service> controller =
                Robolectric.buildService(RadioPlayback2Service.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // asInterface on the in-process binder lets the test call the service's methods directly.
        RadioService player = RadioService.Stub.asInterface(controller.get().onBind(intent));
        assertEquals(URL, player.getProgram().url);
        assertEquals("songs", player.getTitle()); // the list the program came from, as list buttons compare it
        assertEquals(URL, player.getAlbum());
        assertEquals(5, player.getIndex());
        assertTrue(player.isPlaying());
        assertEquals(60000, player.getDuration());
        assertTrue(sent(app, RadioPlayback2Service.ACTION_PLAYING_STATUS_CHANGED));
        // the notification (RadioNotifier) names the program
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        // The notification is read back by its id, and its title must be the program's title.
        android.app.Notification n = shadowOf(nm).getNotification(489);
        assertEquals("Little Star", n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString());

        // Pause arrives as a plain broadcast, and idling delivers it before the check.
        app.sendBroadcast(new Intent(RadioPlayback2Service.ACTION_PAUSE));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(player.isPlaying());

        controller.destroy();
    }

    /** A program whose playback failed plays again when the listener taps play. */
    @Test
    public void programPlaysAgainAfterAPlaybackError() throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Application app = RuntimeEnvironment.getApplication();
        Program program = new Program(URL, 5);
        // Only the list name is set here, so title, album and notification stay at their defaults.
        program.multicastType = "songs";
        Intent intent = new Intent(app, RadioPlayback2Service.class)
                .setAction(RadioPlayback2Service.ACTION_SELECT_PROGRAM_LIST)
                .putExtra(RadioPlayback2Service.EXTRA_PROGRAM_LIST, program)
                .putExtra(RadioPlayback2Service.EXTRA_PROGRAM_POSITION, 1);
        ServiceController<RadioPlayback2Service> controller =
                Robolectric.buildService(RadioPlayback2Service.class, intent).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        RadioService player = RadioService.Stub.asInterface(controller.get().onBind(intent));
        assertTrue(player.isPlaying());

        // Casts the service's player to MediaPlayerController to reach its MediaPlayer's shadow.
        ShadowMediaPlayer media = shadowOf(((app.radio.playback.MediaPlayerController) controller.get().player).mediaPlayer);
        media.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE); // as a device's MediaPlayer
        // Fires the error listener as the player would, after which the service must report that
        // it is not playing.
        media.invokeErrorListener(1, -1004);
        assertFalse(player.isPlaying());
        // play is called through the binder and must restart the same program after the error.
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.isPlaying());

        controller.destroy();
    }

    /**
     * Returns true if any broadcast recorded so far carried the action. The list is never cleared
     * in this class, so broadcasts from earlier in the test also count.
     */
    private static boolean sent(Application app, String action) {
        List<Intent> intents = shadowOf(app).getBroadcastIntents();
        for (Intent i : intents) {
            if (action.equals(i.getAction())) {
                return true;
            }
        }
        return false;
    }
}
