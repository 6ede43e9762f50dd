/*
 * Follows teaching-flow steps from ObviViaActivity into ExerciseActivity against an empty stub
 * server. ObviViaActivity turns the stored models into flows; each flow opens with a practice type
 * 13 model, carries that model's text, and takes the models after it as its exercises. The test
 * passes a flow on as the "ObviViaBean" extra, and ExerciseActivity shows one page per practice
 * type and finishes after its last page. The asserted counts show that a type 5 question and its
 * practice_group 2 answer make one exercise, while two type 11 models make two exercises on one
 * page.
 */
package com.jalritia.pbook.activity.courseactivity.tflow;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.Exercise0Fragment;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.Exercise1Fragment;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.Exercise2_1Fragment;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.Exercise3Fragment;
import com.jalritia.pbook.activity.courseactivity.tflow.exercise.ui.ExerciseActivity;
import com.jalritia.pbook.activity.courseactivity.tflow.flow.bean.ObviViaBean;
import com.jalritia.pbook.activity.courseactivity.tflow.flow.ui.ObviViaActivity;
import com.jalritia.pbook.bean.course.Stepmodelinfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ExerciseActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts with an empty store; each test stores its own models through stepModels before
        // opening an activity.
        TestServer.startEmpty();
    }

    /** Step 36: the teacher's part, then its exercises (a page a practice type) in ExerciseActivity. */
    @Test
    public void teachingFlowOpensItsExercises() throws Exception {
        // The group 0 model is the teacher. Group 1 holds the part opened by the type 13 model,
        // then a type 10 exercise, then a type 5 question with its right answer.
        stepModels(
                model("s36", "model_group=0", "model_text=Mr. Li", "model_pic=li.png"),
                model("s36", "model_group=1", "model_practice_type=13", "model_text=Listen to me"),
                model("s36", "model_group=1", "model_practice_type=10", "model_practice_group=1", "model_text=A cat"),
                model("s36", "model_group=1", "model_practice_type=5", "model_practice_group=1", "model_text=Which?"),
                model("s36", "model_group=1", "model_practice_type=5", "model_practice_group=2", "model_text=cat", "model_validity=1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObviViaActivity.class)
                .putExtra("stepinfo", step("s36", "36"));
        ObviViaBean flow;
        try (ActivityController<ObviViaActivity> c = Robolectric.buildActivity(ObviViaActivity.class, intent).setup()) {
            ObviViaActivity a = c.get();
            // The flows arrive only after the models load, so the test polls for them.
            waitUntil(() -> a.flows.size() == 1);
            flow = a.flows.get(0);
            assertEquals("Listen to me", flow.getText());
            // Worked count: the type 10 model is one exercise and the type 5 question with its
            // answer is another, which makes 2.
            assertEquals(2, flow.getExercises().size());
            // the teacher's page takes the screen between the close button and the page arrows
            waitUntil(() -> a.binding.vp.getChildCount() == 1 && a.binding.vp.getChildAt(0).getHeight() > 0);
            assertTrue(a.binding.ivNext.getHeight() > 0);
            assertEquals(View.GONE, a.binding.clResult.getVisibility());
            // The next arrow on the only teacher's page starts ExerciseActivity;
            // getNextStartedActivity reads that recorded start.
            a.binding.ivNext.performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(ExerciseActivity.class.getName(), next.getComponent().getClassName());
        }
        // The flow read from the first activity goes straight into a new intent instead of the
        // recorded one.
        Intent exercises = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class).putExtra("ObviViaBean", flow);
        try (ActivityController<ExerciseActivity> c = Robolectric.buildActivity(ExerciseActivity.class, exercises).setup()) {
            ExerciseActivity a = c.get();
            assertEquals(2, a.fragments.size());
            assertTrue(a.fragments.get(0) instanceof Exercise0Fragment);
            // Type 10 gets Exercise0Fragment and type 5 gets Exercise2_1Fragment, in the order of
            // the models.
            assertTrue(a.fragments.get(1) instanceof Exercise2_1Fragment);
            // One next() per page: after the second, which is the last page, the activity
            // finishes.
            a.next();
            a.next();
            assertTrue(a.isFinishing());
        }
    }

    /** Two teacher's parts in one group: each keeps only its own exercises, in the order given. */
    @Test
    public void eachTeachersPartKeepsItsOwnExercisesInOrder() throws Exception {
        stepModels(
                model("s37", "model_group=1", "model_practice_type=13", "model_text=Part one"),
                model("s37", "model_group=1", "model_practice_type=10", "model_practice_group=1", "model_text=A cat"),
                model("s37", "model_group=1", "model_practice_type=13", "model_text=Part two"),
                model("s37", "model_group=1", "model_practice_type=11", "model_practice_group=1", "model_text=Say cat"),
                model("s37", "model_group=1", "model_practice_type=11", "model_practice_group=1", "model_text=Say dog"),
                model("s37", "model_group=1", "model_practice_type=5", "model_practice_group=1", "model_text=Which?"),
                model("s37", "model_group=1", "model_practice_type=5", "model_practice_group=2", "model_text=cat", "model_validity=1"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObviViaActivity.class)
                .putExtra("stepinfo", step("s37", "37"));
        ObviViaBean second;
        try (ActivityController<ObviViaActivity> c = Robolectric.buildActivity(ObviViaActivity.class, intent).setup()) {
            ObviViaActivity a = c.get();
            waitUntil(() -> a.flows.size() == 2);
            // The first part keeps only its type 10 exercise, even though part two's models share
            // its group.
            assertEquals(1, a.flows.get(0).getExercises().size());
            second = a.flows.get(1);
            assertEquals("Part two", second.getText());
            // Worked count: the two type 11 models are two exercises and the type 5 question with
            // its answer is a third.
            assertEquals(3, second.getExercises().size());
        }
        Intent exercises = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class).putExtra("ObviViaBean", second);
        try (ActivityController<ExerciseActivity> c = Robolectric.buildActivity(ExerciseActivity.class, exercises).setup()) {
            ExerciseActivity a = c.get();
            // Two pages, not three: both type 11 exercises share one Exercise3Fragment page,
            // placed ahead of the type 5 page.
            assertEquals(2, a.fragments.size());
            assertTrue(a.fragments.get(0) instanceof Exercise3Fragment);
            assertTrue(a.fragments.get(1) instanceof Exercise2_1Fragment);
        }
    }

    /** Practice type 9: pictures without texts; a wrong picture is no match, the right one ends the page. */
    @Test
    public void picturesWithoutTextsMatchOnlyTheirOwnPicture() throws Exception {
        stepModels(
                model("s37", "model_group=0", "model_text=Mr. Li"),
                model("s37", "model_group=1", "model_practice_type=13", "model_text=Look"),
                model("s37", "model_group=1", "model_practice_type=9", "model_practice_group=1", "model_text=Find the cat"),
                model("s37", "model_group=1", "model_practice_type=9", "model_practice_group=2", "model_pic=cat.png", "model_validity=1"),
                model("s37", "model_group=1", "model_practice_type=9", "model_practice_group=2", "model_pic=dog.png", "model_validity=0"));
        // Builds the flow through ObviViaActivity first, then starts ExerciseActivity with it,
        // made visible so the picture list lays out its rows.
        Intent exercises = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class).putExtra("ObviViaBean", onlyFlow("s37"));
        try (ActivityController<ExerciseActivity> c = Robolectric.buildActivity(ExerciseActivity.class, exercises).setup().visible()) {
            ExerciseActivity a = c.get();
            Exercise1Fragment f = (Exercise1Fragment) a.fragments.get(0);
            // Row 0 is cat, the right picture with validity 1, and row 1 is dog; currentAnswer
            // names the picture the page expects.
            waitUntil(() -> f.currentAnswer != null && f.binding.recyclerView.getChildCount() == 2);
            assertEquals("cat.png", f.currentAnswer.getPic());
            // Tapping the wrong picture leaves currentAnswer on cat.png.
            f.binding.recyclerView.getChildAt(1).findViewById(R.id.iv_answer).performClick();
            assertEquals("cat.png", f.currentAnswer.getPic());
            // Tapping cat ends the page, and because it is the only page, the activity finishes.
            f.binding.recyclerView.getChildAt(0).findViewById(R.id.iv_answer).performClick();
            waitUntil(() -> a.isFinishing());
        }
    }

    /** Practice type 9 with a single picture: it shows in one column, and tapping it ends the page. */
    @Test
    public void aSinglePictureShowsInOneColumn() throws Exception {
        stepModels(
                model("s38", "model_group=1", "model_practice_type=13", "model_text=Look"),
                model("s38", "model_group=1", "model_practice_type=9", "model_practice_group=1", "model_text=Find the cat"),
                model("s38", "model_group=1", "model_practice_type=9", "model_practice_group=2", "model_pic=cat.png", "model_validity=1"));
        Intent exercises = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class).putExtra("ObviViaBean", onlyFlow("s38"));
        try (ActivityController<ExerciseActivity> c = Robolectric.buildActivity(ExerciseActivity.class, exercises).setup().visible()) {
            ExerciseActivity a = c.get();
            Exercise1Fragment f = (Exercise1Fragment) a.fragments.get(0);
            // One picture gives one row; tapping it, the right one, finishes the activity.
            waitUntil(() -> f.currentAnswer != null && f.binding.recyclerView.getChildCount() == 1);
            f.binding.recyclerView.getChildAt(0).findViewById(R.id.iv_answer).performClick();
            waitUntil(() -> a.isFinishing());
        }
    }

    /** The one teacher's part that step 36 builds from the stored models, as ObviViaActivity hands it on. */
    private static ObviViaBean onlyFlow(String stepId) throws Exception {
        // Always opens with step type 36, whatever the step id, so the s37 and s38 models are
        // built into flows the same way as s36.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ObviViaActivity.class)
                .putExtra("stepinfo", step(stepId, "36"));
        try (ActivityController<ObviViaActivity> c = Robolectric.buildActivity(ObviViaActivity.class, intent).setup()) {
            ObviViaActivity a = c.get();
            waitUntil(() -> a.flows.size() == 1);
            // Returns the single flow once it appears; the controller is then closed, and callers
            // use the bean after that.
            return a.flows.get(0);
        }
    }
}
