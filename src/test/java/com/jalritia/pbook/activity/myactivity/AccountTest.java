/*
 * Drives the account screens under Robolectric against a stub server whose store is seeded from
 * JSON files. The screens covered are settings with its cache list, the about and developer pages,
 * the gender editor, and the two message tabs. Each test caches a logged-in member with
 * ExtrasStore.logIn, builds an activity and idles the main looper so views get laid out. It then
 * clicks and uses TestServer.waitUntil to wait for server replies, checking both the screen and
 * the server's store. One server and one folder serve the whole class, so messages marked read or
 * deleted and the changed users row stay for any test that runs later.
 */
package com.jalritia.pbook.activity.myactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.home.RFixDevActivity;
import com.jalritia.pbook.activity.information.ui.EditInformationActivity;
import com.jalritia.pbook.activity.myactivity.cachelist.CacheListActivity;
import com.jalritia.pbook.bean.dbbean.NurseryRhymesCacheTableBean;
import com.jalritia.pbook.bean.entity.PushMessageBean;
import com.jalritia.pbook.fragment.FragmentMySysMsg;
import com.jalritia.pbook.fragment.FragmentMyUserMsg;
import com.jalritia.pbook.fragment.fragmentradio.radiolist.FmRadioListActivity;
import com.jalritia.pbook.widget.pulltorefresh.swipemenulistview.PullToRefreshSwipemenulistView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.dao.NurseryRhymesCacheDao;
import app.util2.PreferenceCache;
import server.StubServer;

