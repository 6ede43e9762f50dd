/*
 * Binds homeworkrecord_griditem_layout, whose RelativeLayout root holds two ImageViews. inflate
 * creates the tree and bind resolves both children by id, returning the binding only when both
 * exist and otherwise throwing with the name of the first missing one.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class HomeworkrecordGriditemLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    /**
     * Bound from R.id.img.
     */
    @NonNull
    public final ImageView image;

    /**
     * Bound from R.id.iv_play.
     */
    @NonNull
    public final ImageView playIcon;

    public HomeworkrecordGriditemLayoutBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView image, @NonNull ImageView playIcon) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.playIcon = playIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeworkrecordGriditemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkrecordGriditemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; the root is attached below when attachToParent is
        // true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.homeworkrecord_griditem_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeworkrecordGriditemLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The check order is fixed, so if img is missing the message names img even when iv_play
        // is missing too.
        missingId: {
            id = R.id.img;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_play;
            ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
            if (playIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // RelativeLayout.
            return new HomeworkrecordGriditemLayoutBinding((RelativeLayout) rootView, image,
                    playIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
