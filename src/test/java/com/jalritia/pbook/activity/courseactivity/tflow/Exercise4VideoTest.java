/*
 * Exercises the video page of ExerciseActivity. A flow that holds a single exercise of type 12
 * should open on an Exercise4Fragment whose control bar stays hidden until the page is tapped. The
 * page's restart button should appear when playback completes and hide again when it is pressed.
 * Completion is forced by calling BaseVideoView's setPlayState through reflection, rather than
 * playing v1.mp4 to its end.
 */
package com.jalritia.pbook.activity.courseactivity.tflow;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.customer.ExerciseVideoController;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.Exercise4Fragment;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseActivity;
import com.jalritia.pbook.activity.courseactivity.tflow.flow.bean.ObviViaBean;
import com.jalritia.pbook.activity.courseactivity.videointeractive.bean.ExerciseInfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import xyz.doikki.videoplayer.player.BaseVideoView;

@RunWith(RobolectricTestRunner.class)
public class Exercise4VideoTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** A video exercise (type 12): a tap shows the bar; the end of the video offers a replay. */
    @Test
    public void barShowsOnTapAndTheEndOffersAReplay() {
        ExerciseInfo video = new ExerciseInfo();
        video.setExerciseType("12");
        video.setResources("v1.mp4");
        List<ExerciseInfo> exercises = new ArrayList<>();
        exercises.add(video);
        // The flow bean carries the exercise list to the activity under the ObviViaBean extra, the
        // same key ExerciseActivityTest uses.
        ObviViaBean flow = new ObviViaBean();
        flow.setExercises(exercises);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class).putExtra("ObviViaBean", flow);
        try (ActivityController<ExerciseActivity> c = Robolectric.buildActivity(ExerciseActivity.class, intent).setup()) {
            // the first page starts its video a second after the screen opens
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
            // The cast holds only while the first fragment is the video page, and exercise type 12
            // is what makes it so here.
            Exercise4Fragment f = (Exercise4Fragment) c.get().fragments.get(0);
            ExerciseVideoController bar = f.binding.bb;
            assertEquals(View.GONE, bar.getVisibility());
            f.binding.rlBase.performClick();
            assertEquals(View.VISIBLE, bar.getVisibility());

            // setPlayState is called by reflection to put the player straight into the completed
            // state, and the fragment should react by showing centerRestart.
            ReflectionHelpers.callInstanceMethod(BaseVideoView.class, f.videoView, "setPlayState",
                    ReflectionHelpers.ClassParameter.from(int.class, BaseVideoView.STATE_PLAYBACK_COMPLETED));
            assertEquals(View.VISIBLE, f.binding.centerRestart.getVisibility());
            // A tap on restart should hide the button again.
            f.binding.centerRestart.performClick();
            assertEquals(View.GONE, f.binding.centerRestart.getVisibility());
        }
    }
}
