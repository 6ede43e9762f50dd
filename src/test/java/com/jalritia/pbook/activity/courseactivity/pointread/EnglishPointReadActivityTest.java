package com.jalritia.pbook.activity.courseactivity.pointread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.englishpointread.PointItemBean;
import com.jalritia.pbook.bean.activity.englishpointread.PointLocationBean;
import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.widget.audiov2.RadioPlayback2Service;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

import server.StubServer;

/** Step 8 as StepDispatcher opens it: a book page per model group, with its hot spots. */
@RunWith(RobolectricTestRunner.class)
public class EnglishPointReadActivityTest {

    static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "${server}files/";
        dir = MediaSteps.startServer("["
                + "{\"step_id\":\"epr1\",\"model_id\":\"bg\",\"model_group\":\"1\",\"model_name\":\"Farm\",\"model_pic\":\"" + files + "farm.png\"},"
                + "{\"step_id\":\"epr1\",\"model_id\":\"cow\",\"model_group\":\"1\",\"model_name\":\"cow\",\"model_text\":\"cow\",\"model_validity\":\"1\","
                + "\"model_coordinate\":\"120,340\",\"model_action\":\"1\",\"model_pic\":\"" + files + "cow.png\",\"model_audio\":\"" + files + "cow.mp3\"},"
                + "{\"step_id\":\"epr1\",\"model_id\":\"sky\",\"model_group\":\"2\",\"model_name\":\"sky\",\"model_pic\":\"" + files + "sky.png\"},"
                // step epr2: a page with nothing to play, then the farm page whose cow plays and zooms
                + "{\"step_id\":\"epr2\",\"model_id\":\"park\",\"model_group\":\"1\",\"model_name\":\"Park\",\"model_pic\":\"" + files + "park.png\"},"
                + "{\"step_id\":\"epr2\",\"model_id\":\"bg\",\"model_group\":\"2\",\"model_name\":\"Farm\",\"model_pic\":\"" + files + "farm.png\"},"
                + "{\"step_id\":\"epr2\",\"model_id\":\"cow\",\"model_group\":\"2\",\"model_name\":\"cow\",\"model_validity\":\"1\","
                + "\"model_coordinate\":\"120,340\",\"model_action\":\"1\",\"model_pic\":\"" + files + "cow.png\",\"model_audio\":\"" + files + "cow.mp3\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void buildsTheBookPagesWithTheirHotSpots() throws Exception {
        new File(dir, "files").mkdirs();
        ImageIO.write(new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "files/farm.png"));
        ImageIO.write(new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "files/cow.png"));
        EnglishPointReadActivity activity = Robolectric.buildActivity(EnglishPointReadActivity.class,
                MediaSteps.stepIntent(EnglishPointReadActivity.class, MediaSteps.step("epr1", "8"))).setup().visible().get();
        MediaSteps.waitUntil(() -> !activity.readItems.isEmpty());

        // a home page, then group 1 and group 2; only group 1 has something to ask for in play mode
        assertEquals(3, activity.readItems.size());
        assertEquals(2, activity.playItems.size());
        assertTrue(activity.readItems.get(0).isHomePage());
        PointItemBean farm = activity.readItems.get(1);
        assertEquals(1, farm.getPagePos());
        assertEquals(2, farm.getItemList().size());
        PointLocationBean cow = farm.getItemList().get(1);
        assertEquals("cow", cow.name);
        assertEquals(120, cow.offsetX);
        assertEquals(340, cow.offsetY);
        assertEquals(System.getProperty("pbook.server") + "files/cow.mp3", cow.audioUrl);
        assertEquals(System.getProperty("pbook.server") + "files/cow.png", cow.imageUrl);
        assertEquals("1", cow.validity);
        assertEquals(-1, farm.getItemList().get(0).offsetX);
        assertEquals(activity.readAdapter, activity.pager.getAdapter());

        // the first page asks for a mode: both choices are laid out on the screen, the close button
        // shows, and the page-turn bar starts gone
        MediaSteps.waitUntil(() -> activity.findViewById(R.id.lay_read) != null
                && activity.findViewById(R.id.lay_read).getHeight() > 0);
        assertTrue(activity.findViewById(R.id.lay_play).getHeight() > 0);
        assertTrue(activity.img1.getHeight() > 0);
        assertEquals(View.GONE, activity.indicator_lay.getVisibility());

        // read: the page picture shows with its size, and the cow sits at (120, 340) on it at the
        // picture's scale, not stretched over the screen
        activity.findViewById(R.id.lay_read).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        FragmentPointRead4Read page = activity.readAdapter.getFragment(1);
        MediaSteps.waitUntil(() -> page.contentLayout.getChildCount() == 2
                && ((ImageView) page.contentLayout.getChildAt(1)).getDrawable() != null);
        View picture = page.contentLayout.getChildAt(0);
        View hotSpot = page.contentLayout.getChildAt(1);
        float scale = picture.getWidth() / 1024f;
        assertTrue(picture.getHeight() > 0);
        assertEquals(200 * scale, hotSpot.getWidth(), 2);
        assertEquals(120 * scale, hotSpot.getLeft() - picture.getLeft(), 2);
        assertEquals(340 * scale, hotSpot.getTop() - picture.getTop(), 2);
    }

    /** Read mode: the cow on the page after a page with nothing to play zooms while its sound plays. */
    @Test
    public void readModeZoomsAHotSpotOnAPageAfterOneWithNothingToPlay() throws Exception {
        new File(dir, "files").mkdirs();
        ImageIO.write(new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "files/park.png"));
        ImageIO.write(new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "files/farm.png"));
        ImageIO.write(new BufferedImage(200, 150, BufferedImage.TYPE_INT_RGB), "png", new File(dir, "files/cow.png"));
        String sound = System.getProperty("pbook.server") + "files/cow.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound), new ShadowMediaPlayer.MediaInfo(3000, 0));
        EnglishPointReadActivity activity = Robolectric.buildActivity(EnglishPointReadActivity.class,
                MediaSteps.stepIntent(EnglishPointReadActivity.class, MediaSteps.step("epr2", "8"))).setup().visible().get();
        MediaSteps.waitUntil(() -> !activity.readItems.isEmpty());
        activity.switchToReadMode();
        activity.img3.performClick();
        MediaSteps.waitUntil(() -> activity.readAdapter.getFragment(2) != null
                && activity.readAdapter.getFragment(2).contentLayout.getChildCount() == 2
                && ((ImageView) activity.readAdapter.getFragment(2).contentLayout.getChildAt(1)).getDrawable() != null);
        ImageView cow = (ImageView) activity.readAdapter.getFragment(2).contentLayout.getChildAt(1);

        // the finger on the cow hands its sound to the player, which plays it and says so
        cow.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        Intent play = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            play = started;
        }
        Robolectric.buildService(RadioPlayback2Service.class, play).create().get().onStartCommand(play, 0, 1);
        // the host runs a zoom to its end within a few frames, so the player's messages are taken one at a time
        for (int i = 0; i < 20 && cow.getAnimation() == null; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(cow.getAnimation());
    }
}
