/*
 * Looks up a text for a key, shows it in a TextView followed by a double-quote mark, and sizes a
 * container from that text. Lookups hit the LruCache first. On a miss, a TextLoadTask loads the
 * text from MediaUtils.getAudioDuration off the main thread, caches it, and applies it on the main
 * thread only if the view's tag still equals the key. The cache belongs to the TextCache instance
 * and is shared by all of its tasks.
 */
package app.content;

import android.content.Context;
import android.os.AsyncTask;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util3.DensityUtil;
import app.util3.MediaUtils;

public class TextCache {
    public final LruCache<String, String> cache;
    public final Context context;

    public TextCache(Context context) {
        this.context = context;
        // LruCache's default sizeOf counts each entry as 1, so this limit is a number of strings,
        // not bytes.
        // Capped at int range: a heap above 2 GB (the host JVM) overflowed the cast to a negative size.
        int maxMemory = (int) Math.min(Runtime.getRuntime().maxMemory(), Integer.MAX_VALUE);
        // Entry limit of the cache: a quarter of the heap limit
        final int cacheSize = maxMemory / 4;
        cache = new LruCache<String, String>(cacheSize);
    }

    /**
     * First value wins: an existing entry for the key is never overwritten.
     */
    public void cacheText(String key, String text) {
        if (getCachedText(key) == null) {
            cache.put(key, text);
        }
    }

    public void setLayoutWidth(View container, String text) {
        int width = 0;

        // The text must be an integer string, or parseInt throws NumberFormatException.
        int v = Integer.parseInt(text);
        if (v >= 60) {
            width = 290;
        } else {
            // Each step of one widens the container by 9 dp from 80 dp at 1, so 1 gives 80, 10
            // gives 80 + 81 = 161, and 0 gives 71.
            width = 80 + 9 * (v - 1);
        }

        ViewGroup.LayoutParams lp = container.getLayoutParams();
        lp.width = DensityUtil.dip2px(context, width);
        container.setLayoutParams(lp);

    }

    public class TextLoadTask extends AsyncTask<String, Void, String> {
        public final TextView textView;
        public final String key;
        public View container;

        public TextLoadTask(TextView textView, View container, String key) {
            this.textView = textView;
            this.key = key;
            this.container = container;
            // Clearing at construction blanks any text the view showed before this load finishes.
            if (this.textView != null)
                this.textView.setText("");
        }

        @Override
        public String doInBackground(String... params) {
            String text = null;
            try {
                text = MediaUtils.getAudioDuration(key);
                // The cache check uses params[0] while the load uses the key field; loadText
                // passes the key as the only parameter, so both refer to the same entry.
                if (getCachedText(params[0]) == null) {
                    cacheText(key, text);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return text;
        }

        @Override
        public void onPostExecute(String s) {
            // The tag check drops results for a view that has since been rebound to a different
            // key.
            if (s != null && textView.getTag().equals(key)) {
                textView.setText(s + "\"");
                setLayoutWidth(container, s);
            }
        }
    }

    public void loadText(String key, TextView textView, View container) {
        if (getCachedText(key) == null) {
            new TextLoadTask(textView, container, key).execute(key);
        } else {
            String t = getCachedText(key);
            textView.setText(t + "\"");
            setLayoutWidth(container, t);
        }
    }

    public String getCachedText(String key) {
        return cache.get(key);
    }
}
