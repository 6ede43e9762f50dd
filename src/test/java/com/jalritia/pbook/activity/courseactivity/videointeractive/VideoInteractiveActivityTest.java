/*
 * Robolectric tests run VideoInteractiveActivity against the shared stub server. Each test seeds
 * the models of one stop with stepModels and model, then starts the activity with a "stepinfo"
 * extra built by step. It polls with waitUntil until the activity's fragments list holds the
 * exercise page, then inspects that fragment's views. The drag tests first write real PNG files
 * into the stub server's "files" directory so that ${server}files/... pictures can be fetched.
 * dropOnLeftZone sends a down, move and up touch sequence that carries a card onto the fragment's
 * left zone. The server is started once, in startServer, before any test seeds its models.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive;

import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.model;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.step;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.stepModels;
import static com.jalritia.pbook.activity.courseactivity.ExerciseSteps.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.videointeractive.ui.DragCardFragment;
import com.jalritia.pbook.activity.courseactivity.videointeractive.ui.ImageFragment;
import com.jalritia.pbook.activity.courseactivity.videointeractive.ui.VideoInteractiveActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class VideoInteractiveActivityTest {

    /**
     * Runs once for the class, so every test below shares one server and seeds its own stop key
     * (s33 to s36) instead of clearing earlier data.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    /** Step 33 without a video: the exercises show at once, a page each. */
    @Test
    public void showsTheExercisesOfAStop() throws Exception {
        // The first model of group 1 carries the question, time 0 and practice type 3; the other
        // two rows carry only a picture and a validity of 1 or 0, and each becomes one answer of
        // the page.
        stepModels(
                model("s33", "model_group=1", "model_text=Which is red?", "model_time=0", "model_practice_type=3"),
                model("s33", "model_group=1", "model_pic=apple.png", "model_validity=1"),
                model("s33", "model_group=1", "model_pic=leaf.png", "model_validity=0"));
        // The first argument of step matches the key the models were seeded under, which is how
        // the activity finds these rows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoInteractiveActivity.class)
                .putExtra("stepinfo", step("s33", "33"));
        // Try-with-resources closes the controller after the assertions, tearing the activity down
        // before the next test.
        try (ActivityController<VideoInteractiveActivity> c = Robolectric.buildActivity(VideoInteractiveActivity.class, intent).setup()) {
            VideoInteractiveActivity a = c.get();
            // Models load asynchronously, so asserting straight after setup() would see an empty
            // fragments list; the test polls until exactly one page exists.
            waitUntil(() -> a.fragments.size() == 1);
            assertEquals(View.VISIBLE, a.exerciseBinding.getRoot().getVisibility());
            assertTrue(a.fragments.get(0) instanceof ImageFragment);
            assertEquals(2, ((ImageFragment) a.fragments.get(0)).exerciseInfo.getAnswers().size());
            // the two answer pictures are cells side by side over the video
            ImageFragment f = (ImageFragment) a.fragments.get(0);
            // Fragment creation comes before layout: rv must exist, hold both cells and have
            // measured the second one, or getLeft would still read 0 for both cells.
            waitUntil(() -> f.rv != null && f.rv.getChildCount() == 2 && f.rv.getChildAt(1).getHeight() > 0);
            assertTrue(f.rv.getChildAt(1).getLeft() > f.rv.getChildAt(0).getLeft());
            assertTrue(f.ivBack.getHeight() > 0);
        }
    }

    /** Practice type 2: an answer without a place gets no card; the card after it still drops into its zone. */
    @Test
    public void aCardAfterOneWithoutAPlaceDropsIntoItsZone() throws Exception {
        // The directory is served by the stub server, so "${server}files/field.png" in a model
        // resolves to the file written here.
        File files = new File(StubServer.current().dataDir(), "files");
        files.mkdirs();
        // The background is 720 by 1280 and each card 100 by 100; real decodable images let the
        // fragment read their sizes.
        ImageIO.write(new BufferedImage(720, 1280, BufferedImage.TYPE_INT_RGB), "png", new File(files, "field.png"));
        ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "png", new File(files, "tree.png"));
        ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "png", new File(files, "cow.png"));
        // model_extend_text gives the two zone labels separated by '$', here Animals on the left
        // and Plants on the right. The tree row has group 2 but no model_coordinate, while the cow
        // row has group 1 and coordinate 300,400.
        stepModels(
                model("s34", "model_group=1", "model_text=Sort them", "model_time=0", "model_practice_type=2",
                        "model_pic=${server}files/field.png", "model_extend_text=Animals$Plants"),
                model("s34", "model_group=1", "model_pic=${server}files/tree.png", "model_practice_group=2"),
                model("s34", "model_group=1", "model_pic=${server}files/cow.png", "model_practice_group=1", "model_coordinate=300,400"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoInteractiveActivity.class)
                .putExtra("stepinfo", step("s34", "33"));
        // visible() attaches the window, so views get laid out and can take the touch events sent
        // below.
        try (ActivityController<VideoInteractiveActivity> c = Robolectric.buildActivity(VideoInteractiveActivity.class, intent).setup().visible()) {
            VideoInteractiveActivity a = c.get();
            waitUntil(() -> a.fragments.size() == 1);
            DragCardFragment f = (DragCardFragment) a.fragments.get(0);
            // A single child in rlDragBase shows that only the cow became a card; waiting for a
            // non-zero width ensures its position is measured before the drag is aimed.
            waitUntil(() -> f.rlDragBase != null && f.rlDragBase.getChildCount() == 1 && f.rlDragBase.getChildAt(0).getWidth() > 0);
            // the cow is dragged from its place onto the left zone, "Animals"
            dropOnLeftZone(f, f.rlDragBase.getChildAt(0));
            // The placed flag on the first entry of f.list, together with the left label going
            // GONE, is what shows the left zone took the cow.
            assertTrue(f.list.get(0).placed);
            assertEquals(View.GONE, f.tvLeft.getVisibility());
        }
    }

    /** Practice type 2: an answer whose picture can't be fetched gets no card; placing the others ends the page. */
    @Test
    public void anAnswerWhosePictureFailsDoesNotHoldUpThePage() throws Exception {
        // Only field.png and cow.png are written. gone.png is never created, so its fetch fails
        // even though that row, unlike the tree above, has a coordinate.
        File files = new File(StubServer.current().dataDir(), "files");
        files.mkdirs();
        ImageIO.write(new BufferedImage(720, 1280, BufferedImage.TYPE_INT_RGB), "png", new File(files, "field.png"));
        ImageIO.write(new BufferedImage(100, 100, BufferedImage.TYPE_INT_RGB), "png", new File(files, "cow.png"));
        stepModels(
                model("s36", "model_group=1", "model_text=Sort them", "model_time=0", "model_practice_type=2",
                        "model_pic=${server}files/field.png", "model_extend_text=Animals$Plants"),
                model("s36", "model_group=1", "model_pic=${server}files/gone.png", "model_practice_group=2", "model_coordinate=500,400"),
                model("s36", "model_group=1", "model_pic=${server}files/cow.png", "model_practice_group=1", "model_coordinate=300,400"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoInteractiveActivity.class)
                .putExtra("stepinfo", step("s36", "33"));
        try (ActivityController<VideoInteractiveActivity> c = Robolectric.buildActivity(VideoInteractiveActivity.class, intent).setup().visible()) {
            VideoInteractiveActivity a = c.get();
            waitUntil(() -> a.fragments.size() == 1);
            DragCardFragment f = (DragCardFragment) a.fragments.get(0);
            // While pictures resolve the child count can change, so the wait targets whichever
            // child is last and waits until it has a width; that last card is the one dragged.
            waitUntil(() -> f.rlDragBase != null && f.rlDragBase.getChildCount() > 0
                    && f.rlDragBase.getChildAt(f.rlDragBase.getChildCount() - 1).getWidth() > 0);
            // Dropping the one remaining card is enough; the failed answer must not count as still
            // waiting to be placed.
            dropOnLeftZone(f, f.rlDragBase.getChildAt(f.rlDragBase.getChildCount() - 1));
            // the page is done: the exercises close and the video goes on
            waitUntil(() -> a.exerciseBinding.getRoot().getVisibility() == View.GONE);
        }
    }

    /**
     * Aims from the card's centre to the horizontal centre of rlLeft, keeping the card's vertical
     * centre. For example, a card at left 300 and width 100 gives x = 350, and a zone at left 0
     * and width 360 gives zoneX = 180. Both values come from getLeft and getTop, which are
     * relative to the views' parents.
     */
    private static void dropOnLeftZone(DragCardFragment f, View card) {
        float x = card.getLeft() + card.getWidth() / 2f;
        float y = card.getTop() + card.getHeight() / 2f;
        float zoneX = f.rlLeft.getLeft() + f.rlLeft.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        // All three events share one down time and are 20 ms apart. They go straight to the card's
        // dispatchTouchEvent, so the card's own touch handling does the drag.
        card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, zoneX, y, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, zoneX, y, 0));
    }

    /** Practice type 2: the page is left while an answer's size still loads; its late answer lays nothing out. */
    @Test
    public void leavingTheDragPageWhileSizesLoadDoesNotCrash() throws Exception {
        File files = new File(StubServer.current().dataDir(), "files");
        files.mkdirs();
        ImageIO.write(new BufferedImage(720, 1280, BufferedImage.TYPE_INT_RGB), "png", new File(files, "field.png"));
        // A one-element array lets the accepting thread hand the socket back to the test, because
        // the lambda cannot assign a local variable.
        Socket[] held = new Socket[1];
        // Port 0 picks a free port. The socket accepts the picture request and never replies, so
        // the size load stays pending.
        try (ServerSocket slow = new ServerSocket(0)) {
            new Thread(() -> {
                try {
                    // The catch swallows the exception accept throws if slow is closed before any
                    // connection arrives.
                    held[0] = slow.accept();
                } catch (Exception e) {
                    // closed
                }
            }).start();
            stepModels(
                    model("s35", "model_group=1", "model_text=Sort them", "model_time=0", "model_practice_type=2",
                            "model_pic=${server}files/field.png", "model_extend_text=Animals$Plants"),
                    model("s35", "model_group=1", "model_pic=http://127.0.0.1:" + slow.getLocalPort() + "/cow.png",
                            "model_practice_group=1", "model_coordinate=300,400"));
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoInteractiveActivity.class)
                    .putExtra("stepinfo", step("s35", "33"));
            try (ActivityController<VideoInteractiveActivity> c = Robolectric.buildActivity(VideoInteractiveActivity.class, intent).setup().visible()) {
                VideoInteractiveActivity a = c.get();
                // Also waiting for held[0] ensures the request has really reached the slow socket,
                // so the back tap below happens while the size is still loading.
                waitUntil(() -> a.fragments.size() == 1 && held[0] != null);
                DragCardFragment f = (DragCardFragment) a.fragments.get(0);
                // ivBack leaves the page; a null getView confirms the fragment's view is destroyed
                // before the late failure arrives.
                f.ivBack.performClick();
                waitUntil(() -> f.getView() == null);
                // the size's answer fails now, after the page is gone
                held[0].close();
                slow.close();
                // waitUntil is used here only to let three seconds pass while it waits, giving any
                // late callback time to run. The test passes if nothing throws and the exercise
                // root stays GONE.
                long end = System.currentTimeMillis() + 3000;
                waitUntil(() -> System.currentTimeMillis() > end);
                assertEquals(View.GONE, a.exerciseBinding.getRoot().getVisibility());
            }
        }
    }
}
