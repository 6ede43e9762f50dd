package com.jalritia.pbook.activity.courseactivity.coursestep2.coursesteplist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.service.Program;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.StubServer;

/** The rhyme playlist as MyMusicListActivity opens it: the chosen song is fetched and played. */
@RunWith(RobolectricTestRunner.class)
public class BralaBexStepListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "http://127.0.0.1:1/files/";
        MediaSteps.startServer("["
                + "{\"step_id\":\"r1\",\"model_id\":\"m1\",\"model_name\":\"Baa Baa\",\"model_audio\":\"" + files + "baa.mp3\"},"
                + "{\"step_id\":\"r2\",\"model_id\":\"m2\",\"model_name\":\"Bingo\",\"model_audio\":\"" + files + "bingo.mp3\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void fetchesAndPlaysTheChosenSong() throws Exception {
        Stepinfo first = MediaSteps.step("r1", "12");
        Stepinfo second = MediaSteps.step("r2", "12");
        MusicStepListBean list = new MusicStepListBean();
        list.setStepinfoList(Arrays.asList(first, second));
        list.setPos(1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BralaBexStepListActivity.class);
        intent.putExtra("stepinfolist", list);
        BralaBexStepListActivity activity = Robolectric.buildActivity(BralaBexStepListActivity.class, intent).setup().get();

        assertEquals(2, activity.listManager.playList.size());
        assertEquals(1, activity.listManager.currentIndex);
        MediaSteps.waitUntil(() -> activity.listManager.playList.get(1).url != null);
        assertEquals("http://127.0.0.1:1/files/bingo.mp3", activity.listManager.playList.get(1).url);
        assertEquals("Bingo", activity.listManager.playList.get(1).title);

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(started);
        Program program = (Program) started.getSerializableExtra("program_list");
        assertEquals("http://127.0.0.1:1/files/bingo.mp3", program.url);
        assertEquals(8, program.intent.intentype);
    }
}
