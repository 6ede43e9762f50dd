/*
 * Loads member 101's one delivery and checks how the screen joins the address parts. It also
 * checks that the order row and its copy button are laid out, then follows the button to
 * PostWebViewActivity. Finally it posts that page's form data itself to the page's url and checks
 * the HTML the stub server returns.
 */
package com.jalritia.pbook.activity.myactivity.mydeliveryinquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.myactivity.ExtrasStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import server.StubServer;

/** The member's shipped orders; the courier button posts company and number to kd.do, whose page shows the track. */
@RunWith(RobolectricTestRunner.class)
public class MyDeliveryInquiryTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("1");
        ExtrasStore.write("deliveries", "[{\"customer_id\":\"101\",\"course_name\":\"绘本精读课\","
                + "\"package_name\":\"全年套餐\",\"delivery_name\":\"小明\",\"delivery_phone\":\"13800000001\","
                + "\"province_name\":\"北京\",\"city_name\":\"北京市\",\"district_name\":\"东城区\","
                + "\"delivery_address\":\"长安街1号\",\"delivery_status\":\"1\",\"delivery_company\":\"顺丰\","
                + "\"delivery_no\":\"SF 123\",\"order_date\":\"2026-01-02 10:00:00.0\","
                + "\"track\":[{\"time\":\"2026-01-03 09:00\",\"context\":\"已揽收\"},{\"time\":\"2026-01-04 15:30\",\"context\":\"已签收\"}]}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void listsTheShipmentAndOpensTheCourierPage() throws Exception {
        ExtrasStore.logIn("1");
        MyDeliveryInquiryActivity screen = Robolectric.buildActivity(MyDeliveryInquiryActivity.class).setup().get();
        TestServer.waitUntil(() -> screen.items.size() > 0);
        assertEquals(1, screen.items.size());
        assertEquals(1, screen.total);
        // The address is province, city, district and street joined with nothing between them.
        assertEquals("北京北京市东城区长安街1号", screen.items.get(0).valueMap.get("Enum_delivery_address"));

        // the order's row is on the screen with its copy button
        shadowOf(Looper.getMainLooper()).idle();
        TextView copy = screen.findViewById(R.id.copytxt);
        assertEquals("Copy", copy.getText().toString());
        assertTrue(copy.getHeight() > 0);
        // Copy starts the courier page, passing the number and the kd.do url as extras.
        copy.performClick();
        Intent courier = shadowOf(screen).getNextStartedActivity();
        assertEquals(PostWebViewActivity.class.getName(), courier.getComponent().getClassName());
        // The stored number SF 123 arrives as SF123, with its space removed.
        assertEquals("SF123", courier.getStringExtra("delivery_no"));
        assertTrue(courier.getStringExtra("url").endsWith("/mobile/kd/kd.do"));

        // the page the courier screen posts for is a web page with the address and the track
        PostWebViewActivity page = Robolectric.buildActivity(PostWebViewActivity.class, courier).setup().get();
        // The screen's own url and postData are used, so the request is the one the page would
        // post. setDoOutput makes the connection send a POST with a body, and reading the content
        // type sends it.
        HttpURLConnection post = (HttpURLConnection) new URL(page.url).openConnection();
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.getOutputStream().write(page.postData.getBytes(StandardCharsets.UTF_8));
        assertTrue(post.getContentType().startsWith("text/html"));
        String html = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The page must show the joined address and the last track entry as its time, one space
        // and its text; the whole HTML is the failure message.
        assertTrue(html, html.contains("北京北京市东城区长安街1号") && html.contains("2026-01-04 15:30 已签收"));
    }
}
