/*
 * Opens CameraActivity as the video homework does, finds its record button by its label and clicks
 * it. It then checks that the next activity started is HomeworkVideoActivity, with a videoPath
 * extra naming an .mp4 file that exists on disk. find walks the camera view's tree depth first and
 * returns the first Button whose text equals the label, or null if there is none.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.jalritia.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The camera screen as the video homework opens it (CAMERA_SOURCE "001"): a recording goes back to it. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    @Test
    public void aRecordingIsHandedBackToTheVideoHomework() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class);
        intent.putExtra("CAMERA_SOURCE", "001");
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();

        // A null result here would surface as a NullPointerException on the click, failing the
        // test.
        Button record = find(camera.cameraView, "拍摄");
        record.performClick();

        // getNextStartedActivity also takes the intent off the shadow's queue, so it can be read
        // only once.
        Intent next = shadowOf(camera).getNextStartedActivity();
        assertEquals(HomeworkVideoActivity.class.getName(), next.getComponent().getClassName());
        String path = next.getStringExtra("videoPath");
        assertTrue(path.endsWith(".mp4"));
        assertTrue(new File(path).exists());
    }

    /**
     * Children are searched in index order and the first match wins, so if two buttons share the
     * label the earlier one in the tree is returned; contentEquals compares the label with the
     * button's CharSequence text without converting it.
     */
    private static Button find(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = find(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }
}
