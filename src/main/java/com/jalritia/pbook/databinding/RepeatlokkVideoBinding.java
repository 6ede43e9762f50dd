/*
 * Binds the repeatlokk_video layout: a LinearLayout root that doubles as container, holding an
 * image button, a PDMediaController bar, a screen image, a video LinearLayout and a RelativeLayout
 * holder. inflate produces the tree detached, optionally adds it to a parent, and then calls bind.
 * bind finds the children by ID, casts the root and builds the binding. The first missing ID stops
 * it with a NullPointerException carrying that ID's name.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.pdvideo.PDMediaController;

public final class RepeatlokkVideoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btn;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final PDMediaController mediaControllerBar;

    @NonNull
    public final ImageView screen;

    @NonNull
    public final LinearLayout videoLayout;

    @NonNull
    public final RelativeLayout viewHolder;

    /**
     * rootView and container are separate parameters, but bind passes the same root for both.
     */
    public RepeatlokkVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView btn,
            @NonNull LinearLayout container, @NonNull PDMediaController mediaControllerBar,
            @NonNull ImageView screen, @NonNull LinearLayout videoLayout,
            @NonNull RelativeLayout viewHolder) {
        this.rootView = rootView;
        this.btn = btn;
        this.container = container;
        this.mediaControllerBar = mediaControllerBar;
        this.screen = screen;
        this.videoLayout = videoLayout;
        this.viewHolder = viewHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RepeatlokkVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RepeatlokkVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. Passing attachToParent true with a null parent would reach
        // addView on null.
        View root = inflater.inflate(R.layout.repeatlokk_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RepeatlokkVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run btn, media_controller_bar, screen, videolay, view_holder, and the first
            // absent one decides the error. For example, with both screen and view_holder gone,
            // screen is named.
            id = R.id.btn;
            ImageView btn = ViewBindings.findChildViewById(rootView, R.id.btn);
            if (btn == null) {
                break missingId;
            }

            // The root cast sits between lookups. A non-LinearLayout root that has a btn child
            // throws ClassCastException here, while one lacking btn fails with the missing-ID
            // error instead.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.media_controller_bar;
            PDMediaController mediaControllerBar = ViewBindings.findChildViewById(rootView, R.id.media_controller_bar);
            if (mediaControllerBar == null) {
                break missingId;
            }

            id = R.id.screen;
            ImageView screen = ViewBindings.findChildViewById(rootView, R.id.screen);
            if (screen == null) {
                break missingId;
            }

            // The field videoLayout comes from the ID videolay. The Java name does not follow the
            // ID, so searching the layout by field name will not find it.
            id = R.id.videolay;
            LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, R.id.videolay);
            if (videoLayout == null) {
                break missingId;
            }

            id = R.id.view_holder;
            RelativeLayout viewHolder = ViewBindings.findChildViewById(rootView, R.id.view_holder);
            if (viewHolder == null) {
                break missingId;
            }

            // container is passed as the first argument too, so getRoot returns the same object as
            // the container field.
            return new RepeatlokkVideoBinding(container, btn, container,
                    mediaControllerBar, screen, videoLayout, viewHolder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
