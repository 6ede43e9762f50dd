/*
 * Gives typed, non-null access to the views of the radio_btn_v3 layout, whose root is a
 * RelativeLayout holding three text views, a play image, a seek container and a GifSeekBar.
 * Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or pass an existing view straight to bind. bind looks up each child by ID in a fixed order
 * and builds the binding only once all six are found. The first absent child stops it with a
 * NullPointerException that names that ID.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.GifSeekBar;

public final class RadioBtnV3Binding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView beginTime;

    @NonNull
    public final TextView endTime;

    @NonNull
    public final ImageView imgBtnPlay;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final RelativeLayout laySeek;

    @NonNull
    public final GifSeekBar timeline;

    /**
     * Stores the given views as they are, with no lookup or null check; only bind ensures that
     * they come from one radio_btn_v3 tree.
     */
    public RadioBtnV3Binding(@NonNull RelativeLayout rootView, @NonNull TextView beginTime,
            @NonNull TextView endTime, @NonNull ImageView imgBtnPlay,
            @NonNull TextView infoTitle, @NonNull RelativeLayout laySeek,
            @NonNull GifSeekBar timeline) {
        this.rootView = rootView;
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.imgBtnPlay = imgBtnPlay;
        this.infoTitle = infoTitle;
        this.laySeek = laySeek;
        this.timeline = timeline;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RadioBtnV3Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioBtnV3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent, when given, only supplies layout params,
        // and the addView below does the attaching. With attachToParent true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.radio_btn_v3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RadioBtnV3Binding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so after a break out of the labeled block it
        // names the view that was missing.
        int id;
        missingId: {
            id = R.id.begin_time;
            // findChildViewById searches below the root. The checks run in this order, so if both
            // end_time and timeline are absent, the error names end_time.
            TextView beginTime = ViewBindings.findChildViewById(rootView, R.id.begin_time);
            if (beginTime == null) {
                break missingId;
            }

            id = R.id.end_time;
            TextView endTime = ViewBindings.findChildViewById(rootView, R.id.end_time);
            if (endTime == null) {
                break missingId;
            }

            id = R.id.img_btn_play;
            ImageView imgBtnPlay = ViewBindings.findChildViewById(rootView, R.id.img_btn_play);
            if (imgBtnPlay == null) {
                break missingId;
            }

            id = R.id.info_title;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, R.id.info_title);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.lay_seek;
            RelativeLayout laySeek = ViewBindings.findChildViewById(rootView, R.id.lay_seek);
            if (laySeek == null) {
                break missingId;
            }

            id = R.id.timeline;
            GifSeekBar timeline = ViewBindings.findChildViewById(rootView, R.id.timeline);
            if (timeline == null) {
                break missingId;
            }

            // The cast expects the layout's top element to be a RelativeLayout. Any other type
            // throws ClassCastException here, after every child has been found.
            return new RadioBtnV3Binding((RelativeLayout) rootView, beginTime, endTime, imgBtnPlay,
                    infoTitle, laySeek, timeline);
        }
        // getResourceName turns the numeric ID into its full package:type/name form, so a missing
        // begin_time view is reported by name rather than as an int.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
