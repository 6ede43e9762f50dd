/*
 * Tests the fill-in-the-blank step, step 31, with one FillInTheBlankActivity fragment built from
 * the two group-1 models. The test writes the answers straight into the blank items and calls
 * checkAnswer instead of tapping choices. It then checks that the ResultCheckoutActivity is
 * started and that the score the screen sent reaches the homework record.
 */
package com.jalritia.pbook.activity.courseactivity.fillinblank;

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
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.activity.courseactivity.fillinblank.ui.FillInTheBlankActivity;
import com.jalritia.pbook.activity.courseactivity.fillinblank.ui.FillInTheBlankFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FillInTheBlankActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 31: the sentence's #answers# become blanks, the other model's "@@" texts the choices. */
    @Test
    public void fillsTheBlanksAndSubmitsTheScore() throws Exception {
        // Worked example: "I #like# red #apples#" gives two blanks, one per #-marked word, and
        // "like@@apples@@pears" splits on @@ into three choices, which become the three chips in
        // flowLayout.
        stepModels(
                model("s31", "model_group=1", "model_text=I #like# red #apples#"),
                model("s31", "model_group=1", "model_text=like@@apples@@pears"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FillInTheBlankActivity.class)
                .putExtra("stepinfo", step("s31", "31"));
        try (ActivityController<FillInTheBlankActivity> c = Robolectric.buildActivity(FillInTheBlankActivity.class, intent).setup().visible()) {
            FillInTheBlankActivity a = c.get();
            waitUntil(() -> a.fragments.size() == 1 && a.fragments.get(0).getView() != null);
            FillInTheBlankFragment f = a.fragments.get(0);
            assertEquals(3, f.info.getAnswers().size());
            // blankPositions holds the item indexes of the blanks in sentence order, so entry 0
            // receives like and entry 1 receives apples.
            assertEquals(2, f.blankPositions.size());
            // the sentence and the three choices are laid out, with the submit button's word
            waitUntil(() -> f.flowLayout.getChildCount() == 3 && f.flowLayout.getChildAt(2).getHeight() > 0);
            assertTrue(f.tfl_problem.getHeight() > 0);
            assertEquals("Submit", f.tvCommit.getText().toString());
            assertTrue(f.tvCommit.getHeight() > 0);
            // The good-job image stays hidden until an answer is checked.
            assertEquals(View.GONE, f.ivGoodJob.getVisibility());
            // Setting input directly skips dragging choices; checkAnswer reads these fields.
            f.items.get(f.blankPositions.get(0)).input = "like";
            f.items.get(f.blankPositions.get(1)).input = "apples";
            f.checkAnswer();
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(ResultCheckoutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // Both blanks are right, so the stored score is P:1.
            assertEquals("P:1", homework("s31").get("step_properties_scores").getAsString());
        }
    }
}