/** Settings with the cache list, the profile's gender editor and the message centre, for member 101. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        // Seeds three messages each for members 101 and 102. The assertions expect 101's system
        // tab to hold ids 1 and 2 and its user tab id 4, and 102's tabs to hold id 3, then ids 5
        // and 6. That fits types 5 and 6 going to the system tab and types 1 and 2 to the user
        // tab.
        ExtrasStore.write("messages", "[{\"message_id\":\"1\",\"customer_id\":\"101\",\"message_type\":\"5\",\"status\":\"0\","
                + "\"title\":\"新作业\",\"message\":\"请完成\",\"extend_product_type\":\"4\"},"
                + "{\"message_id\":\"2\",\"customer_id\":\"101\",\"message_type\":\"6\",\"status\":\"1\",\"title\":\"通知\"},"
                + "{\"message_id\":\"4\",\"customer_id\":\"101\",\"message_type\":\"1\",\"status\":\"0\",\"title\":\"电台上新\","
                + "\"message\":\"来听新节目\",\"activity\":\"041001\"},"
                + "{\"message_id\":\"3\",\"customer_id\":\"102\",\"message_type\":\"5\",\"status\":\"0\",\"title\":\"别人的\"},"
                + "{\"message_id\":\"5\",\"customer_id\":\"102\",\"message_type\":\"1\",\"status\":\"1\",\"title\":\"新课\",\"message\":\"来看新课\"},"
                + "{\"message_id\":\"6\",\"customer_id\":\"102\",\"message_type\":\"2\",\"status\":\"0\",\"title\":\"回复\",\"message\":\"老师回复了你\"}]");
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server started in startServer, so the next test class can start another one on
        // a fresh folder.
        StubServer.stop();
    }

    @Test
    public void settingsCacheListDeletesACachedSong() {
        ExtrasStore.logIn("1");
        NurseryRhymesCacheTableBean song = new NurseryRhymesCacheTableBean();
        song.nurseryRhymesId = "55";
        song.audioName = "小星星";
        // Saved straight into the local cache database before settings opens, so the cache list
        // has at least this song under its song group.
        new NurseryRhymesCacheDao().save(song);

        MyNewMySettingActivity settings = Robolectric.buildActivity(MyNewMySettingActivity.class).setup().get();
        // Runs the main looper's pending work so views are measured and laid out; without it the
        // height checks below would read 0.
        shadowOf(Looper.getMainLooper()).idle();
        // the shared header shows its back arrow and title, its other buttons start gone
        assertTrue(settings.findViewById(R.id.left_img).getHeight() > 0);
        assertEquals("设置", ((TextView) settings.findViewById(R.id.header_text)).getText().toString());
        assertEquals(View.GONE, settings.findViewById(R.id.btn_editdel).getVisibility());
        TextView cacheRow = settings.findViewById(R.id.clearcache_share_text);
        assertEquals("Cached courses", cacheRow.getText().toString());
        assertTrue(cacheRow.getHeight() > 0);
        // the scanner row is for members of a level with a 1 only
        assertEquals(View.GONE, settings.findViewById(R.id.lay_get_code_value).getVisibility());
        // The click only queues an intent; getNextStartedActivity takes it from the shadow's queue
        // and the cache list is built from it by hand.
        settings.findViewById(R.id.lay_clearcache).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        // The adapter is read straight after setup with no wait, so the test relies on setup alone
        // filling the groups.
        CacheListActivity caches = Robolectric.buildActivity(CacheListActivity.class, next).setup().get();
        // Caches of earlier test classes may be listed too: the first application's database outlives them.
        assertTrue(caches.adapter.getItems().stream().filter(g -> "歌曲缓存".equals(g.name))
                .findFirst().get().children.stream().anyMatch(row -> "小星星".equals(row.name)));

        // Idled again so the expandable list has laid out its first row before edit mode is used.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(caches.binding.expandableListView.getChildAt(0).getHeight() > 0);
        assertEquals(View.GONE, caches.binding.rl.getVisibility());
        caches.binding.txtEdit.performClick();
        assertEquals("Select all", caches.binding.txtAll.getText().toString());
        // Select all then delete removes every listed cache, but the check is only that song 55 is
        // gone from the DAO.
        caches.binding.txtAll.performClick();
        caches.binding.txtDelete.performClick();
        assertNull(new NurseryRhymesCacheDao().findById("55"));

        // Settings is still usable after the cache list, so its other rows are clicked in turn.
        // Each started intent is consumed at once, so the next getNextStartedActivity returns the
        // following one.
        settings.findViewById(R.id.lay_about).performClick();
        MySettingAboutActivity about = Robolectric.buildActivity(MySettingAboutActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.version_name)).getText().toString().startsWith("version "));
        settings.findViewById(R.id.lay_shiply).performClick();
        RFixDevActivity dev = Robolectric.buildActivity(RFixDevActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(dev.getAppInfo().endsWith("自定义属性: 无"));
    }

    @Test
    public void profileGenderIsSavedOnTheServer() throws Exception {
        ExtrasStore.logIn("1");
        EditInformationActivity profile = Robolectric.buildActivity(EditInformationActivity.class).setup().get();
        // The number comes from the member cached by logIn, whose login name and phone are both
        // 13800000001, and it is already shown right after setup.
        assertEquals("13800000001", profile.binding.tvPhoneNumber.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(profile.binding.llGender.getHeight() > 0);
        profile.binding.llGender.performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        ModSexActivity sex = Robolectric.buildActivity(ModSexActivity.class, next).setup().get();
        sex.findViewById(R.id.layout_women).performClick();
        // The wait is on the sex screen finishing; only after that are the cached member and the
        // server's row read.
        TestServer.waitUntil(sex::isFinishing);

        // Choosing women gives "2" on both sides: in the locally cached member and in the server's
        // users row for 101.
        assertEquals("2", PreferenceCache.getMemberInfo().getCustomer_gender());
        assertEquals("2", stored("users", "customer_id", "101", "customer_gender"));
    }

    @Test
    public void messagesAreListedMarkedReadAndDeleted() throws Exception {
        ExtrasStore.logIn("1");
        MyMsgActivity centre = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentMySysMsg list = (FragmentMySysMsg) centre.getSupportFragmentManager().findFragmentById(R.id.login_content);
        // The system tab fills its messages asynchronously, so the count is read only after the
        // wait.
        TestServer.waitUntil(() -> list.messages.size() == 2);
        assertEquals(2, list.messages.size());
        // the rows are on the screen, and with messages the header's edit button shows
        shadowOf(Looper.getMainLooper()).idle();
        // Row 0 is message 1, the one whose status is checked after the click below.
        View row = list.listView.getChildAt(0).findViewById(R.id.relativeItem);
        assertTrue(row.getHeight() > 0);
        assertEquals(View.VISIBLE, centre.findViewById(R.id.btn_editdel).getVisibility());

        // an unread message without its content is marked read and says so
        list.listView.getOnItemClickListener().onItemClick(list.listView, null, 0, 0);
        // The listener is called directly with a null view. The wait polls the store until message
        // 1's status turns from "0" to "1".
        TestServer.waitUntil(() -> "1".equals(stored("messages", "message_id", "1", "status")));
        assertEquals("1", stored("messages", "message_id", "1", "status"));
        assertEquals("该条消息已被删除", ShadowToast.getTextOfLatestToast());

        // The header's edit button switches the list to selection mode and shows the delete bar.
        centre.findViewById(R.id.btn_editdel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, centre.findViewById(R.id.lay_editdel).getVisibility());
        assertEquals("Delete", ((TextView) centre.findViewById(R.id.canceldel)).getText().toString());
        // In selection mode, clicking row 1 marks message 2, and Delete removes it from the store.
        // stored then gives a null title for the removed row, while message 1 keeps its title.
        list.listView.getOnItemClickListener().onItemClick(list.listView, null, 1, 0);
        centre.findViewById(R.id.canceldel).performClick();
        TestServer.waitUntil(() -> stored("messages", "message_id", "2", "title") == null);
        assertNull(stored("messages", "message_id", "2", "title"));
        assertEquals("新作业", stored("messages", "message_id", "1", "title"));
    }

    @Test
    public void userMessageOpensItsDetailAndRoute() throws Exception {
        ExtrasStore.logIn("1");
        MyMsgActivity centre = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        // Switches to the user tab in login_content; idling lets the switch finish before the
        // fragment is looked up.
        centre.findViewById(R.id.btn_usermsg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentMyUserMsg list = (FragmentMyUserMsg) centre.getSupportFragmentManager().findFragmentById(R.id.login_content);
        TestServer.waitUntil(() -> list.messages.size() == 1);
        // Row 0 is message 4, member 101's only user message; its click queues the detail screen's
        // intent.
        list.listView.getOnItemClickListener().onItemClick(list.listView, null, 0, 0);
        Intent next = shadowOf(centre).getNextStartedActivity();

        MyMsgDetailActivity detail = Robolectric.buildActivity(MyMsgDetailActivity.class, next).setup().get();
        assertEquals("电台上新", detail.titleMsg.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.titleMsg.getHeight() > 0);
        // Opening the detail turns message 4's status to "1" on the server, which is awaited
        // before the check.
        TestServer.waitUntil(() -> "1".equals(stored("messages", "message_id", "4", "status")));
        assertEquals("1", stored("messages", "message_id", "4", "status"));
        // Message 4 carries an activity field, and tapping the detail body starts
        // FmRadioListActivity.
        detail.layMsgDetail.performClick();
        assertEquals(FmRadioListActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageTabsEachShowTheirOwnMessagesAfterSwitching() throws Exception {
        // Member 102 with status "1" is cached, so both tabs must show only 102's messages.
        ExtrasStore.logIn("102", "1");
        MyMsgActivity centre = Robolectric.buildActivity(MyMsgActivity.class).setup().get();
        // Waiting on ownRows rather than a fragment field checks the rows bound into the shown
        // tab's own list view. A tab whose adapter went to another view reads as empty here.
        TestServer.waitUntil(() -> ownRows(centre).size() == 1);
        assertEquals(Arrays.asList("别人的"), ownRows(centre));

        centre.findViewById(R.id.btn_usermsg).performClick();
        TestServer.waitUntil(() -> ownRows(centre).size() == 2);
        assertEquals(Arrays.asList("新课", "回复"), ownRows(centre));

        // Switching back must show 102's single system message again, not the user tab's two rows.
        centre.findViewById(R.id.btn_sysmsg).performClick();
        TestServer.waitUntil(() -> ownRows(centre).size() == 1);
        assertEquals(Arrays.asList("别人的"), ownRows(centre));
    }

    /** The titles of the rows bound into the shown tab's own list view (none when another view got its adapter). */
    static List<String> ownRows(MyMsgActivity centre) {
        // Whichever tab fragment is in login_content now; requireView needs that fragment's view
        // to exist.
        Fragment tab = centre.getSupportFragmentManager().findFragmentById(R.id.login_content);
        ListAdapter rows = ((PullToRefreshSwipemenulistView) tab.requireView().findViewById(R.id.my_message))
                .getRefreshableView().getAdapter();
        List<String> titles = new ArrayList<>();
        // A null adapter ends the loop at once and gives an empty list; each item is cast to
        // PushMessageBean for its title.
        for (int i = 0; rows != null && i < rows.getCount(); i++) titles.add(((PushMessageBean) rows.getItem(i)).getTitle());
        return titles;
    }

    /** A field of the stored row whose key is id, or null when no such row is stored (read under the store's lock, never half-written). */
    static String stored(String name, String key, String id, String field) {
        JsonObject row = StubServer.current().store().get(name, key, id);
        // A missing row and a missing field both give null, which is how a deleted message is
        // detected.
        return row != null && row.has(field) ? row.get(field).getAsString() : null;
    }
}
