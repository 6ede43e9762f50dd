/*
 * Binds the scancourse_v2_layout view tree: a LinearLayout root with four images, a FrameLayout
 * and a text view. Both inflate overloads inflate the layout without attaching, optionally add it
 * to a parent, and delegate to bind. bind looks up all six children by ID and stops at the first
 * one absent with a NullPointerException naming it. Only after all six are found does it cast the
 * root and build the binding.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ScancourseV2LayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView album;

    @NonNull
    public final ImageView close;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView flashlight;

    @NonNull
    public final ImageView hintBottom;

    @NonNull
    public final TextView hintTop;

    /**
     * Fields are assigned straight from the arguments, and nothing checks that they belong to one
     * tree. Constructing directly skips what bind guarantees.
     */
    public ScancourseV2LayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView album,
            @NonNull ImageView close, @NonNull FrameLayout flContainer,
            @NonNull ImageView flashlight, @NonNull ImageView hintBottom,
            @NonNull TextView hintTop) {
        this.rootView = rootView;
        this.album = album;
        this.close = close;
        this.flContainer = flContainer;
        this.flashlight = flashlight;
        this.hintBottom = hintBottom;
        this.hintTop = hintTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScancourseV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScancourseV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. attachToParent true requires a non-null parent for the
        // addView call.
        View root = inflater.inflate(R.layout.scancourse_v2_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScancourseV2LayoutBinding bind(@NonNull View rootView) {
        // The labeled block lets every failed lookup break out to one error path, which reads id
        // to know which view was missing.
        int id;
        missingId: {
            id = R.id.album;
            ImageView album = ViewBindings.findChildViewById(rootView, R.id.album);
            if (album == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
            if (close == null) {
                break missingId;
            }

            // flContainer is found under fl_my_container, so its field name does not match its ID.
            id = R.id.fl_my_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_my_container);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.flashlight;
            ImageView flashlight = ViewBindings.findChildViewById(rootView, R.id.flashlight);
            if (flashlight == null) {
                break missingId;
            }

            id = R.id.hint_bottom;
            ImageView hintBottom = ViewBindings.findChildViewById(rootView, R.id.hint_bottom);
            if (hintBottom == null) {
                break missingId;
            }

            // hint_top is the last check, so it is reported only when the five views before it
            // exist.
            id = R.id.hint_top;
            TextView hintTop = ViewBindings.findChildViewById(rootView, R.id.hint_top);
            if (hintTop == null) {
                break missingId;
            }

            // The cast to LinearLayout comes last, so a root of another type throws
            // ClassCastException only after every child has been found.
            return new ScancourseV2LayoutBinding((LinearLayout) rootView, album, close, flContainer,
                    flashlight, hintBottom, hintTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
