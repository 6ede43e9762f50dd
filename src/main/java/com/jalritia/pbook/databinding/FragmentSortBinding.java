/*
 * Binds the fragment_sort layout to typed view fields. Inflate loads the layout, optionally adds
 * it to a parent, then passes the root to bind. Bind looks up each required child by id and builds
 * the binding from them. The root must be a ConstraintLayout. If any of the eight children is
 * missing, bind throws instead of returning a partly filled binding.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.sort.customer.DragRelativeLayout;

public final class FragmentSortBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, and the one getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final DragRelativeLayout drl;

    @NonNull
    public final Button ivClear;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final Button ivSubmit;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RecyclerView rvLeft;

    /**
     * Typed as a plain View, so any kind of view carrying the v_left id satisfies the lookup.
     */
    @NonNull
    public final View vLeft;

    public FragmentSortBinding(@NonNull ConstraintLayout rootView, @NonNull DragRelativeLayout drl,
            @NonNull Button ivClear, @NonNull ImageView ivClose, @NonNull Button ivSubmit,
            @NonNull LinearLayout ll, @NonNull RecyclerView rv, @NonNull RecyclerView rvLeft,
            @NonNull View vLeft) {
        this.rootView = rootView;
        this.drl = drl;
        this.ivClear = ivClear;
        this.ivClose = ivClose;
        this.ivSubmit = ivSubmit;
        this.ll = ll;
        this.rv = rv;
        this.rvLeft = rvLeft;
        this.vLeft = vLeft;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSortBinding bind(@NonNull View rootView) {
        // Each lookup sets id before searching, so after a break it still holds the id that failed
        // and the error message can name it.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with break,
        // instead of nesting eight checks.
        missingId: {
            id = R.id.drl;
            DragRelativeLayout drl = ViewBindings.findChildViewById(rootView, id);
            if (drl == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            Button ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_submit;
            Button ivSubmit = ViewBindings.findChildViewById(rootView, id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.rv_left;
            RecyclerView rvLeft = ViewBindings.findChildViewById(rootView, id);
            if (rvLeft == null) {
                break missingId;
            }

            id = R.id.v_left;
            View vLeft = ViewBindings.findChildViewById(rootView, id);
            if (vLeft == null) {
                break missingId;
            }

            // The cast runs only after all eight lookups succeed, and throws ClassCastException if
            // the root is not a ConstraintLayout.
            return new FragmentSortBinding((ConstraintLayout) rootView, drl, ivClear, ivClose,
                    ivSubmit, ll, rv, rvLeft, vLeft);
        }
        // getResourceName turns the numeric id into its package:type/entry name, which makes the
        // message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false gives a detached root whose layout params are not built against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and adding by hand keeps the returned view as the layout's own
        // root, which bind needs; passing true to LayoutInflater would return parent instead.
        View root = inflater.inflate(R.layout.fragment_sort, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView cannot be called.
            parent.addView(root);
        }
        return bind(root);
    }
}
