/*
 * Tests the period step list and the flashcard step against a server whose store is seeded from
 * JSON files in a temporary directory. The steps file holds four steps spread over periods p1, p2
 * and p3, so each test picks one period and checks that only that period's steps reach the list.
 * The stepmodels file feeds the flashcard test for step s9. Each test builds its screen from an
 * intent, waits for the asynchronous load with TestServer.waitUntil, idles the main looper so
 * fragments and layout settle, and then inspects views and the next started activity.
 */
package com.jalritia.pbook.activity.courseactivity;

import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.flashcard.FlashcardActivity;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.activity.intentbean.Intent2SteplistBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.StubServer;

/** The steps of one period, as CourseDetaiListActivity opens them (extra GEC_INTENT_KEY), and a flashcard step. */
@RunWith(RobolectricTestRunner.class)
public class SteplistActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Both JSON files go under store/ and are written before the server starts, so the first
        // request already sees them.
        File dir = Files.createTempDirectory("pbook-steps").toFile();
        new File(dir, "store").mkdirs();
        // s3 belongs to p2 and s4 to p3, so a query for p1 must return exactly s1 and s2; s4
        // carries training_step_status 0 for the camp test.
        Files.write(new File(dir, "store/steps.json").toPath(),
                ("[{\"step_id\":\"s1\",\"course_id\":\"k1\",\"period_id\":\"p1\",\"step_name\":\"Watch\",\"step_type\":\"1\"},"
                        + "{\"step_id\":\"s2\",\"course_id\":\"k1\",\"period_id\":\"p1\",\"step_name\":\"Read\",\"step_type\":\"4\"},"
                        + "{\"step_id\":\"s3\",\"course_id\":\"k1\",\"period_id\":\"p2\",\"step_name\":\"Other\",\"step_type\":\"4\"},"
                        + "{\"step_id\":\"s4\",\"course_id\":\"k1\",\"period_id\":\"p3\",\"step_name\":\"Camp read\",\"step_type\":\"4\",\"training_step_status\":\"0\"}]")
                        .getBytes(StandardCharsets.UTF_8));
        // Both models belong to s9, the step that the flashcard test opens, and their model_text
        // values become the card texts checked there.
        Files.write(new File(dir, "store/stepmodels.json").toPath(),
                ("[{\"step_id\":\"s9\",\"model_id\":\"m1\",\"model_text\":\"apple\",\"model_pic\":\"http://127.0.0.1:1/files/apple.png\"},"
                        + "{\"step_id\":\"s9\",\"model_id\":\"m2\",\"model_text\":\"ball\",\"model_pic\":\"http://127.0.0.1:1/files/ball.png\"}]")
                        .getBytes(StandardCharsets.UTF_8));
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheStepsOfThePeriod() throws Exception {
        Intent2SteplistBean bean = new Intent2SteplistBean();
        bean.courseid = "k1";
        bean.coursename = "Phonics";
        bean.periodid = "p1";
        bean.periodname = "Letter A";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SteplistActivity.class);
        // The screen reads the whole bean from this single extra key.
        intent.putExtra("GEC_INTENT_KEY", bean);
        SteplistActivity steps = Robolectric.buildActivity(SteplistActivity.class, intent).setup().get();
        // The two steps are s1 and s2 of period p1, in seeded order.
        waitUntil(() -> steps.stepList.size() == 2);

        assertEquals("Watch", steps.stepList.get(0).getStep_name());
        assertEquals("p1", steps.stepList.get(1).getPeriod_id());
        // Here 2 is the number of steps loaded for p1.
        assertEquals("1/2", steps.headerText.getText().toString());

        // the step cards are laid out in the pager with their labels; tapping the card of the
        // reading step (type 4) opens its screen through StepDispatcher
        shadowOf(Looper.getMainLooper()).idle();
        // The pager can keep several card fragments at once, so the s2 card is found by its step
        // id and not by its position.
        for (androidx.fragment.app.Fragment f : steps.getSupportFragmentManager().getFragments()) {
            if (f instanceof StepFragment && "s2".equals(((StepFragment) f).stepInfo.getStep_id())) {
                StepFragment card = (StepFragment) f;
                assertTrue(card.stepBgLayout.getHeight() > 0);
                // The hint word checked here is the one shown on the card of a type 4 step.
                assertEquals("阅读", card.hintText.getText().toString());
                card.stepBgLayout.performClick();
            }
        }
        // The card click goes through StepDispatcher: step type 4 must lead to StepageActivity,
        // with the step itself passed under stepinfo.
        Intent next = shadowOf(steps).getNextStartedActivity();
        assertEquals(StepageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("s2", ((Stepinfo) next.getSerializableExtra("stepinfo")).getStep_id());
    }

    @Test
    public void campStepNotYetStudiedShowsItsCard() throws Exception {
        Intent2SteplistBean bean = new Intent2SteplistBean();
        bean.courseid = "k1";
        bean.coursename = "Phonics";
        bean.periodid = "p3";
        bean.periodname = "Letter C";
        // The training id makes this a camp period; p3 holds only s4.
        bean.training_id = "7";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SteplistActivity.class);
        intent.putExtra("GEC_INTENT_KEY", bean);
        SteplistActivity steps = Robolectric.buildActivity(SteplistActivity.class, intent).setup().get();
        // Only s4 belongs to p3, so exactly one step is expected.
        waitUntil(() -> steps.stepList.size() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        // the step has no step_status yet: its card still shows, with the camp's badge
        StepFragment card = (StepFragment) steps.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StepFragment).findFirst().get();
        assertEquals(View.VISIBLE, card.secondImage.getVisibility());
        assertTrue(card.stepBgLayout.getHeight() > 0);
    }

    @Test
    public void flashcardStepShowsItsCards() throws Exception {
        // The step is parsed with the app's own Gson, so field names map the way the activity
        // expects; type 9 opens the flashcards and s9 matches the seeded models.
        Stepinfo step = JsonManage.getGson().fromJson("{\"step_id\":\"s9\",\"step_type\":\"9\",\"course_id\":\"k1\"}", Stepinfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FlashcardActivity.class);
        intent.putExtra("stepinfo", step);
        FlashcardActivity cards = Robolectric.buildActivity(FlashcardActivity.class, intent).setup().visible().get();
        // Both s9 models become cards.
        waitUntil(() -> cards.cards.size() == 2);
        // the card fills the page between the close button and the previous, sound and next buttons
        waitUntil(() -> cards.binding.pager.getChildCount() > 0 && cards.binding.pager.getChildAt(0).getHeight() > 0);
        assertTrue(cards.binding.closeSu.getHeight() > 0);
        assertTrue(cards.binding.centerSu.getHeight() > 0);
        assertTrue(cards.binding.rightSu.getHeight() > 0);
        // The first card has no card before it, so the previous button is INVISIBLE, which keeps
        // its space in the layout.
        assertEquals(View.INVISIBLE, cards.binding.leftSu.getVisibility());

        assertEquals("apple", cards.cards.get(0).getModel_text());
        // allFlag is hidden on the first card and shown after moving to index 1, which is the last
        // card when there are two.
        assertEquals(View.GONE, cards.binding.allFlag.getVisibility());
        cards.binding.rightSu.performClick();
        // Idles so the pager's page change is applied before the current item is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, cards.binding.pager.getCurrentItem());
        assertEquals(View.VISIBLE, cards.binding.allFlag.getVisibility());
    }
}
