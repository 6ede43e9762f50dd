/*
 * initVideoByUri stores the source and starts a looping preview. onVideoPause records the
 * position, and when restoreState is set, the next time the window becomes visible the preview
 * seeks back once and plays. trim checks the duration and copies tracks on a worker thread, then
 * calls onFinishTrim on the main thread with either the cut file or the source. The output is
 * written into the source's folder.
 */
package com.jalritia.pbook.customer.videocrop.widget;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.jalritia.pbook.databinding.VideoTrimmerViewBinding;
import com.jalritia.pbook.customer.videocompressor.VideoCompress;

import java.io.File;

import trim.OnTrimVideoListener;

/**
 * Shows the picked clip in a looping preview and cuts it to at most MAX_DURATION_MS from the
 * start ("完成"); "取消" gives up.
 */
public class VideoTrimmerView extends FrameLayout {
    /**
     * This value is in milliseconds, to match the duration metadata. It is multiplied by 1000
     * where microseconds are needed.
     */
    public static final long MAX_DURATION_MS = 60_000;

    public final VideoTrimmerViewBinding binding;
    public OnTrimVideoListener listener;
    public Uri sourceUri;
    public boolean restoreState;
    public int pausedPosition;

    public VideoTrimmerView(Context context) {
        this(context, null);
    }

    public VideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = VideoTrimmerViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.cancelButton.setText("取消");
        binding.finishButton.setText("完成");
        binding.cancelButton.setOnClickListener(v -> {
            if (listener != null) listener.onCancel();
        });
        binding.finishButton.setOnClickListener(v -> trim());
        // Looping is set on each prepare because every new URI brings a new MediaPlayer to this
        // callback.
        binding.videoLoader.setOnPreparedListener(mp -> mp.setLooping(true));
    }

    public void setOnTrimVideoListener(OnTrimVideoListener listener) {
        this.listener = listener;
    }

    public void initVideoByUri(Uri uri) {
        sourceUri = uri;
        binding.videoShootTip.setText("视频最长 " + MAX_DURATION_MS / 1000 + " 秒");
        binding.videoLoader.setVideoURI(uri);
        binding.videoLoader.start();
    }

    public void onVideoPause() {
        if (binding.videoLoader.isPlaying()) {
            // The position is stored only while playing, so a second pause keeps the first
            // position.
            pausedPosition = binding.videoLoader.getCurrentPosition();
            binding.videoLoader.pause();
        }
    }

    /** When set, a later resume of the screen starts the preview where it was paused. */
    public void setRestoreState(boolean restore) {
        this.restoreState = restore;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE && restoreState && sourceUri != null) {
            // Clearing the flag first makes the restore happen once for each
            // setRestoreState(true).
            restoreState = false;
            binding.videoLoader.seekTo(pausedPosition);
            binding.videoLoader.start();
        }
    }

    public void onDestroy() {
        binding.videoLoader.stopPlayback();
    }

    public final void trim() {
        // Returns without any callback, so onStartTrim is not heard either.
        if (sourceUri == null || listener == null) {
            return;
        }
        final String source = sourceUri.getPath();
        final File out = new File(new File(source).getAbsoluteFile().getParentFile(), "trimmed_" + System.currentTimeMillis() + ".mp4");
        listener.onStartTrim();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // A 90,000 ms clip gives endUs = 60,000,000 µs. A 45,000 ms clip, or one whose
            // duration cannot be read and so returns 0, gives Long.MAX_VALUE and is copied whole.
            long endUs = durationMs(source) > MAX_DURATION_MS ? MAX_DURATION_MS * 1000 : Long.MAX_VALUE;
            boolean ok = VideoCompress.copyTracks(source, out.getPath(), 0, endUs);
            // A clip that cannot be cut is handed on whole.
            main.post(() -> listener.onFinishTrim(ok ? out.getPath() : source));
        }).start();
    }

    /**
     * Returns 0 when the duration is missing or unreadable. A NumberFormatException from a bad
     * value is a RuntimeException and also ends in 0.
     */
    private static long durationMs(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String d = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return d == null ? 0 : Long.parseLong(d);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }
}
