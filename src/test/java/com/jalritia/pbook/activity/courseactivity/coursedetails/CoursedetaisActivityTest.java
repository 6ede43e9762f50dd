package com.jalritia.pbook.activity.courseactivity.coursedetails;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalritia.pbook.TestServer;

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
import java.util.function.BooleanSupplier;

import server.StubServer;

/** The course page as the scanner and AttentionPresenter open it (extra courseid). */
@RunWith(RobolectricTestRunner.class)
public class CoursedetaisActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        File dir = Files.createTempDirectory("pbook-coursedetail").toFile();
        new File(dir, "store").mkdirs();
        Files.write(new File(dir, "store/courses.json").toPath(),
                ("[{\"course_id\":\"k1\",\"course_name\":\"Phonics\",\"course_type\":\"1\",\"course_price_desc\":\"¥99\","
                        + "\"course_order_count\":\"12\",\"course_sub_name\":\"Letters\",\"course_sub_desc\":\"26 letters\","
                        + "\"show_lesson\":\"0\",\"packagelist\":[{\"package_id\":\"p1\",\"package_name\":\"Year\","
                        + "\"package_price\":\"9900\",\"package_listprice\":\"12900\"}]}]").getBytes(StandardCharsets.UTF_8));
        TestServer.start(dir);
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void showsTheCourse() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoursedetaisActivity.class);
        intent.putExtra("courseid", "k1");
        CoursedetaisActivity page = Robolectric.buildActivity(CoursedetaisActivity.class, intent).setup().get();
        waitUntil(() -> page.courseDetails != null);

        assertEquals("Phonics", page.titleView.getText().toString());
        assertEquals("¥99", page.titleDescView.getText().toString());
        assertEquals("12人已购买", page.buyNumView.getText().toString());
        assertEquals("购买", page.buyView.getText().toString());
    }
}
