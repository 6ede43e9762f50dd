/*
 * Checks the learning report screen with an empty stub server. The screen is built from a
 * StudyReportWebViewBean under INTENT_VALUE, and its web view must load the report path with a
 * qcode parameter. The test then drives the JS bridge and the web client directly instead of
 * running page script; both are inner classes, so they are created with screen.new.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jalritia.pbook.TestServer;
import com.jalritia.pbook.activity.courseactivity.SteplistActivity;
import com.jalritia.pbook.bean.course.StudyReportWebViewBean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The learning report page, its share text from the page's study days, and a period link opening the steps. */
@RunWith(RobolectricTestRunner.class)
public class StudyReportWebViewTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void reportSharesDaysAndOpensPeriod() {
        StudyReportWebViewBean bean = new StudyReportWebViewBean();
        bean.courseid = "11";
        bean.coursename = "自然拼读";
        bean.customer_id = "101";
        StudyReportWebView screen = Robolectric.buildActivity(StudyReportWebView.class,
                new Intent().putExtra("INTENT_VALUE", bean)).setup().get();
        assertEquals("自然拼读", screen.headerTextView.getText().toString());
        assertTrue(shadowOf(screen.webView).getLastLoadedUrl().contains("/mobile/course/learinreport.do?qcode="));

        // showSource gets a whole HTML snippet. The number inside the studyDateTotal span, 12, is
        // what appears in shareText.
        screen.new StudyReportJsBridge().showSource("<head></head><body><span class=\"studyDateTotal\">12</span></body>");
        assertEquals("我在学霸之路上已经坚持(12)天了，来比比呀！", screen.shareText);

        // A hfxperiod.do link carrying period_id 31, a period_name and training_id 7 must make the
        // client start SteplistActivity.
        screen.new StudyReportWebClient().shouldOverrideUrlLoading(screen.webView,
                "http://host/hfxperiod.do?period_id=31&period_name=第一课&training_id=7");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SteplistActivity.class.getName(), next.getComponent().getClassName());
    }
}
