/*
 * Opens the cast screen as a video player would, with a video address on an empty StubServer, the
 * video's name and its length in milliseconds. The test then checks what a run that finds no cast
 * device shows: the name, a "No screen found" note, an empty and hidden device list, and the
 * stored length. Clicking the Close label finishes the screen.
 */
package com.jalritia.pbook.activity.castscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.TestServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video players' cast button opens the cast screen with the video's name; DLNA finds no screen here, and close leaves. */
@RunWith(RobolectricTestRunner.class)
public class CastScreenActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // An empty data folder is enough here; only the base address in "pbook.server" is used, to
        // build the video address.
        TestServer.startEmpty();
    }

    @Test
    public void castScreenShowsTheVideoAndNoScreenFoundAndCloses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CastScreenActivity.class);
        intent.putExtra("videoUrl", System.getProperty("pbook.server") + "files/story.mp4");
        intent.putExtra("videoName", "Story time");
        // Passed as a long so that the screen's videoTime can be compared with 95000L.
        intent.putExtra("videoTime", 95000L);
        CastScreenActivity screen = Robolectric.buildActivity(CastScreenActivity.class, intent).setup().get();
        // Runs the work posted during setup before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView name = screen.findViewById(R.id.tv_video_name);
        TextView noScreen = screen.findViewById(R.id.tv_no_screen);
        assertEquals("Story time", name.getText().toString());
        // isShown together with a nonzero height checks that the name is laid out and visible, not
        // only that its text is set.
        assertTrue(name.isShown() && name.getHeight() > 0);
        assertEquals("No screen found", noScreen.getText().toString());
        assertTrue(noScreen.isShown() && noScreen.getHeight() > 0);
        assertEquals(0, screen.binding.listView.getAdapter().getCount());
        assertEquals(View.GONE, screen.binding.listView.getVisibility());
        assertEquals(95000L, screen.videoTime);
        assertEquals("Close", screen.binding.closeText.getText().toString());
        assertTrue(screen.binding.closeText.isShown() && screen.binding.closeText.getHeight() > 0);
        screen.binding.closeText.performClick();
        assertTrue(screen.isFinishing());
    }
}
