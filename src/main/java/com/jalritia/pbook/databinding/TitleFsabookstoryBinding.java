/*
 * Gives typed access to the two images img1 and img2 and the text txt1 of title_fsabookstory,
 * created by inflating that layout through inflate or by calling bind on an existing LinearLayout
 * root.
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

public final class TitleFsabookstoryBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView img1;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final TextView txt1;

    public TitleFsabookstoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView img1,
                                     @NonNull ImageView img2, @NonNull TextView txt1) {
        this.rootView = rootView;
        this.img1 = img1;
        this.img2 = img2;
        this.txt1 = txt1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TitleFsabookstoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The inflater never attaches the view. attachToParent triggers a separate addView, so it
     * needs a non-null viewGroup, and bind always receives the layout root rather than the parent.
     */
    @NonNull
    public static TitleFsabookstoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.title_fsabookstory, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Checks img1, img2 and txt1 in that order, storing each id before its lookup. If img1 is
     * found but img2 is not, id still holds R.id.img2 and the message names img2 whether or not
     * txt1 exists. A view of the wrong class at any id fails with ClassCastException.
     */
    @NonNull
    public static TitleFsabookstoryBinding bind(@NonNull View rootView) {
        int id = R.id.img1;
        ImageView img1 = ViewBindings.findChildViewById(rootView, R.id.img1);
        if (img1 != null) {
            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, R.id.img2);
            if (img2 != null) {
                id = R.id.txt1;
                TextView txt1 = ViewBindings.findChildViewById(rootView, R.id.txt1);
                if (txt1 != null) {
                    return new TitleFsabookstoryBinding((LinearLayout) rootView, img1, img2, txt1);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
