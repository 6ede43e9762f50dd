/*
 * Binds the selector_puzzle_layout tree: a RelativeLayout root with a FrameLayout and two images,
 * each found by ID. inflate creates the tree and passes it to bind. bind resolves container, img1
 * and img2 in that order and throws a NullPointerException naming the first one missing. Otherwise
 * it stores the root under both rootView and rootView1.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class SelectorPuzzleLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    /**
     * Refers to the same object as rootView, because bind fills both from one cast.
     */
    @NonNull
    public final RelativeLayout rootView1;

    public SelectorPuzzleLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout container, @NonNull ImageView img1, @NonNull ImageView img2,
            @NonNull RelativeLayout rootView1) {
        this.rootView = rootView;
        this.container = container;
        this.img1 = img1;
        this.img2 = img2;
        this.rootView1 = rootView1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectorPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectorPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.selector_puzzle_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectorPuzzleLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.container;
            // Unlike the refresh bindings, container here is a child FrameLayout looked up by ID,
            // not the root itself.
            FrameLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
            if (container == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, R.id.img1);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, R.id.img2);
            if (img2 == null) {
                break missingId;
            }

            // The root is cast only after all three lookups succeed, so a wrong root type surfaces
            // as ClassCastException rather than as a missing-ID error.
            RelativeLayout rootView1 = (RelativeLayout) rootView;

            return new SelectorPuzzleLayoutBinding(rootView1, container, img1, img2,
                    rootView1);
        }
        // The error message uses the resource name of whichever ID was assigned last before the
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
