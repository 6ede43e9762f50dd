/*
 * Builds a step model response and a homework response from JSON, opens QAResultActivity with
 * them, and checks the score, the question bar and what tapping a bar item does. Each answered
 * model_id is matched against the models' model_validity: m1 is valid and m3 is not, so one of the
 * two questions is right. Tapping a bar item writes that question's index to
 * QAHomeworkDoer.sentinelIndex and finishes the screen.
 */
package com.jalritia.pbook.activity.courseactivity.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.qa.qaresult.QAResultActivity;
import com.jalritia.pbook.activity.courseactivity.qa.v2.QAHomeworkDoer;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class QAResultActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** One bar item a question group; tapping the red one sends the quiz back to that page. */
    @Test
    public void barShowsEachQuestionAndATapReturnsToIt() {
        Gson gson = new Gson();
        Ans4Stepmodel models = gson.fromJson("{\"rlt_code\":\"00\",\"rlt_data\":["
                + "{\"model_id\":\"m1\",\"model_group\":\"g1\",\"model_validity\":\"1\"},"
                + "{\"model_id\":\"m2\",\"model_group\":\"g1\",\"model_validity\":\"0\"},"
                + "{\"model_id\":\"m3\",\"model_group\":\"g2\",\"model_validity\":\"0\"},"
                + "{\"model_id\":\"m4\",\"model_group\":\"g2\",\"model_validity\":\"1\"}]}", Ans4Stepmodel.class);
        Ans4Gethomework homework = gson.fromJson("{\"rlt_code\":\"00\",\"rlt_data\":{\"status\":\"4\",\"list\":["
                + "{\"model_id\":\"m1\",\"homework_desc\":\"m1\"},"
                + "{\"model_id\":\"m3\",\"homework_desc\":\"m3\"}]}}", Ans4Gethomework.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QAResultActivity.class)
                .putExtra("homework", homework).putExtra("modelinfo", models);
        // sentinelIndex is static and shared, so it is reset before the test and again after it,
        // keeping this test's value away from other tests.
        QAHomeworkDoer.sentinelIndex = -1;
        try (ActivityController<QAResultActivity> c = Robolectric.buildActivity(QAResultActivity.class, intent).setup().visible()) {
            QAResultActivity a = c.get();
            assertEquals(1, a.correctCount);
            // The score text shows the same count of 1.
            assertEquals("1", a.text.getText().toString());
            // Groups g1 and g2 give two bar children, in that order.
            assertEquals(2, a.barScrollView.container.getChildCount());
            // the score, the question bar and the done button are laid out on the screen
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.barScrollView.container.getChildAt(1).getHeight() > 0);
            assertTrue(a.rimg1.getHeight() > 0);
            assertTrue(a.leftImg.getHeight() > 0);
            assertEquals("Done", a.finishTxt.getText().toString());
            assertTrue(a.finishTxt.getHeight() > 0);
            // Child 1 is g2, whose answer m3 was wrong.
            a.barScrollView.container.getChildAt(1).performClick();
            // The stored index is the tapped item's position, 1.
            assertEquals(1, QAHomeworkDoer.sentinelIndex);
            assertTrue(a.isFinishing());
        }
        QAHomeworkDoer.sentinelIndex = -1;
    }
}
