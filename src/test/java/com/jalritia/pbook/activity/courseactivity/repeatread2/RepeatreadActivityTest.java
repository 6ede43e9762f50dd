/*
 * Drives the repeat-read exercise under Robolectric against the shared test server. Two sentence
 * models and one stored homework for step s5 go onto the server, and the activity is built from a
 * Stepinfo extra. The test then waits for the loaded data before it reads the adapter's row types
 * and the laid-out RecyclerView. The server starts once for the class, so every test here shares
 * one store.
 */
package com.jalritia.pbook.activity.courseactivity.repeatread2;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.json;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.HomeworkTestData;
import com.jalritia.pbook.bean.course.Stepinfo;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RepeatreadActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 5: a row a sentence, then the reviewed homework with its rates, the flower row and the end row. */
    @Test
    public void listsSentencesAndTheReviewedHomework() throws Exception {
        // Signing in comes before the activity is built, since the activity starts loading during
        // setup().
        HomeworkTestData.signIn();
        stepModels(model("s5", "model_text=Hello", "model_audio=a1.mp3"), model("s5", "model_text=Bye", "model_audio=a2.mp3"));
        // The homework is keyed to step s5, the same step as the models and the Stepinfo, so the
        // activity finds it for this step.
        StubServer.current().store().save("homeworks", json("[{\"hc_id\":\"h5\",\"customer_id\":\"c1\",\"course_id\":\"c1\","
                + "\"step_id\":\"s5\",\"status\":\"4\",\"flower_status\":\"0\",\"list\":[],"
                + "\"steppropertylist\":[{\"codename\":\"P\",\"hotspot\":\"3\"}]}]").getAsJsonArray());
        Stepinfo step = new Gson().fromJson("{\"step_id\":\"s5\",\"course_id\":\"c1\",\"step_type\":\"5\",\"submit_homework\":\"1\"}", Stepinfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RepeatreadActivity.class).putExtra("stepinfo", step);
        try (ActivityController<RepeatreadActivity> c = Robolectric.buildActivity(RepeatreadActivity.class, intent).setup()) {
            RepeatreadActivity a = c.get();
            // A submit position other than -1 signals that the loaded data has been placed in the
            // list. Reading the adapter earlier could see an incomplete row list.
            waitUntil(() -> a.data.getSubmitPos() != -1);
            List<Integer> types = new ArrayList<>();
            for (Object row : a.adapter.getData()) {
                types.add(((com.chad.library.adapter.base.entity.MultiItemEntity) row).getItemType());
            }
            // The two sentence models give the two leading type-1 rows, and the homework's rows
            // follow them in this order.
            assertEquals("[1, 1, 2, 4, 4, 7, 6]", types.toString());
            assertEquals("Hello", a.data.ans4Stepmodel.getRlt_data().get(0).getModel_text());
            // the rows are laid out with a height, the reviewed homework's status among them
            waitUntil(() -> a.recyclerView.getChildCount() > 2 && a.recyclerView.getChildAt(2).getHeight() > 0);
            assertTrue(a.recyclerView.getChildAt(0).getHeight() > 0);
            assertTrue(((android.widget.TextView) a.recyclerView.getChildAt(2).findViewById(R.id.homeworkstatus)).getText().length() > 0);
        }
    }
}
