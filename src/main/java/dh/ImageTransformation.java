/*
 * Greys images for Glide by drawing each bitmap through a zero-saturation colour filter into a
 * pooled bitmap. Every instance counts as the same transformation, so Glide can reuse cached grey
 * results.
 */
package dh;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that draws the picture in grey, as the class strip shows the classes that
 * are not selected.
 */
public class ImageTransformation extends BitmapTransformation {
    private static final byte[] ID = "dh.ImageTransformation".getBytes(StandardCharsets.UTF_8);

    public ImageTransformation(Context context) {
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size and ignores outWidth and outHeight.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 maps each pixel to a grey level of its own brightness.
        matrix.setSaturation(0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(result).drawBitmap(toTransform, 0, 0, paint);
        return result;
    }

    /**
     * Glide compares transformations when building memory-cache keys. Because all instances are
     * equal, a request made with a new instance can still hit an earlier grey result.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof ImageTransformation;
    }

    @Override
    public int hashCode() {
        // A fixed hash goes with the class-wide equality, so equal instances always hash alike.
        return ImageTransformation.class.getName().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Adding the class name to the disk-cache key keeps grey copies apart from the untouched
        // images of the same source.
        messageDigest.update(ID);
    }
}
