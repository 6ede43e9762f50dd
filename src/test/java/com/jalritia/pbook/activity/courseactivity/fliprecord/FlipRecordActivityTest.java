/*
 * Tests the read-and-record book step, step 23. startServer loads rows for two steps: fr1 with a
 * cover and two reading pages, and fr2 with one page. The first test opens fr1 as a trial and
 * checks the page list start, page, page, end, and the layout of a reading page. The second saves
 * a member, grants the microphone, feeds ShadowAudioRecord with timed silence and records fr2's
 * page. It then checks that recordUploader finishes it and that the homework answer gets a score
 * and a path.
 */
package com.jalritia.pbook.activity.courseactivity.fliprecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.media.MediaSteps;
import com.jalritia.pbook.util.IGxtConstants;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;

import app.util2.PreferenceCache;
import server.StubServer;

/** Step 23 as StepDispatcher opens it (a trial step): a start page, one page per model, the end page. */
@RunWith(RobolectricTestRunner.class)
public class FlipRecordActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        String files = "http://127.0.0.1:1/files/";
        // Rows are grouped by step_id. The asserts show fr1's cover row, with model_validity 1 and
        // only a picture, becoming the start page rather than a reading page.
        MediaSteps.startServer("["
                + "{\"step_id\":\"fr2\",\"model_id\":\"q1\",\"model_text\":\"I see a bird\",\"model_timestamp\":\"0,300,600,900\",\"model_audio\":\"" + files + "q1.mp3\"},"
                + "{\"step_id\":\"fr1\",\"model_id\":\"cover\",\"model_validity\":\"1\",\"model_pic\":\"" + files + "cover.png\"},"
                + "{\"step_id\":\"fr1\",\"model_id\":\"p1\",\"model_text\":\"I see a cat\",\"model_timestamp\":\"0,300,600,900\","
                + "\"model_pic\":\"" + files + "p1.png\",\"model_audio\":\"" + files + "p1.mp3\"},"
                + "{\"step_id\":\"fr1\",\"model_id\":\"p2\",\"model_text\":\"I see a dog\",\"model_timestamp\":\"0,300,600,900\","
                + "\"model_pic\":\"" + files + "p2.png\",\"model_audio\":\"" + files + "p2.mp3\"}]");
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void buildsTheBookFromTheStepModels() throws Exception {
        Stepinfo step = MediaSteps.step("fr1", "23");
        // The trial flag is set before the intent is built, so the screen reads it at start.
        step.setIstry(true);
        FlipRecordActivity activity = Robolectric.buildActivity(FlipRecordActivity.class,
                MediaSteps.stepIntent(FlipRecordActivity.class, step)).setup().visible().get();
        MediaSteps.waitUntil(() -> activity.beans.size() == 4);

        assertEquals(IGxtConstants.FlipRecordFragmentPageType.start, activity.beans.get(0).type);
        assertEquals(IGxtConstants.FlipRecordFragmentPageType.page, activity.beans.get(1).type);
        assertEquals("I see a cat", activity.beans.get(1).txt);
        assertEquals(IGxtConstants.FlipRecordFragmentPageType.end, activity.beans.get(3).type);
        assertEquals(4, activity.adapter.getCount());
        // recordUploader counts only the two reading pages, not the start and end pages.
        assertEquals(2, activity.recordUploader.getTotalPages());

        // Pager index 1 is the first reading page, so pagenum reads 1/2.
        activity.pager.setCurrentItem(1);
        MediaSteps.waitUntil(() -> "1/2".equals(activity.pagenum.getText().toString()));
        assertEquals("1/2", activity.pagenum.getText().toString());
        // a reading page: its record and play buttons are laid out with their words
        android.view.View page = activity.adapter.fragments.get(1).getView();
        MediaSteps.waitUntil(() -> page.findViewById(R.id.img_dorecord).getHeight() > 0);
        assertTrue(page.findViewById(R.id.img_myrecord).getHeight() > 0);
        assertEquals("Tap to record", ((TextView) page.findViewById(R.id.txt_domyrecord)).getText().toString());
        assertEquals("My recording", ((TextView) page.findViewById(R.id.txt_myrecord)).getText().toString());
    }

    @Test
    public void recordingIsStoppedUploadedAndScored() throws Exception {
        // The member is saved before the screen is built, so it is in place when recording and
        // uploading start.
        PreferenceCache.saveMemberInfo(new Gson().fromJson("{\"customer_id\":\"u9\",\"customer_phone\":\"13800000000\"}", LoginBackVo.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // a microphone that hears silence as it comes (16 kHz, 16 bit: 32 bytes a millisecond)
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
                try {
                    Thread.sleep(sizeInBytes / 32);
                } catch (InterruptedException e) {
                    return 0;
                }
                return sizeInBytes;
            }
        });
        FlipRecordActivity activity = Robolectric.buildActivity(FlipRecordActivity.class,
                MediaSteps.stepIntent(FlipRecordActivity.class, MediaSteps.step("fr2", "23"))).setup().visible().get();
        MediaSteps.waitUntil(() -> activity.beans.size() == 2 && activity.adapter.fragments.get(0) != null);
        // Without the trial flag, fr2's single row gives two beans, and the title count starts at
        // 0 of 1.
        assertEquals("已完成0/1", activity.titletxt.getText().toString());

        // the recognizer has no engine here: its session fails and the next tap records from the microphone
        View page = activity.adapter.fragments.get(0).getView();
        page.findViewById(R.id.img_dorecord).performClick();
        MediaSteps.waitUntil(() -> !activity.followController.cloudAvailable);
        page.findViewById(R.id.img_dorecord).performClick();
        // The stop layout appears only while recording, and clicking it ends the recording.
        View stop = page.findViewById(R.id.lay_dorecording);
        MediaSteps.waitUntil(() -> stop.getHeight() > 0);
        assertTrue(stop.getHeight() > 0);
        assertEquals("点击结束", ((TextView) page.findViewById(R.id.txt_domyrecord)).getText().toString());
        stop.performClick();

        // The wait covers both the upload count and the playback row, since each changes after
        // stop; the title then reads 1/1 and the record label returns to its idle text.
        MediaSteps.waitUntil(() -> activity.recordUploader.getCompletedCount() == 1 && page.findViewById(R.id.rlt_myrecord).isShown());
        assertEquals("已完成1/1", activity.titletxt.getText().toString());
        assertTrue(page.findViewById(R.id.rlt_myrecord).isShown());
        assertEquals("点击录音", ((TextView) page.findViewById(R.id.txt_domyrecord)).getText().toString());
        // The uploaded answer carries the score :0 and a path containing /files/.
        assertEquals(":0", activity.homeworkAnswer.getRlt_data().getList().get(0).getStep_properties_scores());
        assertTrue(activity.homeworkAnswer.getRlt_data().getList().get(0).getPath().contains("/files/"));
    }
}
