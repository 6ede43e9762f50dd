/*
 * Wraps an ImageView with a chainable setter for a drawable resource id and a getter that returns
 * the wrapped view.
 */
package app.ui.builder;

import android.content.Context;
import android.widget.ImageView;

public class ImageViewBuilder {
    public Context context;

    public ImageView imageView;

    public ImageViewBuilder(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public ImageViewBuilder setImageRes(int id) {
        imageView.setImageResource(id);
        return this;
    }
}
