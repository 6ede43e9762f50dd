/*
 * A RelativeLayout that inflates layout_edit_image as a full-width child and exposes that layout's
 * ImageView, with id iv, so callers can load an image from a URL. Every constructor runs init,
 * which sets the context and root that bindImage and setImageUrl rely on.
 */
package com.jalritia.pbook.activity.wiki.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jalritia.pbook.R;

import app.helper.AppUtils;

public class EditImageView extends RelativeLayout {
    public RelativeLayout root;
    public ImageView image;
    public Context context;

    public EditImageView(Context context) {
        super(context);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        // Inflating with no parent drops the XML root's layout params. The next line supplies
        // match-parent width and wrap-content height instead.
        root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.layout_edit_image, null);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        root.setLayoutParams(layoutParams);
        addView(root);
        bindImage();
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EditImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public final void bindImage() {
        image = root.findViewById(R.id.iv);
    }

    /**
     * Uses the context saved in init and the image found by bindImage.
     */
    public void setImageUrl(String url) {
        AppUtils.loadImageWithTypes(context, image, url, -1);
    }
}
