/*
 * Checks that the grouping step screen turns step models into pages and shows the pass view after
 * the last page. The server starts empty, and the test seeds the models itself with stepModels
 * before it builds the activity. The activity is built inside try-with-resources so its controller
 * is closed when the test ends. The waits poll, in this order, for the model load, the current
 * page fragment and its layout, because each one depends on the one before it.
 */
package com.jalritia.pbook.activity.courseactivity.bralevan;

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


@RunWith(RobolectricTestRunner.class)
public class BraleVanActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 27: a page per model group (background, circle, then the items to group). */
    @Test
    public void buildsGroupingPagesAndPassesAfterTheLast() throws Exception {
        // All four models share group 1, so one page is expected; after the background and the
        // circle, the two remaining models are the items to drag, which is why the drag list has 2
        // entries.
        stepModels(
                model("s27", "model_group=1", "model_pic=bg.png"),
                model("s27", "model_group=1", "model_pic=circle.png"),
                model("s27", "model_group=1", "model_pic=a.png", "model_validity=1"),
                model("s27", "model_group=1", "model_pic=b.png", "model_validity=0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BraleVanActivity.class)
                .putExtra("stepinfo", step("s27", "27"));
        try (ActivityController<BraleVanActivity> c = Robolectric.buildActivity(BraleVanActivity.class, intent).setup()) {
            BraleVanActivity a = c.get();
            waitUntil(() -> a.pages.size() == 1);
            assertEquals(2, a.pages.get(0).getDragList().size());
            // The fragment builds its drag views apart from the page data, so the test waits for
            // both items to exist in the fragment as well.
            waitUntil(() -> a.currentFragment() != null && a.currentFragment().dragItems.size() == 2);
            // the page shows its sound button, its check button and the cards placed on it
            waitUntil(() -> a.currentFragment().checkBtn.getHeight() > 0);
            assertTrue(a.currentFragment().voiceLayout.getHeight() > 0);
            assertTrue(a.currentFragment().dragItems.get(1).getDragView().getHeight() > 0);
            // With only one page, moving to the next page goes past the last one and must show the
            // pass background.
            a.goToNextPage();
            assertEquals(View.VISIBLE, a.binding.layPassBg.getVisibility());
        }
    }
}
