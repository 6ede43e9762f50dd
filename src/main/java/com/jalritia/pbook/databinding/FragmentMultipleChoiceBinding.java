/*
 * Connects the fragment_multiple_choice layout to typed fields: a round avatar, two ImageViews, an
 * audio LinearLayout, a RecyclerView, a problem TextView and a plain divider View. inflate creates
 * the view tree and passes it to bind. bind resolves seven child IDs one by one. Only when all of
 * them are found does it construct the binding. Otherwise it throws a NullPointerException naming
 * the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class FragmentMultipleChoiceBinding implements ViewBinding {
    /**
     * Root of the layout, cast to LinearLayout inside bind.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under ID iv.
     */
    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final ImageView audioImage;

    /**
     * Found under ID iv_horn.
     */
    @NonNull
    public final ImageView hornImage;

    /**
     * Found under ID ll_audio.
     */
    @NonNull
    public final LinearLayout audioLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView problemText;

    /**
     * Found under ID view. Because it is typed as plain View, any widget class with that ID
     * satisfies the lookup.
     */
    @NonNull
    public final View divider;

    /**
     * Assigns the views unchanged; bind calls this only after confirming each lookup returned a
     * view.
     */
    public FragmentMultipleChoiceBinding(@NonNull LinearLayout rootView,
            @NonNull RoundImageView avatar, @NonNull ImageView audioImage,
            @NonNull ImageView hornImage, @NonNull LinearLayout audioLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView problemText,
            @NonNull View divider) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.audioImage = audioImage;
        this.hornImage = hornImage;
        this.audioLayout = audioLayout;
        this.recyclerView = recyclerView;
        this.problemText = problemText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMultipleChoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. Attachment happens
        // afterwards through addView, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_multiple_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMultipleChoiceBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that a break leaves the failing ID in it. For
        // example, if the first four views exist but rv is missing, the error names rv and the
        // last two lookups never run.
        missingId: {
            id = R.id.iv;
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_audio;
            ImageView audioImage = ViewBindings.findChildViewById(rootView, id);
            if (audioImage == null) {
                break missingId;
            }

            id = R.id.iv_horn;
            ImageView hornImage = ViewBindings.findChildViewById(rootView, id);
            if (hornImage == null) {
                break missingId;
            }

            id = R.id.ll_audio;
            LinearLayout audioLayout = ViewBindings.findChildViewById(rootView, id);
            if (audioLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_problem;
            TextView problemText = ViewBindings.findChildViewById(rootView, id);
            if (problemText == null) {
                break missingId;
            }

            // The lookup result is cast to its declared field type, so a view of another class
            // under one of these IDs throws ClassCastException. The divider, typed as View,
            // accepts any class.
            id = R.id.view;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Reached only when all seven views are present; it throws ClassCastException if the
            // root view is not a LinearLayout.
            return new FragmentMultipleChoiceBinding((LinearLayout) rootView, avatar, audioImage,
                    hornImage, audioLayout, recyclerView, problemText, divider);
        }
        // Converts the failed ID to its full resource name, in the form package:id/entry, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
