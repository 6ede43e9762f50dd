/*
 * Connects the fragment_mixing layout to typed fields: a round avatar, back and speaker
 * ImageViews, a RecyclerView and a question-stem TextView. inflate builds the view tree and always
 * hands it to bind. bind checks five child IDs in order and constructs the binding only if all are
 * present, otherwise it throws naming the missing ID.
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

public final class FragmentMixingBinding implements ViewBinding {
    /**
     * Layout root, which bind casts to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under ID iv.
     */
    @NonNull
    public final RoundImageView avatar;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView speakerImage;

    /**
     * Found under ID rv.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView questionStemText;

    /**
     * Keeps the views exactly as passed; bind calls this only once every lookup has returned a
     * view.
     */
    public FragmentMixingBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatar,
            @NonNull ImageView backImage, @NonNull ImageView speakerImage,
            @NonNull RecyclerView recyclerView, @NonNull TextView questionStemText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.backImage = backImage;
        this.speakerImage = speakerImage;
        this.recyclerView = recyclerView;
        this.questionStemText = questionStemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMixingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMixingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached during inflation; it is added afterwards only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.fragment_mixing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMixingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips construction, and id still holds the last ID
        // tried. For example, if iv_back is found but iv_speaker is not, id equals R.id.iv_speaker
        // at the throw.
        missingId: {
            id = R.id.iv;
            RoundImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backImage = ViewBindings.findChildViewById(rootView, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_speaker;
            ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
            if (speakerImage == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_question_stem;
            TextView questionStemText = ViewBindings.findChildViewById(rootView, id);
            if (questionStemText == null) {
                break missingId;
            }

            // Runs only when all five views were found; a root that is not a LinearLayout causes a
            // ClassCastException here.
            return new FragmentMixingBinding((LinearLayout) rootView, avatar, backImage,
                    speakerImage, recyclerView, questionStemText);
        }
        // The failed ID's full resource name becomes part of the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
