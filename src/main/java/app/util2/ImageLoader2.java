/*
 * Wraps Glide for the app's screens. URLs, resources and GIFs go into an ImageView, with optional
 * rounded corners, a custom transformation or a placeholder; loadBitmap instead hands the decoded
 * bitmap to a callback. scaleBitmap and toRoundBitmap work on bitmaps already in memory, without
 * Glide. withPlaceholder is the one shared step: it adds the same drawable as placeholder and
 * error image, unless given -1.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import callback.BitmapCallback;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/** Loads images into views with Glide; a placeholder of -1 means none. */
public class ImageLoader2 {

    public static void display(ImageView view, String url) {
        if (view != null) {
            // Glide.with(view) ties the request to the lifecycle of the view's screen, so the load
            // stops when that screen is destroyed.
            Glide.with(view).load(url).into(view);
        }
    }

                /** Rounded corners of radius px, the view's width set to width and its height kept to the image's ratio. */
    public static void loadImage(ImageView view, String url, int radius, int width) {
        if (view == null) {
            return;
        }
        view.setAdjustViewBounds(true);
        view.setMaxWidth(width);
        // Passing SIZE_ORIGINAL as the height leaves it to the image, while setAdjustViewBounds
        // lets the view's height follow the drawable's aspect ratio.
        Glide.with(view).load(url).override(width, com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                .transform(new RoundedCornersTransformation(radius, 0)).into(view);
    }

    public static void displayRoundedImage(ImageView view, String url, int radius, int margin) {
        if (view != null) {
            Glide.with(view).load(url).transform(new RoundedCornersTransformation(radius, margin)).into(view);
        }
    }

    public static void load(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }

    public static void loadGif(Context context, int resId, ImageView view) {
        Glide.with(context).asGif().load(resId).into(view);
    }

    public static void loadWithTransform(Context context, String url, int placeholder, ImageView view,
                                         Transformation<Bitmap> transformation) {
        if (context == null || view == null) {
            return;
        }
        withPlaceholder(Glide.with(context).load(url), placeholder).transform(transformation).into(view);
    }

    public static void loadResource(Context context, int resId, int placeholder, ImageView view, Transformation<Bitmap> transformation) {
        withPlaceholder(Glide.with(context).load(resId), placeholder).transform(transformation).into(view);
    }

    /** Downloads the image and hands over the bitmap on the main thread. */
    public static void loadBitmap(Context context, String url, BitmapCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                // Glide delivers onResourceReady on the main thread, so the callback may touch
                // views directly.
                callback.onLoaded(resource);
            }

            // Left empty because the bitmap is handed over at once and this target keeps no
            // reference to release.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Scales the bitmap down so that its longer side is at most maxSide pixels. */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxSide) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Example: 2000x1000 with maxSide 500 gives scale 0.25 and a 500x250 result; a 400x300
        // bitmap gives scale 1 and comes back as the same object.
        float scale = Math.min(1f, (float) maxSide / Math.max(w, h));
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.round(w * scale), Math.round(h * scale), true);
    }

    /** A circular copy of the bitmap (its centre square, cut to a circle). */
    public static Bitmap toRoundBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(out);
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        // An opaque circle is drawn first; SRC_IN then keeps only the bitmap pixels that land on
        // it, leaving everything outside transparent.
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        paint.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.SRC_IN));
        // The offsets centre the bitmap on the square: a 200x100 bitmap gives size 100 and is
        // drawn at x -50, y 0, so its middle 100 columns are kept.
        canvas.drawBitmap(bitmap, (size - bitmap.getWidth()) / 2f, (size - bitmap.getHeight()) / 2f, paint);
        return out;
    }

    private static <T> RequestBuilder<T> withPlaceholder(RequestBuilder<T> request, int placeholder) {
        // -1 means no placeholder; any other id is shown while loading and also when the load
        // fails.
        return placeholder == -1 ? request : request.placeholder(placeholder).error(placeholder);
    }
}
