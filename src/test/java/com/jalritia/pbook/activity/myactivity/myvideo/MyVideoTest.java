/*
 * Checks the video course list, the player it opens, and the player's download and speed controls
 * against a stub server. Setup seeds two music courses, only one marked step_type "1", and a step
 * model pointing at a file on the server. It also writes that 4096-byte file into the store
 * directory. The first test walks from the list to the player, taps the picture to show the
 * controls, and caches the video, comparing the cached file's size with the written one. The
 * second builds the player from a hand-made step list and picks a playback speed from SpeedDialog.
 */
package com.jalritia.pbook.activity.myactivity.myvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.SpeedDialog;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import musicitem.CourseGroupItem;
import musicitem.CourseStepItem;
import server.StubServer;

/** The video courses list; a video plays from the step model and is cached on request. */
@RunWith(RobolectricTestRunner.class)
public class MyVideoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        // "动画课" has step_type "1" and one step, vs1. "英文儿歌" has no step_type and step ms1, which
        // only the speed test uses.
        ExtrasStore.write("musiccourses", "[{\"course_id\":\"v1\",\"course_name\":\"动画课\",\"step_type\":\"1\","
                + "\"musicStepBean\":[{\"step_id\":\"vs1\",\"step_name\":\"第一集\",\"period_id\":\"p1\"}]},"
                + "{\"course_id\":\"m1\",\"course_name\":\"英文儿歌\",\"musicStepBean\":[{\"step_id\":\"ms1\"}]}]");
        // The resource keeps the ${server} marker; the player test checks only that the resulting
        // URL ends with /files/vs1.mp4.
        ExtrasStore.write("stepmodels", "[{\"step_id\":\"vs1\",\"model_type\":\"5\","
                + "\"model_resources\":\"${server}files/vs1.mp4\"}]");
        // Writes 4096 zero bytes; the cache check later compares the downloaded file's length with
        // this size.
        Files.write(new File(ExtrasStore.dir, "files/vs1.mp4").toPath(), new byte[4096]);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void aListedVideoPlaysAndIsCached() throws Exception {
        ExtrasStore.logIn("1");
        MyVideoListActivity list = Robolectric.buildActivity(MyVideoListActivity.class).setup().get();
        // Both conditions are polled because the entities and the adapter data are each checked
        // below.
        TestServer.waitUntil(() -> list.entities.size() > 0 && list.adapter.getData().size() == 2);
        // The adapter shows entities itself: the video course and the step expand(0) opened.
        assertEquals(2, list.entities.size());
        assertEquals("动画课", ((CourseGroupItem) list.entities.get(0)).getHeadItem().getTitle());
        shadowOf(Looper.getMainLooper()).idle();
        TextView episode = list.rv.findViewById(R.id.singtitle);
        assertEquals("第一集", episode.getText().toString());
        assertTrue(episode.getHeight() > 0);

        // Index 1 of the adapter is the episode row under the expanded course; openPlayer turns it
        // into a start of MyVideoPlayActivity.
        list.openPlayer((CourseStepItem) list.adapter.getData().get(1));
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(MyVideoPlayActivity.class.getName(), play.getComponent().getClassName());
        MyVideoPlayActivity player = Robolectric.buildActivity(MyVideoPlayActivity.class, play).setup().get();
        // videoUrl is null until the step model reply gives the player its URL.
        TestServer.waitUntil(() -> player.videoUrl != null);
        // a tap on the picture shows the title bar with the cast button and the controls
        player.findViewById(R.id.view_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.findViewById(R.id.iv_screen).getHeight() > 0);
        assertTrue(player.findViewById(R.id.iv_play_or_pause).getHeight() > 0);
        assertTrue(player.videoUrl.endsWith("/files/vs1.mp4"));

        // lay1 starts the download; the loop then polls the cache manager until it reports the
        // chached status for this step and URL.
        player.lay1.performClick();
        TestServer.waitUntil(() -> player.cacheManager.getCacheStatus(player.currentStep, player.videoUrl)
                == IGxtConstants.VideoCacheStatus.chached);
        assertEquals(IGxtConstants.VideoCacheStatus.chached, player.cacheManager.getCacheStatus(player.currentStep, player.videoUrl));
        // The local path is looked up with the same step and URL pair used for the status, so both
        // refer to the one cached file.
        assertEquals(4096, new File(player.cacheManager.getLocalVideoPath(player.currentStep, player.videoUrl)).length());
    }

    @Test
    public void theSpeedIsChosenBeforeAVideoPlays() throws Exception {
        ExtrasStore.logIn("1");
        // Only the step id and course id are set, and no step model for ms1 is seeded.
        Stepinfo step = new Stepinfo();
        step.setStep_id("ms1");
        step.setCourse_id("m1");
        MusicStepListBean steps = new MusicStepListBean();
        steps.setStepinfoList(Collections.singletonList(step));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyVideoPlayActivity.class);
        intent.putExtra("stepList", steps);
        MyVideoPlayActivity player = Robolectric.buildActivity(MyVideoPlayActivity.class, intent).setup().get();
        player.findViewById(R.id.view_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The tap above showed the controls, so the speed label can be clicked and the dialog
        // added under SpeedDialog.TAG.
        player.vcv.binding.tvSpeed.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        SpeedDialog dialog = (SpeedDialog) player.getSupportFragmentManager().findFragmentByTag(SpeedDialog.TAG);
        dialog.tv_three.performClick();

        // A zero delta works because 1.25 is exact in float.
        assertEquals(1.25f, player.speed, 0f);
        assertEquals("1.25X", player.vcv.binding.tvSpeed.getText().toString());
    }
}
