/*
 * Runs FmRadioListActivity against TestServer with two FM classes, one paper in each, and a
 * 2048-byte audio file served under files/. The first test checks the class strip and that the
 * page for class 1 lists only its own paper. The second reports Wi-Fi as connected, taps the row's
 * download button and waits until FMusicListDao records the download as finished with the whole
 * file written. page() finds the class 1 page among the activity's fragments and returns null
 * until that page is attached.
 */
package com.jalritia.pbook.fragment.fragmentradio.radiolist;

import static com.jalritia.pbook.TestServer.write;
import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.dbbean.FMusicListBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.nio.file.Files;

import app.dao.FMusicListDao;
import server.StubServer;

/** The FM radio screen as MyMsgDetailActivity opens it: the class strip, then the first class's list. */
@RunWith(RobolectricTestRunner.class)
public class FmRadioListActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-fm").toFile();
        new File(dir, "store").mkdirs();
        new File(dir, "files").mkdirs();
        // Writes 2048 zero bytes, the size the download test compares against the stored file's
        // length.
        Files.write(new File(dir, "files/twinkle.mp3").toPath(), new byte[2048]);
        write(dir, "fm_classes", "[{\"paper_type\":\"1\",\"paper_type_name\":\"Songs\"},"
                + "{\"paper_type\":\"2\",\"paper_type_name\":\"Stories\"}]");
        // Paper 11 belongs to class 1 and paper 12 to class 2. Only twinkle.mp3 exists on disk,
        // and the tests touch only paper 11. The resource URLs carry the ${server} token instead
        // of a fixed host.
        write(dir, "fm_papers", "[{\"paper_id\":\"11\",\"paper_type\":\"1\",\"paper_title\":\"Twinkle\","
                + "\"paper_model_resources\":\"${server}files/twinkle.mp3\",\"paper_model_time\":\"130000\"},"
                + "{\"paper_id\":\"12\",\"paper_type\":\"2\",\"paper_title\":\"Three Bears\","
                + "\"paper_model_resources\":\"${server}files/bears.mp3\",\"paper_model_time\":\"300000\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheClassesAndTheFirstClassList() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FmRadioListActivity.class);
        FmRadioListActivity activity = Robolectric.buildActivity(FmRadioListActivity.class, intent).setup().get();
        // classAdapter fills only after the class request returns, and two entries mean that both
        // classes arrived.
        waitUntil(() -> activity.classAdapter.getData().size() == 2);

        assertEquals("Songs", activity.classAdapter.getItem(0).getPaper_type_name());
        assertEquals("Stories", activity.classAdapter.getItem(1).getPaper_type_name());
        // The pager has one page per class.
        assertEquals(2, activity.pagerAdapter.getCount());

        // Class 1 has exactly one paper, so a size of 1 shows that the page holds only its own
        // class's paper.
        waitUntil(() -> page(activity) != null && page(activity).listPresenter.paperList.size() == 1);
        FragmentRadioListPage page = page(activity);
        assertEquals("1", page.paperClass.getPaper_type());
        assertEquals("Twinkle", page.listPresenter.paperList.get(0).getPaper_title());
        // The adapter shows the same single row that the presenter loaded.
        assertEquals(1, page.adapter.getData().size());
    }

    @Test
    public void downloadButtonStoresTheAudioOnWifi() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, type, subtype, availability and state, which together
        // describe a connected and available Wi-Fi network.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // Sets both the active network and the per-type lookups, so a check made either way sees
        // Wi-Fi up and mobile down.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_MOBILE, 0, true,
                NetworkInfo.State.DISCONNECTED));

        Intent intent = new Intent(app, FmRadioListActivity.class);
        // visible() attaches the window, so rows are laid out and the button's height can be
        // checked.
        FmRadioListActivity activity = Robolectric.buildActivity(FmRadioListActivity.class, intent).setup().visible().get();
        waitUntil(() -> page(activity) != null && page(activity).adapter.getData().size() == 1);
        FragmentRadioListPage page = page(activity);
        // the row is on the screen with its title and its download button
        shadowOf(Looper.getMainLooper()).idle();
        // The first child is paper 11's row, because it is the only row in the list.
        View row = page.recyclerView.getChildAt(0);
        assertEquals("Twinkle", ((TextView) row.findViewById(R.id.txt1)).getText().toString());
        assertTrue(row.findViewById(R.id.img5).getHeight() > 0);
        // The URL is read before the click, because the download record is looked up by it.
        String url = page.listPresenter.paperList.get(0).getPaper_model_resources();
        page.recyclerView.getChildAt(0).findViewById(R.id.img5).performClick();

        // A new DAO reads the same stored records that the download writes.
        FMusicListDao dao = new FMusicListDao();
        // No record exists until the download starts, so the null check comes before the state is
        // compared.
        waitUntil(() -> dao.findByUrl(url) != null && dao.findByUrl(url).downloadstate == lg.Downloader.STATE_FINISHED);
        FMusicListBean music = dao.findByUrl(url);
        assertEquals(lg.Downloader.STATE_FINISHED, music.downloadstate);
        // resname is the local file. A length of 2048 matches the served file, which shows the
        // whole body was written.
        assertEquals(2048, new File(music.resname).length());
        // The presenter's list entry is also marked, with download_status 1.
        assertEquals(1, page.listPresenter.paperList.get(0).download_status);
    }

    /**
     * Matches the page by paper type "1" and returns null while no such page is attached.
     */
    private static FragmentRadioListPage page(FmRadioListActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentRadioListPage && "1".equals(((FragmentRadioListPage) f).paperClass.getPaper_type())) {
                return (FragmentRadioListPage) f;
            }
        }
        return null;
    }
}
