/*
 * Checks that StepDispatcher starts the screen matching a step's type, or a result screen when the
 * guest's homework is already done, and tells the host when a type has no screen. Each test builds
 * a host over a bare Robolectric activity and reads started intents from its shadow. Homework rows
 * go straight into the stub server's store before dispatching. Each dispatch is followed by a wait
 * because the intent can appear after dispatchStep returns.
 */
package app.course.step;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.json;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.PointreadActivity;
import com.jalritia.pbook.activity.courseactivity.bralevan.BraleVanActivity;
import com.jalritia.pbook.activity.courseactivity.dragjudgment.ui.ResultCheckoutActivity;
import com.jalritia.pbook.activity.courseactivity.hearing.ui.HearingActivity;
import com.jalritia.pbook.activity.courseactivity.puzzle.PuzzleActivity;
import com.jalritia.pbook.activity.courseactivity.wordmem.WordMemoryActivity;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;
import com.jalritia.pbook.bean.course.Stepinfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.util2.PreferenceCache;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StepDispatcherTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** A tapped step goes to its screen; a homework step already done goes to its result. */
    @Test
    public void opensEachStepTypeOnItsScreen() throws Exception {
        PreferenceCache.clearMemberInfo(); // the guest's homework: an earlier test may have signed in
        // Step s32 has status 1 and hotspot 3, and the result bean later shows yesNum 3, so the
        // hotspot is what becomes the count.
        StubServer.current().store().save("homeworks", json("[{\"customer_id\":\"\",\"step_id\":\"s32\","
                + "\"status\":\"1\",\"list\":[],\"steppropertylist\":[{\"hotspot\":\"3\"}]}]").getAsJsonArray());
        Activity activity = Robolectric.setupActivity(Activity.class);
        // An array, so the anonymous host can set a flag that the test reads afterwards.
        boolean[] unsupported = {false};
        StepDispatcher dispatcher = new StepDispatcher(new StepDispatcher.StepHost() {
            @Override
            public Activity onGetContext() {
                return activity;
            }

            @Override
            public void showUnsupportedStep() {
                unsupported[0] = true;
            }
        });
        ShadowActivity shadow = shadowOf(activity);

        // Each pair is a step type and the screen it must open; the step id is s plus the type,
        // e.g. type 20 becomes s20 on PuzzleActivity.
        String[][] screens = {{"3", PointreadActivity.class.getName()}, {"20", PuzzleActivity.class.getName()},
                {"27", BraleVanActivity.class.getName()}, {"35", HearingActivity.class.getName()}};
        for (String[] d : screens) {
            dispatcher.dispatchStep(step("s" + d[0], d[0]));
            waitUntil(() -> shadow.peekNextStartedActivity() != null);
            // getNextStartedActivity consumes the intent, so the next iteration's wait sees only
            // the intent it causes.
            Intent started = shadow.getNextStartedActivity();
            assertEquals(d[1], started.getComponent().getClassName());
            assertEquals("s" + d[0], ((Stepinfo) started.getSerializableExtra("stepinfo")).getStep_id());
        }

        dispatcher.dispatchStep(step("s32", "32"));
        waitUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent result = shadow.getNextStartedActivity();
        assertEquals(ResultCheckoutActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(3, ((WordMemResultBean) result.getSerializableExtra("bean")).yesNum);
        // The step type 32 travels as the resource extra.
        assertEquals("32", result.getStringExtra("resource"));

        // Type 99 has no screen, so no intent is awaited and the host callback is checked at once.
        dispatcher.dispatchStep(step("s99", "99"));
        assertTrue(unsupported[0]);
    }

    /** A word-memory step whose homework holds no count yet opens the word memory screen. */
    @Test
    public void wordMemoryStepWithoutACountOpensItsScreen() throws Exception {
        // Cleared because the homework below belongs to the guest's empty customer id.
        PreferenceCache.clearMemberInfo();
        // Status 0 and an empty hotspot leave s22 without a count, which sends it to the memory
        // screen rather than a result.
        StubServer.current().store().add("homeworks", "hc_id", json("{\"customer_id\":\"\",\"step_id\":\"s22\","
                + "\"status\":\"0\",\"list\":[],\"steppropertylist\":[{\"hotspot\":\"\"}]}").getAsJsonObject());
        Activity activity = Robolectric.setupActivity(Activity.class);
        StepDispatcher dispatcher = new StepDispatcher(new StepDispatcher.StepHost() {
            @Override
            public Activity onGetContext() {
                return activity;
            }

            @Override
            public void showUnsupportedStep() {
            }
        });
        ShadowActivity shadow = shadowOf(activity);

        dispatcher.dispatchStep(step("s22", "22"));
        waitUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent started = shadow.getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WordMemoryActivity.class.getName(), started.getComponent().getClassName());
    }
}
