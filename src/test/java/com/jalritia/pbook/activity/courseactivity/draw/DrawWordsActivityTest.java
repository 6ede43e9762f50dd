/*
 * Tests the tracing step, step 29. The two text models become two pages in DrawWordsActivity's
 * pager, and stroke() draws on a page's brush view with synthetic touches. The test then drives
 * the next arrow, the end card, restart and OK in turn. It reads each fragment's binding directly,
 * so it needs both fragment views created before the first step.
 */
package com.jalritia.pbook.activity.courseactivity.draw;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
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
public class DrawWordsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /**
     * One stroke: down at (5,5), a move to (30,30) at +10 ms and up there at +20 ms, all sharing
     * down time t and meta state 0, so the view receives a single line segment.
     */
    private static void stroke(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 30, 30, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 30, 30, 0));
    }

    /** Step 29, started as StepDispatcher starts it: trace each page, end card, start over, leave. */
    @Test
    public void tracesThePagesAndEnds() throws Exception {
        stepModels(
                model("s29", "model_text=a"),
                model("s29", "model_text=b"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DrawWordsActivity.class)
                .putExtra("stepinfo", step("s29", "29"));
        try (ActivityController<DrawWordsActivity> c = Robolectric.buildActivity(DrawWordsActivity.class, intent).setup()) {
            DrawWordsActivity a = c.get();
            // Waiting for the second fragment's view ensures both pages exist; llApple holds one
            // child per page.
            waitUntil(() -> a.fragments.size() == 2 && a.fragments.get(1).getView() != null);
            assertEquals(2, a.binding.llApple.getChildCount());
            // The left arrow is invisible on page 0 and becomes visible once the pager moves to
            // page 1.
            assertEquals(View.INVISIBLE, a.binding.ivLeft.getVisibility());
            // the page to trace is laid out with its drawing area; the next arrow and close show
            assertTrue(a.fragments.get(0).binding.paintBrushView.getHeight() > 0);
            assertTrue(a.binding.ivRight.getHeight() > 0);
            assertTrue(a.binding.ivClose.getHeight() > 0);
            stroke(a.fragments.get(0).binding.paintBrushView);
            assertTrue(a.fragments.get(0).isDrawn());
            a.binding.ivRight.performClick();
            assertEquals(1, a.binding.vp.getCurrentItem());
            assertEquals(View.VISIBLE, a.binding.ivLeft.getVisibility());
            // On the last page, next shows the rlEnd card instead of moving the pager.
            a.binding.ivRight.performClick();
            assertEquals(View.VISIBLE, a.binding.rlEnd.getVisibility());
            // Idling lays out the end card so its two buttons have heights.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.binding.passOk.getHeight() > 0);
            assertTrue(a.binding.passRestart.getHeight() > 0);
            // Restart hides the end card, returns to page 0 and clears that page's drawing, so
            // isDrawn turns false.
            a.binding.passRestart.performClick();
            assertEquals(View.GONE, a.binding.rlEnd.getVisibility());
            assertEquals(0, a.binding.vp.getCurrentItem());
            assertFalse(a.fragments.get(0).isDrawn());
            // Two next clicks reach the end card again: one moves to page 1, the second shows
            // rlEnd. OK then finishes with RESULT_OK.
            a.binding.ivRight.performClick();
            a.binding.ivRight.performClick();
            a.binding.passOk.performClick();
            assertTrue(a.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        }
    }
}
