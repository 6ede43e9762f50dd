/*
 * compressVideoMedium calls onStart on the caller's thread, runs copyTracks on a new thread, and
 * posts the result to the main looper. copyTracks remuxes samples from MediaExtractor into
 * MediaMuxer within a time window; the trimmer also calls it directly with an end time. It reports
 * success or failure as a boolean and never throws.
 */
package com.jalritia.pbook.customer.videocompressor;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Stand-in for the video compressor library: "compressing" writes the clip's audio and video
 * tracks into the destination as they are (no re-encoding), off the main thread; the listener hears
 * back on the main thread.
 */
public class VideoCompress {

    public interface CompressListener {
        void onStart();

        void onSuccess();

        void onFail();

        void onProgress(float percent);
    }

    public static void compressVideoMedium(final String srcPath, final String destPath, final CompressListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        listener.onStart();
        new Thread(() -> {
            boolean ok = copyTracks(srcPath, destPath, 0, Long.MAX_VALUE);
            main.post(() -> {
                if (ok) {
                    // Progress is reported once, at 100, just before success; there are no
                    // intermediate updates.
                    listener.onProgress(100f);
                    listener.onSuccess();
                } else {
                    listener.onFail();
                }
            });
        }).start();
    }

    /** Copies the samples between startUs and endUs of every audio/video track into a new MP4. */
    public static boolean copyTracks(String srcPath, String destPath, long startUs, long endUs) {
        MediaExtractor extractor = new MediaExtractor();
        MediaMuxer muxer = null;
        try {
            extractor.setDataSource(srcPath);
            new File(destPath).getAbsoluteFile().getParentFile().mkdirs();
            muxer = new MediaMuxer(destPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            // Maps each extractor track index to its muxer track index. Tracks that are neither
            // audio nor video keep -1 and are never selected, so their samples are never read.
            int[] tracks = new int[extractor.getTrackCount()];
            // The buffer starts at 1 MiB and grows to the largest KEY_MAX_INPUT_SIZE any copied
            // track declares. One buffer is reused for every sample.
            int bufferSize = 1 << 20;
            for (int i = 0; i < tracks.length; i++) {
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                tracks[i] = -1;
                if (mime != null && (mime.startsWith("video/") || mime.startsWith("audio/"))) {
                    extractor.selectTrack(i);
                    tracks[i] = muxer.addTrack(format);
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                }
            }
            ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            // The seek goes to the sync sample at or before startUs, so the output begins on a key
            // frame. For example, with startUs 2,000,000 and a sync sample at 1,500,000, the
            // samples before 2s get time max(0, negative) = 0.
            extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
            muxer.start();
            while (true) {
                info.offset = 0;
                info.size = extractor.readSampleData(buffer, 0);
                long time = extractor.getSampleTime();
                // Samples from all tracks arrive interleaved, so the first sample past endUs on
                // any track ends the copy. A negative size means the input is exhausted.
                if (info.size < 0 || time > endUs) {
                    break;
                }
                int track = tracks[extractor.getSampleTrackIndex()];
                if (track >= 0) {
                    info.presentationTimeUs = Math.max(0, time - startUs);
                    // Only the sync flag is carried over, as the muxer's key-frame flag.
                    info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                    muxer.writeSampleData(track, buffer, info);
                }
                extractor.advance();
            }
            muxer.stop();
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            extractor.release();
            if (muxer != null) {
                try {
                    muxer.release();
                } catch (Exception ignored) {
                    // already failed above
                }
            }
        }
    }
}
