/*
 * Drives QAActivity for step type 19 against an empty stub server. Each test stores question
 * models, opens the activity, waits for its pages and bar, then checks either what reaches the
 * server's homework store or how a stored answer shows. Each model group is one page: its first
 * model is the question, the others are answers, and model_validity 1 marks the right one. The bar
 * has one item per page plus the complete item, so two groups give three items.
 */
package com.jalritia.pbook.activity.courseactivity.qa;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.HomeworkTestData;
import com.jalritia.pbook.activity.courseactivity.qa.fragment.listfragment.QAListFragment;
import com.jalritia.pbook.activity.courseactivity.qa.qaresult.QAResultActivity;
import com.jalritia.pbook.activity.courseactivity.qa.v2.QAActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class QAActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /**
     * Returns the QAListFragment for a page index once it has a view, or null before that; the
     * waits below poll until it stops being null.
     */
    static QAListFragment page(QAActivity a, int index) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof QAListFragment && ((QAListFragment) f).pageBean.pageIndex == index && f.getView() != null) {
                return (QAListFragment) f;
            }
        }
        return null;
    }

    /** Step 19: each page's answer is uploaded on leaving it; the complete item submits the right count. */
    @Test
    public void uploadsAnswersAndSubmitsTheCount() throws Exception {
        HomeworkTestData.signIn();
        stepModels(model("s19", "model_group=1", "model_text=2+2?"),
                model("s19", "model_group=1", "model_text=4", "model_validity=1"),
                model("s19", "model_group=1", "model_text=5", "model_validity=0"),
                model("s19", "model_group=2", "model_text=3+3?"),
                model("s19", "model_group=2", "model_text=6", "model_validity=1"),
                model("s19", "model_group=2", "model_text=7", "model_validity=0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QAActivity.class)
                .putExtra("stepinfo", step("s19", "19"));
        // Closing the controller in try-with-resources tears the activity down once the checks are
        // done.
        try (ActivityController<QAActivity> c = Robolectric.buildActivity(QAActivity.class, intent).setup().visible()) {
            QAActivity a = c.get();
            waitUntil(() -> a.barItems.size() == 3 && page(a, 0) != null);
            // the question's answers are rows laid out on the page; the bar and the close button show
            QAListFragment first = page(a, 0);
            // Each page shows its two answers as rows, not the question model; a positive height
            // shows the rows were laid out, not just added.
            waitUntil(() -> first.listView.getChildCount() == 2 && first.listView.getChildAt(0).getHeight() > 0);
            assertTrue(first.listView.getChildAt(1).getHeight() > 0);
            assertTrue(a.closeLayout.getHeight() > 0);
            assertTrue(a.barRecycler.getChildAt(0).getHeight() > 0);
            page(a, 0).listView.performItemClick(null, 0, 0); // "4": right
            // Moving to page 1 leaves page 0, which uploads its answer; the wait treats
            // savedAnswerState 0 on the first page as that upload done before the second page is
            // answered.
            a.pager.setCurrentItem(1);
            waitUntil(() -> page(a, 1) != null && a.homeworkDoer.pageList.get(0).savedAnswerState == 0);
            page(a, 1).listView.performItemClick(null, 1, 1); // "7": wrong
            // Going back leaves page 1 in turn, which uploads the wrong answer; the complete
            // item's type then becomes 2, while the second test sees it at 1 when a page is
            // unanswered.
            a.pager.setCurrentItem(0);
            waitUntil(() -> a.barItems.get(2).type == 2);
            // RecyclerView binds holders only for positions on screen, so the test scrolls the
            // complete item in and waits for its holder before clicking it.
            a.barRecycler.scrollToPosition(2);
            waitUntil(() -> a.barRecycler.findViewHolderForAdapterPosition(2) != null);
            a.barRecycler.findViewHolderForAdapterPosition(2).itemView.performClick();
            ShadowActivity shadow = shadowOf(a);
            waitUntil(() -> shadow.peekNextStartedActivity() != null);
            // Clicking the complete item starts QAResultActivity for a result, with request code
            // 19.
            ShadowActivity.IntentForResult result = shadow.getNextStartedActivityForResult();
            assertEquals(QAResultActivity.class.getName(), result.intent.getComponent().getClassName());
            assertEquals(19, result.requestCode);
            // Worked count: one right answer ("4") out of two gives the score "P:1", and the
            // stored list holds both answers. get(0) relies on this being the only homework in the
            // store, which the second test's finally block keeps true.
            JsonObject hw = StubServer.current().store().list("homeworks").get(0).getAsJsonObject();
            assertEquals("P:1", hw.get("step_properties_scores").getAsString());
            assertEquals(2, hw.getAsJsonArray("list").size());
        }
    }

    /** A page not answered yet shows its options unselected, and the bar does not count it as answered. */
    @Test
    public void anUnansweredPageShowsNoChoiceAndStaysOpenOnTheBar() throws Exception {
        HomeworkTestData.signIn();
        // first and four are kept so their model_ids can build the stored answer below.
        JsonObject first = model("s20", "model_group=1", "model_text=2+2?");
        JsonObject four = model("s20", "model_group=1", "model_text=4", "model_validity=1");
        stepModels(first, four,
                model("s20", "model_group=1", "model_text=5", "model_validity=0"),
                model("s20", "model_group=2", "model_text=3+3?"),
                model("s20", "model_group=2", "model_text=6", "model_validity=1"),
                model("s20", "model_group=2", "model_text=7", "model_validity=0"));
        // the first page was answered "4" before; the second not yet
        JsonObject answer = new JsonObject();
        // The stored answer pairs the question's model_id with the chosen answer's model_id, held
        // in homework_desc.
        answer.addProperty("homework_id", "h20");
        answer.addProperty("model_id", first.get("model_id").getAsString());
        answer.addProperty("homework_desc", four.get("model_id").getAsString());
        // The homework as the server would hold it for this customer and step s20: status "0",
        // with one answer in its list.
        JsonObject stored = new JsonObject();
        stored.addProperty("customer_id", HomeworkTestData.CUSTOMER);
        stored.addProperty("step_id", "s20");
        stored.addProperty("status", "0");
        stored.add("list", new JsonArray());
        stored.getAsJsonArray("list").add(answer);
        // store().add returns the stored homework with its hc_id, which the finally block needs to
        // delete it.
        stored = StubServer.current().store().add("homeworks", "hc_id", stored);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QAActivity.class)
                .putExtra("stepinfo", step("s20", "19"));
        try (ActivityController<QAActivity> c = Robolectric.buildActivity(QAActivity.class, intent).setup().visible()) {
            QAActivity a = c.get();
            waitUntil(() -> a.barItems.size() == 3 && page(a, 0) != null && page(a, 1) != null);
            QAListFragment answered = page(a, 0);
            QAListFragment open = page(a, 1);
            waitUntil(() -> answered.listView.getChildCount() == 2 && open.listView.getChildCount() == 2);
            // "4" shows chosen, "5" not; neither answer of the second page shows chosen
            assertEquals(View.VISIBLE, answered.listView.getChildAt(0).findViewById(R.id.lay_more).getVisibility());
            assertEquals(View.VISIBLE, answered.listView.getChildAt(1).findViewById(R.id.lay_less).getVisibility());
            assertEquals(View.VISIBLE, open.listView.getChildAt(0).findViewById(R.id.lay_less).getVisibility());
            assertEquals(View.VISIBLE, open.listView.getChildAt(1).findViewById(R.id.lay_less).getVisibility());
            // With the second page unanswered, the complete item stays at type 1; the first test
            // sees type 2 once both pages are answered.
            assertEquals(1, a.barItems.get(2).type);
        } finally {
            // Deleting this homework by its hc_id keeps the stored answer out of later tests that
            // read the store, such as the first test's get(0).
            StubServer.current().store().delete("homeworks", "hc_id", stored.get("hc_id").getAsString());
        }
    }
}
