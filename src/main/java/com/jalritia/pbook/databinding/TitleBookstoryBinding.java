/*
 * Gives typed access to the close and opstype images and the pagenum text of title_bookstory,
 * reached either by inflating that layout through inflate or by passing an existing LinearLayout
 * root to bind.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class TitleBookstoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView close;
    @NonNull
    public final ImageView opstype;
    @NonNull
    public final TextView pagenum;

    public TitleBookstoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
                                  @NonNull ImageView opstype, @NonNull TextView pagenum) {
        this.rootView = rootView;
        this.close = close;
        this.opstype = opstype;
        this.pagenum = pagenum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TitleBookstoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater is always told not to attach. attachToParent only controls the manual addView
     * afterwards, so viewGroup must be non-null whenever it is true.
     */
    @NonNull
    public static TitleBookstoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.title_bookstory, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up close, opstype and pagenum in that order, recording each id just before its lookup.
     * The first null sends control to the throw with that id, so a layout lacking both opstype and
     * pagenum reports opstype. The root must be a LinearLayout for the cast in the constructor
     * call.
     */
    @NonNull
    public static TitleBookstoryBinding bind(@NonNull View rootView) {
        int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.opstype;
            ImageView opstype = ViewBindings.findChildViewById(rootView, R.id.opstype);
            if (opstype != null) {
                id = R.id.pagenum;
                TextView pagenum = ViewBindings.findChildViewById(rootView, R.id.pagenum);
                if (pagenum != null) {
                    return new TitleBookstoryBinding((LinearLayout) rootView, close, opstype, pagenum);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
