/*
 * Renders a view into an ARGB_8888 bitmap and writes bitmaps out as PNG files. layoutView fixes a
 * view at an exact size before a capture. Without it, captureBitmap falls back to the view's own
 * wanted size, so a view that was never laid out still draws at its natural size.
 */
package bitmaps;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Draws views into bitmaps and saves bitmaps as PNG files. */
public class ViewBitmapUtils {

    /** Measures and lays the view out at exactly width x height pixels. */
    public static void layoutView(View view, int width, int height) {
        // EXACTLY forces the measured size to the given pixels whatever the view's layout params
        // ask for, so the layout that follows, and any later capture, use exactly width x height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    /** The view as drawn now; a view not yet laid out is measured to its wanted size first. */
    public static Bitmap captureBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            // UNSPECIFIED with size 0 lets the view report its own wanted size. This only runs
            // while the view has no size yet, so a view that is already laid out is drawn as it
            // is.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        // Bitmap.createBitmap throws on a zero size, so each side is at least 1: a view that wants
        // 0 x 0 gives a 1 x 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Writes the bitmap to path as PNG and tells the media scanner; false when it could not be written. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
