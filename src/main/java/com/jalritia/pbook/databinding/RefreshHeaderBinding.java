/*
 * Binds the refresh_header layout, whose RelativeLayout root serves as both rootView and
 * container, with an image, a progress bar and two text views located beneath it by ID. Both
 * inflate overloads inflate refresh_header detached, optionally add it to a parent, and hand the
 * root to bind. bind resolves the four children in order and builds the binding only when all are
 * present. A missing child ends in a NullPointerException that names its resource.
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

public final class RefreshHeaderBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView pullToRefreshImage;

    @NonNull
    public final ProgressBar pullToRefreshProgress;

    @NonNull
    public final TextView pullToRefreshText;

    @NonNull
    public final TextView pullToRefreshUpdatedAt;

    /**
     * Unlike the footer binding, container is the second parameter here. bind passes the same root
     * view for both rootView and container.
     */
    public RefreshHeaderBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull ImageView pullToRefreshImage,
            @NonNull ProgressBar pullToRefreshProgress, @NonNull TextView pullToRefreshText,
            @NonNull TextView pullToRefreshUpdatedAt) {
        this.rootView = rootView;
        this.container = container;
        this.pullToRefreshImage = pullToRefreshImage;
        this.pullToRefreshProgress = pullToRefreshProgress;
        this.pullToRefreshText = pullToRefreshText;
        this.pullToRefreshUpdatedAt = pullToRefreshUpdatedAt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; parent only lends layout params unless attachToParent asks for
        // addView, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RefreshHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException even when children are also missing. No break comes before the
            // first assignment to id, so id is always set on the error path.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.pull_to_refresh_image;
            ImageView pullToRefreshImage = ViewBindings.findChildViewById(rootView, R.id.pull_to_refresh_image);
            if (pullToRefreshImage == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_progress;
            ProgressBar pullToRefreshProgress = ViewBindings.findChildViewById(rootView, R.id.pull_to_refresh_progress);
            if (pullToRefreshProgress == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_text;
            TextView pullToRefreshText = ViewBindings.findChildViewById(rootView, R.id.pull_to_refresh_text);
            if (pullToRefreshText == null) {
                break missingId;
            }

            // updated_at is checked last, so it is reported only when the image, progress and text
            // views are all present.
            id = R.id.pull_to_refresh_updated_at;
            TextView pullToRefreshUpdatedAt = ViewBindings.findChildViewById(rootView, R.id.pull_to_refresh_updated_at);
            if (pullToRefreshUpdatedAt == null) {
                break missingId;
            }

            return new RefreshHeaderBinding((RelativeLayout) rootView, container, pullToRefreshImage,
                    pullToRefreshProgress, pullToRefreshText, pullToRefreshUpdatedAt);
        }
        // The message uses the resource name of the last ID assigned, which is the lookup that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
