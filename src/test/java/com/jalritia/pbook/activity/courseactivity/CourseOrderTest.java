/*
 * Drives the course order screens against a StubServer seeded by OrderStore: confirm, promo code,
 * coupon selector, pay, wait and address change. placeOrder is the shared path. It builds the
 * confirm screen from confirmIntent, clicks submit, runs the looper until the pay screen's intent
 * appears and returns it, and the server's store keeps the new order. Assertions read the store
 * directly (course_orders, prepays, servicepays, couponcards) to check what the screens sent. One
 * server serves the whole class, so orders from earlier tests stay in the store and tests read the
 * last course order, not a fixed index.
 */
package com.jalritia.pbook.activity.courseactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.procode.PromocodeActivity;
import com.jalritia.pbook.activity.myactivity.AddresschangeActivity;
import com.jalritia.pbook.activity.myactivity.yhq.yhquse.YhqSelectorActivity;
import com.jalritia.pbook.bean.course.Courepackage;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util2.ApiClient;
import server.StubServer;

/**
 * Course orders as the course page starts them: confirm and promo code, wait-pay and pay, and the
 * delivery address of a waiting order and of the order being confirmed.
 * The billing stand-in never marks an order paid.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseOrderTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Writes the order data folder and starts the server on it; every test in the class shares
        // this store.
        OrderStore.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void member() {
        // Robolectric gives each test a fresh application, so the member is saved again before
        // every test.
        OrderStore.logIn();
        // the order post's double-tap guard is per process; each test places its own order
        ApiClient.hashmap.clear();
    }

    /** The intent CourseOrderDoer sends for the chosen package. */
    private static Intent confirmIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseordersureActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("coursename", "绘本精读课");
        intent.putExtra("feetype", "1");
        intent.putExtra("showlesson", "1");
        // The package is parsed from the same JSON that OrderStore writes into the courses table,
        // so the screen and the server agree on price and id.
        intent.putExtra("packageinfo", new Gson().fromJson(OrderStore.PACKAGE, Courepackage.class));
        return intent;
    }

    /** Places the order the confirm screen sends; returns the pay screen's intent. */
    private static Intent placeOrder() throws Exception {
        CourseordersureActivity sure = Robolectric.buildActivity(CourseordersureActivity.class, confirmIntent()).setup().get();
        // package_price is in cents: 9900 / 100 gives "¥ 99.0元".
        assertEquals("¥ 99.0元", sure.truePriceView.getText().toString());
        assertEquals("Submit order", OnScreen.word(sure.findViewById(R.id.btn_sure)));
        assertTrue(OnScreen.shown(sure.findViewById(R.id.lay_addr)));
        sure.findViewById(R.id.btn_sure).performClick();
        // A one-element array lets the lambda keep the intent it found, since a lambda can only
        // capture effectively final locals.
        final Intent[] next = new Intent[1];
        // waitUntil does not fail on timeout, so this may return null; callers assert on the
        // result.
        TestServer.waitUntil(() -> (next[0] = shadowOf(sure).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void confirmPlacesAnUnpaidOrderAndOpensPay() throws Exception {
        Intent pay = placeOrder();
        assertNotNull(pay);
        assertEquals(CourseorderpayActivity.class.getName(), pay.getComponent().getClassName());
        // The last entry is the order just placed, because earlier tests' orders remain in the
        // shared store.
        JsonObject order = OrderStore.list("course_orders").get(OrderStore.list("course_orders").size() - 1).getAsJsonObject();
        assertEquals("0", order.get("order_status").getAsString());
        // With no coupon the pay value is the full 9900, and the delivery address defaults to the
        // member's customer_address from OrderStore.MEMBER.
        assertEquals("9900", order.get("pay_value").getAsString());
        assertEquals("长安街1号", order.get("delivery_address").getAsString());
        assertEquals("9900", pay.getStringExtra("payvalue"));
    }

    @Test
    public void payingWithWeChatLeavesTheOrderUnpaid() throws Exception {
        Intent intent = placeOrder();
        CourseorderpayActivity pay = Robolectric.buildActivity(CourseorderpayActivity.class, intent).setup().get();
        assertEquals("WeChat Pay", OnScreen.word(pay.findViewById(R.id.text_wxpay)));
        assertTrue(OnScreen.shown(pay.findViewById(R.id.radio_wxpay)));
        assertTrue(OnScreen.shown(pay.findViewById(R.id.btn_sure)));
        pay.findViewById(R.id.radio_wxpay).performClick();
        pay.findViewById(R.id.btn_sure).performClick();
        // Waits until the prepay request has reached the server and been stored.
        TestServer.waitUntil(() -> StubServer.current().store().list("prepays").size() > 0);

        // Only this test pays, so the shared store holds exactly one prepay.
        assertEquals(1, OrderStore.list("prepays").size());
        // The pay id that order placement put in the pay intent links the prepay, the servicepays
        // record and, through its service_id, the course order.
        String payId = intent.getStringExtra("payid");
        assertEquals(payId, OrderStore.first("prepays").get("pay_id").getAsString());
        JsonObject payRecord = StubServer.current().store().get("servicepays", "pay_id", payId);
        assertEquals("0", payRecord.get("pay_status").getAsString());
        JsonObject order = StubServer.current().store().get("course_orders", "order_id",
                payRecord.get("service_id").getAsString());
        assertEquals("0", order.get("order_status").getAsString());

        // back from the pay screen: the order is queried again and, still unpaid, waits
        pay.findViewById(R.id.header_left).performClick();
        final Intent[] next = new Intent[1];
        // getNextStartedActivity consumes each intent, so the loop passes over any other started
        // screen until the wait screen appears.
        TestServer.waitUntil(() -> (next[0] = shadowOf(pay).getNextStartedActivity()) != null
                && next[0].getComponent().getClassName().equals(CourseorderwaitActivity.class.getName()));
        assertEquals("c1", next[0].getStringExtra("courseid"));
    }

    @Test
    public void promoCodeIsCheckedAndLowersThePrice() throws Exception {
        // The controller is kept so that the test can pause and resume the confirm screen later.
        ActivityController<CourseordersureActivity> screen =
                Robolectric.buildActivity(CourseordersureActivity.class, confirmIntent()).setup();
        screen.get().findViewById(R.id.editinfo).performClick();
        Intent intent = shadowOf(screen.get()).getNextStartedActivity();
        // The promo screen gets the package price in cents.
        assertEquals("9900", intent.getStringExtra("orderprice"));

        PromocodeActivity promo = Robolectric.buildActivity(PromocodeActivity.class, intent).setup().get();
        assertEquals("Enter a promo code", promo.codeInput.getHint().toString());
        assertEquals("OK", OnScreen.word(promo.finishButton));
        // SAVE20 is stored in couponcodes with a discount of 2000 cents.
        promo.codeInput.setText("SAVE20");
        // back with a code typed in checks it first and closes on the answer
        promo.headerLeft.performClick();
        TestServer.waitUntil(promo::isFinishing);
        assertEquals("优惠码使用成功，已帮您优惠20元", promo.couponDesc.getText().toString());

        // The lowered price is only checked after pause and resume: 9900 − 2000 = 7900 cents,
        // shown as "¥ 79".
        screen.pause().resume();
        assertEquals("¥ 79", screen.get().truePriceView.getText().toString());
    }

    @Test
    public void choosingNoCouponPlacesTheOrderWithoutTheCard() throws Exception {
        // Card k2 belongs to member 101 and takes 3000 cents off: 9900 − 3000 = 6900, shown as "¥
        // 69" once the confirm screen has applied it.
        StubServer.current().store().add("couponcards", "coupon_code_id", new Gson().fromJson("{\"coupon_code_id\":\"k2\",\"customer_id\":\"101\","
                + "\"coupon_code_str\":\"CARD30\",\"coupon_code_discount\":\"3000\",\"product_type\":\"10\",\"status\":\"0\"}", JsonObject.class));
        // The finally block removes k2 so that later tests in the shared store never see it.
        try {
            ActivityController<CourseordersureActivity> screen =
                    Robolectric.buildActivity(CourseordersureActivity.class, confirmIntent()).setup();
            // the best card is chosen by itself; the member then picks "none" in the selector
            TestServer.waitUntil(() -> "¥ 69".equals(screen.get().truePriceView.getText().toString()));
            screen.get().findViewById(R.id.lay_cardbag).performClick();
            Intent intent = shadowOf(screen.get()).getNextStartedActivity();
            YhqSelectorActivity selector = Robolectric.buildActivity(YhqSelectorActivity.class, intent).setup().get();
            selector.binding.lay1.performClick();
            // Robolectric does not deliver activity results by itself, so the selector's result is
            // handed to the confirm screen by hand.
            shadowOf(screen.get()).receiveResult(intent, shadowOf(selector).getResultCode(), shadowOf(selector).getResultIntent());
            // With no card chosen the price goes back to the package's full 9900.
            assertEquals("¥ 99.0元", screen.get().truePriceView.getText().toString());

            screen.get().findViewById(R.id.btn_sure).performClick();
            TestServer.waitUntil(() -> shadowOf(screen.get()).getNextStartedActivity() != null);
            JsonObject order = OrderStore.list("course_orders").get(OrderStore.list("course_orders").size() - 1).getAsJsonObject();
            assertEquals("9900", order.get("pay_value").getAsString());
            // The card keeps status "0" because the order was placed without it.
            assertEquals("0", StubServer.current().store().get("couponcards", "coupon_code_id", "k2").get("status").getAsString());
        } finally {
            StubServer.current().store().delete("couponcards", "coupon_code_id", "k2");
        }
    }

    @Test
    public void waitScreenShowsTheOrderAndCancelsIt() throws Exception {
        // The wait screen is given only the course id, so it depends on the unpaid order placed
        // just before.
        placeOrder();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseorderwaitActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("coursename", "绘本精读课");
        CourseorderwaitActivity wait = Robolectric.buildActivity(CourseorderwaitActivity.class, intent).setup().get();
        // orderId and leftSeconds are filled in when the server's reply arrives.
        TestServer.waitUntil(() -> wait.orderId != null && wait.leftSeconds != null);
        // the server starts the wait at 30 minutes; one tick of the countdown later it shows 29
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 30 minutes is 1800 s; one second later 1799 s is 29 min 59 s, so the text starts with
        // "剩29分".
        assertTrue(wait.countdownView.getText().toString().startsWith("剩29分"));
        assertEquals("选择类型:全年套餐", wait.infoPackageView.getText().toString());
        // This screen shows the price without the decimal, unlike the confirm screen's "¥ 99.0元".
        assertEquals("¥ 99元", wait.truePriceView.getText().toString());
        assertEquals("Pay now", OnScreen.word(wait.sureButton));
        assertTrue(OnScreen.shown(wait.cancelButton));

        String orderId = wait.orderId;
        // cancelOrder is called directly instead of through cancelButton.
        wait.cancelOrder(true);
        TestServer.waitUntil(wait::isFinishing);
        assertTrue(wait.isFinishing());
        // After the cancel the server stores the order with status "2".
        assertEquals("2", StubServer.current().store().get("course_orders", "order_id", orderId)
                .get("order_status").getAsString());
    }

    @Test
    public void waitCountdownTicksOnceASecondAfterComingBack() throws Exception {
        placeOrder();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseorderwaitActivity.class);
        intent.putExtra("courseid", "c1");
        intent.putExtra("coursename", "绘本精读课");
        ActivityController<CourseorderwaitActivity> screen = Robolectric.buildActivity(CourseorderwaitActivity.class, intent).setup();
        CourseorderwaitActivity wait = screen.get();
        TestServer.waitUntil(() -> wait.orderId != null && wait.leftSeconds != null);
        // the member comes back to the order ten minutes later; the screen asks for it again
        JsonObject older = new JsonObject();
        // 1200 s is 20 minutes left; the value is stored as a string, like the other stored
        // fields.
        older.addProperty("left_second", "1200");
        StubServer.current().store().update("course_orders", "order_id", wait.orderId, older);
        screen.pause().resume();
        // leftSeconds is already non-null after the first wait, so unboxing it in this comparison
        // cannot throw.
        TestServer.waitUntil(() -> wait.leftSeconds == 1200);
        // Ten one-second steps take 1200 to 1190; a second timer left running after resume would
        // bring it down to 1180.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(1190, (int) wait.leftSeconds);
    }

    @Test
    public void addressOfAWaitingOrderIsChanged() throws Exception {
        placeOrder();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddresschangeActivity.class);
        // This extra together with courseid makes the address screen update the course's waiting
        // order, as the stored order checked below shows.
        intent.putExtra("INTENT_TYPE_WAITCHANGEWITHSYNC", 1);
        intent.putExtra("courseid", "c1");
        AddresschangeActivity change = Robolectric.buildActivity(AddresschangeActivity.class, intent).setup().get();
        change.nameEdit.editText.setText("小红");
        change.detailAddrEdit.editText.setText("人民路88号");
        // The update is sent directly rather than by clicking a button.
        change.submitDeliveryUpdate();
        TestServer.waitUntil(change::isFinishing);

        JsonObject order = OrderStore.list("course_orders").get(OrderStore.list("course_orders").size() - 1).getAsJsonObject();
        assertEquals("小红", order.get("delivery_name").getAsString());
        assertEquals("人民路88号", order.get("delivery_address").getAsString());
    }

    @Test
    public void addressForThisOrderOnlyGoesBackToTheConfirmScreen() throws Exception {
        ActivityController<CourseordersureActivity> screen =
                Robolectric.buildActivity(CourseordersureActivity.class, confirmIntent()).setup();
        // From the confirm screen the address row opens the address screen for the order being
        // confirmed.
        screen.get().findViewById(R.id.lay_addr).performClick();
        Intent intent = shadowOf(screen.get()).getNextStartedActivity();
        AddresschangeActivity change = Robolectric.buildActivity(AddresschangeActivity.class, intent).setup().get();
        change.detailAddrEdit.editText.setText("人民路88号");
        change.confirmText.performClick();
        // the prompt asks what its OK does; its cancel keeps the profile as it is and hands the address to this order
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Also save this address to your profile?", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(change.isFinishing());

        screen.pause().resume();
        // The area comes from the member's code_area, "北京北京市东城区", followed by the new detail
        // address.
        assertEquals("北京北京市东城区人民路88号",
                ((TextView) screen.get().findViewById(R.id.addr)).getText().toString());
        screen.destroy();
    }
}
