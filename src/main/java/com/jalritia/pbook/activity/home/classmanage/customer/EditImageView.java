/*
 * An image attachment block for the rich editor. setImage loads a URL into a rounded image view,
 * or shows a default drawable when the URL is empty. Tapping the image marks it with a green
 * border of width 2 and reveals the delete icon. Tapping that icon hands this view to the listener
 * so it can be removed.
 */
package com.jalritia.pbook.activity.home.classmanage.customer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

import app.helper.AppUtils;

public class EditImageView extends RelativeLayout implements View.OnClickListener {

    public RoundImageView imageView;
    public ImageView deleteIcon;
    public OnImageDeleteListener listener;
    /**
     * Kept even when empty, so getImageUrl returns what was set while the placeholder is shown.
     */
    public String imageUrl;
    public Context context;

    public EditImageView(Context context) {
        super(context);

        initView(context);
    }

    public EditImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    public final void initView(Context context) {

        this.context = context;
        View.inflate(context, R.layout.layout_task_edit_image, this);

        imageView = (RoundImageView) findViewById(R.id.iv);
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);

        imageView.setOnClickListener(this);
        deleteIcon.setOnClickListener(this);
    }


    public void setImage(String url) {
        this.imageUrl = url;

        // TextUtils.isEmpty treats null and an empty string alike, so both show the default
        // drawable.
        if (!TextUtils.isEmpty(imageUrl)) {
            AppUtils.loadImageWithTypes(context, imageView, imageUrl, -1);
        }else {
            imageView.setImageResource(R.drawable.default_glide_load3);
        }
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setOnImageDeleteListener(OnImageDeleteListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Selection only goes one way: nothing here removes the border or hides the delete
            // icon again.
            case R.id.iv:
                imageView.setBorderColor(getResources().getColor(R.color.yhq_green));
                imageView.setBorderWidth(2);
                deleteIcon.setVisibility(VISIBLE);
                break;
            case R.id.iv_delete:
                // Removal is left to the listener; without one the delete tap does nothing.
                if (listener != null) {
                    listener.onImageDelete(this);
                }
                break;
        }
    }


    public interface OnImageDeleteListener {
        void onImageDelete(EditImageView imageView);
    }
}
