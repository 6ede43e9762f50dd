/*
 * Checks the syllable result screen when it is opened for a step whose total is unknown, so the
 * screen must work out the page count itself. The test registers three models for step s24 and
 * builds a result bean with two right answers and an allNum of -1. It drives the activity under
 * Robolectric and polls with waitUntil rather than asserting straight after setup. It then checks
 * the yes and no bars, their layout, and that the redo button starts SyllableActivity again for
 * the same step.
 */
package com.jalritia.pbook.activity.courseactivity.syllablestep.syllablerlt;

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
import com.jalritia.pbook.activity.courseactivity.syllablestep.SyllableActivity;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SyllableRltActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** A step done before (allNum -1, as StepDispatcher sends it): the pages are counted from the models. */
    @Test
    public void countsThePagesAndStartsTheStepAgain() throws Exception {
        // Three models give the expected total of 3, so with yesNum 2 the no bar should read 3 - 2
        // = 1.
        stepModels(model("s24", "model_text=[a]"), model("s24", "model_text=[b]"), model("s24", "model_text=[c]"));
        WordMemResultBean bean = new WordMemResultBean();
        bean.m_stepinfo = step("s24", "24");
        bean.yesNum = 2;
        // -1 marks the total as unknown, so the screen has to count the models itself instead of
        // using this field.
        bean.allNum = -1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyllableRltActivity.class).putExtra("bean", bean);
        try (ActivityController<SyllableRltActivity> c = Robolectric.buildActivity(SyllableRltActivity.class, intent).setup().visible()) {
            SyllableRltActivity a = c.get();
            waitUntil(() -> a.totalNum == 3);
            assertEquals("2", a.binding.yesBarText.getText().toString());
            assertEquals("1", a.binding.noBarText.getText().toString());
            // Running the main looper lets pending layout finish, so the heights below are read
            // after the views have been measured.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.binding.noBar.getHeight() > 0);
            assertTrue(a.binding.layout1.getHeight() > 0);
            assertEquals("Do it again", a.binding.nextButton.getText().toString());
            // The click should start SyllableActivity carrying the same step info, which is
            // checked by its step id s24.
            a.binding.nextButton.performClick();
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(SyllableActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("s24", ((com.jalritia.pbook.bean.course.Stepinfo) next.getSerializableExtra("stepinfo")).getStep_id());
        }
    }
}
