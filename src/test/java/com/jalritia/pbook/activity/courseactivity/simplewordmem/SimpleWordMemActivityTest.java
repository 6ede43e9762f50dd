/*
 * Runs the simple word-memory step, which has no learn pages. Seven models in one group are
 * served, and the activity splits them into WordMemFragment pages of at most six pads. Tapping
 * every pad in each fragment's order moves through both pages to the result screen, and the
 * submitted score is then read back from the test server's store.
 */
package com.jalritia.pbook.activity.courseactivity.simplewordmem;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.homework;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.wordmem.WordMemFragment;
import com.jalritia.pbook.activity.courseactivity.wordmem.wordmemrlt.WordMemResultActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SimpleWordMemActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 25: only the test pages, six pads at most a page. */
    @Test
    public void testsWithoutLearnPages() throws Exception {
        // Seven models at six pads a page give two pages: six pads on the first and one on the
        // second.
        stepModels(model("s25", "model_group=1", "model_text=a"), model("s25", "model_group=1", "model_text=b"),
                model("s25", "model_group=1", "model_text=c"), model("s25", "model_group=1", "model_text=d"),
                model("s25", "model_group=1", "model_text=e"), model("s25", "model_group=1", "model_text=f"),
                model("s25", "model_group=1", "model_text=g"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SimpleWordMemActivity.class)
                .putExtra("stepinfo", step("s25", "25"));
        try (ActivityController<SimpleWordMemActivity> c = Robolectric.buildActivity(SimpleWordMemActivity.class, intent).setup()) {
            SimpleWordMemActivity a = c.get();
            // The second page exists from the start, but only the first page's view is needed
            // before tapping.
            waitUntil(() -> a.fragments.size() == 2 && a.fragments.get(0).getView() != null);
            WordMemFragment f = a.fragments.get(0);
            assertEquals(6, f.helper.viewers.size());
            // Tapping pads in the order held by f.order walks the first page; after the sixth tap
            // the pager moves on.
            for (int i = 0; i < 6; i++) {
                f.padListener.onPadClick(f.order.get(i));
            }
            waitUntil(() -> a.binding.pager.getCurrentItem() == 1 && a.fragments.get(1).getView() != null);
            WordMemFragment g = a.fragments.get(1);
            g.padListener.onPadClick(g.order.get(0));
            // The last pad of the last page starts the result activity. Peeking leaves it in place
            // for getNextStartedActivity below.
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(WordMemResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // Each pad was tapped once in order: six on page one plus one on page two gives P:7.
            assertEquals("P:7", homework("s25").get("step_properties_scores").getAsString());
        }
    }
}
