/*
 * Sizes a strip of video thumbnails from the screen width and density, formats second counts as
 * clock text, turns paths into playable URI strings, and extracts evenly spaced frames on a
 * background thread. extractFrames scales each decoded frame to THUMB_WIDTH by THUMB_HEIGHT, so
 * the strip layout and the frames delivered to the callback use the same size constants. Frames
 * are handed over one at a time as they are decoded, not as a batch.
 */
package media.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;

import util.BackgroundExecutor;
import app.util3.DensityUtil;
import util.ResultCallback;
import util.ScreenUtil;

public class VideoUtils {
    public static final long FRAME_INTERVAL_MS = 3000L;
    public static final int DEFAULT_FRAME_COUNT = 45;
    public static final long MAX_DURATION_MS = 45000;
    public static final int THUMB_COUNT = 10;
    /**
     * Read once, when the class is initialised, so later screen-size changes are not reflected in
     * any of the derived sizes below.
     */
    public static final int SCREEN_WIDTH = ScreenUtil.getScreenWidth();
    public static final int EDGE_MARGIN = DensityUtil.dp2px(35);
    public static final int STRIP_WIDTH = SCREEN_WIDTH - 2 * EDGE_MARGIN;
    /**
     * Integer division drops any remainder. For example, a 1080px screen with a 105px margin gives
     * a strip of 870px and thumbs 87px wide each.
     */
    public static final int THUMB_WIDTH =  (SCREEN_WIDTH - 2 * EDGE_MARGIN) / THUMB_COUNT;
    public static final int THUMB_HEIGHT = DensityUtil.dp2px(50);

    public static String toPlayableUri(String rawUri) {
        if (TextUtils.isEmpty(rawUri))
            return "";
        if (rawUri.length() < 5)
            return "";

        String prefix = rawUri.substring(0, 4);
        if (prefix.equalsIgnoreCase("http")) {
            return rawUri;
        }
        return "file://" + rawUri;
    }

    /**
     * Takes whole seconds. Zero or negative returns the shorter "00:00" form. Under an hour, 125
     * gives "00:02:05". For 3725, minutes is 62, hours 1, minutes becomes 2 and seconds
     * 3725-3600-120=5, giving "01:02:05". Above 99 hours the result is clamped to "99:59:59".
     */
    public static String formatDuration(long totalSec) {
        String durationStr;
        if (totalSec <= 0) {
            return "00:00";
        }

        int duration = (int) totalSec;
        int minutes = duration / 60;
        if (minutes < 60) {
            int seconds = duration % 60;
            durationStr = "00:" + padTwo(minutes) + ":" + padTwo(seconds);
        } else {
            int hours = minutes / 60;
            if (hours > 99) {
                return "99:59:59";
            }
            minutes = minutes % 60;
            int seconds = (int) (totalSec - 3600 * hours - 60 * minutes);
            durationStr = padTwo(hours) + ":" + padTwo(minutes) + ":" + padTwo(seconds);
        }
        return durationStr;
    }

    /**
     * Pads only 0 to 9 with a leading zero; negative numbers and numbers of 10 or more are printed
     * as they are.
     */
    public static String padTwo(int num) {
        return (num >= 0 && num < 10) ? "0" + Integer.toString(num) : ""
                + num;
    }

    public static int getThumbWidth() {
        return THUMB_WIDTH;
    }

    public static int getThumbHeight() {
        return THUMB_HEIGHT;
    }

    public static void extractFrames(Context context, Uri uri, int frameCount, long absStartTime, long absEndTime,
                                     ResultCallback<Bitmap, Integer> callback) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                long duration = absEndTime - absStartTime;
                try {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(context, uri);
                    // Spacing in milliseconds that puts the first frame at absStartTime and the
                    // last at absEndTime, so frameCount must be at least 2. For example, 0 to
                    // 45000 with 10 frames gives 5000ms steps.
                    long frameInterval = duration / (frameCount - 1);
                    for (long i = 0; i < frameCount; i++) {
                        // getFrameAtTime expects microseconds, hence the multiplication by 1000.
                        // OPTION_CLOSEST_SYNC returns the nearest sync frame, not the exact time.
                        long at = (absStartTime + frameInterval * i) * 1000;
                        Bitmap bitmap = mmr.getFrameAtTime(at, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                        if (bitmap != null) {
                            try {
                                // If scaling throws, the unscaled bitmap is still passed to the
                                // callback.
                                bitmap = Bitmap.createScaledBitmap(bitmap, VideoUtils.getThumbWidth(), VideoUtils.getThumbHeight(), false);
                            } catch (Throwable t) {
                                t.printStackTrace();
                            }
                            // Runs on the background thread. The second argument is the frame
                            // spacing in ms, not the frame index.
                            callback.onResult(bitmap, (int) frameInterval);
                        }
                    }
                    mmr.release();
                } catch (Throwable t) {
                    // Any failure, including a bad data source, goes to the default uncaught
                    // handler instead of the callback; frames already delivered stay delivered.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }
            }
        });
    }
}
