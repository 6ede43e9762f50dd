/*
 * Keeps one shared MediaRecorder that writes AAC audio in an MPEG-4 container to a fixed path, so
 * each recording overwrites the last. prepare starts recording and only then calls onPrepared.
 * stop keeps the file and cancel deletes it. Both go through release, which also clears the
 * recording flag that getVoiceLevel checks.
 */
package com.jalritia.pbook.widget.audiorecord;

import android.media.MediaRecorder;

import java.io.File;

import app.util2.PathManager;
import logging.ErrorLogger;

/**
 * The one voice recorder of the hold-to-talk buttons: records the microphone into
 * PathManager.recordTempDir/cmt2.mp3 (where the comment screens pick it up) and tells its callback
 * once it is recording.
 */
public class AudioRecorder {

    public static final String FILE_NAME = "cmt2.mp3";
    private static final int LEVELS = 7;

    private static AudioRecorder instance;

    private MediaRecorder recorder;
    private RecordStateCallback callback;
    private boolean recording;

    /**
     * Created lazily under the class lock, so concurrent first calls share one instance.
     */
    public static synchronized AudioRecorder getInstance() {
        if (instance == null) {
            instance = new AudioRecorder();
        }
        return instance;
    }

    public void setRecordStateCallback(RecordStateCallback callback) {
        this.callback = callback;
    }

    public String getFilePath() {
        return new File(PathManager.recordTempDir, FILE_NAME).getAbsolutePath();
    }

    public boolean isRecording() {
        return recording;
    }

    /** Starts recording (a previous recording is replaced) and tells the callback. */
    public void prepare() {
        // Frees any recorder still open before making a new one.
        release();
        try {
            File file = new File(getFilePath());
            file.getParentFile().mkdirs();
            recorder = new MediaRecorder();
            // MediaRecorder needs this order: source, format, encoder, output file, prepare,
            // start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recording = true;
            if (callback != null) {
                callback.onPrepared();
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
            release();
        }
    }

    /** Loudness now, from 1 (quiet) to 7. */
    public int getVoiceLevel() {
        if (!recording || recorder == null) {
            return 1;
        }
        try {
            // getMaxAmplitude is the peak since the last call, 0 to 32767; multiplying before
            // dividing keeps the fraction, so 16384 gives 1 + 7 × 16384 / 32768 = 4 and 32767
            // gives 7.
            return Math.min(LEVELS, 1 + LEVELS * recorder.getMaxAmplitude() / 32768);
        } catch (Exception e) {
            return 1;
        }
    }

    /** Ends the recording and keeps the file. */
    public void stop() {
        if (recorder != null && recording) {
            try {
                // MediaRecorder.stop throws when no audio was captured, as after a very short
                // press; the error is logged and release still runs.
                recorder.stop();
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
        release();
    }

    /** Ends the recording and throws the file away. */
    public void cancel() {
        stop();
        // The result of delete is not checked.
        new File(getFilePath()).delete();
    }

    public void release() {
        recording = false;
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public interface RecordStateCallback {
        void onPrepared();
    }
}
