/*
 * Checks a benefit's coupon screen for two kinds of logged-in user. A member with status "2"
 * claims the only benefit good and sees its status change. User 103, who is not a member, is sent
 * from the claim button to the membership offer and on to payment. coupons builds the screen with
 * the benefit id and price extras, then waits for its list to load from the benifitsgoods file.
 * The claim and confirm listeners are called directly rather than through the rendered row.
 */
package com.jalritia.pbook.activity.myactivity.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.CourseorderpayActivity;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.activity.myactivity.member.cardcoupon.ButtonClickListener;
import com.jalritia.pbook.activity.myactivity.member.cardcoupon.CardCouponActivity;
import com.jalritia.pbook.activity.myactivity.member.cardcoupon.CardCouponAdapter;
import com.jalritia.pbook.activity.myactivity.member.cardcoupon.ConfirmListener;
import com.jalritia.pbook.activity.myactivity.member.memberopening.MemberOpeningActivity;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util2.ApiClient;
import server.StubServer;

/** A member claims a coupon of a benefit; a non-member is sent to buy membership, unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MemberBenefitsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Status "2" for member 101, so the first test's user can claim; the same price is stored
        // in vipconfig and passed as the vipPrice extra.
        ExtrasStore.start("2");
        ExtrasStore.write("benifitsgoods", "[{\"benifit_id\":\"b2\",\"goods_id\":\"g1\",\"goods_name\":\"绘本券\","
                + "\"self_type\":\"1\",\"canDelivery\":true}]");
        ExtrasStore.write("vipconfig", "{\"vip_price\":\"19900\"}");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    private static CardCouponActivity coupons() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CardCouponActivity.class);
        intent.putExtra("benifitId", "b2");
        intent.putExtra("vipPrice", "19900");
        intent.putExtra("vipPic", "");
        CardCouponActivity screen = Robolectric.buildActivity(CardCouponActivity.class, intent).setup().get();
        // Both tests read dataList.get(0), so the screen is returned only once the list is
        // non-empty.
        TestServer.waitUntil(() -> screen.dataList.size() > 0);
        return screen;
    }

    @Test
    public void aMemberClaimsACoupon() throws Exception {
        ExtrasStore.logIn("2");
        CardCouponActivity screen = coupons();
        AdapterItem coupon = screen.dataList.get(0);
        shadowOf(Looper.getMainLooper()).idle();
        TextView claimButton = screen.findViewById(R.id.tv_btn);
        assertTrue(claimButton.getHeight() > 0);
        assertEquals(CardCouponAdapter.STATUS_GET, coupon.get("status"));
        // The listener is built over the adapter and the first item. Its click opens a confirm
        // dialog, which ConfirmListener then presses as button 0 on the latest dialog.
        ButtonClickListener claim = new ButtonClickListener(screen.adapter, coupon);
        claim.onClick(null);
        new ConfirmListener(claim).onClick(ShadowDialog.getLatestDialog(), 0);
        // Waits for both a stored order and a reloaded list whose first item is no longer
        // STATUS_GET; the size check guards get(0) while the list refills.
        TestServer.waitUntil(() -> StubServer.current().store().list("benifitsorders").size() > 0
                && screen.dataList.size() > 0 && !CardCouponAdapter.STATUS_GET.equals(screen.dataList.get(0).get("status")));
        assertEquals(CardCouponAdapter.STATUS_GETED, screen.dataList.get(0).get("status"));
    }

    @Test
    public void aNonMemberIsSentToBuyMembershipWhichStaysUnpaid() throws Exception {
        ExtrasStore.logIn("103", "1");
        ApiClient.hashmap.clear();
        CardCouponActivity screen = coupons();
        new ButtonClickListener(screen.adapter, screen.dataList.get(0)).onClick(null);
        Intent opening = shadowOf(screen).getNextStartedActivity();
        assertEquals(MemberOpeningActivity.class.getName(), opening.getComponent().getClassName());

        MemberOpeningActivity offer = Robolectric.buildActivity(MemberOpeningActivity.class, opening).setup().get();
        // The vipPrice extra 19900 is shown as ¥199, so the displayed price is the stored value
        // divided by 100.
        assertEquals("¥199", offer.binding.txtPrice.getText().toString());
        assertEquals("Open membership", offer.binding.txtPriceOpen.getText().toString());
        offer.binding.txtPriceOpen.performClick();
        // A one-element array lets the lambda keep the intent: getNextStartedActivity removes it
        // from the queue, and the lambda can only write through an effectively final local.
        final Intent[] pay = new Intent[1];
        TestServer.waitUntil(() -> (pay[0] = shadowOf(offer).getNextStartedActivity()) != null);
        assertEquals(CourseorderpayActivity.class.getName(), pay[0].getComponent().getClassName());
        assertEquals("19900", pay[0].getStringExtra("payvalue"));
        // The payid extra names the order the server stored in servicepays; no payment step runs,
        // so its pay_status is "0".
        JsonObject order = StubServer.current().store().get("servicepays", "pay_id", pay[0].getStringExtra("payid"));
        assertEquals("0", order.get("pay_status").getAsString());
    }
}
