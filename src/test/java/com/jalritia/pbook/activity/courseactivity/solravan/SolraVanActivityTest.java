/*
 * Runs the drag-to-link step, in which each page shows rows of a prompt picture with two draggable
 * options. The models are grouped into SolraVanActivity.pages, and each page's SolraVanFragment
 * takes onDragStart and onDrop calls with a drop position. A drop on the prompt links the option
 * only when that option is the right one. Linking every row on a page turns the pager, and linking
 * the last page shows the all-done flag. The page helper finds a page's fragment through the
 * fragment manager, because fragments are only there once the pager creates them.
 */
package com.jalritia.pbook.activity.courseactivity.solravan;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalritia.pbook.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SolraVanActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 15: options dragged onto their row's prompt; a wrong one goes back, all rows linked pass. */
    @Test
    public void linksTheRightOptionsAndPassesAfterTheLastPage() throws Exception {
        // Group 1 makes page one. A model with only a picture is the background, and each prompt
        // is followed by its two options, where validity 1 marks the right one. Group 2 makes page
        // two, with one prompt and one right option.
        stepModels(
                model("s15", "model_group=1", "model_pic=bg1.png"),
                model("s15", "model_group=1", "model_text=sun", "model_pic=sun.png"),
                model("s15", "model_group=1", "model_text=sun", "model_pic=sun1.png", "model_validity=1"),
                model("s15", "model_group=1", "model_text=moon", "model_pic=moon1.png", "model_validity=0"),
                model("s15", "model_group=1", "model_text=moon", "model_pic=moon.png"),
                model("s15", "model_group=1", "model_text=sun", "model_pic=sun2.png", "model_validity=0"),
                model("s15", "model_group=1", "model_text=moon", "model_pic=moon2.png", "model_validity=1"),
                model("s15", "model_group=2", "model_pic=bg2.png"),
                model("s15", "model_group=2", "model_text=star", "model_pic=star.png"),
                model("s15", "model_group=2", "model_text=star", "model_pic=star1.png", "model_validity=1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SolraVanActivity.class)
                .putExtra("stepinfo", step("s15", "15"));
        try (ActivityController<SolraVanActivity> c = Robolectric.buildActivity(SolraVanActivity.class, intent).setup()) {
            SolraVanActivity a = c.get();
            // page(a, 0) returns null until the first fragment's view exists, so the wait covers
            // both loading and view creation.
            waitUntil(() -> a.pages.size() == 2 && page(a, 0) != null);
            assertEquals(2, a.pages.get(0).prompts.size());
            // options.get(1).get(1) is the second row's second option, moon2, which has validity
            // 1.
            assertTrue(a.pages.get(0).options.get(1).get(1).right);
            assertEquals(1, a.pages.get(1).prompts.size());

            SolraVanFragment f = page(a, 0);
            // two rows, each a prompt with its two options laid out beside it
            assertTrue(f.binding.oneImg.getHeight() > 0);
            assertTrue(f.binding.two2.getHeight() > 0);
            // The second row's top sits at or below the first row's bottom, so the rows are
            // stacked and do not overlap.
            assertTrue(f.binding.twoLay.getTop() >= f.binding.oneLay.getBottom());
            // dropped beside the prompt: nothing linked
            f.onDragStart(f.binding.one1);
            // (-100, -100) lies off the screen and outside every prompt, so the drop links nothing
            // and startPos stays null.
            f.onDrop(f.binding.one1, new DragPos(-100, -100));
            assertNull(f.pairs[0].startPos);
            // the wrong option on the prompt: back, no mark
            f.onDragStart(f.binding.one2);
            // one2 is moon1, with validity 0, so dropping it on the first prompt is refused.
            f.onDrop(f.binding.one2, DragPos.centerOf(f.binding.oneImg));
            assertFalse(f.pairs[0].pinned);
            assertEquals(View.GONE, f.binding.one2Right.getVisibility());
            // the right one stays linked
            f.onDragStart(f.binding.one1);
            // one1 is sun1, the right option. Once it is pinned, the row's other option can no
            // longer be dragged.
            f.onDrop(f.binding.one1, DragPos.centerOf(f.binding.oneImg));
            assertTrue(f.pairs[0].pinned);
            assertEquals("sun", f.pairs[0].text);
            assertEquals(View.VISIBLE, f.binding.one1Right.getVisibility());
            assertFalse(f.binding.one2.dragEnabled);
            f.onDragStart(f.binding.two2);
            // two2 is moon2, the right option for the second row. With both rows linked the pager
            // turns to page two, and allflag stays gone because a page remains.
            f.onDrop(f.binding.two2, DragPos.centerOf(f.binding.twoImg));
            assertEquals(1, a.binding.pager.getCurrentItem());
            assertEquals(View.GONE, a.binding.allflag.getVisibility());

            waitUntil(() -> page(a, 1) != null);
            SolraVanFragment f2 = page(a, 1);
            // Page two has only one prompt, so its second row is hidden.
            assertEquals(View.GONE, f2.binding.twoLay.getVisibility());
            f2.onDragStart(f2.binding.one1);
            f2.onDrop(f2.binding.one1, DragPos.centerOf(f2.binding.oneImg));
            // Linking the only row on the last page shows allflag.
            assertEquals(View.VISIBLE, a.binding.allflag.getVisibility());
        }
    }

    /**
     * Searches the fragments the manager holds for the one at the given pager position. Fragments
     * without a view are skipped, so null means that page is not ready yet.
     */
    private static SolraVanFragment page(SolraVanActivity a, int position) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof SolraVanFragment && f.getView() != null && ((SolraVanFragment) f).position == position) {
                return (SolraVanFragment) f;
            }
        }
        return null;
    }
}
