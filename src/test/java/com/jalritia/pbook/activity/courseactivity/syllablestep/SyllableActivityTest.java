/*
 * Runs the syllable step, where each model's text has one bracketed blank and a syllable_list of
 * choices with a validity flag. The activity builds one page view per model, shows the blank as
 * underscores and the position as n/total. onSyllableClick judges a choice: a bad pick marks the
 * page wrong, and a right pick fills the blank and turns the page. The number of pages answered
 * right is submitted in the homework score. Implementing SyllableConstants lets the test use the
 * map keys and result values unqualified.
 */
package com.jalritia.pbook.activity.courseactivity.syllablestep;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.homework;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.json;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.syllablestep.syllablerlt.SyllableRltActivity;
import com.jalritia.pbook.bean.activity.syllable.SyllableItemBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import callback.SyllableConstants;

@RunWith(RobolectricTestRunner.class)
public class SyllableActivityTest implements SyllableConstants {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /**
     * Builds a step s24 model with the given text, and adds the choices as a JSON array under
     * syllable_list.
     */
    static JsonObject page(String text, String syllables) {
        JsonObject m = model("s24", "model_text=" + text);
        m.add("syllable_list", json(syllables));
        return m;
    }

    /** Step 24: a wrong pick costs the page; the right pick fills the blank; the count is submitted. */
    @Test
    public void fillsTheBlanksAndSubmitsTheRightPages() throws Exception {
        // Page one offers the wrong cap before the right cat. Page two offers only the right dog.
        stepModels(
                page("I see a [cat].", "[{\"syllable_name\":\"cap\",\"syllable_validity\":\"0\"},"
                        + "{\"syllable_name\":\"cat\",\"syllable_validity\":\"1\"}]"),
                page("A [dog] runs.", "[{\"syllable_name\":\"dog\",\"syllable_validity\":\"1\"}]"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SyllableActivity.class)
                .putExtra("stepinfo", step("s24", "24"));
        try (ActivityController<SyllableActivity> c = Robolectric.buildActivity(SyllableActivity.class, intent).setup().visible()) {
            SyllableActivity a = c.get();
            waitUntil(() -> a.pageViews.size() == 2);
            assertEquals("1/2", a.binding.text.getText().toString());
            // The bracketed word shows as underscores until it is picked.
            assertEquals("I see a ____.", a.pageViews.get(0).c3Text.getText().toString());
            // the page shows its sentence, the sound button and the two choices laid out in a row
            waitUntil(() -> a.pageViews.get(0).c3Text.getHeight() > 0);
            // The first child of c2Layout holds the choice views. The second choice lies to the
            // right of the first, so they form a row.
            android.view.ViewGroup choices = (android.view.ViewGroup) a.pageViews.get(0).c2Layout.getChildAt(0);
            assertTrue(choices.getChildAt(1).getHeight() > 0);
            assertTrue(choices.getChildAt(1).getLeft() > choices.getChildAt(0).getLeft());
            assertTrue(a.pageViews.get(0).img3.getHeight() > 0);
            assertTrue(a.binding.image.getHeight() > 0);
            // The objMap values are untyped, so the choice list is cast back to its bean type.
            List<SyllableItemBean> options = (List<SyllableItemBean>) a.pages.get(0).objMap.get(DA_SYLLABLE_SYLLABLE_LIST);
            a.onSyllableClick(0, options.get(0));
            // Picking cap, which has validity 0, marks the page as answered wrong. The later right
            // pick does not clear that mark, as the final score shows.
            assertEquals(RLT_NO, a.pages.get(0).objMap.get(DA_HOMEWORK_RLT));
            a.onSyllableClick(0, options.get(1));
            // The right pick puts cat into the blank, and the pager then moves on.
            assertEquals("I see a cat.", a.pageViews.get(0).c3Text.getText().toString());
            waitUntil(() -> a.binding.pager.getCurrentItem() == 1);
            assertEquals("2/2", a.binding.text.getText().toString());
            a.onSyllableClick(1, ((List<SyllableItemBean>) a.pages.get(1).objMap.get(DA_SYLLABLE_SYLLABLE_LIST)).get(0));
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(SyllableRltActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // Only page two was right without a wrong pick, so one page counts: P:1.
            assertEquals("P:1", homework("s24").get("step_properties_scores").getAsString());
        }
    }
}
