/*
 * Tests WordMemoryActivity on step 22. Each word model gets a learn page of type 1, and the words
 * share one test page of type 2 at the end. With no audio the learn pages advance by themselves,
 * and with audio a replay through image1 must not stop that advance. The first test answers the
 * test page through padListener. It then checks the result bean sent to WordMemResultActivity and
 * the score written to the step's homework.
 */
package com.jalritia.pbook.activity.courseactivity.wordmem;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.homework;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.wordmem.wordmemrlt.WordMemResultActivity;
import com.jalritia.pbook.bean.activity.wordmem.WordMemResultBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class WordMemoryActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 22: two learn pages pass by, then the test page; a word missed once does not count. */
    @Test
    public void learnsThenTestsTheWords() throws Exception {
        stepModels(model("s22", "model_group=1", "model_text=cat"),
                model("s22", "model_group=1", "model_text=dog"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordMemoryActivity.class)
                .putExtra("stepinfo", step("s22", "22"));
        try (ActivityController<WordMemoryActivity> c = Robolectric.buildActivity(WordMemoryActivity.class, intent).setup().visible()) {
            WordMemoryActivity a = c.get();
            // Two words give two learn pages plus one test page, so three fragments.
            waitUntil(() -> a.fragments.size() == 3);
            assertEquals("1", a.pages.get(0).type);
            assertEquals("2", a.pages.get(2).type);
            // no audio: the learn pages move on by themselves
            waitUntil(() -> a.binding.pager.getCurrentItem() == 2 && a.fragments.get(2).getView() != null);
            WordMemFragment f = a.fragments.get(2);
            // The test page holds one viewer for each word.
            assertEquals(2, f.helper.viewers.size());
            // the test page is laid out with its two word pads; the replay button shows
            waitUntil(() -> f.getView().getHeight() > 0);
            assertTrue(a.binding.image1.getHeight() > 0);
            // order maps each word to a pad, so 1 - first is the other of the two pads. Tapping it
            // first is a miss, and the first word still counts as wrong when it is then tapped
            // correctly. Only the second word, right at its first try, scores.
            int first = f.order.get(0);
            f.padListener.onPadClick(1 - first);
            f.padListener.onPadClick(first);
            f.padListener.onPadClick(f.order.get(1));
            waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(WordMemResultActivity.class.getName(), next.getComponent().getClassName());
            WordMemResultBean result = (WordMemResultBean) next.getSerializableExtra("bean");
            // Two words with one right at the first try give allNum 2 and yesNum 1, and the
            // homework for s22 records the score string checked next.
            assertEquals(2, result.allNum);
            assertEquals(1, result.yesNum);
            assertEquals("P:1", homework("s22").get("step_properties_scores").getAsString());
        }
    }

    /** A learn page's word played again with the replay button: the page still moves on when it ends. */
    @Test
    public void replayedLearnPageStillMovesOn() throws Exception {
        // Every media source reports a 3000 ms length, so the learn page's audio has an end for
        // the player to reach.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        stepModels(model("s22", "model_group=1", "model_text=cat", "model_audio=cat.mp3"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordMemoryActivity.class)
                .putExtra("stepinfo", step("s22", "22"));
        try (ActivityController<WordMemoryActivity> c = Robolectric.buildActivity(WordMemoryActivity.class, intent).setup().visible()) {
            WordMemoryActivity a = c.get();
            waitUntil(() -> a.player != null && a.binding.pager.getCurrentItem() == 0);
            // image1 replays the word, and the pager must still reach page 1 once that play ends.
            a.binding.image1.performClick();
            waitUntil(() -> a.binding.pager.getCurrentItem() == 1);
        }
    }
}
