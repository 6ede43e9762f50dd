/*
 * A LinearLayout that inflates loading_view into itself and keeps handles to its progress bar,
 * text and image. Callers can then switch to the spinner and set the message by string or by
 * resource id. The shorter constructors chain to the three-argument one, which stores the context
 * before initViews, because inflation uses it.
 */
package com.jalritia.pbook.activity.wiki.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.jalritia.pbook.R;

public class LoadingView extends LinearLayout {
    public Context context;
    public ProgressBar progressBar;
    public TextView textView;
    public ImageView imageView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public final void initViews() {
        // Attaching to this view adds the layout's children directly, so the following
        // findViewById calls search this view itself.
        progressBar = (ProgressBar) LayoutInflater.from(context).inflate(R.layout.loading_view, this, true).findViewById(R.id.progressBar);
        textView = (TextView) findViewById(R.id.tv);
        imageView = (ImageView) findViewById(R.id.iv);
    }

    /**
     * Hides the image and shows the spinner. No method here switches them back.
     */
    public void showProgress(){
        imageView.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setText(@StringRes int resId) {
        textView.setText(resId);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }
}
