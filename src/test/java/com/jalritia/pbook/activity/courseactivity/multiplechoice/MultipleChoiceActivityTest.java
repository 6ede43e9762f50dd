/*
 * Seeds step models for step s32 through ExerciseSteps, opens MultipleChoiceActivity on that step
 * and answers both questions. It then checks the page counter, the laid-out answer rows and the
 * result handed to ResultCheckoutActivity. Models that share a model_group form one question, with
 * a question text and answers marked right or wrong by model_validity. Only the first answer given
 * to each question counts towards the score.
 */
package com.jalritia.pbook.activity.courseactivity.multiplechoice;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.homework;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.ui.MultipleChoiceActivity;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MultipleChoiceActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // An empty server is enough, since the step's models come from stepModels in the test
        // itself.
        TestServer.startEmpty();
    }

    /** Step 32 as StepDispatcher opens it: a question per model group, first-try answers count. */
    @Test
    public void countsQuestionsRightAtTheFirstTry() throws Exception {
        stepModels(
                model("s32", "model_group=1", "model_text=2+2?"),
                model("s32", "model_group=1", "model_text=4", "model_validity=1"),
                model("s32", "model_group=1", "model_text=5", "model_validity=0"),
                model("s32", "model_group=2", "model_text=3+3?"),
                model("s32", "model_group=2", "model_text=7", "model_validity=0"),
                model("s32", "model_group=2", "model_text=6", "model_validity=1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultipleChoiceActivity.class)
                .putExtra("stepinfo", step("s32", "32"));
        // try-with-resources closes the controller at the end, tearing the activity down even when
        // an assertion fails.
        try (ActivityController<MultipleChoiceActivity> c = Robolectric.buildActivity(MultipleChoiceActivity.class, intent).setup().visible()) {
            MultipleChoiceActivity a = c.get();
            // Waits for both question fragments and for the first one's view, since its rv and
            // tvProblem are read next.
            waitUntil(() -> a.fragments.size() == 2 && a.fragments.get(0).getView() != null);
            assertEquals("1/2", a.tvPageNumber.getText().toString());
            // Group 1 has three models: the question and two answers, "4" and "5".
            assertEquals(2, a.fragments.get(0).bean.getAnswers().size());
            // the question and its two answers are laid out as rows with their words
            RecyclerView answers = a.fragments.get(0).rv;
            waitUntil(() -> answers.getChildCount() == 2 && answers.getChildAt(1).getHeight() > 0);
            // Rows keep model order, so row 1 is "5", the second answer of group 1; the question
            // itself is not a row, which is why the count is 2.
            assertEquals("5", ((TextView) answers.getChildAt(1).findViewById(R.id.tv_answer)).getText().toString());
            assertTrue(a.fragments.get(0).tvProblem.getHeight() > 0);
            assertTrue(a.ivClose.getHeight() > 0);
            // The argument matches model_validity: "1" answers group 1 rightly at the first try,
            // and the counter then moves to 2/2.
            a.fragments.get(0).onAnswerSelected("1");
            waitUntil(() -> a.fragments.get(1).getView() != null);
            assertEquals("2/2", a.tvPageNumber.getText().toString());
            // Group 2 first gets a wrong answer and then the right one; since only the first try
            // counts it scores nothing, and the second answer finishes the quiz.
            a.fragments.get(1).onAnswerSelected("0");
            a.fragments.get(1).onAnswerSelected("1");
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent result = shadowOf(a).getNextStartedActivity();
            assertEquals(ResultCheckoutActivity.class.getName(), result.getComponent().getClassName());
            WordMemResultBean bean = (WordMemResultBean) result.getSerializableExtra("bean");
            // yesNum is 1, from group 1 alone, and allNum is 2, one for each group.
            assertEquals(1, bean.yesNum);
            assertEquals(2, bean.allNum);
            assertEquals("1", homework("s32").getAsJsonArray("steppropertylist").get(0).getAsJsonObject().get("hotspot").getAsString());
        }
    }
}
