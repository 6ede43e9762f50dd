/*
 * Checks the Me tab for a member set up through ExtrasStore, whose server data gives a name, an
 * org id and an org name. After the tab is tapped, the fragment loads member details in the
 * background. The test waits for orgId, then checks the name, the org name and the visible invite
 * row. It taps invite, which reaches the WeChat SDK, and settings, idling the main looper between
 * and after the clicks so the shared click debounce has re-enabled.
 */
package com.jalritia.pbook.activity.home.me.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.jalritia.pbook.R;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.home.HomeActivity;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.activity.myactivity.MyNewMySettingActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The Me tab of a logged-in member: name, the invite row from the menu info and its share, the settings row. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // ExtrasStore starts the server, and users is written after start. The org_id "7" is what
        // the test waits to see.
        ExtrasStore.start("1");
        ExtrasStore.write("users", "[{\"customer_id\":\"101\",\"customer_phone\":\"13800000001\","
                + "\"customer_name\":\"小明\",\"org_id\":\"7\",\"org_name\":\"星星幼儿园\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheMemberAndTheInviteRow() throws Exception {
        // Logs in before HomeActivity is built, so the Me tab opens for a member instead of
        // sending to login.
        ExtrasStore.logIn("1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.binding.appbar.meTab.performClick();
        // Runs the fragment transaction the tab tap queued, so id_content holds the MeFragment.
        shadowOf(Looper.getMainLooper()).idle();
        MeFragment tab = (MeFragment) home.getSupportFragmentManager().findFragmentById(R.id.id_content);
        // orgId is filled only when the member's details come back from the server. The later
        // checks depend on that load.
        TestServer.waitUntil(() -> "7".equals(tab.orgId));

        assertEquals("小明", tab.tvAccount.getText().toString());
        assertEquals("星星幼儿园", tab.orgName);
        assertEquals(View.VISIBLE, tab.llInvite.getVisibility());
        // the invite link goes to the WeChat SDK, which finds no WeChat app here
        tab.llInvite.performClick();
        assertEquals("您还没有安装微信", ShadowToast.getTextOfLatestToast());
        // Lets the debounce's re-enable run, so the settings tap that follows is not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        tab.llSetting.performClick();
        assertEquals(MyNewMySettingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // ButterKnife's click debounce is static: its re-enable must run before the next test clicks
        shadowOf(Looper.getMainLooper()).idle();
    }
}
