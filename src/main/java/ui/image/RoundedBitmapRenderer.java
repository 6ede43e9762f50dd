package ui.image;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;

/**
 * Renders a given bitmap within the provided bounds.
 */
public class RoundedBitmapRenderer implements BitmapRenderer {

  /** Bounds of the bitmap to be renderer. */
  public final RectF bounds;

  /** Corner radius for the rounded corners on the bitmap */
  public float radius;

  /** Reusable bitmap shader. */
  public Shader shader;

  /**
   * @param radius The radius (in pixels) of corners.
   */
  public RoundedBitmapRenderer(@FloatRange(from = 0) float radius) {
    // The bounds start empty, so nothing has a visible area until setBounds is called.
    this.bounds = new RectF();
    setRadius(radius);
  }

  /**
   * The cached shader holds a matrix built from the old bounds, so a bounds change drops it and
   * the next draw rebuilds it.
   */
  @Override
  public void setBounds(final Rect bounds) {
    this.bounds.set(bounds);
    this.shader = null;
  }

  @Override
  public void draw(final Canvas canvas, final Paint paint, final Bitmap bitmap) {
    // don't use shader for simple rect
    if (radius == 0) {
      // Bitmap scaling to the bounds is left to the canvas, so no shader is made or kept.
      canvas.drawBitmap(bitmap, null, bounds, paint);
      return;
    }
    if (shader == null) {
      // The shader is built once and reused, so a different bitmap passed later is not seen until
      // bounds or radius change and clear it.
      shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
      final Matrix matrix = new Matrix();
      matrix.setTranslate(bounds.left, bounds.top);
      // The scale maps bitmap pixels onto the bounds, e.g. a 100x50 bitmap in 200x200 bounds
      // scales by 2 and 4.
      matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
      shader.setLocalMatrix(matrix);
    }
    paint.setShader(shader);
    // The paint keeps this shader after the call, so a paint shared with other draws keeps it too.
    canvas.drawRoundRect(bounds, radius, radius, paint);
  }

  /**
   * Sets the radius of corners in pixels.
   *
   * @param radius value in pixels.
   */
  public void setRadius(@FloatRange(from = 0) final float radius) {
    //normalize the value
    final float safeValue = Math.max(0, radius);
    //if nothing has been changed, do nothing.
    if (safeValue == this.radius) {
      // An unchanged radius keeps the cached shader.
      return;
    }
    this.radius = safeValue;
    this.shader = null;
  }

  @FloatRange(from = 0)
  public float getRadius() {
    return radius;
  }
}
