/*
 * Tests two screens against a StubServer that is started once for the class through
 * ExtrasStore.start("2") and stopped after it. One test opens the web page screen on the server's
 * daily-reading address and checks its share button. It then feeds page source through the
 * JavaScript bridge registered as "local_obj" and checks the share text and link taken from it.
 * The other test sends an analytics event through AppConfig.sendStatis, follows the relay activity
 * that call starts, and checks that the relay closes without starting anything else.
 */
package com.jalritia.pbook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.jalritia.pbook.activity.myactivity.ExtrasStore;
import com.jalritia.pbook.activity.pay.StatisActivity;
import com.jalritia.pbook.activity.pay.bean.Info4EventStatis;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/** The daily-reading page takes its share text from the page; the analytics relay logs and closes. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        ExtrasStore.start("2");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void dailyReadingPageReadsItsShareText() {
        String url = System.getProperty("pbook.server") + "mobile/dailyreading.do";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(url, shadowOf(screen.webView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, screen.shareButton.getVisibility());
        assertEquals("Share", screen.shareButton.getText().toString());

        WebViewActivity.ScriptBridge bridge = (WebViewActivity.ScriptBridge) shadowOf(screen.webView).getJavascriptInterface("local_obj");
        // The text of the paragraph with class HUIREDING_TITLE is what becomes shareContent; the
        // other markup is ignored.
        bridge.showSource("<head><title>t</title></head><body><p class=\"HUIREDING_TITLE\">每日一读：小熊过河</p></body>");
        assertEquals("每日一读：小熊过河", screen.shareContent);
        // The expected link is the loaded address with an empty share parameter appended.
        assertEquals(url + "?share=", screen.shareLink);
    }

    @Test
    public void statisRelayLogsTheEventAndCloses() {
        // The member is signed in first, so the event's "userinfo" parameter begins with that
        // member's phone, "13800000001 : ".
        ExtrasStore.logIn("2");
        Application host = RuntimeEnvironment.getApplication();
        Info4EventStatis info = new Info4EventStatis();
        info.eventName = "paper_play";
        info.eventValue = 3;
        app.config2.AppConfig.sendStatis(host, info);
        // sendStatis starts the relay from the application, so its intent is read from the
        // application's shadow, not from an activity.
        Intent relay = shadowOf(host).getNextStartedActivity();
        assertEquals(StatisActivity.class.getName(), relay.getComponent().getClassName());
        Info4EventStatis sent = (Info4EventStatis) relay.getSerializableExtra("statis-info");
        assertTrue(sent.params.get("userinfo").startsWith("13800000001 : "));

        StatisActivity screen = Robolectric.buildActivity(StatisActivity.class, relay).setup().get();
        // The relay finishes during setup and starts no screen of its own.
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
