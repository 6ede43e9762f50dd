package app.lorrevo;

import static com.jalritia.pbook.TestServer.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonParser;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.dbbean.PeriodResStatusBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.fragment.fragmentradio.radiolist.download.ResDialogActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import app.dao.PeriodResStatusDao;
import app.util2.PreferenceCache;
import server.StubServer;

/** Offline download of one course period: its catalogue from the server, its audio to disk, then played from disk. */
@RunWith(RobolectricTestRunner.class)
public class LorreVoManagerTest {
    /**
     * Full address of the served audio, built from the pbook.server property. It serves as the
     * model audio in the second test and as the lookup key for the playable URL.
     */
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
        // Read once the server has started; this is the same file path as the ${server} model
        // above, so getPlayableUrl can map it to the downloaded copy.
        audioUrl = System.getProperty("pbook.server") + "files/lesson1.mp3";
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Polls up to 500 times with a 20 ms sleep each time, about 10 seconds in all. Each round
     * idles the main looper first, so callbacks posted by download threads get to run. On timeout
     * it returns without error, and the assertion after it fails.
     */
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
            // The arguments are total, free and available blocks; 500,000 free blocks give the 100
            // MB check enough room.
            org.robolectric.shadows.ShadowStatFs.registerStats(dir, 1_000_000, 500_000, 500_000);
        }
        Periodlistinfo period = new Periodlistinfo();
        period.setPeriod_id("p1");
        period.setPeriod_name("Unit 1");
        period.courseid = "c1";
        period.coursename = "English";
        LorreVoManager.getInstance().startDownload(period);

        PeriodResStatusDao statusDao = new PeriodResStatusDao();
        // The wait is on 100 percent rather than on a record existing, because a status record can
        // exist before the download finishes.
        waitUntil(() -> {
            PeriodResStatusBean s = statusDao.findByPeriodId("p1");
            return s != null && s.downloadpercent == 100;
        });
        assertEquals(100, statusDao.findByPeriodId("p1").downloadpercent);
        String playable = LorreVoDownloader.getPlayableUrl(audioUrl, false);
        assertTrue(playable, playable.startsWith("file://"));
        // 2048 is the size of the zero-filled file written in setup, so this proves the whole body
        // reached disk.
        assertEquals(2048, new File(playable.substring("file://".length())).length());
    }

    @Test
    public void aStepWithoutModelsIsPassedOverAndThePeriodStillDownloads() throws Exception {
        android.content.Context app = com.jalritia.pbook.ApplicationController.getInstance();
        for (File dir : new File[] {app.getExternalFilesDir(null), app.getFilesDir()}) {
            org.robolectric.shadows.ShadowStatFs.registerStats(dir, 1_000_000, 500_000, 500_000);
        }
        // the period's first step has no models yet; its second has the lesson's audio
        server.Store store = StubServer.current().store();
        store.add("steps", null, JsonParser.parseString("{\"step_id\":\"s5\",\"course_id\":\"c1\","
                + "\"period_id\":\"p5\",\"step_type\":\"2\",\"step_name\":\"Draw\"}").getAsJsonObject());
        store.add("steps", null, JsonParser.parseString("{\"step_id\":\"s6\",\"course_id\":\"c1\","
                + "\"period_id\":\"p5\",\"step_type\":\"1\",\"step_name\":\"Listen\"}").getAsJsonObject());
        store.add("stepmodels", null, JsonParser.parseString("{\"step_id\":\"s6\",\"model_id\":\"m6\","
                + "\"model_type\":\"2\",\"model_audio\":\"" + audioUrl + "\"}").getAsJsonObject());

        // Period p5 has step s5 with no models and step s6 with one. Reaching 100 therefore shows
        // that the empty step was passed over rather than left unfinished.
        LorreVoManager.getInstance().startDownload(period("p5"));

        PeriodResStatusDao statusDao = new PeriodResStatusDao();
        waitUntil(() -> {
            PeriodResStatusBean s = statusDao.findByPeriodId("p5");
            return s != null && s.downloadpercent == 100;
        });
        assertEquals(100, statusDao.findByPeriodId("p5").downloadpercent);
    }

    @Test
    public void queuesWhileBusyPausesOnNetworkSwitchAndResumesThroughThePrompts() throws Exception {
        LoginBackVo member = new com.google.gson.Gson().fromJson("{\"customer_id\":\"u7\"}", LoginBackVo.class);
        PreferenceCache.saveMemberInfo(member);
        android.content.Context app = com.jalritia.pbook.ApplicationController.getInstance();
        for (File dir : new File[] {app.getExternalFilesDir(null), app.getFilesDir()}) {
            org.robolectric.shadows.ShadowStatFs.registerStats(dir, 1_000_000, 500_000, 500_000);
        }
        LorreVoManager manager = LorreVoManager.getInstance();
        PeriodResStatusDao statusDao = new PeriodResStatusDao();
        // q1 is marked as downloading directly in the DAO, so the manager sees a download in
        // progress without starting one.
        statusDao.saveDownloadState(period("q1"), LorreVoManager.STATE_DOWNLOADING);

        manager.startDownload(period("q2"));
        // With q1 busy, q2 is queued as WAITING instead of starting.
        assertEquals(LorreVoManager.STATE_WAITING, statusDao.findByPeriodId("q2").downloadstate);

        // Losing the network moves the running q1 to NET_PAUSED.
        manager.onNetworkLost();
        assertEquals(LorreVoManager.STATE_NET_PAUSED, statusDao.findByPeriodId("q1").downloadstate);

        // back on the network: the prompt's confirm resumes q1; the first download asks once more
        ResDialogActivity back = dialog(new Intent().putExtra(ResDialogActivity.BACKGROUND_KEY, ResDialogActivity.TYPE_BACK_4NET));
        back.confirmBtn.performClick();
        // Confirming that prompt starts a second one, of type DOWN_HINT, which must also be
        // confirmed before q1 is DOWNLOADING again.
        Intent hint = nextStarted(manager);
        assertEquals(ResDialogActivity.TYPE_DOWN_HINT, hint.getStringExtra(ResDialogActivity.BACKGROUND_KEY));
        dialog(hint).confirmBtn.performClick();
        assertEquals(LorreVoManager.STATE_DOWNLOADING, statusDao.findByPeriodId("q1").downloadstate);
        // The manager and q1 are paused so no download keeps running into later tests.
        manager.onPause();
        manager.pauseDownload(period("q1"));
    }

    @Test
    public void lowStorageDropsThePeriodAndOpensThePrompt() {
        // no room registered on the device
        LorreVoManager manager = LorreVoManager.getInstance();
        manager.startDownload(period("q3"));
        assertNull(new PeriodResStatusDao().findByPeriodId("q3"));
        Intent prompt = nextStarted(manager);
        assertEquals(ResDialogActivity.TYPE_SMALL_MEM, prompt.getStringExtra(ResDialogActivity.BACKGROUND_KEY));
        assertEquals("您的手机空间内存不足", dialog(prompt).messageView.getText().toString());
    }

    /**
     * Builds a period in course c1 that carries only an id and the name "Unit " plus that id.
     */
    private static Periodlistinfo period(String id) {
        Periodlistinfo period = new Periodlistinfo();
        period.setPeriod_id(id);
        period.setPeriod_name("Unit " + id);
        period.courseid = "c1";
        return period;
    }

    /**
     * The last screen the manager started: its context is the app's first instance, whose instrumentation records it,
     * with what earlier tests started through it beneath (it hands out the newest first), so the rest is cleared.
     */
    private static Intent nextStarted(LorreVoManager manager) {
        android.content.Context base = manager.appContext;
        while (base instanceof android.content.ContextWrapper) {
            base = ((android.content.ContextWrapper) base).getBaseContext();
        }
        // mMainThread is read by reflection from the innermost context under the wrappers; the
        // shadow of its instrumentation holds the started intents.
        android.app.ActivityThread thread = org.robolectric.util.ReflectionHelpers.getField(base, "mMainThread");
        Object instrumentation = org.robolectric.shadow.api.Shadow.extract(thread.getInstrumentation());
        Intent last = org.robolectric.util.ReflectionHelpers.callInstanceMethod(instrumentation, "getNextStartedActivity");
        // Cleared so a later call does not get a stale intent from this test.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(instrumentation, "clearNextStartedActivities");
        return last;
    }

    private static ResDialogActivity dialog(Intent intent) {
        // The component is set here so Robolectric can build the dialog from an intent that was
        // made without a class.
        intent.setClass(RuntimeEnvironment.getApplication(), ResDialogActivity.class);
        return Robolectric.buildActivity(ResDialogActivity.class, intent).setup().get();
    }
}
