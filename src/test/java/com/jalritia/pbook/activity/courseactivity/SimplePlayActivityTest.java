/*
 * Drives the video step screen through its main controls against a local server that serves one
 * 4096-byte file. Setup writes the file under files/ in the server directory and builds the shared
 * url from the pbook.server system property. The single test walks one sequence: it reveals the
 * hidden controls, caches the video and compares the saved file's size, picks a playback speed,
 * opens casting and then closes the screen. Each later check depends on the earlier steps having
 * run on the same activity.
 */
package com.jalritia.pbook.activity.courseactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.castscreen.CastScreenActivity;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.util.IGxtConstants.VideoCacheStatus;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import server.StubServer;

/** Step 1 (video) as StepDispatcher opens it: title, cache button downloads the video to disk, speed, cast. */
@RunWith(RobolectricTestRunner.class)
public class SimplePlayActivityTest {
    /**
     * Set once in startServer and used by the test as the video source, the cache key and the
     * expected cast url.
     */
    static String url;

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = MediaSteps.startServer("[]");
        new File(dir, "files").mkdirs();
        // The file holds 4096 zero bytes, and the size check after caching compares against
        // exactly this length.
        Files.write(new File(dir, "files/lesson.mp4").toPath(), new byte[4096]);
        url = System.getProperty("pbook.server") + "files/lesson.mp4";
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void playsTheVideoCachesItAndCasts() throws Exception {
        Stepinfo step = MediaSteps.step("v1", "1");
        // The cache manager is queried later with this same step object, so the flag set here is
        // part of that lookup.
        step.isDownloadVideo = true;
        // the intent StepDispatcher.loadStepModel sends for a model of type 5
        Intent intent = MediaSteps.stepIntent(SimplePlayActivity.class, step)
                .putExtra("title", "Colours").putExtra("videosrc", url).setData(Uri.parse(url));
        // setup() creates, starts and resumes the activity, and visible() attaches its window so
        // views get measured sizes.
        SimplePlayActivity activity = Robolectric.buildActivity(SimplePlayActivity.class, intent).setup().visible().get();

        // the controls start hidden; a tap on the picture (the layout names onClickEmptyArea) shows them
        assertEquals(View.GONE, activity.titleLayout.getVisibility());
        assertEquals(View.GONE, activity.restartButton.getVisibility());
        activity.viewHolder.performClick();
        // Idles the main looper so the posted visibility change runs before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.titleLayout.getVisibility());
        assertTrue(activity.closeButton.getHeight() > 0);
        assertTrue(activity.findViewById(R.id.iv_screen).getHeight() > 0);
        assertEquals("Colours", activity.titleText.getText().toString());
        // This is the cache button's label before the download; it has to change to the second
        // label once the file is cached.
        assertEquals("缓存视频", activity.uiBean.txt(101).getText().toString());
        activity.uiBean.get(201).performClick();
        // The download runs in the background, so the test waits on the cache manager's status for
        // this step and url rather than on the label.
        MediaSteps.waitUntil(() -> activity.cacheManager.getCacheStatus(step, url) == VideoCacheStatus.chached);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the button's status poll
        assertEquals("已缓存", activity.uiBean.txt(101).getText().toString());
        // The local copy must have the served file's 4096 bytes, which shows the whole file was
        // written.
        assertEquals(4096, new File(activity.cacheManager.getLocalVideoPath(step, url)).length());

        // the speed label opens the speed dialog; 1.25 goes to the player and the label
        ViewGroup bar = activity.mediaController;
        // The speed label is taken as the last child of the controller bar, so adding a view after
        // it would break this lookup.
        bar.getChildAt(bar.getChildCount() - 1).performClick();
        MediaSteps.waitUntil(() -> true);
        SpeedDialog dialog = (SpeedDialog) activity.getSupportFragmentManager().findFragmentByTag(SpeedDialog.TAG);
        // This is the dialog's third option, and the label check below expects it to give 1.25X.
        dialog.tv_three.performClick();
        assertEquals("1.25X", ((android.widget.TextView) bar.getChildAt(bar.getChildCount() - 1)).getText().toString());

        // The cast icon must open the cast screen and pass the same url under videoUrl.
        activity.findViewById(R.id.iv_screen).performClick();
        Intent cast = shadowOf(activity).getNextStartedActivity();
        assertEquals(CastScreenActivity.class.getName(), cast.getComponent().getClassName());
        assertEquals(url, cast.getStringExtra("videoUrl"));
        // The close button must finish the activity.
        activity.closeButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
