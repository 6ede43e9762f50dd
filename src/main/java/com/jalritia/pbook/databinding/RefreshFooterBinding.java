/*
 * Binds the refresh_footer layout: a RelativeLayout root with an image, a progress bar and a text
 * view, each found by ID. inflate creates the tree and passes it to bind. bind resolves the three
 * children, uses the root itself as the container, and throws a NullPointerException naming the
 * first ID it cannot find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class RefreshFooterBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView pullToLoadImage;

    @NonNull
    public final ProgressBar pullToLoadProgress;

    @NonNull
    public final TextView pullToLoadText;

    /**
     * The parameter order differs from the field order: container comes last, after the text view.
     * Callers must pass arguments in this order, not in declaration order.
     */
    public RefreshFooterBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView pullToLoadImage, @NonNull ProgressBar pullToLoadProgress,
            @NonNull TextView pullToLoadText, @NonNull RelativeLayout container) {
        this.rootView = rootView;
        this.container = container;
        this.pullToLoadImage = pullToLoadImage;
        this.pullToLoadProgress = pullToLoadProgress;
        this.pullToLoadText = pullToLoadText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true, addView does it, and that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.refresh_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshFooterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each lookup records its ID first so the failure branch can report it. The order
            // image, then progress, then text decides which name appears when several are missing.
            id = R.id.pull_to_load_image;
            ImageView pullToLoadImage = ViewBindings.findChildViewById(rootView, R.id.pull_to_load_image);
            if (pullToLoadImage == null) {
                break missingId;
            }

            id = R.id.pull_to_load_progress;
            ProgressBar pullToLoadProgress = ViewBindings.findChildViewById(rootView, R.id.pull_to_load_progress);
            if (pullToLoadProgress == null) {
                break missingId;
            }

            id = R.id.pull_to_load_text;
            TextView pullToLoadText = ViewBindings.findChildViewById(rootView, R.id.pull_to_load_text);
            if (pullToLoadText == null) {
                break missingId;
            }

            // container is not looked up: it is the root cast to RelativeLayout, so container and
            // rootView are the same object. A root of another type throws ClassCastException here.
            RelativeLayout container = (RelativeLayout) rootView;

            return new RefreshFooterBinding((RelativeLayout) rootView, pullToLoadImage,
                    pullToLoadProgress, pullToLoadText, container);
        }
        // Reached only through a break, with id still holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
