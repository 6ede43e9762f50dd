/*
 * Runs the reading club home and live pages under Robolectric against the extras store, which
 * holds one product and two broadcasts. The club fragment is placed into HomeActivity's content
 * container; the tests then wait for the product lists and pager titles filled from the server,
 * and follow the intents to the product detail or the live room. The live test publishes a room to
 * LiveService before the page loads. Later it rewrites the broadcasts and calls onRefresh, so the
 * same header then shows the waiting message for a broadcast that has not started. PLAYBACK is the
 * shared last entry that keeps the playback tab at one item.
 */
package com.jalritia.pbook.activity.home.sesamebookclub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.roompaas.biz.exposable.enums.LiveStatus;
import com.aliyun.standard.liveroom.lib.LiveActivity;
import com.aliyun.standard.liveroom.lib.LiveService;
import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.home.HomeActivity;
import com.jalritia.pbook.activity.home.sesamebookclub.ui.ComingLiveFragment;
import com.jalritia.pbook.activity.home.sesamebookclub.ui.SesameBookClubFragment;
import com.jalritia.pbook.activity.home.sesamebookclub.ui.SesameBuyDetailActivity;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.bean.home.sesame.Product;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.room.model.RoomInfo;

import server.StubServer;

/** The reading club home lists its products and lives from the index; a product opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ReadingClubTest {
    /**
     * A finished broadcast that ends with the array's closing bracket, so it is appended as the
     * last element after a coming entry.
     */
    private static final String PLAYBACK = "{\"broadcast_id\":\"2\",\"broadcast_title\":\"上周直播\",\"broadcast_date\":\"2026-04-01 19:00:00\",\"broadcast_status\":\"2\"}]";

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("2");
        // The text of product_tag before the first # is what the row's label must show.
        ExtrasStore.write("club_products", "[{\"product_id\":\"601\",\"product_name\":\"21天阅读习惯\",\"course_id\":\"701\","
                + "\"product_desc\":\"每天读一本\",\"product_tag\":\"新品#FFE9D6#FF8D28\"}]");
        // One broadcast with status 0 and one with status 2, giving one entry in each pager tab.
        ExtrasStore.write("broadcasts", "[{\"broadcast_id\":\"1\",\"broadcast_title\":\"绘本共读\",\"broadcast_date\":\"2026-06-01 19:00:00\","
                + "\"liveId\":\"r1\",\"show_status\":\"0\",\"status\":\"0\",\"broadcast_status\":\"0\"},{\"broadcast_id\":\"2\","
                + "\"broadcast_title\":\"上周直播\",\"broadcast_status\":\"2\",\"course_id\":\"701\",\"period_id\":\"9\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void homeListsProductsAndLivesAndOpensAProduct() throws Exception {
        ExtrasStore.logIn("2");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The fragment is added by hand with commitNow, so its view exists at once for the lookups
        // that follow.
        SesameBookClubFragment club = new SesameBookClubFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.id_content, club).commitNow();
        ListView menu = club.requireView().findViewById(R.id.lv_menu);
        // lv_menu and rv both list the seeded product; the menu is checked for its data and rv for
        // its drawn rows.
        TestServer.waitUntil(() -> menu.getAdapter() != null && menu.getAdapter().getCount() > 0);

        assertEquals("21天阅读习惯", ((Product) menu.getAdapter().getItem(0)).getProduct_name());
        // Order status "0" is expected, and no orders are seeded for this user.
        assertEquals("0", ((Product) menu.getAdapter().getItem(0)).getOrder_status());
        // Each tab title carries the count of broadcasts in its group.
        assertEquals("即将直播(1)", club.pagerAdapter.getPageTitle(0));
        assertEquals("直播回放(1)", club.pagerAdapter.getPageTitle(1));

        ListView products = club.requireView().findViewById(R.id.rv);
        TestServer.waitUntil(() -> products.getChildCount() > 0);
        assertEquals("21天阅读习惯", OnScreen.word(products.getChildAt(0).findViewById(R.id.tv_name)));
        assertEquals("新品", OnScreen.word(products.getChildAt(0).findViewById(R.id.tv_label)));
        // A fresh row from getView is clicked; the product intent is read from the home activity's
        // shadow because the fragment starts it through its host.
        products.getAdapter().getView(0, null, products).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(SesameBuyDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("601", open.getStringExtra("productId"));

        SesameBuyDetailActivity detail = Robolectric.buildActivity(SesameBuyDetailActivity.class, open).setup().get();
        TextView title = detail.findViewById(R.id.tv_title);
        // The title stays empty until the product fetched by productId arrives, which is why the
        // test polls.
        TestServer.waitUntil(() -> title.getText().length() > 0);
        assertEquals("21天阅读习惯", title.getText().toString());
        assertEquals("每天读一本", ((TextView) detail.findViewById(R.id.tv_desc)).getText().toString());
    }

    /** A live broadcast's header joins its room as a viewer; one not live yet tells its start time. */
    @Test
    public void comingLiveHeaderJoinsALiveRoomOrTellsTheStartTime() throws Exception {
        // Rewrites the broadcasts so that the coming entry is live, with status 1 in every field
        // and room r3.
        ExtrasStore.write("broadcasts", "[{\"broadcast_id\":\"3\",\"broadcast_title\":\"绘本共读\",\"broadcast_date\":\"2026-05-01 19:00:00\",\"liveId\":\"r3\","
                + "\"show_status\":\"1\",\"status\":\"1\",\"broadcast_status\":\"1\"}," + PLAYBACK);
        RoomInfo room = new RoomInfo();
        room.roomId = "r3";
        room.title = "绘本共读 live";
        // Publishing room r3 as DOING before the page loads lets the header find a live room
        // matching the broadcast's liveId and open it.
        LiveService.publish(room, LiveStatus.DOING, null);
        ExtrasStore.logIn("2");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        SesameBookClubFragment club = new SesameBookClubFragment();
        home.getSupportFragmentManager().beginTransaction().replace(R.id.id_content, club).commitNow();
        ListView products = club.requireView().findViewById(R.id.rv);
        TestServer.waitUntil(() -> products.getAdapter() != null && products.getAdapter().getCount() > 0);
        // the home page's menu button shows the live page, whose pager then makes its tabs' pages
        club.requireView().findViewById(R.id.home).findViewById(R.id.iv_menu).performClick();
        // getItem(0) is the fragment of the first tab; the poll waits for the pager to attach its
        // view and the header's container.
        ComingLiveFragment coming = (ComingLiveFragment) club.pagerAdapter.getItem(0);
        TestServer.waitUntil(() -> coming.getView() != null && coming.requireView().findViewById(R.id.container) != null);

        // the live page: its tabs above the pager, the coming live's card on the screen
        View tabs = club.requireView().findViewById(R.id.tab);
        // The tabs' bottom edge must not pass the pager's top edge, so the tabs sit above the
        // pager on screen.
        assertTrue(OnScreen.shown(tabs) && tabs.getBottom() <= club.requireView().findViewById(R.id.vp).getTop());
        assertTrue(OnScreen.shown(coming.requireView().findViewById(R.id.container)));
        coming.requireView().findViewById(R.id.container).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), open.getComponent().getClassName());
        LiveActivity page = Robolectric.buildActivity(LiveActivity.class, open).setup().get();
        // The room page must show the published room's title, not the broadcast's title.
        assertEquals("绘本共读 live", OnScreen.word(page.findViewById(R.id.view_title)));

        // The entry is now shown but not yet started and carries its start time; onRefresh reloads
        // the list without rebuilding the fragment.
        ExtrasStore.write("broadcasts", "[{\"broadcast_id\":\"1\",\"broadcast_title\":\"绘本共读\",\"broadcast_date\":\"2026-06-01 19:00:00\","
                + "\"liveId\":\"r1\",\"show_status\":\"1\",\"status\":\"0\",\"broadcast_status\":\"0\"}," + PLAYBACK);
        coming.onRefresh();
        // tv_time becomes visible once the refreshed entry is bound, which signals that the new
        // data has arrived.
        TestServer.waitUntil(() -> coming.requireView().findViewById(R.id.tv_time).getVisibility() == View.VISIBLE);
        coming.requireView().findViewById(R.id.container).performClick();
        // The toast repeats the seeded start time with dots in the date and without seconds, and
        // no activity is started.
        assertEquals("本场直播将在2026.06.01 19:00开始，请耐心等待", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }
}
