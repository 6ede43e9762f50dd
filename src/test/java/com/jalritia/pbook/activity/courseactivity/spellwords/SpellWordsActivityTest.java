/*
 * Runs the spell-words step on one word. The activity makes one SpellWordsFragment whose letters
 * list holds the word's letters shuffled, shown as tiles in a RecyclerView. Tapping a tile or
 * calling placeLetter moves a letter into the word row llShowOffWords, and takeBack returns it.
 * Spelling the whole word in order opens the result screen and submits the score.
 */
package com.jalritia.pbook.activity.courseactivity.spellwords;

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
import com.jalritia.pbook.activity.courseactivity.spellwords.ui.SpellWordsActivity;
import com.jalritia.pbook.activity.courseactivity.spellwords.ui.SpellWordsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SpellWordsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 34: the word's letters are shuffled; tapping them in order spells it. */
    @Test
    public void spellsTheWordFromItsLetters() throws Exception {
        // One model in one group makes one page with the word cat.
        stepModels(model("s34", "model_group=1", "model_text=cat"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpellWordsActivity.class)
                .putExtra("stepinfo", step("s34", "34"));
        // visible() attaches the window so the tiles get measured. The height and position checks
        // need that layout.
        try (ActivityController<SpellWordsActivity> c = Robolectric.buildActivity(SpellWordsActivity.class, intent).setup().visible()) {
            SpellWordsActivity a = c.get();
            waitUntil(() -> a.fragments.size() == 1 && a.fragments.get(0).getView() != null);
            SpellWordsFragment f = a.fragments.get(0);
            assertEquals(3, f.letters.size());
            // the letters are tiles laid out in a row; a placed letter shows in the word's row
            waitUntil(() -> f.rv.getChildCount() == 3 && f.rv.getChildAt(2).getHeight() > 0);
            // The first and third tiles have equal tops, so the three tiles sit in one row.
            assertEquals(f.rv.getChildAt(0).getTop(), f.rv.getChildAt(2).getTop());
            f.rv.getChildAt(0).performClick();
            waitUntil(() -> f.llShowOffWords.getChildCount() == 1 && f.llShowOffWords.getChildAt(0).getHeight() > 0);
            // Taking the tapped letter back empties the word row, so the spelling below starts
            // with no letters placed.
            f.takeBack(0);
            for (char ch : "cat".toCharArray()) {
                // Each letter of cat appears once, so indexOf finds the single tile holding it.
                // The loop's order is the spelled order.
                f.placeLetter(f.letters.indexOf(String.valueOf(ch)));
            }
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(ResultCheckoutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // One word spelled right gives P:1.
            assertEquals("P:1", homework("s34").get("step_properties_scores").getAsString());
        }
    }
}
