/*
 * Checks how step 13 builds its screen from step models. MediaSteps starts a stub serving three
 * models, two for step sing1 and one for another step. The activity is opened for sing1 and made
 * visible so its views get real sizes. The assertions then read dynamicLayout child by child,
 * which pins the order in which views are added for each model.
 */
package com.jalritia.pbook.activity.courseactivity.courselearnsing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** Step 13 as StepDispatcher opens it: the song's models laid out with a play button each. */
@RunWith(RobolectricTestRunner.class)
public class CourseLearnSingActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The file base only has to be a well-formed URL; the test compares URL endings and never
        // fetches them.
        String files = "http://127.0.0.1:1/files/";
        // The last model, m9, belongs to step "other" and must be filtered out, which is why two
        // models are expected.
        MediaSteps.startServer("["
                + "{\"step_id\":\"sing1\",\"model_id\":\"m1\",\"model_name\":\"Verse 1\",\"model_text\":\"Twinkle, twinkle, little star\","
                + "\"model_pic\":\"" + files + "star.png\",\"model_audio\":\"" + files + "verse1.mp3\"},"
                + "{\"step_id\":\"sing1\",\"model_id\":\"m2\",\"model_name\":\"Verse 2\",\"model_text\":\"How I wonder what you are\","
                + "\"model_audio\":\"" + files + "verse2.mp3\"},"
                + "{\"step_id\":\"other\",\"model_id\":\"m9\",\"model_text\":\"not this step\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void laysOutEachVerseWithItsPlayButton() throws Exception {
        CourseLearnSingActivity activity = Robolectric.buildActivity(CourseLearnSingActivity.class,
                MediaSteps.stepIntent(CourseLearnSingActivity.class, MediaSteps.step("sing1", "13"))).setup().visible().get();
        MediaSteps.waitUntil(() -> activity.stepModel != null);

        // Two models, not three: m9's step differs.
        assertEquals(2, activity.stepModel.getRlt_data().size());
        // verse 1: picture, text, button; verse 2 has no picture
        assertEquals(5, activity.dynamicLayout.getChildCount());
        assertTrue(activity.dynamicLayout.getChildAt(0) instanceof ImageView);
        assertEquals("Twinkle, twinkle, little star", ((TextView) activity.dynamicLayout.getChildAt(1)).getText().toString());
        AudioImageView button = (AudioImageView) activity.dynamicLayout.getChildAt(2);
        // The button carries verse 1's model_audio URL in its program.
        assertTrue(button.program.url.endsWith("verse1.mp3"));
        // the verses are laid out on the screen, each play button with its shape
        MediaSteps.waitUntil(() -> button.getHeight() > 0);
        assertTrue(activity.dynamicLayout.getChildAt(1).getHeight() > 0);
        assertTrue(button.imageView.getHeight() > 0);
        // A non-null drawable shows the button's image was set, not only sized.
        assertNotNull(button.imageView.getDrawable());
        assertTrue(activity.closeButton.getHeight() > 0);
        assertEquals("How I wonder what you are", ((TextView) activity.dynamicLayout.getChildAt(3)).getText().toString());
    }
}
