/*
 * Checks the follow-read step (type 18) when every sentence already has a stored grade. The test
 * seeds two models and a homework that holds grades P:3 and P:2 for them, then opens the activity.
 * It waits for the presenter's model list and homework flag, and checks that the rows are laid out
 * and that nothing records or plays. Finally it clicks the submit button and expects the next
 * activity to start and the homework to be saved with status 1 and the combined grade.
 */
package com.jalritia.pbook.activity.courseactivity.followread;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.homework;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.json;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.HomeworkTestData;
import com.jalritia.pbook.activity.courseactivity.songrepeat.GenSongWebViewActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class FollowReadActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Starts the stub server with no data; each test stores what it needs through
        // StubServer.current().store().
        TestServer.startEmpty();
    }

    /** Step 18: sentences read and scored before; all done, the average grade is submitted. */
    @Test
    public void submitsTheAverageGradeOfTheReadSentences() throws Exception {
        HomeworkTestData.signIn();
        JsonObject m1 = model("s18", "model_text=Good morning", "model_audio=a1.mp3");
        JsonObject m2 = model("s18", "model_text=Good night", "model_audio=a2.mp3");
        // The stored homework below refers to these models by the model_id each was given, so the
        // models are built first and their ids read back from them.
        stepModels(m1, m2);
        StubServer.current().store().save("homeworks", json("[{\"hc_id\":\"h1\",\"customer_id\":\"c1\",\"course_id\":\"c1\","
                + "\"step_id\":\"s18\",\"status\":\"0\",\"submit_times\":\"0\",\"max_times\":\"3\",\"list\":["
                + "{\"model_id\":\"" + m1.get("model_id").getAsString() + "\",\"step_properties_scores\":\"P:3\"},"
                + "{\"model_id\":\"" + m2.get("model_id").getAsString() + "\",\"step_properties_scores\":\"P:2\"}]}]").getAsJsonArray());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowReadActivity.class)
                .putExtra("stepinfo", step("s18", "18"));
        try (ActivityController<FollowReadActivity> c = Robolectric.buildActivity(FollowReadActivity.class, intent).setup()) {
            FollowReadActivity a = c.get();
            // The model list and the homework both load asynchronously. The button label is
            // checked only once modelList has its three entries and homeworkReady is set.
            waitUntil(() -> a.presenter.modelList.size() == 3 && a.presenter.homeworkReady);
            assertEquals("提交作业", a.recInfoButton.getText().toString());
            // the sentences are rows with a height; an open one shows its record and play buttons
            waitUntil(() -> a.listView.getChildCount() >= 2 && a.listView.getChildAt(1).getHeight() > 0);
            // Polls until every expanded row has given its record image and record text a non-zero
            // height. Rows whose lay_open is not visible are skipped.
            waitUntil(() -> {
                for (int i = 0; i < a.listView.getChildCount(); i++) {
                    android.view.View row = a.listView.getChildAt(i);
                    if (row.findViewById(R.id.lay_open).getVisibility() == android.view.View.VISIBLE
                            && (row.findViewById(R.id.img_myrecord).getHeight() == 0
                            || row.findViewById(R.id.txt_domyrecord).getHeight() == 0)) {
                        return false;
                    }
                }
                return true;
            });
            assertTrue(a.recInfoButton.getHeight() > 0);
            // Row 0's playing layer stays gone because no recording was started.
            assertEquals(android.view.View.GONE, a.listView.getChildAt(0).findViewById(R.id.lay_playing).getVisibility()); // no recording plays
            assertNull(ShadowToast.getTextOfLatestToast()); // no recording runs, so no 30 s limit
            a.recInfoButton.performClick();
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            assertEquals(GenSongWebViewActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
            // homework() reads the stored record for step s18. Status 1 marks it submitted, and
            // the grades 3 and 2 (average 2.5) come out as P:3.
            assertEquals("1", homework("s18").get("status").getAsString());
            assertEquals("P:3", homework("s18").get("step_properties_scores").getAsString());
        }
    }
}
