/*
 * Keeps bitmaps in a URL-keyed LRU memory cache and fills RoundImageViews from it. On a hit,
 * loadImage sets the bitmap at once. On a miss, an AsyncTask shows a placeholder, extracts a
 * 160x160 frame through MediaUtils or falls back to a bundled drawable, caches the result and sets
 * it only if the view's tag still equals the URL.
 */
package image.cache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.LruCache;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

import app.util3.MediaUtils;

public class BitmapCache {
    public LruCache<String, Bitmap> bitmapCache;
    public Context context;

    public BitmapCache(Context ctx) {
        this.context = ctx;
        // The limit is a quarter of the maximum heap, and sizeOf counts bytes, e.g. a 256 MB heap
        // allows 64 MB of bitmaps.
        int cacheMemoSize = (int) Runtime.getRuntime().maxMemory() / 4;
        this.bitmapCache = new LruCache<String, Bitmap>(cacheMemoSize) {
            @Override
            public int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    // 缓存图片
    public void cacheBitmap(String url, Bitmap bitmap) {
        // Only the first bitmap for a URL is kept, and later puts for that key are ignored.
        if (getBitmap(url) == null) {
            bitmapCache.put(url, bitmap);
        }
    }

    /**
     * 显示图片
     */
    public void loadImage(String url, RoundImageView imageView) {
        if (getBitmap(url) == null) {
            LoadBitmapTask task = new LoadBitmapTask(imageView, url);
            task.execute(url);
        } else {
            imageView.setImageBitmap(getBitmap(url));
        }
    }

    public class LoadBitmapTask extends AsyncTask<String, Void, Bitmap> {
        public RoundImageView imageView;
        public String imageUrl;

        public LoadBitmapTask(RoundImageView imageView, String url) {
            this.imageView = imageView;
            this.imageUrl = url;
            if (imageView != null)
                imageView.setImageResource(R.drawable.default_glide_load3);
        }

        @Override
        public Bitmap doInBackground(String... params) {
            Bitmap bitmap = null;
            try {
                bitmap = MediaUtils.extractFrame(imageUrl, 160, 160);
                if (bitmap == null) {
                    bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_glide_load2);
                }
                // The fallback drawable is cached as well, so a failed extraction is not retried
                // for that URL while it stays in the cache.
                if (getBitmap(params[0]) == null) {
                    cacheBitmap(imageUrl, bitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public void onPostExecute(Bitmap result) {
            // Views can be reused for another URL while the task runs, and the tag check drops
            // such stale results; the view must carry a tag.
            if (imageView.getTag().equals(imageUrl)) {
                imageView.setImageBitmap(result);
            }
        }
    }

    // 获取图片
    public Bitmap getBitmap(String url) {
        return bitmapCache.get(url);
    }
}
