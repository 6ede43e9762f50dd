/*
 * Robolectric tests of how the app starts and of the home screen's own controls. The launcher is
 * WelcomeActivity: agreeing on its protocol panel starts HomeActivity for a logged-in member,
 * LoginActivity for a guest, or the screen named by a push extra, while Exit finishes it and
 * starts nothing. On the home screen, the Me tab sends a guest to login, and two back presses
 * leave the app. All tests share one stub server, started once from a temp directory that holds an
 * area list and one user. Member info is cleared before each test, so a test is a guest unless it
 * logs in first.
 */
package com.jalritia.pbook.activity.home;

import static com.jalritia.pbook.TestServer.waitUntil;
import static com.jalritia.pbook.TestServer.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.Host;
import com.jalritia.pbook.R;
import com.jalritia.pbook.SampleProxyApplication;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.home.learn.ui.LearnFragment;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.activity.myactivity.myscholarship.MyScholarshipActivity;
import com.jalritia.pbook.activity.newlogin.LoginActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import cn.jpush.android.api.JPushInterface;
import server.StubServer;

/** The start: the launcher (the welcome screen) goes on to home, to login or to a push's screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Runs once for the class. The data files must be written before TestServer.start, because the
     * server is started from this directory.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        // A fresh temp directory, so no data from an earlier run reaches the server.
        File dir = Files.createTempDirectory("pbook-start").toFile();
        write(dir, "areas", "{\"area_version\":\"3\",\"list\":[{\"area_code\":\"110000\",\"short_name\":\"北京\",\"arealist\":[]}]}");
        // The login name and password here are what aGuestStartsThroughLoginIntoHome types. The
        // area entry's short name is what the first test reads back from the area cache.
        write(dir, "users", "[{\"customer_id\":\"101\",\"login_name\":\"13800000001\",\"customer_phone\":\"13800000001\","
                + "\"password\":\"secret1\",\"customer_name\":\"小明\"}]");
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        // Stops the server that startServer started, once all tests in the class have run.
        StubServer.stop();
    }

    @Before
    public void guest() {
        // Clears the stored member before every test, so each test starts as a guest. Tests that
        // need a member call ExtrasStore.logIn after this has run.
        PreferenceCache.clearMemberInfo();
    }

    /** The launcher as the phone starts it, with the extras given (those of a push that JPush opens it with). */
    private static WelcomeActivity startTheApp(String... extras) {
        Application app = Host.app();
        // Resolving the launch intent through the package manager checks the real launcher entry
        // of the manifest, not a chosen class. The assertion fails first if the launcher stops
        // being WelcomeActivity.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());
        // Extras come as key/value pairs: index i is a key and i + 1 its value, so (EXTRA_ALERT,
        // "031001") adds one extra. An odd count throws ArrayIndexOutOfBoundsException on the last
        // key.
        for (int i = 0; i < extras.length; i += 2) {
            launcher.putExtra(extras[i], extras[i + 1]);
        }
        // visible() attaches the window so views are measured; the later tvAgree height check
        // depends on it.
        return Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().visible().get();
    }

    /** Agrees on the welcome screen, which closes; the screen it went on to. */
    private static Intent agree(WelcomeActivity welcome) {
        // Returns the intent the closing welcome screen started. It is null if none was started,
        // and callers then fail on getComponent.
        welcome.binding.dp.tvAgree.performClick();
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void startsThroughTheWelcomeScreenIntoTheLearnTab() throws Exception {
        // Checks that Robolectric runs the app's test Application and that the database exists
        // before any screen is built.
        assertTrue(RuntimeEnvironment.getApplication() instanceof SampleProxyApplication);
        assertNotNull(ApplicationController.getInstance().getDB());
        // A member is logged in before the launcher starts, so agreeing goes to home and not to
        // login.
        ExtrasStore.logIn("2");
        WelcomeActivity welcome = startTheApp();
        // Runs the posts queued on the main thread so the protocol panel is shown and laid out
        // before its checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, welcome.binding.llProtocol.getVisibility());
        // A height above zero proves the button is laid out on screen, not only present in the
        // view tree.
        assertTrue(welcome.binding.dp.tvAgree.getHeight() > 0);
        assertEquals("Agree", welcome.binding.dp.tvAgree.getText().toString());
        assertEquals("User agreement", welcome.binding.dp.tvDetail.getText().toString());
        assertEquals("Exit", welcome.binding.dp.tvOut.getText().toString());

        Intent next = agree(welcome);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The area list is fetched in the background after agreeing. Waiting until it is cached
        // keeps the next line from reading null.
        waitUntil(() -> PreferenceCache.getCountryAreaInfo() != null);
        assertEquals("北京", PreferenceCache.getCountryAreaInfo().getList().get(0).getShort_name());

        // HomeActivity is built from the very intent the welcome screen started, so it receives
        // the same extras.
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class, next).setup()) {
            HomeActivity home = c.get();
            // The Learn tab is the fragment in id_content right after setup, with no tab tapped.
            assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.id_content) instanceof LearnFragment);
            // a member with no leader id sees no Office tab
            assertEquals(View.GONE, home.binding.appbar.officeTab.getVisibility());
        }
    }

    @Test
    public void aGuestStartsThroughLoginIntoHome() throws Exception {
        // A guest, because guest() cleared the member before this test.
        Intent next = agree(startTheApp());
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("source"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        login.binding.account.setText("13800000001");
        login.binding.password.setText("secret1");
        // The agreement icon is tapped before the login button, then the login button sends the
        // credentials from startServer.
        login.binding.agreeIcon.performClick();
        login.binding.loginButton.performClick();
        // Login completes in the background. Only once the screen is finishing is its next started
        // activity checked.
        waitUntil(login::isFinishing);
        assertEquals(HomeActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aPushTheAppIsOpenedWithOpensItsScreen() {
        ExtrasStore.logIn("2");
        // With a member logged in, the push extra takes the welcome screen to
        // MyScholarshipActivity instead of home.
        Intent next = agree(startTheApp(JPushInterface.EXTRA_ALERT, "031001"));
        assertEquals(MyScholarshipActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void exitOnTheWelcomeScreenLeaves() {
        WelcomeActivity welcome = startTheApp();
        welcome.binding.dp.tvOut.performClick();
        // Exit finishes the welcome screen, and the null next activity shows that nothing else was
        // started.
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(welcome).getNextStartedActivity());
    }

    @Test
    public void meTabSendsAGuestToLogin() {
        // Built with no intent and no member, so the Me tab routes to login instead of opening
        // itself.
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity home = c.get();
            home.binding.appbar.meTab.performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }

    @Test
    public void secondBackWithinTwoSecondsLeaves() throws Exception {
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity home = c.get();
            // The first back press only arms exitPending; the activity must not finish.
            home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertTrue(home.exitPending);
            assertTrue(!home.isFinishing());
            // The second press, within the armed window, starts a CATEGORY_HOME intent, which
            // sends the user to the phone's home screen.
            home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            Intent next = shadowOf(home).getNextStartedActivity();
            assertTrue(next.hasCategory(Intent.CATEGORY_HOME));
        }
    }

    @Test
    public void backIsArmedForTwoSecondsOnly() throws Exception {
        try (ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup()) {
            HomeActivity home = c.get();
            home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            // The test polls the real clock every 50 ms, giving a 2600 ms deadline: 600 ms of
            // slack over the two seconds. If exitPending is still set at the deadline, the
            // assertion fails.
            long end = System.currentTimeMillis() + 2600;
            while (home.exitPending && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertTrue(!home.exitPending);
        }
    }
}
