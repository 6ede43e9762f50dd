/*
 * Exercises the login screen against a stub server whose store is a fresh temporary directory
 * holding one user. Password login, a wrong password, SMS-code login and an empty account are each
 * tried on a new LoginActivity built by open(). The @Before step clears the cached member, so
 * every test starts logged out and can check what a login stored. Success is judged by the
 * activity finishing and PreferenceCache holding the member; failure is judged by the toast text
 * and the member staying null. code() reads SMS codes from the server.log inside the same
 * directory.
 */
package com.jalritia.pbook.activity.newlogin;

import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** The login screen as MvpBaseActivity.goToLogin opens it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Shared by startServer and code(): the store lives under it and the server log is read from
     * it.
     */
    private static File dir;

    @BeforeClass
    public static void startServer() throws Exception {
        // A new directory for each class run, seeded only with store/users.json before the server
        // starts on it.
        dir = Files.createTempDirectory("pbook-login").toFile();
        new File(dir, "store").mkdirs();
        Files.write(new File(dir, "store/users.json").toPath(),
                ("[{\"customer_id\":\"101\",\"login_name\":\"13800000001\",\"customer_phone\":\"13800000001\","
                        + "\"password\":\"secret1\",\"customer_name\":\"小明\"}]").getBytes(StandardCharsets.UTF_8));
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Before
    public void loggedOut() {
        // Without this, a member saved by an earlier test would make the assertNull in the
        // wrong-password test fail.
        PreferenceCache.clearMemberInfo();
    }

    private LoginActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    @Test
    public void goodPasswordStoresTheMemberAndGoesBack() throws Exception {
        LoginActivity activity = open();
        // Idling lets layout run, so the button height is measured.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Log in", activity.binding.loginButton.getText().toString());
        assertTrue(activity.binding.loginButton.getHeight() > 0);
        assertEquals("Password", activity.binding.password.getHint().toString());
        activity.binding.account.setText("13800000001");
        activity.binding.password.setText("secret1");
        // These tests tick the agreement icon before each login click.
        activity.binding.agreeIcon.performClick();
        activity.binding.loginButton.performClick();
        // Polls until the screen finishes, which here marks a completed login.
        waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        LoginBackVo member = PreferenceCache.getMemberInfo();
        assertEquals("101", member.getCustomer_id());
        assertEquals("小明", member.getCustomer_name());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity activity = open();
        activity.binding.account.setText("13800000001");
        activity.binding.password.setText("wrong");
        activity.binding.agreeIcon.performClick();
        activity.binding.loginButton.performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        // The toast text is the server's message, shown unchanged.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // A refused login stores nothing, so the cache cleared in loggedOut stays empty.
        assertNull(PreferenceCache.getMemberInfo());
    }

    @Test
    public void smsCodeLogsInTheOwnerOfThePhone() throws Exception {
        LoginActivity activity = open();
        // apLogin switches to the SMS form, whose views live in smsBinding.
        activity.binding.apLogin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Get code", activity.smsBinding.tvGetCode.getText().toString());
        assertTrue(activity.smsBinding.tvGetCode.getHeight() > 0);
        activity.smsBinding.etAccount.setText("13800000001");
        activity.smsBinding.tvGetCode.performClick();
        // code() returns null until the server has logged a code for this number.
        waitUntil(() -> code("13800000001") != null);
        activity.smsBinding.etCode.setText(code("13800000001"));
        activity.smsBinding.ivAgree.performClick();
        activity.smsBinding.tvLogin.performClick();
        waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("101", PreferenceCache.getMemberInfo().getCustomer_id());
    }

    /** The code the server's log says it sent to phone. */
    private static String code(String phone) {
        // Matches "SMS to <phone>: ", then a token and six digits. The first match wins, and any
        // read failure returns null so polling continues.
        try {
            String log = new String(Files.readAllBytes(new File(dir, "server.log").toPath()), StandardCharsets.UTF_8);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("SMS to " + phone + ": \\S+ (\\d{6})").matcher(log);
            return m.find() ? m.group(1) : null;
        } catch (Exception e) {
            return null;
        }
    }

    @Test
    public void emptyAccountIsRefused() {
        LoginActivity activity = open();
        // Clicks login with both fields left empty.
        activity.binding.loginButton.performClick();
        // Only the main looper is idled, so the refusal is expected without waiting on the server.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
