/*
 * Robolectric tests cover the event detail, sign-up record and sign-up edit screens against a stub
 * server seeded through ExtrasStore. startServer seeds two events, one comment on event 301 and
 * one sign-up, 401, on event 302, and stopServer stops the server after the class. Tests that need
 * a user call ExtrasStore.logIn first, then open a screen through intent extras. They wait with
 * TestServer.waitUntil for asynchronous loads, then check view text, OnScreen words and
 * visibility, the store's JSON file, dialogs and toasts. The two ChangeSignupActivity tests need
 * no server answer; they read what the screen put into its static savedChanges map.
 */
package com.jalritia.pbook.activity.foundactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalritia.pbook.OnScreen;
import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ChangeSignupActivity;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.activity.myactivity.SignupDetailsActivity;
import com.jalritia.pbook.bean.Activitys;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

/** An event page shows its detail and comments, stores the favourite and checks the sign-up; a paid sign-up shows its record; a sign-up field edit keeps the new name, an address edit the new address and postcode. */
@RunWith(RobolectricTestRunner.class)
public class ActiveDetailActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The same id "2" is passed to logIn in the tests.
        ExtrasStore.start("2");
        // Event 301 carries every detail field the detail screen shows, including the sign-up
        // range. Event 302 has only a title, fee "0" and type, which is all the sign-up record
        // test reads.
        ExtrasStore.write("activities", "[{\"activity_id\":\"301\",\"activity_title\":\"亲子共读会\","
                + "\"activity_content\":\"周末一起读绘本\",\"activity_type\":\"2\",\"activity_fee\":\"0\","
                + "\"signup_rangefrom\":\"2026-04-01\",\"signup_rangeto\":\"2026-04-10\",\"limit_num\":\"20\","
                + "\"time_range\":\"10:00-11:00\",\"age_range\":\"3-6岁\",\"activity_phone\":\"010-1234\","
                + "\"activity_address\":\"图书馆\",\"activity_tip\":\"带上绘本\"},{\"activity_id\":\"302\","
                + "\"activity_title\":\"故事妈妈课堂\",\"activity_fee\":\"0\",\"activity_type\":\"2\"}]");
        // The seeded comment has no customer_name field, yet the test expects a name for it, so
        // that name is supplied from elsewhere in the stub's data.
        ExtrasStore.write("activity_comments", "[{\"comment_id\":\"1\",\"activity_id\":\"301\",\"customer_id\":\"102\","
                + "\"comment\":\"孩子很喜欢\",\"comment_date\":\"2026-04-02\"}]");
        // Sign-up 401 belongs to event 302, with status "1"; the record test opens it by these two
        // ids.
        ExtrasStore.write("signups", "[{\"signup_id\":\"401\",\"activity_id\":\"302\",\"customer_id\":\"101\","
                + "\"signup_name\":\"小明\",\"signup_phone\":\"13800000001\",\"signup_gender\":\"1\","
                + "\"signup_date\":\"2026-04-03 09:00:00\",\"signup_status\":\"1\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheEventStoresItAndChecksTheSignup() throws Exception {
        ExtrasStore.logIn("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra("activityId", "301");
        ActiveDetailActivity screen = Robolectric.buildActivity(ActiveDetailActivity.class, intent).setup().get();
        // Detail and comments load asynchronously; waiting for the comment adapter to fill means
        // the detail has also arrived for the checks below.
        TestServer.waitUntil(() -> screen.commentAdapter.getCount() > 0);
        assertEquals("亲子共读会", ((TextView) screen.findViewById(R.id.text_activity_title)).getText().toString());
        // The two seeded range days are reformatted into year, month and day form and joined with
        // a hyphen.
        assertEquals("2026年04月01日-2026年04月10日", ((TextView) screen.findViewById(R.id.enroll_activity_time)).getText().toString());
        assertEquals("孩子很喜欢", screen.commentAdapter.getItem(0).getComment());
        assertEquals("小红", screen.commentAdapter.getItem(0).getCustomer_name());
        // what a person sees: the sign-up button's word, the share button, the comment row
        assertEquals("立即报名", OnScreen.word(screen.findViewById(R.id.button_activity_enroll)));
        assertTrue(OnScreen.shown(screen.findViewById(R.id.activityshareit)));
        android.widget.ListView comments = screen.findViewById(R.id.list_activity_comment);
        // The adapter holding data does not mean the ListView has laid out rows, so the rows need
        // a separate wait before a child can be read.
        TestServer.waitUntil(() -> comments.getChildCount() > 0);
        assertEquals("孩子很喜欢", OnScreen.word(comments.getChildAt(0).findViewById(R.id.book_diss_content)));

        // The store toggle is confirmed twice: the screen's detailData flips to "1", and the
        // server's activity_stores.json holds the event id. The space after the colon in the
        // expected text follows how that file is written.
        screen.findViewById(R.id.app_set).performClick();
        TestServer.waitUntil(() -> "1".equals(screen.detailData.getStore_status()));
        String stores = new String(Files.readAllBytes(new File(ExtrasStore.dir, "store/activity_stores.json").toPath()), "UTF-8");
        assertTrue(stores, stores.contains("\"target\": \"301\""));

        // Tapping sign-up on this event opens a dialog rather than another screen; the test checks
        // only that it shows.
        screen.findViewById(R.id.button_activity_enroll).performClick();
        TestServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
    }

    @Test
    public void signupRecordOpenedAfterPaymentShowsTheEvent() throws Exception {
        ExtrasStore.logIn("2");
        // Only the two ids are set, so the title, status and fee shown must come from the server's
        // records. The "isfromsureactive" extra marks the arrival after payment.
        Activitys paid = new Activitys();
        paid.setActivity_id("302");
        paid.setSignup_id("401");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignupDetailsActivity.class)
                .putExtra("activeinfo", paid).putExtra("isfromsureactive", "true");
        SignupDetailsActivity screen = Robolectric.buildActivity(SignupDetailsActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> screen.signupDetails != null);
        assertEquals("故事妈妈课堂", screen.infoActName.getText().toString());
        assertEquals("报名成功", OnScreen.word(screen.infoStatus));
        // Fee "0" from the seed is shown as a word, not as a number.
        assertEquals("免费", screen.infoFee.getText().toString());
    }

    @Test
    public void aSignupRecordTheServerDoesNotFindStaysOnATapOfTheEventName() throws Exception {
        ExtrasStore.logIn("2");
        Activitys gone = new Activitys();
        gone.setActivity_id("302");
        // Id 499 is not seeded, so the server finds no record and the screen shows the not-found
        // toast.
        gone.setSignup_id("499");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignupDetailsActivity.class).putExtra("activeinfo", gone);
        SignupDetailsActivity screen = Robolectric.buildActivity(SignupDetailsActivity.class, intent).setup().get();
        TestServer.waitUntil(() -> "报名记录不存在".equals(ShadowToast.getTextOfLatestToast()));

        screen.findViewById(R.id.lay_activity_name).performClick();

        // With no record loaded, tapping the event name must not start any activity.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void signupFieldEditKeepsTheNewName() throws Exception {
        // The extra "type" chooses which field is edited and "txt" prefills it. The saved key for
        // child_name is "babyname", not the type string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeSignupActivity.class)
                .putExtra("type", "child_name").putExtra("txt", "小明");
        ChangeSignupActivity screen = Robolectric.buildActivity(ChangeSignupActivity.class, intent).setup().visible().get();
        assertTrue(OnScreen.shown(screen.changeEdit));
        assertEquals("小明", screen.changeEdit.editText.getText().toString());
        screen.changeEdit.editText.setText("小红");
        assertEquals("确定", OnScreen.word(screen.confirmText));
        screen.confirmText.performClick();
        // Confirming finishes the screen; savedChanges is static, so it can still be read after
        // the screen finishes.
        TestServer.waitUntil(screen::isFinishing);
        assertEquals("小红", ChangeSignupActivity.savedChanges.get("babyname"));
    }

    @Test
    public void signupAddressEditKeepsTheNewAddressAndZip() throws Exception {
        // The address type shows the content editor and a separate postcode editor, and the two
        // values are saved under "address" and "zipcode".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeSignupActivity.class)
                .putExtra("type", "customer_address").putExtra("txt", "图书馆路1号").putExtra("zipcode", "100000");
        ChangeSignupActivity screen = Robolectric.buildActivity(ChangeSignupActivity.class, intent).setup().visible().get();
        assertTrue(OnScreen.shown(screen.contentEdit));
        screen.contentEdit.editText.setText("公园路2号");
        screen.zipEdit.editText.setText("100101");
        screen.confirmText.performClick();
        TestServer.waitUntil(screen::isFinishing);
        assertEquals("公园路2号", ChangeSignupActivity.savedChanges.get("address"));
        assertEquals("100101", ChangeSignupActivity.savedChanges.get("zipcode"));
    }

    /** A comment that quotes a book's title is stored and listed as typed. */
    @Test
    public void commentIsListedAsTyped() throws Exception {
        ExtrasStore.logIn("2");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActiveDetailActivity.class).putExtra("activityId", "301");
        ActiveDetailActivity screen = Robolectric.buildActivity(ActiveDetailActivity.class, intent).setup().get();
        // The seeded comment fills position 0 first, so the new one is expected at index 1.
        TestServer.waitUntil(() -> screen.commentAdapter.getCount() > 0);
        screen.findViewById(R.id.text_activity_mycomment).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_comment)).setText("我们读了\"小熊\"");
        dialog.findViewById(R.id.btn_submit_btn).performClick();
        TestServer.waitUntil(() -> screen.commentAdapter.getCount() > 1);
        assertEquals("我们读了\"小熊\"", screen.commentAdapter.getItem(1).getComment());
    }
}
