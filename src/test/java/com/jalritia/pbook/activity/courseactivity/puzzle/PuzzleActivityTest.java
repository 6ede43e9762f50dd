/*
 * Seeds step models for three puzzle steps and opens PuzzleActivity on each. A group's sentence
 * model marks a word between # signs as a slot, and the other models in the group become picture
 * cards to drop on it. The tests check how one page splits into words and cards and that answering
 * shows the pass layout. They also check that a page with sentence audio passes only after the
 * audio has played through, and that a card dropped where nothing takes it is visible again. page
 * finds the puzzle fragment the activity shows.
 */
package com.jalritia.pbook.activity.courseactivity.puzzle;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.homework;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.Intent;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalritia.pbook.PhonePlayer;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.puzzle.puzzle2.FragmentPuzzle;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.util.IGxtConstants;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.DragEventBuilder;

import java.time.Duration;

import common.GroupTwoController;

@RunWith(RobolectricTestRunner.class)
public class PuzzleActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // An empty server is enough, since each test seeds its own step models.
        TestServer.startEmpty();
    }

    /** Step 20: the sentence's #words# become slots for the cards; a solved page leads to the pass. */
    @Test
    public void buildsPagesAndPassesAfterTheLast() throws Exception {
        stepModels(
                model("s20", "model_group=1", "model_text=The #sun# is hot"),
                model("s20", "model_group=1", "model_text=sun", "model_pic=sun.png"),
                model("s20", "model_group=1", "model_text=moon", "model_pic=moon.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class)
                .putExtra("stepinfo", step("s20", "20"));
        try (ActivityController<PuzzleActivity> c = Robolectric.buildActivity(PuzzleActivity.class, intent).setup()) {
            PuzzleActivity a = c.get();
            // One page per model group, and all three models share group 1.
            waitUntil(() -> a.pages.size() == 1);
            PuzzlePageBean page = a.pages.get(0);
            // "The #sun# is hot" splits at the # marks into three word items: the text before the
            // slot, the sun slot, and the text after it.
            assertEquals(3, page.wordItems.size());
            assertEquals(IGxtConstants.PuzzleType.selector, page.wordItems.get(1).type);
            assertEquals("sun", page.wordItems.get(1).text);
            // The two remaining models, sun and moon, become cards, only one of which carries the
            // slot's word.
            assertEquals(2, page.cardItems.size());
            // the page is built on the screen under the close button
            waitUntil(() -> a.binding.pager.getChildCount() > 0
                    && a.binding.pager.getChildAt(0).findViewById(R.id.draw_bg).getHeight() > 0);
            assertTrue(a.binding.img1.getHeight() > 0);
            a.recordAnswer(page.group);
            assertEquals(View.VISIBLE, a.binding.layPassBg.getVisibility());
            // The pass layout is visible at once, but its OK button gets a height only after the
            // main looper runs the pending layout.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(a.binding.passOk.getHeight() > 0);
        }
    }

    /** A page with the sentence's audio: once its card is matched, the page passes when the sentence has been read to its end. */
    @Test
    public void solvedPagePassesWhenItsAudioEnds() throws Exception {
        stepModels(
                model("s21", "model_group=1", "model_text=The #sun# is hot", "model_audio=${server}files/sun.mp3"),
                model("s21", "model_group=1", "model_text=sun", "model_pic=sun.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class)
                .putExtra("stepinfo", step("s21", "20"));
        // Declared first, the PhonePlayer is closed after the activity's controller, since
        // try-with-resources closes in reverse order.
        try (PhonePlayer player = new PhonePlayer();
             ActivityController<PuzzleActivity> c = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().visible()) {
            PuzzleActivity a = c.get();
            // Waiting for audioManager means the page has set up the sentence audio before the
            // match is reported.
            waitUntil(() -> page(a) != null && page(a).audioManager != null);
            // the card dropped on its slot
            page(a).onMatched();
            // Four seconds of main-looper time let the sentence play to its end, which the pass
            // check below depends on.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
            assertEquals(View.VISIBLE, a.binding.layPassBg.getVisibility());
        }
    }

    /** A card that is dragged and let go where nothing takes it comes back to its place. */
    @Test
    public void cardDroppedWhereNothingTakesItComesBack() throws Exception {
        stepModels(
                model("s22", "model_group=1", "model_text=The #sun# is hot"),
                model("s22", "model_group=1", "model_text=sun", "model_pic=sun.png"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class)
                .putExtra("stepinfo", step("s22", "20"));
        try (ActivityController<PuzzleActivity> c = Robolectric.buildActivity(PuzzleActivity.class, intent).setup().visible()) {
            PuzzleActivity a = c.get();
            // Card controllers are keyed by their word; an image with a laid-out height is on
            // screen and can take the long click.
            waitUntil(() -> page(a) != null && page(a).itemViewMap.get("sun") != null
                    && page(a).itemViewMap.get("sun").imageView.getHeight() > 0);
            GroupTwoController card = page(a).itemViewMap.get("sun");
            card.imageView.performLongClick();
            // the window manager's drag events, through the window's root: the drag starts, then ends untaken
            View root = card.imageView.getRootView();
            // Dispatching from the root lets every view in the window see the events;
            // ACTION_DRAG_ENDED with a false result means no view accepted the drop.
            root.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_STARTED, card));
            root.dispatchDragEvent(drag(DragEvent.ACTION_DRAG_ENDED, card));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, card.imageView.getVisibility());
        }
    }

    /**
     * localState carries the card's controller, so the views handling the drag receive it; the
     * clip description is plain text, and setResult(false) marks the drop as not taken.
     */
    private static DragEvent drag(int action, Object localState) {
        return DragEventBuilder.newBuilder().setAction(action).setLocalState(localState)
                .setClipDescription(ClipData.newPlainText("card", "sun").getDescription()).setResult(false).build();
    }

    /**
     * Returns the first FragmentPuzzle held by the activity's fragment manager, or null while none
     * has been added, which is why the waits check page(a) for null first.
     */
    private static FragmentPuzzle page(PuzzleActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentPuzzle) {
                return (FragmentPuzzle) f;
            }
        }
        return null;
    }
}
