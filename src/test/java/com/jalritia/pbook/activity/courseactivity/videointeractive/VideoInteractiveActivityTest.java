/*
 * Checks VideoInteractiveActivity on step 33 with an exercise stop at time 0 and a type 3 picture
 * question. The exercise layer must be visible once loading is done, with one ImageFragment
 * holding both answer pictures. The test also checks the layout: the two answer cells have real
 * heights and sit side by side, and the back button is laid out.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.videointeractive.ui.ImageFragment;
import com.jalritia.pbook.activity.courseactivity.videointeractive.ui.VideoInteractiveActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VideoInteractiveActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 33 without a video: the exercises show at once, a page each. */
    @Test
    public void showsTheExercisesOfAStop() throws Exception {
        // The question row carries practice type 3 and time 0. The two picture rows after it
        // become its answers, with apple.png valid and leaf.png not.
        stepModels(
                model("s33", "model_group=1", "model_text=Which is red?", "model_time=0", "model_practice_type=3"),
                model("s33", "model_group=1", "model_pic=apple.png", "model_validity=1"),
                model("s33", "model_group=1", "model_pic=leaf.png", "model_validity=0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoInteractiveActivity.class)
                .putExtra("stepinfo", step("s33", "33"));
        try (ActivityController<VideoInteractiveActivity> c = Robolectric.buildActivity(VideoInteractiveActivity.class, intent).setup()) {
            VideoInteractiveActivity a = c.get();
            // Fragments are created once the models load, so the test waits for the single page.
            waitUntil(() -> a.fragments.size() == 1);
            assertEquals(View.VISIBLE, a.exerciseBinding.getRoot().getVisibility());
            assertTrue(a.fragments.get(0) instanceof ImageFragment);
            assertEquals(2, ((ImageFragment) a.fragments.get(0)).exerciseInfo.getAnswers().size());
            // the two answer pictures are cells side by side over the video
            ImageFragment f = (ImageFragment) a.fragments.get(0);
            // rv can still be null before the fragment's view exists, and a cell's height is only
            // non-zero after layout, so the wait covers both cases.
            waitUntil(() -> f.rv != null && f.rv.getChildCount() == 2 && f.rv.getChildAt(1).getHeight() > 0);
            assertTrue(f.rv.getChildAt(1).getLeft() > f.rv.getChildAt(0).getLeft());
            assertTrue(f.ivBack.getHeight() > 0);
        }
    }
}
