/*
 * Puts an AudioImageView in a bare activity, together with a registered AudioBtnManager and an
 * AudioBtnDelegate that records its calls, and then taps the view. The test finds the start intent
 * that the tap sent to RadioPlayback2Service and checks the Program it carries. It then sends the
 * service's program-changed and complete broadcasts itself and checks which delegate calls they
 * caused, in order. No service is built in this test.
 */
package com.jalritia.pbook.widget.audiorecord.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;
import com.jalritia.pbook.widget.audiov2.RadioPlayback2Service;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.radio.playback2.AudioBtnDelegate;
import server.StubServer;

/** An audio button on a course screen: a tap starts the player with its track, the player's broadcasts drive its look. */
@RunWith(RobolectricTestRunner.class)
public class AudioImageViewTest {
    /**
     * Static, and set once from the server address in startServer.
     */
    static String URL;

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-audio").toFile();
        new File(dir, "files").mkdirs();
        Files.write(new File(dir, "files/record.mp3").toPath(), new byte[1024]);
        TestServer.start(dir);
        // Read from the pbook.server property after TestServer.start has run.
        URL = System.getProperty("pbook.server") + "files/record.mp3";
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void tapStartsThePlayerAndBroadcastsReachTheDelegate() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioBtnManager manager = new AudioBtnManager(activity);
        // Registered before the tap so that its receivers are in place when the broadcasts are
        // sent. It is unregistered at the end of the test.
        manager.register();
        AudioImageView button = new AudioImageView(activity);
        activity.setContentView(button);
        // Records the delegate calls in order. getPosition logs "playing" and reports 500.
        final List<String> calls = new ArrayList<>();
        button.setOnShowListener(new AudioBtnDelegate() {
            @Override
            public void start() {
                calls.add("start");
            }

            @Override
            public void stop() {
                calls.add("stop");
            }

            @Override
            public long getPosition() {
                calls.add("playing");
                return 500;
            }
        });
        // The 10 comes back as the sent program's intent.intentype.
        button.setProgram(URL, 10, false);
        // Ties the button to the registered manager before the tap.
        button.bindManager(manager);

        // The click goes to the inner imageView.
        button.imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the manager's binds are recorded too; the tap's start intent is the one with an action
        Intent started = shadowOf(app).getNextStartedService();
        // If no recorded intent has an action, the loop ends with null.
        while (started != null && started.getAction() == null) {
            started = shadowOf(app).getNextStartedService();
        }
        assertEquals(RadioPlayback2Service.class.getName(), started.getComponent().getClassName());
        assertEquals(RadioPlayback2Service.ACTION_SELECT_PROGRAM_LIST, started.getAction());
        Program sent = (Program) started.getSerializableExtra(RadioPlayback2Service.EXTRA_PROGRAM_LIST);
        assertEquals(URL, sent.url);
        assertEquals(10, sent.intent.intentype);
        // The program carries this button's viewId.
        assertEquals(button.viewId, sent.viewId);

        // The program from the start intent is sent back unchanged, so the broadcast names the
        // same program, viewId included.
        app.sendBroadcast(new Intent(RadioPlayback2Service.ACTION_PROGRAM_CHANGED).putExtra(RadioPlayback2Service.EXTRA_PROGRAM, sent));
        shadowOf(Looper.getMainLooper()).idle();
        app.sendBroadcast(new Intent(RadioPlayback2Service.ACTION_COMPLETE).putExtra(RadioPlayback2Service.EXTRA_PROGRAM, sent));
        shadowOf(Looper.getMainLooper()).idle();
        // Only the first call, getPosition logged as "playing", and the last call, stop after the
        // complete broadcast, are checked. The calls between them are not.
        assertEquals("playing", calls.get(0));
        assertEquals("stop", calls.get(calls.size() - 1));
        manager.unregister();
    }
}
