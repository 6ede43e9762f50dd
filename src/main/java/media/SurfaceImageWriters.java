/*
 * Creates an Android ImageWriter for the given Surface, passing maxImages and format straight to
 * ImageWriter.newInstance.
 */
package media;

import android.media.ImageWriter;
import android.view.Surface;

public final class SurfaceImageWriters {

  public static ImageWriter newImageWriter(Surface inputSurface, int maxImages, int format) {
    return ImageWriter.newInstance(inputSurface, maxImages, format);
  }

}
