package com.jalritia.pbook.activity.castscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalritia.pbook.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video players' cast button opens the cast screen with the video; DLNA finds no screen here, and close leaves. */
@RunWith(RobolectricTestRunner.class)
public class CastScreenActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.startEmpty();
    }

    @Test
    public void castScreenShowsNoDevicesAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastScreenActivity.class);
        intent.putExtra("videoUrl", System.getProperty("pbook.server") + "files/story.mp4");
        intent.putExtra("videoName", "Story time");
        intent.putExtra("videoTime", 95000L);
        CastScreenActivity screen = Robolectric.buildActivity(CastScreenActivity.class, intent).setup().get();

        assertEquals("Story time", screen.videoName);
        assertEquals(95000L, screen.videoTime);
        assertEquals(0, screen.binding.listView.getAdapter().getCount());
        screen.binding.closeText.performClick();
        assertTrue(screen.isFinishing());
    }
}
