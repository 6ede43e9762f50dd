/*
 * Runs the sort step, in which each model group becomes a SortFragment page whose order list holds
 * the shuffled item indices. Submit checks that list against the right order; a wrong submit sets
 * answeredWrong, which costs the page's point. A long-press drag on the RecyclerView rows reorders
 * the list, and Start over resets the page. After the last page the completion layout shows, the
 * result activity starts, and the score lands in the stored homework.
 */
package com.jalritia.pbook.activity.courseactivity.sort;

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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.activity.courseactivity.sort.ui.SortActivity;
import com.jalritia.pbook.activity.courseactivity.sort.ui.SortFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SortActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 37: items come shuffled; a wrong order costs the point, a right first try scores it. */
    @Test
    public void checksTheOrderAndSubmitsTheScore() throws Exception {
        // Two groups make two pages of two items each. Each group's models are listed in their
        // right order.
        stepModels(
                model("s37", "model_group=1", "model_text=one"),
                model("s37", "model_group=1", "model_text=two"),
                model("s37", "model_group=2", "model_text=first"),
                model("s37", "model_group=2", "model_text=second"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SortActivity.class)
                .putExtra("stepinfo", step("s37", "37"));
        try (ActivityController<SortActivity> c = Robolectric.buildActivity(SortActivity.class, intent).setup()) {
            SortActivity a = c.get();
            waitUntil(() -> a.fragments.size() == 2 && a.fragments.get(0).getView() != null);
            SortFragment f = a.fragments.get(0);
            // two items are never handed out in order
            assertEquals(Arrays.asList(1, 0), f.order);
            // the items are rows with a height beside their numbers; the buttons have their words
            assertTrue(f.binding.rv.getChildAt(1).getHeight() > 0);
            assertTrue(f.binding.rv.getChildAt(1).getTop() >= f.binding.rv.getChildAt(0).getBottom());
            assertEquals("2", ((TextView) f.binding.rvLeft.getChildAt(1)).getText().toString());
            assertEquals("Submit", f.binding.ivSubmit.getText().toString());
            assertEquals("Start over", f.binding.ivClear.getText().toString());
            // Submitting the shuffled order is wrong, and that costs this page's point.
            f.binding.ivSubmit.performClick();
            assertTrue(a.answeredWrong);
            // a long press lifts the first row; let go over the second
            View row0 = f.binding.rv.getChildAt(0);
            View row1 = f.binding.rv.getChildAt(1);
            int[] at0 = new int[2];
            int[] at1 = new int[2];
            row0.getLocationOnScreen(at0);
            row1.getLocationOnScreen(at1);
            long t = SystemClock.uptimeMillis();
            // The press lands 2 pixels inside the first row's corner. Idling the main looper for
            // 1000 ms lets the long-press timeout fire, so the drag layout starts dragging.
            row0.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at0[0] + 2, at0[1] + 2, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            assertTrue(f.binding.drl.isDragging());
            // y is the middle of the second row.
            int y = at1[1] + row1.getHeight() / 2;
            // The move and the up go to the same row that took the down, as one gesture timed
            // after the long press.
            row0.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_MOVE, at1[0] + 2, y, 0));
            row0.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, at1[0] + 2, y, 0));
            // Dropping the first row on the second swaps them, so the order becomes [0, 1], the
            // right one.
            assertEquals(Arrays.asList(0, 1), f.order);
            f.binding.ivSubmit.performClick();
            waitUntil(() -> a.binding.vp.getCurrentItem() == 1 && a.fragments.get(1).getView() != null);
            SortFragment g = a.fragments.get(1);
            // Start over resets the page, then the order list is sorted straight into [0, 1]
            // without a drag.
            g.binding.ivClear.performClick();
            Collections.sort(g.order);
            g.binding.ivSubmit.performClick();
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(View.VISIBLE, a.binding.rlComplete.getVisibility());
            assertEquals(ResultCheckoutActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // The first page was wrong before it was right, and the second was right on its first
            // try, so one point: P:1.
            assertEquals("P:1", homework("s37").get("step_properties_scores").getAsString());
        }
    }
}
