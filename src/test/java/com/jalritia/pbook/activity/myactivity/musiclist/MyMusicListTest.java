/*
 * Seeds two courses, one with two songs and one with an empty song list, then loads the member's
 * music list. It checks that the adapter holds a group header followed by songs, and that the
 * header counts two songs and is laid out on screen. It also checks that starting a song sends the
 * whole step list and that song's position to BralaBexStepListActivity.
 */
package com.jalritia.pbook.activity.myactivity.musiclist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.coursestep2.coursesteplist.BralaBexStepListActivity;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.activity.myactivity.musiclist.musiclist2.MyMusicListActivity;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import musicitem.CourseGroupItem;
import musicitem.CourseStepItem;
import server.StubServer;

/** The songs of the member's courses, grouped by course; a song opens the playlist there. */
@RunWith(RobolectricTestRunner.class)
public class MyMusicListTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        ExtrasStore.write("musiccourses", "[{\"course_id\":\"m1\",\"course_name\":\"英文儿歌\",\"musicStepBean\":["
                + "{\"step_id\":\"ms1\",\"step_name\":\"小星星\",\"period_id\":\"p1\",\"lesson_id\":\"l1\"},"
                + "{\"step_id\":\"ms2\",\"step_name\":\"两只老虎\",\"period_id\":\"p1\",\"lesson_id\":\"l1\"}]},"
                + "{\"course_id\":\"v1\",\"course_name\":\"动画课\",\"step_type\":\"1\",\"musicStepBean\":[]}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void songsAreGroupedAndASongOpensThePlaylist() throws Exception {
        ExtrasStore.logIn("1");
        MyMusicListActivity screen = Robolectric.buildActivity(MyMusicListActivity.class).setup().get();
        // Three items: the first course's group at index 0 and its two songs after it, so the
        // second course adds nothing.
        TestServer.waitUntil(() -> screen.adapter.getData().size() == 3);
        assertEquals(3, screen.adapter.getData().size());
        CourseGroupItem group = (CourseGroupItem) screen.adapter.getData().get(0);
        assertEquals("英文儿歌", group.getHeadItem().getTitle());
        assertEquals("(共2首)", group.getHeadItem().getSongCount());
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = screen.recyclerView.findViewById(R.id.title);
        assertEquals("英文儿歌", title.getText().toString());
        assertTrue(title.getHeight() > 0);

        // Index 2 is the second song, since index 0 is the group; the intent's list therefore
        // holds both songs, and its position is 1.
        screen.startStepList((CourseStepItem) screen.adapter.getData().get(2));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BralaBexStepListActivity.class.getName(), next.getComponent().getClassName());
        MusicStepListBean list = (MusicStepListBean) next.getSerializableExtra("stepinfolist");
        assertEquals(2, list.getStepinfoList().size());
        assertEquals(1, list.getPos());
    }
}
