package app.lorrevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.dbbean.PeriodResStatusBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.dao.PeriodResStatusDao;
import server.StubServer;

/** Offline download of one course period: its catalogue from the server, its audio to disk, then played from disk. */
@RunWith(RobolectricTestRunner.class)
public class LorreVoManagerTest {
    static String audioUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-lorrevo").toFile();
        new File(dir, "store").mkdirs();
        new File(dir, "files").mkdirs();
        Files.write(new File(dir, "files/lesson1.mp3").toPath(), new byte[2048]);
        write(dir, "steps", "[{\"step_id\":\"s1\",\"course_id\":\"c1\",\"period_id\":\"p1\",\"step_type\":\"1\","
                + "\"step_name\":\"Listen\"}]");
        write(dir, "stepmodels", "[{\"step_id\":\"s1\",\"model_id\":\"m1\",\"model_type\":\"2\","
                + "\"model_audio\":\"${server}files/lesson1.mp3\"}]");
        TestServer.start(dir);
        audioUrl = System.getProperty("pbook.server") + "files/lesson1.mp3";
    }

    private static void write(File dir, String name, String json) throws Exception {
        Files.write(new File(dir, "store/" + name + ".json").toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void downloadsThePeriodAndPlaysItFromDisk() throws Exception {
        // room on the device (the downloader checks for 100 MB first) in the folders of the app's
        // own instance: tests share one JVM, so it can be an earlier test's application
        android.content.Context app = com.jalritia.pbook.ApplicationController.getInstance();
        for (File dir : new File[] {app.getExternalFilesDir(null), app.getFilesDir()}) {
            org.robolectric.shadows.ShadowStatFs.registerStats(dir, 1_000_000, 500_000, 500_000);
        }
        Periodlistinfo period = new Periodlistinfo();
        period.setPeriod_id("p1");
        period.setPeriod_name("Unit 1");
        period.courseid = "c1";
        period.coursename = "English";
        LorreVoManager.getInstance().startDownload(period);

        PeriodResStatusDao statusDao = new PeriodResStatusDao();
        waitUntil(() -> {
            PeriodResStatusBean s = statusDao.findByPeriodId("p1");
            return s != null && s.downloadpercent == 100;
        });
        assertEquals(100, statusDao.findByPeriodId("p1").downloadpercent);
        String playable = LorreVoDownloader.getPlayableUrl(audioUrl, false);
        assertTrue(playable, playable.startsWith("file://"));
        assertEquals(2048, new File(playable.substring("file://".length())).length());
    }
}
