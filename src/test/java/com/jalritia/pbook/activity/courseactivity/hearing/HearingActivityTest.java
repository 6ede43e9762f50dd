/*
 * Tests the listening step (type 35) with one model group: a question and two options, of which
 * only "cat" has validity 1. Without audio the fragment reveals the options in turn. The test
 * waits for the second option to be visible and laid out to the right of the first. It then feeds
 * a wrong answer and a right one through the fragment's callbacks and expects the result activity
 * to start with a score of P:0.
 */
package com.jalritia.pbook.activity.courseactivity.hearing;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.homework;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.activity.courseactivity.hearing.ui.HearingActivity;
import com.jalritia.pbook.activity.courseactivity.hearing.ui.HearingFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HearingActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 35: options show one by one; a wrong answer asks for a retry and costs the point. */
    @Test
    public void revealsOptionsAndScoresTheAnswers() throws Exception {
        // All three models share model_group 1, so they form a single fragment. The text "Which is
        // a cat?" is not among the recycler's rows, which hold just the two options.
        stepModels(
                model("s35", "model_group=1", "model_text=Which is a cat?"),
                model("s35", "model_group=1", "model_text=dog", "model_validity=0"),
                model("s35", "model_group=1", "model_text=cat", "model_validity=1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HearingActivity.class)
                .putExtra("stepinfo", step("s35", "35"));
        try (ActivityController<HearingActivity> c = Robolectric.buildActivity(HearingActivity.class, intent).setup().visible()) {
            HearingActivity a = c.get();
            waitUntil(() -> a.fragments.size() == 1 && a.fragments.get(0).getView() != null);
            HearingFragment f = a.fragments.get(0);
            // no audio: the options come out at once, one after another
            waitUntil(() -> f.bean.getOptions().get(1).isVisible());
            // the two options are laid out side by side with their words
            waitUntil(() -> f.rv.getChildCount() == 2 && f.rv.getChildAt(1).getHeight() > 0);
            assertEquals("cat", ((TextView) f.rv.getChildAt(1)).getText().toString());
            // A larger left edge for child 1 confirms the two options share a row rather than
            // stacking.
            assertTrue(f.rv.getChildAt(1).getLeft() > f.rv.getChildAt(0).getLeft());
            assertEquals(View.GONE, f.tvTry.getVisibility());
            f.onAnswerStart();
            // A wrong answer shows the retry hint instead of ending the step.
            f.onAnswerResult(false);
            assertEquals(View.VISIBLE, f.tvTry.getVisibility());
            assertEquals("Try again!", f.tvTry.getText().toString());
            f.onAnswerResult(true);
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(ResultCheckoutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // The score is P:0, not a point, because the first answer was wrong even though the
            // retry was right.
            assertEquals("P:0", homework("s35").get("step_properties_scores").getAsString());
        }
    }
}
