/*
 * Checks the reading-paper detail screen against the extras store, which holds two papers: one
 * with a head, two text blocks and a comment, and one with a single audio block. The text test
 * opens the screen by paper id, waits for the presenter's items, checks their order (head, blocks,
 * then comment) and the rows drawn from them, then taps the star and reads the stores file back.
 * The audio test runs the audio block with PhonePlayer and moves the main looper's clock forward,
 * watching the block's timer and its play and stop icon.
 */
package com.jalritia.pbook.activity.home.pagedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.PhonePlayer;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.bean.activity.paperdetails.MultiplePaperDetailItemBean;
import com.jalritia.pbook.widget.RadioBtnV2;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import server.StubServer;

/** A reading paper opened by its id shows its head, blocks and comments; the star stores it. */
@RunWith(RobolectricTestRunner.class)
public class PaperDetailsActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("2");
        // Paper 501 has two type-2 text blocks; paper 502 has one type-1 block with a 00:03 time
        // and a file resource, which the audio test plays.
        ExtrasStore.write("papers", "[{\"paper_id\":\"501\",\"paper_title\":\"春天的故事\",\"paper_author\":\"编辑部\","
                + "\"paper_publish_date\":\"2026-03-01\",\"paper_models\":[{\"paper_model_type\":\"2\","
                + "\"paper_model_text\":\"第一段\"},{\"paper_model_type\":\"2\",\"paper_model_text\":\"第二段\"}]},"
                + "{\"paper_id\":\"502\",\"paper_title\":\"听一听\",\"paper_models\":[{\"paper_model_type\":\"1\","
                + "\"paper_model_name\":\"春天\",\"paper_model_time\":\"00:03\",\"paper_model_resources\":\"${server}files/spring.mp3\"}]}]");
        // A top-level comment on 501, with an empty parent id, from customer 102.
        ExtrasStore.write("paper_comments", "[{\"comment_id\":\"9001\",\"paper_id\":\"501\",\"parent_comment_id\":\"\","
                + "\"customer_id\":\"102\",\"comment\":\"写得真好\",\"comment_date\":\"2026-03-02 08:00:00\",\"floor\":\"1\"}]");
    }

    /** The audio block: while the sound plays its time runs and it shows the stop button; after it ends, the play button. */
    @Test
    public void theAudioBlockShowsItsTimeWhilePlayingAndThePlayButtonAfterTheEnd() throws Exception {
        // The paper id travels in the paperid extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperDetailsActivity.class).putExtra("paperid", "502");
        // Try-with-resources closes both the player and the activity controller even when an
        // assert fails, so neither the sound nor the activity carries over into the next test.
        try (PhonePlayer player = new PhonePlayer();
             ActivityController<PaperDetailsActivity> c = Robolectric.buildActivity(PaperDetailsActivity.class, intent).setup().visible()) {
            PaperDetailsActivity screen = c.get();
            // radio() returns null until the audio row is bound, so the null check must come
            // before the visibility check.
            TestServer.waitUntil(() -> radio(screen) != null && OnScreen.shown(radio(screen).getPlayBtn()));
            radio(screen).getPlayBtn().performClick();
            // Moves the looper's clock 2000 ms ahead, running the player's scheduled updates; at
            // that point the timer must read 00:01 and the button must show the stop drawable.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertEquals("00:01", radio(screen).getStartime().getText().toString());
            // getCreatedFromResId tells which drawable resource the button's image was created
            // from.
            assertEquals(R.drawable.rbt_stop, shadowOf(radio(screen).getPlayBtn().getDrawable()).getCreatedFromResId());

            // Two more seconds make 4 s in all, past the block's 00:03 length, so playback has
            // ended and the timer and icon must be reset.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            assertEquals("00:00", radio(screen).getStartime().getText().toString());
            assertEquals(R.drawable.rbt_play, shadowOf(radio(screen).getPlayBtn().getDrawable()).getCreatedFromResId());
        }
    }

    private static RadioBtnV2 radio(PaperDetailsActivity screen) {
        // Finds the first view with id radio among the list's rows, or null if no row has one.
        return screen.recyclerView.findViewById(R.id.radio);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsThePaperAndItsCommentsAndStoresIt() throws Exception {
        ExtrasStore.logIn("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaperDetailsActivity.class).putExtra("paperid", "501");
        PaperDetailsActivity screen = Robolectric.buildActivity(PaperDetailsActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> screen.detailsPresenter.itemCount() > 0);

        // The items are in display order: index 0 is the head, 1 and 2 are the two text blocks,
        // and 3 is the comment.
        MultiplePaperDetailItemBean head = screen.detailsPresenter.items.get(0);
        assertEquals("春天的故事", head.jjPaperInfoHeadItemBean.paper_title);
        assertEquals("第二段", screen.detailsPresenter.items.get(2).jjModelBean.getPaper_model_text());
        MultiplePaperDetailItemBean comment = screen.detailsPresenter.items.get(3);
        assertEquals("写得真好", comment.jjCommentList.getComment());
        // The seeded comment carries no customer name, so this name must come from the store's
        // user data.
        assertEquals("小红", comment.jjCommentList.getCustomer_name());
        // the head, both paragraphs and the comment are rows on the screen, above the comment bar
        TestServer.waitUntil(() -> screen.recyclerView.getChildCount() >= 3);
        assertTrue(OnScreen.shown(screen.recyclerView.getChildAt(0)));
        assertEquals("第一段", OnScreen.word(screen.recyclerView.getChildAt(1).findViewById(R.id.txt)));
        assertTrue(OnScreen.shown(screen.commentBanner));

        // right_img is the star; the polled store status changes to "1" only once the server has
        // answered.
        screen.findViewById(R.id.right_img).performClick();
        TestServer.waitUntil(() -> "1".equals(screen.detailsPresenter.detailResult.getRlt_data().getPaper_store_status()));
        String stores = new String(Files.readAllBytes(new File(ExtrasStore.dir, "store/paper_stores.json").toPath()), "UTF-8");
        // The stored record is checked for customer 101; passing the file contents as the message
        // prints them when the check fails.
        assertTrue(stores, stores.contains("\"target\": \"501\"") && stores.contains("\"customer_id\": \"101\""));
        // the paper is loaded once: its one comment is one row
        assertEquals(1, screen.detailsPresenter.itemCount());
    }
}
