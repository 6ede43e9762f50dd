/*
 * Tests the course page for two courses read from a courses.json table written straight into the
 * stub's store folder: k1 with one package and k2 with two. The open helper builds the page for a
 * course id and waits for courseDetails, so every assertion runs on filled views. The tests check
 * the header texts and the link into the web intro. They also check that buying with several
 * packages goes through a picker, whose choice reaches the order screen as the packageinfo extra.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetails;

import static com.jalritia.pbook.TestServer.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.CourseordersureActivity;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.course.Courepackage;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util2.PreferenceCache;
import server.StubServer;

/** The course page as the scanner and AttentionPresenter open it (extra courseid). */
@RunWith(RobolectricTestRunner.class)
public class CoursedetaisActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-coursedetail").toFile();
        new File(dir, "store").mkdirs();
        // The table is written as UTF-8 bytes so the ¥ in course_price_desc survives. Prices are
        // in hundredths: 9900 is shown later as "99".
        Files.write(new File(dir, "store/courses.json").toPath(),
                ("[{\"course_id\":\"k1\",\"course_name\":\"Phonics\",\"course_type\":\"1\",\"course_price_desc\":\"¥99\","
                        + "\"course_order_count\":\"12\",\"course_sub_name\":\"Letters\",\"course_sub_desc\":\"26 letters\","
                        + "\"show_lesson\":\"0\",\"packagelist\":[{\"package_id\":\"p1\",\"package_name\":\"Year\","
                        + "\"package_price\":\"9900\",\"package_listprice\":\"12900\"}]},"
                        + "{\"course_id\":\"k2\",\"course_name\":\"Stories\",\"course_type\":\"1\",\"show_lesson\":\"0\",\"packagelist\":["
                        + "{\"package_id\":\"p1\",\"package_name\":\"Term\",\"package_price\":\"5900\",\"package_listprice\":\"5900\"},"
                        + "{\"package_id\":\"p2\",\"package_name\":\"Year\",\"package_price\":\"9900\",\"package_listprice\":\"12900\"}]}]")
                        .getBytes(StandardCharsets.UTF_8));
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void showsTheCourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class);
        intent.putExtra("courseid", "k1");
        CoursedetaisActivity page = Robolectric.buildActivity(CoursedetaisActivity.class, intent).setup().get();
        // Every view below is filled only once courseDetails is set.
        waitUntil(() -> page.courseDetails != null);

        assertEquals("Phonics", page.titleView.getText().toString());
        assertEquals("¥99", page.titleDescView.getText().toString());
        // course_order_count 12 supplies the number in the bought label.
        assertEquals("12人已购买", page.buyNumView.getText().toString());
        assertEquals("购买", page.buyView.getText().toString());
        // the description and the bar with its buttons are on the screen
        shadowOf(Looper.getMainLooper()).idle();
        // Heights are non-zero only after the idle above has let layout run.
        assertTrue(page.titleView.getHeight() > 0);
        assertEquals("Try it", page.tryUseView.getText().toString());
        assertTrue(page.tryUseView.getHeight() > 0);
    }

    /**
     * Builds the page for courseId and returns only once courseDetails is set, so callers can
     * click views that depend on the loaded course. An id missing from the table would never
     * satisfy the wait.
     */
    private static CoursedetaisActivity open(String courseId) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class);
        intent.putExtra("courseid", courseId);
        CoursedetaisActivity page = Robolectric.buildActivity(CoursedetaisActivity.class, intent).setup().get();
        waitUntil(() -> page.courseDetails != null);
        return page;
    }

    @Test
    public void moreOpensTheIntroPage() throws Exception {
        CoursedetaisActivity page = open("k2");
        page.descMoreView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CoursedetailsWebDescActivity.class.getName(), next.getComponent().getClassName());

        CoursedetailsWebDescActivity intro = Robolectric.buildActivity(CoursedetailsWebDescActivity.class, next).setup().get();
        // The intro loads show_<id>.do for the course passed along, here show_k2.do, and has its
        // own buy button.
        assertTrue(shadowOf(intro.webView).getLastLoadedUrl().endsWith("/mobile/course/show_k2.do"));
        assertEquals("购买", intro.buyButton.getText().toString());
    }

    @Test
    public void buyWithSeveralPackagesLetsTheMemberPickOne() throws Exception {
        // Customer 101 is saved before the page opens, so the buy click runs with a stored member.
        PreferenceCache.saveMemberInfo(JsonManage.getGson().fromJson("{\"customer_id\":\"101\"}", LoginBackVo.class));
        CoursedetaisActivity page = open("k2");
        // k2 has two packages, so buy must start the picker dialog.
        page.buyView.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(CoursedetailsSureDialogAcitivy.class.getName(), next.getComponent().getClassName());

        CoursedetailsSureDialogAcitivy pick = Robolectric.buildActivity(CoursedetailsSureDialogAcitivy.class, next).setup().get();
        assertEquals(2, pick.packageAdapter.getCount());
        shadowOf(Looper.getMainLooper()).idle();
        // The picker rows are laid out only after the looper idles.
        assertTrue(pick.packageListView.getChildAt(0).getHeight() > 0);
        assertEquals("Buy now", pick.sureButton.getText().toString());
        // Position 1 selects p2, and the price views follow it: package_price 9900 shows as "99"
        // and package_listprice 12900 as "¥129", each divided by 100.
        pick.packageListView.performItemClick(null, 1, 1);
        assertEquals("99", pick.priceView.getText().toString());
        assertEquals("¥129", pick.originalPriceView.getText().toString());
        pick.sureButton.performClick();
        Intent order = shadowOf(pick).getNextStartedActivity();
        assertEquals(CourseordersureActivity.class.getName(), order.getComponent().getClassName());
        // The chosen package, not the first, travels to the order screen; p2 proves index 1 was
        // used.
        assertEquals("p2", ((Courepackage) order.getSerializableExtra("packageinfo")).getPackage_id());
    }
}
