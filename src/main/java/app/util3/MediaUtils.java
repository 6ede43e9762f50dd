/*
 * Opens an audio or video source with MediaMetadataRetriever, reads its duration or a frame, and
 * releases the retriever on every path; deleteRecursively removes a file or a whole folder tree.
 * open is the shared step, choosing the data source form by whether the source is a web address.
 */
package app.util3;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;

import java.io.File;
import java.util.HashMap;

/** Audio and video facts read with MediaMetadataRetriever, and folder removal. */
public class MediaUtils {

    private static MediaMetadataRetriever open(String source) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        // Web addresses go through the overload with a headers map (empty here); other strings are
        // taken as file paths.
        if (source.startsWith("http://") || source.startsWith("https://")) {
            retriever.setDataSource(source, new HashMap<>());
        } else {
            retriever.setDataSource(source);
        }
        return retriever;
    }

    /** Length of the audio file or URL in whole seconds, as text. */
    public static String getAudioDuration(String source) throws Exception {
        MediaMetadataRetriever retriever = open(source);
        try {
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Milliseconds are rounded to the nearest second, so 61500 gives 62; a missing
            // duration makes parseLong throw, and that exception reaches the caller after release.
            return String.valueOf(Math.round(Long.parseLong(ms) / 1000.0));
        } finally {
            retriever.release();
        }
    }

    /** The video's first frame scaled to width x height, or null when it cannot be read. */
    public static Bitmap extractFrame(String source, int width, int height) {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = open(source);
            Bitmap frame = retriever.getFrameAtTime();
            // extractThumbnail crops the frame to width x height around its centre.
            return frame == null ? null : ThumbnailUtils.extractThumbnail(frame, width, height);
        } catch (Exception e) {
            // Any failure, including a source that cannot be opened, gives null.
            return null;
        } finally {
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                    // already closed
                }
            }
        }
    }

    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // Runs after the children are gone, since a folder is only removed when empty; failures
        // are ignored.
        file.delete();
    }
}
