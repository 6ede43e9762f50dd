/*
 * Hands each share to a WeChatShareKt function, one helper per kind of content, and timeline
 * chooses the Moments timeline over a chat. A null description or thumbUrl is passed on as an
 * empty string, so the Kotlin side always receives non-null text for them.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;

/** Shares to WeChat (a chat, or the Moments timeline) through WeChatShare.kt. */
public class ShareHelper {

    /** A web page whose thumbnail is downloaded from thumbUrl. */
    public static void shareLink(Context context, String url, String title, String description, String thumbUrl,
                                 boolean timeline) {
        WeChatShareKt.shareWebpageFromUrl(context, url, title, description == null ? "" : description,
                thumbUrl == null ? "" : thumbUrl, timeline);
    }

    /** A web page with the given thumbnail. */
    public static void shareWebpage(Context context, String url, String title, String description, Bitmap thumb,
                                    boolean timeline) {
        WeChatShareKt.shareWebpage(context, url, title, description == null ? "" : description, thumb, timeline);
    }

    public static void shareBitmap(Context context, Bitmap bitmap, boolean timeline) {
        // The bitmap is passed on unchanged, and no null check is made here.
        WeChatShareKt.shareImage(context, bitmap, timeline);
    }
}
