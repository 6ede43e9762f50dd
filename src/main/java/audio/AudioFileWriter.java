/*
 * startRecording opens the recorder and starts a worker thread that streams raw PCM into the file
 * behind a 44-byte placeholder header. stopRecording clears the flag, waits for the worker and
 * releases the recorder. When its loop ends, the worker rewrites the header with the real data
 * size. Both methods are synchronized, so a start and a stop never interleave.
 */
package audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import logging.ErrorLogger;

/**
 * Records the microphone into a WAV file (16 kHz, mono, 16-bit) on a thread of its own, from
 * startRecording until stopRecording.
 */
public class AudioFileWriter {

    private static final int SAMPLE_RATE = 16000;
    private static final int HEADER_SIZE = 44;

    /**
     * Volatile because the calling thread clears it while the worker loop reads it.
     */
    private volatile boolean recording;
    private AudioRecord audioRecord;
    private Thread worker;

    public boolean isRecording() {
        return recording;
    }

    /** Starts recording into dir/fileName (the file is replaced); false if the recorder cannot start. */
    public synchronized boolean startRecording(String dir, String fileName) {
        if (recording) {
            stopRecording();
        }
        try {
            File folder = new File(dir);
            if (!folder.exists()) {
                folder.mkdirs();
            }
            final File file = new File(folder, fileName);
            int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT);
            // getMinBufferSize returns a negative error code when it fails, so the 2048-byte floor
            // also keeps the buffer size positive.
            final int bufferSize = Math.max(minBuffer, 2048);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                    AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            audioRecord.startRecording();
            recording = true;
            // The worker gets its own reference, so release clearing the field does not change the
            // recorder it reads from.
            final AudioRecord record = audioRecord;
            worker = new Thread(() -> writeFile(record, file, bufferSize), "AudioFileWriter");
            worker.start();
            return true;
        } catch (Exception e) {
            ErrorLogger.logException(e);
            recording = false;
            release();
            return false;
        }
    }

    public synchronized void stopRecording() {
        // The flag is cleared first so the worker leaves its loop; the join then waits at most 2 s
        // before the recorder is released.
        recording = false;
        if (worker != null) {
            try {
                worker.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            worker = null;
        }
        release();
    }

    private void release() {
        if (audioRecord != null) {
            try {
                // stop throws if the recorder never started; that case is ignored so that release
                // still runs.
                audioRecord.stop();
            } catch (Exception e) {
                // not started
            }
            audioRecord.release();
            audioRecord = null;
        }
    }

    private void writeFile(AudioRecord record, File file, int bufferSize) {
        byte[] buffer = new byte[bufferSize];
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.write(new byte[HEADER_SIZE]);
            long dataSize = 0;
            while (recording) {
                int n = record.read(buffer, 0, buffer.length);
                // A read of 0 just loops again, while a negative error code ends the recording.
                if (n > 0) {
                    out.write(buffer, 0, n);
                    dataSize += n;
                } else if (n < 0) {
                    break;
                }
            }
            out.seek(0);
            out.write(wavHeader(dataSize));
        } catch (IOException e) {
            ErrorLogger.logException(e);
        }
    }

    private static byte[] wavHeader(long dataSize) {
        // Mono 16-bit audio uses 2 bytes per sample, so 16000 × 2 = 32000 bytes per second.
        int byteRate = SAMPLE_RATE * 2;
        byte[] h = new byte[HEADER_SIZE];
        putAscii(h, 0, "RIFF");
        // The RIFF size counts everything after the first 8 bytes, which is 36 header bytes plus
        // the data; for example, 32000 data bytes give 32036.
        putInt(h, 4, (int) (dataSize + 36));
        putAscii(h, 8, "WAVE");
        putAscii(h, 12, "fmt ");
        putInt(h, 16, 16);
        // Format 1 is uncompressed PCM, followed by 1 channel; at offset 32 come 2 bytes per frame
        // and 16 bits per sample.
        putShort(h, 20, 1);
        putShort(h, 22, 1);
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        putShort(h, 32, 2);
        putShort(h, 34, 16);
        putAscii(h, 36, "data");
        putInt(h, 40, (int) dataSize);
        return h;
    }

    private static void putAscii(byte[] b, int at, String s) {
        for (int i = 0; i < s.length(); i++) {
            b[at + i] = (byte) s.charAt(i);
        }
    }

    /**
     * Written little-endian, as WAV requires: 16000 (0x3E80) is stored as 0x80, 0x3E, 0, 0.
     */
    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }

    private static void putShort(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
    }
}
