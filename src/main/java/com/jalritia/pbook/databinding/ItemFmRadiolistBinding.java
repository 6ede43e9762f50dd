/*
 * Gives typed access to the views of one radio-list row inflated from R.layout.item_fm_radiolist.
 * Under a RelativeLayout root the row holds a SeekBar, five ImageViews, a nested RelativeLayout
 * and three TextViews. The two inflate methods create the row and delegate to bind. bind looks up
 * all ten children in a fixed order and either returns a filled instance or throws naming the
 * first id not found. Instances hold only references, so they share the views with whatever
 * hierarchy the root sits in.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemFmRadiolistBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final SeekBar downingbar;

    @NonNull
    public final ImageView img;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final RelativeLayout laylay;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    @NonNull
    public final TextView txt3;

    /**
     * Keeps the eleven references exactly as passed, with no checks; only bind guarantees that
     * each came from the layout.
     */
    public ItemFmRadiolistBinding(@NonNull RelativeLayout rootView,
            @NonNull SeekBar downingbar, @NonNull ImageView img, @NonNull ImageView img2,
            @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
            @NonNull RelativeLayout laylay, @NonNull TextView txt1, @NonNull TextView txt2,
            @NonNull TextView txt3) {
        this.rootView = rootView;
        this.downingbar = downingbar;
        this.img = img;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.laylay = laylay;
        this.txt1 = txt1;
        this.txt2 = txt2;
        this.txt3 = txt3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFmRadiolistBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching, so the root gets no layout
        // params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFmRadiolistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and attaching happens in the next step, so
        // attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_fm_radiolist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFmRadiolistBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // Each lookup sets id before searching, so the break always leaves id at the view that
        // failed. With img3 absent, downingbar, img and img2 are found, the break happens at img3,
        // and img4 through txt3 are not searched.
        missingId: {
            id = R.id.downingbar;
            SeekBar downingbar = ViewBindings.findChildViewById(rootView, id);
            if (downingbar == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = ViewBindings.findChildViewById(rootView, id);
            if (img4 == null) {
                break missingId;
            }

            id = R.id.img5;
            ImageView img5 = ViewBindings.findChildViewById(rootView, id);
            if (img5 == null) {
                break missingId;
            }

            // laylay is a child RelativeLayout found by id, separate from the root layout returned
            // by getRoot.
            id = R.id.laylay;
            RelativeLayout laylay = ViewBindings.findChildViewById(rootView, id);
            if (laylay == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            id = R.id.txt3;
            TextView txt3 = ViewBindings.findChildViewById(rootView, id);
            if (txt3 == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a non-RelativeLayout root
            // holding all ten ids throws ClassCastException here rather than the missing-view
            // error.
            return new ItemFmRadiolistBinding((RelativeLayout) rootView, downingbar, img, img2,
                    img3, img4, img5, laylay, txt1, txt2, txt3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
