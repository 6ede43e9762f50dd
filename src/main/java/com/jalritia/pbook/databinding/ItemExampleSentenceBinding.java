/*
 * Wraps one example-sentence row so callers reach its views through typed fields. Either inflate
 * method builds the row from R.layout.item_example_sentence and hands it to bind. bind finds each
 * required child, fails on the first one missing, and otherwise returns an instance holding them.
 * The root LinearLayout also serves as laySentence, so getRoot and laySentence return the same
 * object.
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

public final class ItemExampleSentenceBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivListen;

    @NonNull
    public final ImageView ivSay;

    @NonNull
    public final LinearLayout laySentence;

    @NonNull
    public final TextView tvExampleSentence;

    @NonNull
    public final TextView tvPosition;

    public ItemExampleSentenceBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivListen, @NonNull ImageView ivSay,
            @NonNull LinearLayout laySentence, @NonNull TextView tvExampleSentence,
            @NonNull TextView tvPosition) {
        // Stores the references as given. @NonNull is not checked at run time, so only bind
        // guarantees that these views exist.
        this.rootView = rootView;
        this.ivListen = ivListen;
        this.ivSay = ivSay;
        this.laySentence = laySentence;
        this.tvExampleSentence = tvExampleSentence;
        this.tvPosition = tvPosition;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExampleSentenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here and attaching happens below, so attachToParent
        // set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_example_sentence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExampleSentenceBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id, which is reported below.
        int id;
        // For example, if iv_listen and iv_say are found but tv_example_sentence is not, id still
        // holds R.id.tv_example_sentence at the break, so that name is reported and tv_position is
        // never searched.
        missingId: {
            id = R.id.iv_listen;
            ImageView ivListen = ViewBindings.findChildViewById(rootView, id);
            if (ivListen == null) {
                break missingId;
            }

            id = R.id.iv_say;
            ImageView ivSay = ViewBindings.findChildViewById(rootView, id);
            if (ivSay == null) {
                break missingId;
            }

            // laySentence is the root itself, so it needs no lookup and cannot be missing; a root
            // that is not a LinearLayout throws ClassCastException here.
            LinearLayout laySentence = (LinearLayout) rootView;

            id = R.id.tv_example_sentence;
            TextView tvExampleSentence = ViewBindings.findChildViewById(rootView, id);
            if (tvExampleSentence == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            return new ItemExampleSentenceBinding((LinearLayout) rootView, ivListen, ivSay,
                    laySentence, tvExampleSentence, tvPosition);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
