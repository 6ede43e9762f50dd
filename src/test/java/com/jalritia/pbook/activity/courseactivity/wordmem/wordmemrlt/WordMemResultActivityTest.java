/*
 * Checks WordMemResultActivity opened with allNum -1 and three right answers. The screen counts
 * four words from the step's models, then fills the right, wrong and overall bars. Its redo button
 * sends the learner back into WordMemoryActivity.
 */
package com.jalritia.pbook.activity.courseactivity.wordmem.wordmemrlt;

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
import com.jalritia.pbook.activity.courseactivity.wordmem.WordMemoryActivity;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WordMemResultActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** A done homework (allNum -1, as StepDispatcher sends it): the words are counted; Next redoes the step. */
    @Test
    public void countsTheWordsAndRedoes() throws Exception {
        stepModels(model("r22", "model_text=cat"), model("r22", "model_text=dog"),
                model("r22", "model_text=pig"), model("r22", "model_text=cow"));
        WordMemResultBean bean = new WordMemResultBean();
        bean.m_stepinfo = step("r22", "22");
        bean.yesNum = 3;
        // -1 means no total was passed, so the activity's allNum has to come from the four models.
        bean.allNum = -1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordMemResultActivity.class).putExtra("bean", bean);
        try (ActivityController<WordMemResultActivity> c = Robolectric.buildActivity(WordMemResultActivity.class, intent).setup().visible()) {
            WordMemResultActivity a = c.get();
            waitUntil(() -> a.allNum == 4);
            assertEquals("3", a.binding.yesBarText.getText().toString());
            assertEquals("1", a.binding.noBarText.getText().toString());
            // The overall bar shows a percentage: 3 right of 4 is 75.
            assertEquals("75", a.binding.allBarText.getText().toString());
            // Idling the main looper lets the bars finish layout before their heights are read.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.binding.allBar.getHeight() > 0);
            assertTrue(a.binding.closeImage.getHeight() > 0);
            assertEquals("Do it again", a.binding.nextButton.getText().toString());
            // The button reads as a redo, and its click should start WordMemoryActivity.
            a.binding.nextButton.performClick();
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(WordMemoryActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
