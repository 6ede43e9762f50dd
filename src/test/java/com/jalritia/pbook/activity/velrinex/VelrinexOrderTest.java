/*
 * Covers the column purchase screens against a stub server set up by OrderStore. Each test builds
 * one screen with the intent extras its caller would pass. It then waits with TestServer.waitUntil
 * for the server reply to reach a field or view, and checks what the screen shows and the intent
 * it starts next; some tests also read order records in the server store. The free column orders
 * at once and opens its tabs, and the paid one goes through its introduction to the confirm
 * screen. The confirm screen hands its price to payment, the wait screen counts down, and the
 * coupon selector returns the chosen card.
 */
package com.jalritia.pbook.activity.velrinex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;
import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.CourseorderpayActivity;
import com.jalritia.pbook.activity.courseactivity.OrderStore;
import com.jalritia.pbook.activity.myactivity.yhq.yhquse.YhqSelectorActivity;
import com.jalritia.pbook.activity.velrinex.ordersure.SpecolordersureActivity;
import com.jalritia.pbook.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.jalritia.pbook.activity.velrinex.specolwebdesc.SpecoldetailsWebDescActivity;
import com.jalritia.pbook.activity.velrinex.waitpay.SpecolorderwaitActivity;
import com.jalritia.pbook.bean.activity.yhq.UseYhqItemBean;
import com.jalritia.pbook.bean.customerbean.IntentBean;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import app.velrinex.nav.VelrinexCourseNavigator;
import server.StubServer;

/**
 * Columns as VelrinexCourseNavigator opens them: the detail page, its introduction and its tabs,
 * the order confirm, wait-pay and coupon card screens.
 */
