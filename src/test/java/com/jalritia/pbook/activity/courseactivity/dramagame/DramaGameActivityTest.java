/*
 * Tests the drama step, step 38. drama() seeds the empty TestServer with group-0 models for the
 * cover and role cards and group-1 models for the script lines, ordered by model_pos. Each test
 * opens DramaGameActivity, waits for dramaInfo to load, and follows the intent it starts: one test
 * goes through RoleSelectionActivity, the other jumps straight to DramaGameDetailActivity with a
 * random role. Each following screen is built from the captured intent in its own controller,
 * nested inside the earlier one so that screen stays open.
 */
package com.jalritia.pbook.activity.courseactivity.dramagame;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.dramagame.bean.DramaInfo;
import com.jalritia.pbook.activity.courseactivity.dramagame.ui.DramaGameActivity;
import com.jalritia.pbook.activity.courseactivity.dramagame.ui.DramaGameDetailActivity;
import com.jalritia.pbook.activity.courseactivity.dramagame.ui.RoleSelectionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class DramaGameActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /**
     * The asserts read these as follows: the title comes from The fox; Fox (model_validity 1) and
     * Crow (0) give two role avatars, with only Fox playable; the unnamed group-1 line is the
     * narration, followed by Fox's and Crow's lines.
     */
    static void drama() {
        stepModels(
                model("s38", "model_group=0", "model_name=The fox", "model_text=A fox and a crow", "model_pic=cover.png"),
                model("s38", "model_group=0", "model_text=Fox", "model_pic=fox.png", "model_validity=1"),
                model("s38", "model_group=0", "model_pic=fox-card.png"),
                model("s38", "model_group=0", "model_text=Crow", "model_pic=crow.png", "model_validity=0"),
                model("s38", "model_group=0", "model_pic=crow-card.png"),
                model("s38", "model_group=1", "model_text=One day...", "model_pos=0"),
                model("s38", "model_group=1", "model_name=Fox", "model_text=Sing for me", "model_pos=1"),
                model("s38", "model_group=1", "model_name=Crow", "model_text=Caw", "model_pos=2"));
    }

    /** The learner picks a playable role (RoleSelectionActivity): after the count-down the play starts with it. */
    @Test
    public void choosesARoleAndStartsThePlay() throws Exception {
        drama();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaGameActivity.class)
                .putExtra("stepinfo", step("s38", "38"));
        try (ActivityController<DramaGameActivity> c = Robolectric.buildActivity(DramaGameActivity.class, intent).setup()) {
            DramaGameActivity a = c.get();
            waitUntil(() -> a.dramaInfo != null);
            // tvFree opens role choice. The test takes the started intent and builds that screen
            // itself, because Robolectric does not open it.
            a.binding.tvFree.performClick();
            Intent choose = shadowOf(a).getNextStartedActivity();
            assertEquals(RoleSelectionActivity.class.getName(), choose.getComponent().getClassName());
            try (ActivityController<RoleSelectionActivity> r = Robolectric.buildActivity(RoleSelectionActivity.class, choose).setup()) {
                RecyclerView avatars = r.get().findViewById(R.id.rv);
                // Waiting for the first view holder means the avatar list has been laid out before
                // it is tapped.
                waitUntil(() -> avatars.findViewHolderForAdapterPosition(0) != null);
                assertEquals(1, avatars.getAdapter().getItemCount()); // only the Fox is playable
                // Tapping the avatar's cl view selects it, and ll_enter then starts the play. The
                // wait covers the count-down before that intent appears.
                avatars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cl).performClick();
                r.get().findViewById(R.id.ll_enter).performClick();
                waitUntil(() -> shadowOf(r.get()).peekNextStartedActivity() != null);
                Intent play = shadowOf(r.get()).getNextStartedActivity();
                assertEquals(DramaGameDetailActivity.class.getName(), play.getComponent().getClassName());
                assertEquals("Fox", ((DramaInfo) play.getSerializableExtra("data")).getRoleName());
            }
        }
    }

    /** Step 38: the drama's introduction and roles; a random playable role starts the play, which runs to the learner's line. */
    @Test
    public void introducesTheDramaAndStartsWithARole() throws Exception {
        drama();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DramaGameActivity.class)
                .putExtra("stepinfo", step("s38", "38"));
        try (ActivityController<DramaGameActivity> c = Robolectric.buildActivity(DramaGameActivity.class, intent).setup()) {
            DramaGameActivity a = c.get();
            waitUntil(() -> a.dramaInfo != null);
            assertEquals("The fox", a.binding.tvTitle.getText().toString());
            // the roles are listed with their pictures; both ways to start have their words
            assertTrue(a.binding.ll.getChildAt(0).getHeight() > 0);
            assertEquals("Choose a role", a.binding.tvFree.getText().toString());
            assertEquals("Pick for me", a.binding.tvRandom.getText().toString());
            // Both roles have avatars, but getAllSourceList holds a single entry.
            assertEquals(2, a.dramaInfo.getRoleAvatarList().size());
            assertEquals(1, a.dramaInfo.getAllSourceList().size());
            // Fox is the only playable role, so the random pick lands on Fox every run, which is
            // what the assertion below relies on.
            a.binding.tvRandom.performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(DramaGameDetailActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("Fox", ((DramaInfo) next.getSerializableExtra("data")).getRoleName());
            try (ActivityController<DramaGameDetailActivity> d = Robolectric.buildActivity(DramaGameDetailActivity.class, next).setup()) {
                RecyclerView rv = d.get().findViewById(R.id.rv);
                // The three items are the cover, the narration (view type 1) and the footer.
                waitUntil(() -> rv.getAdapter().getItemCount() == 3); // cover, the narration, the footer
                assertEquals(1, rv.getAdapter().getItemViewType(1));
                // the narration is a row with its text on the screen; the record button shows
                waitUntil(() -> rv.getChildCount() == 3 && rv.getChildAt(1).getHeight() > 0);
                assertTrue(((android.widget.TextView) rv.getChildAt(1).findViewById(R.id.tv_narrator)).getText().length() > 0);
                assertTrue(d.get().findViewById(R.id.iv_record).getHeight() > 0);
                // Two more seconds of looper time give any timed advance the chance to add the
                // next line; the count staying at 3 shows that it did not.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                assertEquals(3, rv.getAdapter().getItemCount()); // the Fox's line waits for the learner
            }
        }
    }
}
