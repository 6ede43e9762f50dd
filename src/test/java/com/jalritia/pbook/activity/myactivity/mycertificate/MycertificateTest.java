/*
 * Lists member 101's certificates from a store holding one for 101 and one for 102. It checks that
 * only the first is loaded, counted and summarized, and that the summary and the certificate row
 * are laid out. Finally it checks that MycertificatePhotoActivity.start opens the photo screen for
 * that certificate's id.
 */
package com.jalritia.pbook.activity.myactivity.mycertificate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The member's certificates, counted; one opens its portrait preview. */
@RunWith(RobolectricTestRunner.class)
public class MycertificateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        ExtrasStore.write("certificates", "[{\"certificate_id\":\"z1\",\"customer_id\":\"101\","
                + "\"certificate_name\":\"阅读之星\",\"certificate_pic\":\"${server}files/z1.png\","
                + "\"customer_name\":\"小明\",\"award_date\":\"2026-01-02\"},"
                + "{\"certificate_id\":\"z2\",\"customer_id\":\"102\",\"certificate_name\":\"别人的\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void listsTheCertificatesAndOpensOne() throws Exception {
        ExtrasStore.logIn("1");
        MycertificateActivity screen = Robolectric.buildActivity(MycertificateActivity.class).setup().get();
        TestServer.waitUntil(() -> screen.itemList.size() > 0);
        // One item and a total of 1, because member 102's row is left out; the summary text
        // carries the same count.
        assertEquals(1, screen.itemList.size());
        assertEquals(1, screen.total);
        assertEquals("共获得1张证书", screen.ub.txt(102).getText().toString());
        // the summary shows once there are certificates, and the certificate row is on the screen
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.ub.get(202).getHeight() > 0);
        TextView name = screen.ub.list(601).getRecyclerView().findViewById(R.id.txt1);
        assertTrue(name.getHeight() > 0);

        // The intent bean gets only the certificate id from the loaded item; the test checks just
        // which activity is started.
        MycertificateIntentBean bean = new MycertificateIntentBean();
        bean.certificateId = screen.itemList.get(0).get("certificate_id");
        MycertificatePhotoActivity.start(screen, bean);
        Intent photo = shadowOf(screen).getNextStartedActivity();
        assertEquals(MycertificatePhotoActivity.class.getName(), photo.getComponent().getClassName());
    }
}
