/*
 * Gives typed access to the close image and the pagenum and titletxt texts of title_fliprecord,
 * whose root is a RelativeLayout, through the inflate methods or through bind on an existing root.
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

public final class TitleFliprecordBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView pagenum;
    @NonNull
    public final TextView titletxt;

    public TitleFliprecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
                                   @NonNull TextView pagenum, @NonNull TextView titletxt) {
        this.rootView = rootView;
        this.close = close;
        this.pagenum = pagenum;
        this.titletxt = titletxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TitleFliprecordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is always inflated unattached and then added to viewGroup only when attachToParent
     * is true, which requires viewGroup to be non-null in that case.
     */
    @NonNull
    public static TitleFliprecordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.title_fliprecord, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Uses the same close and pagenum ids as TitleBookstoryBinding, but searches only under the
     * rootView given here. Lookups run in the order close, pagenum, titletxt, and the first one
     * missing is named in the exception. The root must be a RelativeLayout, or the cast in the
     * constructor call throws ClassCastException.
     */
    @NonNull
    public static TitleFliprecordBinding bind(@NonNull View rootView) {
        int id = R.id.close;
        ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
        if (close != null) {
            id = R.id.pagenum;
            TextView pagenum = ViewBindings.findChildViewById(rootView, R.id.pagenum);
            if (pagenum != null) {
                id = R.id.titletxt;
                TextView titletxt = ViewBindings.findChildViewById(rootView, R.id.titletxt);
                if (titletxt != null) {
                    return new TitleFliprecordBinding((RelativeLayout) rootView, close, pagenum, titletxt);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
