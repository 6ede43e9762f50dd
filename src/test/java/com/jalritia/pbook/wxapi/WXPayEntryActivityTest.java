/*
 * Runs WXPayEntryActivity under Robolectric, hands it a cancelled PayResp, and checks three
 * things: the static pay state in AppConfig, the latest toast, and that the activity finishes.
 * AppConfig fields are static, so the values set here stay for any test run after it in the same
 * process.
 */
package com.jalritia.pbook.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;

/** The WeChat pay result screen, as the WeChat app would open it; here the payment is not made. */
@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    @Test
    public void aPaymentNotMadeLeavesTheOrderUnpaid() {
        // A non-zero type is set first so the assertion below can show that onResp reset it to 0.
        AppConfig.wxPayType = 2;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // no WeChat app here: the intent carries no result, so nothing is handled
        assertFalse(entry.isFinishing());

        PayResp resp = new PayResp();
        // A user cancel is handled as a failure: status -1, paidForType2 false and the generic
        // failure toast.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(resp);

        assertEquals(-1, AppConfig.payStatus.status);
        assertFalse(AppConfig.paidForType2);
        assertEquals(0, AppConfig.wxPayType);
        assertEquals("亲, 支付失败，请稍后尝试。", ShadowToast.getTextOfLatestToast());
        // Finishing comes from onResp, since the check right after setup showed the activity still
        // open.
        assertTrue(entry.isFinishing());
    }
}
