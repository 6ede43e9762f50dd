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

import com.jalritia.pbook.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.activity.courseactivity.hearing.ui.HearingActivity;
import com.jalritia.pbook.activity.courseactivity.hearing.ui.HearingFragment;

@RunWith(RobolectricTestRunner.class)
public class HearingActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 35: options show one by one; a wrong answer asks for a retry and costs the point. */
    @Test
    public void revealsOptionsAndScoresTheAnswers() throws Exception {
        stepModels(
                model("s35", "model_group=1", "model_text=Which is a cat?"),
                model("s35", "model_group=1", "model_text=dog", "model_validity=0"),
                model("s35", "model_group=1", "model_text=cat", "model_validity=1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HearingActivity.class)
                .putExtra("stepinfo", step("s35", "35"));
        try (ActivityController<HearingActivity> c = Robolectric.buildActivity(HearingActivity.class, intent).setup()) {
            HearingActivity a = c.get();
            waitUntil(() -> a.fragments.size() == 1 && a.fragments.get(0).getView() != null);
            HearingFragment f = a.fragments.get(0);
            // no audio: the options come out at once, one after another
            waitUntil(() -> f.bean.getOptions().get(1).isVisible());
            f.onAnswerStart();
            f.onAnswerResult(false);
            assertEquals(View.VISIBLE, f.tvTry.getVisibility());
            f.onAnswerResult(true);
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(ResultCheckoutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            assertEquals("P:0", homework("s35").get("step_properties_scores").getAsString());
        }
    }
}
