/*
 * Runs the true-or-false card step, step 30, end to end. stepModels seeds two models on the empty
 * TestServer, DragJudgmentActivity deals one card per model, and the test judges them with the
 * right and wrong buttons. It then captures the ResultCheckoutActivity intent and builds that
 * screen in a second controller. homework("s30") reads what the screens sent: first the score,
 * then an empty property list after the retry. Member info is cleared first so the run starts with
 * no stored member.
 */
package com.jalritia.pbook.activity.courseactivity.dragjudgment;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.homework;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.DragJudgmentActivity;
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util2.PreferenceCache;

@RunWith(RobolectricTestRunner.class)
public class DragJudgmentActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 30: a card per model judged true or false; a card judged wrong first scores nothing; retry clears the result. */
    @Test
    public void judgesCardsAndRetriesFromTheResult() throws Exception {
        PreferenceCache.clearMemberInfo();
        // model_validity 1 marks the sun card as true and 0 marks the fish card as false; the
        // cards are dealt in this order.
        stepModels(model("s30", "model_text=The sun is hot", "model_validity=1"),
                model("s30", "model_text=Fish can fly", "model_validity=0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DragJudgmentActivity.class)
                .putExtra("stepinfo", step("s30", "30"));
        Intent result;
        try (ActivityController<DragJudgmentActivity> c = Robolectric.buildActivity(DragJudgmentActivity.class, intent).setup().visible()) {
            DragJudgmentActivity a = c.get();
            waitUntil(() -> a.adapter.getCount() == 2);
            assertEquals("1/2", a.tvPageNumber.getText().toString());
            // the card stack takes the screen between the header and the right and wrong buttons
            waitUntil(() -> a.cardsView.getHeight() > 0);
            assertTrue(a.ivCorrect.getHeight() > 0);
            assertTrue(a.ivError.getHeight() > 0);
            // The button row's top lying at or below the stack's bottom shows that the buttons sit
            // under the cards, not over them.
            assertTrue(((android.view.View) a.ivCorrect.getParent()).getTop() >= a.cardsView.getBottom());
            // Judging the true card as true removes it, so the count goes from 2 to 1 and the page
            // reads 2/2.
            a.ivCorrect.performClick();
            waitUntil(() -> a.adapter.getCount() == 1);
            assertEquals("2/2", a.tvPageNumber.getText().toString());
            a.ivCorrect.performClick(); // wrong: the card comes back
            waitUntil(() -> a.answeredWrong);
            // The wrong judgment sets answeredWrong but leaves the fish card in the stack, so the
            // count stays at 1.
            assertEquals(1, a.adapter.getCount());
            // Judging the fish card false empties the stack. From the asserts, only 1 of the 2
            // cards counts as correct, because the one first judged wrong scores nothing, and the
            // score sent is P:1.
            a.ivError.performClick();
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            result = shadowOf(a).getNextStartedActivity();
            assertEquals(ResultCheckoutActivity.class.getName(), result.getComponent().getClassName());
            WordMemResultBean bean = (WordMemResultBean) result.getSerializableExtra("bean");
            assertEquals(1, bean.yesNum);
            assertEquals(2, bean.allNum);
            assertEquals("30", result.getStringExtra("resource"));
            assertEquals("P:1", homework("s30").get("step_properties_scores").getAsString());
        }
        // The result screen is built by hand from the captured intent, since Robolectric does not
        // start it.
        try (ActivityController<ResultCheckoutActivity> c = Robolectric.buildActivity(ResultCheckoutActivity.class, result).setup().visible()) {
            ResultCheckoutActivity r = c.get();
            // Each bar shows 1: one card scored right and one did not.
            assertEquals("1", r.yesbartxt.getText().toString());
            assertEquals("1", r.nobartxt.getText().toString());
            // the result: the bars with their counts and the button to do it again
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(r.yesbar.getHeight() > 0);
            assertEquals("Do it again", r.nextBtn.getText().toString());
            assertTrue(r.nextBtn.getHeight() > 0);
            r.nextBtn.performClick();
            waitUntil(() -> shadowOf(r).peekNextStartedActivity() != null);
            assertEquals(DragJudgmentActivity.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
            // After Do it again, the step's homework holds an empty steppropertylist, so the
            // earlier result is cleared.
            assertEquals(0, homework("s30").getAsJsonArray("steppropertylist").size());
        }
    }
}
