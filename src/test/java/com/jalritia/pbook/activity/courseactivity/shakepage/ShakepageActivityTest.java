/*
 * Checks the shake-page step by feeding accelerometer readings through Robolectric's sensor
 * shadow. The served models are grouped into beans held by activity.doer. Each shake marks the
 * next side of the current bean as shown: first the left picture, then the right one with its
 * sound hint. Between shakes the main looper must be advanced past the detector's pause, or the
 * second shake is not heard.
 */
package com.jalritia.pbook.activity.courseactivity.shakepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import com.jalritia.pbook.media.MediaSteps;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import java.time.Duration;

import server.StubServer;

/** Step 16 as StepDispatcher opens it: each shake of the phone reveals the next picture of a pair. */
@RunWith(RobolectricTestRunner.class)
public class ShakepageActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "http://127.0.0.1:1/files/";
        // Three models share group g1 and make one pair with its sound. The fourth belongs to
        // another step and must be left out.
        MediaSteps.startServer("["
                + "{\"step_id\":\"shake1\",\"model_id\":\"m1\",\"model_group\":\"g1\",\"model_pic\":\"" + files + "cat.png\"},"
                + "{\"step_id\":\"shake1\",\"model_id\":\"m2\",\"model_group\":\"g1\",\"model_pic\":\"" + files + "cat-word.png\"},"
                + "{\"step_id\":\"shake1\",\"model_id\":\"m3\",\"model_group\":\"g1\",\"model_audio\":\"" + files + "cat.mp3\"},"
                + "{\"step_id\":\"other\",\"model_id\":\"m9\",\"model_group\":\"g9\",\"model_pic\":\"" + files + "dog.png\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /**
     * Sends one accelerometer reading, with the same force on all three axes, to every registered
     * listener. The sleep puts real time between consecutive readings before each one is
     * delivered.
     */
    private static void shake(SensorManager sensors, float force) throws InterruptedException {
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        SensorEvent event = SensorEventBuilder.newBuilder(accelerometer, new float[] {force, force, force}).build();
        Thread.sleep(80);
        shadowOf(sensors).sendSensorEventToListeners(event);
    }

    @Test
    public void shakesRevealTheLeftThenTheRightPicture() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is added before the activity is built, because otherwise
        // getDefaultSensor finds no sensor when the activity registers its listener.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShakepageActivity activity = Robolectric.buildActivity(ShakepageActivity.class,
                MediaSteps.stepIntent(ShakepageActivity.class, MediaSteps.step("shake1", "16"))).setup().visible().get();
        // doer.loaded marks the models as read. Checking the beans before it could see an empty
        // list.
        MediaSteps.waitUntil(() -> activity.doer.loaded);

        // Only group g1 of step shake1 becomes a bean, so the other step's dog picture is dropped.
        assertEquals(1, activity.doer.beans.size());
        assertEquals("g1", activity.doer.beans.get(0).groupid);
        assertFalse(activity.doer.beans.get(0).isleftshaked);
        // before a shake: the close button and the sound button show, the two pictures do not yet
        assertTrue(activity.closeImage.getHeight() > 0);
        assertTrue(activity.soundImage.getHeight() > 0);
        assertEquals(android.view.View.INVISIBLE, activity.leftImage.getVisibility());
        assertEquals(android.view.View.INVISIBLE, activity.rightImage.getVisibility());

        // A still reading followed by a strong one makes one shake. After it the left picture is
        // marked shaken and the right one is not shown yet.
        shake(sensors, 0f);
        shake(sensors, 20f);
        MediaSteps.waitUntil(() -> activity.doer.currentBean != null);
        assertTrue(activity.doer.currentBean.isleftshaked);
        assertFalse(activity.doer.isRightShown);

        // the detector listens again one second after a shake
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        shake(sensors, 0f);
        shake(sensors, 20f);
        // The second shake reveals the right picture. The bean keeps the group's audio URL, taken
        // from the third model, and the hint points to the sound button.
        MediaSteps.waitUntil(() -> activity.doer.isRightShown);
        assertTrue(activity.doer.currentBean.isrightshaked);
        assertTrue(activity.doer.currentBean.audio_url.endsWith("cat.mp3"));
        assertEquals(android.view.View.VISIBLE, activity.hintText.getVisibility());
        assertEquals("Tap the sound to hear it", activity.hintText.getText().toString());
    }
}
