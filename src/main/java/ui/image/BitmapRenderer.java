/*
 * Declares a bounds setter and a draw method that takes a canvas, a paint and a bitmap.
 */
package ui.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public interface BitmapRenderer {

  void setBounds(Rect bounds);

  void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
