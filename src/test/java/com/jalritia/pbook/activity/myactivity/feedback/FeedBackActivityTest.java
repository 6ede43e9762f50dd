/*
 * Opens the feedback screen with a plain intent for member 101 and taps submit twice: once with no
 * text, once after typing. It checks the toasts, the remaining-characters counter and the
 * feedbacks file that the server writes into ExtrasStore.dir.
 */
package com.jalritia.pbook.activity.myactivity.feedback;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import server.StubServer;

/** Feedback as FeedBackActivity.start opens it: an empty text is refused, a text is stored. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void feedbackIsStored() throws Exception {
        ExtrasStore.logIn("1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class);
        FeedBackActivity screen = Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
        assertEquals("Submit", screen.uiBean.txt(101).getText().toString());
        screen.uiBean.get(101).performClick();
        assertEquals("亲，请先输入反馈意见~", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.editinfo)).setText("希望多些绘本");
        // Six typed characters leave the counter at 294.
        assertEquals("剩余294字", screen.uiBean.txt(103).getText().toString());
        screen.uiBean.get(101).performClick();
        // The submit reaches the server asynchronously; the wait is on the success toast, and only
        // after it is the store file read.
        TestServer.waitUntil(() -> "提交成功~".equals(ShadowToast.getTextOfLatestToast()));

        assertEquals("提交成功~", ShadowToast.getTextOfLatestToast());
        // The file is read straight from the folder, so it must contain both the typed text and
        // the member id 101 written as a quoted string.
        String stored = new String(Files.readAllBytes(new File(ExtrasStore.dir, "store/feedbacks.json").toPath()), "UTF-8");
        assertEquals(true, stored.contains("希望多些绘本") && stored.contains("\"101\""));
    }
}
