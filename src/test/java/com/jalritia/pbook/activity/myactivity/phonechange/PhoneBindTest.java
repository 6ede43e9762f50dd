/*
 * Walks a change of bound phone through its three screens against a stub server seeded with one
 * user. The shower masks the current number and starts the password screen. A correct password
 * leads to the SMS screen, where a code is requested for the new number, read back from the server
 * log by code(), and submitted. The result is checked in three places: the started success screen,
 * the cached member info, and the users.json store file.
 */
package com.jalritia.pbook.activity.myactivity.phonechange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util2.PreferenceCache;
import server.StubServer;

/** Changing the bound phone: the shower, the current password, the SMS code to the new phone. */
@RunWith(RobolectricTestRunner.class)
public class PhoneBindTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        // The password secret1 is what the password screen must send; customer_phone is the number
        // to be replaced.
        ExtrasStore.write("users", "[{\"customer_id\":\"101\",\"login_name\":\"13800000001\","
                + "\"customer_phone\":\"13800000001\",\"password\":\"secret1\",\"customer_name\":\"小明\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void passwordThenCodeBindsTheNewPhone() throws Exception {
        ExtrasStore.logIn("1");
        PhoneBindShower shower = Robolectric.buildActivity(PhoneBindShower.class).setup().get();
        // 13800000001 keeps its first three and last four digits: 138****0001.
        assertEquals("138****0001", shower.phoneText.getText().toString());
        assertEquals("Change phone number", shower.bindButton.getText().toString());
        assertNotNull(((ImageView) shower.findViewById(R.id.img_phone_show)).getDrawable());
        shower.bindButton.performClick();
        Intent next = shadowOf(shower).getNextStartedActivity();

        PhoneBindPwd pwd = Robolectric.buildActivity(PhoneBindPwd.class, next).setup().get();
        pwd.pwdEdit.editText.setText("secret1");
        pwd.finishButton.performClick();
        // peek leaves the intent queued, so the following getNextStartedActivity still returns it.
        TestServer.waitUntil(() -> shadowOf(pwd).peekNextStartedActivity() != null);
        next = shadowOf(pwd).getNextStartedActivity();
        assertEquals(PhoneBindSms.class.getName(), next.getComponent().getClassName());

        PhoneBindSms sms = Robolectric.buildActivity(PhoneBindSms.class, next).setup().get();
        // sendCodeButton is read through the class, not through the instance sms.
        assertEquals("Get code", PhoneBindSms.sendCodeButton.getText().toString());
        sms.phoneInput.editText.setText("13900000002");
        PhoneBindSms.sendCodeButton.performClick();
        // Polls the log because the code is only known once the server has written it.
        TestServer.waitUntil(() -> code("13900000002") != null);
        sms.codeInput.editText.setText(code("13900000002"));
        sms.nextButton.performClick();
        TestServer.waitUntil(() -> shadowOf(sms).peekNextStartedActivity() != null);

        assertEquals(SuccessPhoneBinder.class.getName(), shadowOf(sms).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13900000002", PreferenceCache.getMemberInfo().getCustomer_phone());
        // The store file is read as raw text, so the check is a substring match for the new number
        // anywhere in it.
        String users = new String(Files.readAllBytes(new File(ExtrasStore.dir, "store/users.json").toPath()), "UTF-8");
        assertEquals(true, users.contains("13900000002"));
        // the resend countdown ticks for a minute: it would post to the next test's main thread
        sms.timer.cancel();
    }

    /** The code the server's log says it sent to phone. */
    private static String code(String phone) {
        // Returns the six digits after the token that follows "SMS to <phone>: ". find stops at
        // the first match, so the earliest code sent to that phone wins. A missing log or no match
        // gives null, which keeps waitUntil polling.
        try {
            String log = new String(Files.readAllBytes(new File(ExtrasStore.dir, "server.log").toPath()), "UTF-8");
            Matcher m = Pattern.compile("SMS to " + phone + ": \\S+ (\\d{6})").matcher(log);
            return m.find() ? m.group(1) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
