/*
 * Glide transformation that paints the source through a clamped BitmapShader into a rounded
 * rectangle of the source's own size, then strokes a 2 px border just inside the edge. equals,
 * hashCode and updateDiskCacheKey all depend only on radius and borderColor, so Glide treats
 * instances with equal values as the same transformation in its memory and disk caches.
 */
package common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: rounds the picture's corners by radius px and draws a border of the
 * given colour along them.
 */
public class CornerTransform extends BitmapTransformation {
    public final int radius;
    public final int borderColor;

    public CornerTransform(int radius, int borderColor) {
        this.radius = radius;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The result keeps the source's size; outWidth and outHeight are not used. The bitmap is
        // taken from Glide's pool.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        RectF rect = new RectF(0, 0, toTransform.getWidth(), toTransform.getHeight());
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(rect, radius, radius, paint);
        Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);
        border.setStyle(Paint.Style.STROKE);
        border.setStrokeWidth(2);
        border.setColor(borderColor);
        // Insetting by half the 2 px stroke keeps the whole border inside the bitmap; a stroke
        // centred on the edge would lose its outer half.
        rect.inset(1, 1);
        canvas.drawRoundRect(rect, radius, radius, border);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius && ((CornerTransform) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return 31 * radius + borderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key joins the class name and both values; a change in what this transform draws
        // needs a change here too, or results already on disk would still be reused.
        messageDigest.update(("common.CornerTransform" + radius + ":" + borderColor).getBytes(StandardCharsets.UTF_8));
    }
}