@RunWith(RobolectricTestRunner.class)
public class VelrinexOrderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server is set up once for the class; member() logs in before each test.
        OrderStore.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void member() {
        // Runs before every test, so each screen is built for a logged-in member.
        OrderStore.logIn();
    }

    /**
     * Only the course id extra is set; everything else on the detail screen comes from the server
     * reply.
     */
    private static Intent detailIntent(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecoldetaisActivity.class);
        intent.putExtra("courseid", id);
        return intent;
    }

    @Test
    public void freeColumnIsShownAndOrderedAtOnce() throws Exception {
        SpecoldetaisActivity detail = Robolectric.buildActivity(SpecoldetaisActivity.class, detailIntent("v1")).setup().get();
        // detailBean is null until the detail reply has been applied.
        TestServer.waitUntil(() -> detail.detailBean != null);
        assertEquals("免费专栏", detail.titleText.getText().toString());
        assertEquals("每周一读", detail.title2Text.getText().toString());
        // A free column's order button reads "免费购买"; the paid column in the next test reads "购买".
        assertEquals("免费购买", detail.getOrderButton().getText().toString());

        detail.getOrderButton().performClick();
        // A one-element array lets the lambda keep the intent. getNextStartedActivity removes it
        // from the queue, so it must be kept from the same poll that found it.
        final Intent[] next = new Intent[1];
        TestServer.waitUntil(() -> (next[0] = shadowOf(detail).getNextStartedActivity()) != null);
        assertEquals(VelrinexTabAcitivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("v1", next[0].getStringExtra("VELRINEX_ID"));
        // The free order is recorded in the store with order_status "1" straight away, with no
        // payment step.
        assertEquals("1", StubServer.current().store().get("specolorders", "velrinex_id", "v1").get("order_status").getAsString());
    }

    @Test
    public void paidColumnOpensFromALinkWithItsIntroduction() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Opened from a plain Activity, so the intent the navigator starts can be read from the
        // host.
        new VelrinexCourseNavigator(host).openCourse("v3", "少儿专栏");
        final Intent[] next = new Intent[1];
        TestServer.waitUntil(() -> (next[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(SpecoldetaisActivity.class.getName(), next[0].getComponent().getClassName());

        SpecoldetaisActivity detail = Robolectric.buildActivity(SpecoldetaisActivity.class, next[0]).setup().get();
        TestServer.waitUntil(() -> detail.detailBean != null);
        // The price passed on below is "3000", shown here as ¥30, that is 3000 divided by 100.
        assertEquals("¥30", detail.getPriceView().getText().toString());
        assertEquals("购买", detail.getOrderButton().getText().toString());
        // The description button's intent is used directly to build the introduction screen.
        detail.getDescButton().performClick();
        SpecoldetailsWebDescActivity desc = Robolectric.buildActivity(SpecoldetailsWebDescActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        // The introduction loads a page whose path ends with the column id, v3.
        assertTrue(shadowOf(desc.webView).getLastLoadedUrl().endsWith("/mobile/velrinex/show_v3.do"));

        desc.buyView.performClick();
        Intent sure = shadowOf(desc).getNextStartedActivity();
        assertEquals(SpecolordersureActivity.class.getName(), sure.getComponent().getClassName());
        // The confirm screen receives the price as the unformatted "3000".
        assertEquals("3000", sure.getStringExtra("velrinex_price"));
    }

    @Test
    public void tabsListTheColumnsPaperTypes() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VelrinexTabAcitivity.class);
        intent.putExtra("VELRINEX_ID", "v1");
        intent.putExtra("VELRINEX_NAME", "免费专栏");
        VelrinexTabAcitivity tabs = Robolectric.buildActivity(VelrinexTabAcitivity.class, intent).setup().get();
        // The pager adapter is empty until the column's types arrive.
        TestServer.waitUntil(() -> tabs.velrinexDoer.data.adapter.getCount() > 0);
        assertEquals("免费专栏", tabs.headerText.getText().toString());
        // "全部" comes first when a column has several types
        assertEquals(3, tabs.velrinexDoer.data.adapter.getCount());
        assertEquals("全部", tabs.velrinexDoer.data.adapter.getPageTitle(0).toString());
        // Page 2 is the last of three, so the column has two types besides "全部".
        assertEquals("诗歌", tabs.velrinexDoer.data.adapter.getPageTitle(2).toString());
        // the tab strip sits above the pager, and the first tab lists the column's papers in rows
        assertTrue(OnScreen.shown(tabs.tabStrip) && OnScreen.shown(tabs.viewPager));
        // Comparing bottom and top after layout confirms the strip does not overlap the pager.
        assertTrue(tabs.tabStrip.getBottom() <= tabs.viewPager.getTop());
        // fragmentMap holds the page fragments by position; page 0 is the "全部" list.
        android.widget.ListView papers = tabs.velrinexDoer.data.adapter.fragmentMap.get(0).pullListView.refreshableView;
        // Waits for more than one row, not just the first.
        TestServer.waitUntil(() -> papers.getChildCount() > 1);
        assertTrue(OnScreen.shown(papers.getChildAt(0)));
        assertEquals("春晓", ((android.widget.TextView) papers.getChildAt(0).findViewById(R.id.desctitle)).getText().toString());
    }

    @Test
    public void paidColumnOrderGoesToPayAndWaits() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecolordersureActivity.class);
        intent.putExtra("courseid", "v2");
        intent.putExtra("coursename", "名家专栏");
        intent.putExtra("feetype", "1");
        intent.putExtra("packageinfo", "0");
        // The list price 8000 differs from the price 5000, so the payvalue check below shows which
        // one is charged.
        intent.putExtra("velrinex_list_price", "8000");
        intent.putExtra("velrinex_price", "5000");
        SpecolordersureActivity sure = Robolectric.buildActivity(SpecolordersureActivity.class, intent).setup().get();
        assertEquals("Submit order", OnScreen.word(sure.findViewById(R.id.btn_sure)));
        sure.findViewById(R.id.btn_sure).performClick();
        final Intent[] next = new Intent[1];
        TestServer.waitUntil(() -> (next[0] = shadowOf(sure).getNextStartedActivity()) != null);
        assertEquals(CourseorderpayActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("v2", next[0].getStringExtra("specialid"));
        // The pay screen gets 5000, the velrinex_price, not the list price 8000.
        assertEquals("5000", next[0].getStringExtra("payvalue"));

        Intent waitIntent = new Intent(RuntimeEnvironment.getApplication(), SpecolorderwaitActivity.class);
        waitIntent.putExtra("courseid", "v2");
        waitIntent.putExtra("coursename", "名家专栏");
        // The wait screen is built directly, for the same column v2, rather than being reached
        // from the pay screen.
        SpecolorderwaitActivity wait = Robolectric.buildActivity(SpecolorderwaitActivity.class, waitIntent).setup().get();
        android.widget.TextView countdown = wait.findViewById(R.id.info_countdowntime);
        // The countdown text is empty until the order's remaining time arrives.
        TestServer.waitUntil(() -> countdown.getText().length() > 0);
        // the server starts the wait at 30 minutes; one tick of the countdown later it shows 29
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(countdown.getText().toString().startsWith("剩29分"));
        JsonObject order = StubServer.current().store().get("specolorders", "velrinex_id", "v2");
        // Submitting without paying leaves the order in the store with order_status "0".
        assertEquals("0", order.get("order_status").getAsString());
    }

    @Test
    public void couponCardIsChosenForAColumn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        IntentBean bean = new IntentBean();
        bean.objMap.put("productid", "v2");
        bean.objMap.put("productype", "21");
        // launch opens the selector for a result with request code 24.
        YhqSelectorActivity.launch(host, bean);
        ShadowActivity.IntentForResult sent = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(24, sent.requestCode);

        // The selector is built from the intent that launch sent, so it carries the product id and
        // type.
        YhqSelectorActivity selector = Robolectric.buildActivity(YhqSelectorActivity.class, sent.intent).setup().get();
        // The adapter stays empty until the card list arrives.
        TestServer.waitUntil(() -> selector.adapter.getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        View row = selector.binding.recyclerView.getChildAt(0);
        assertTrue(row.getHeight() > 0);
        // Clicking a row is enough to return it. The selector finishes with result code 24, the
        // same number as the request code.
        row.performClick();

        assertTrue(selector.isFinishing());
        assertEquals(24, shadowOf(selector).getResultCode());
        // The chosen card comes back as a serialized UseYhqItemBean under Type_Selector_Rlt_Item.
        UseYhqItemBean card = (UseYhqItemBean) shadowOf(selector).getResultIntent()
                .getSerializableExtra("Type_Selector_Rlt_Item");
        assertEquals("CARD10", card.getCoupon_code_str());
    }
}
