/*
 * Binds the activity_my_creation layout to typed references for a frame, a back image, two linear
 * containers, two labels and two plain views. inflate builds the tree from the layout resource and
 * delegates to bind. bind looks up all eight children by id in a fixed order. It constructs the
 * binding only when each is present, so a layout change that drops one of these ids surfaces as an
 * exception at bind time, not as a null field later.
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

/**
 * All fields are assigned once in the constructor and never change, so one instance stays tied to
 * the tree it was bound from.
 */
public final class ActivityMyCreationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final View vQuestion;

  @NonNull
  public final View vReply;

  public ActivityMyCreationBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull ImageView ivBack, @NonNull LinearLayout llQuestion, @NonNull LinearLayout llReply,
      @NonNull TextView tvQuestion, @NonNull TextView tvReply, @NonNull View vQuestion,
      @NonNull View vReply) {
    this.rootView = rootView;
    this.fl = fl;
    this.ivBack = ivBack;
    this.llQuestion = llQuestion;
    this.llReply = llReply;
    this.tvQuestion = tvQuestion;
    this.tvReply = tvReply;
    this.vQuestion = vQuestion;
    this.vReply = vReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCreationBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // The eight lookups run in the order written. For example, if fl, iv_back and ll_question
    // exist but ll_reply does not, the block is left with id set to R.id.ll_reply and no later
    // lookups run.
    missingId: {
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.v_question;
      View vQuestion = ViewBindings.findChildViewById(rootView, id);
      if (vQuestion == null) {
        break missingId;
      }

      id = R.id.v_reply;
      View vReply = ViewBindings.findChildViewById(rootView, id);
      if (vReply == null) {
        break missingId;
      }

      // Every lookup has succeeded by here; the root must still be a LinearLayout or the cast
      // throws ClassCastException.
      return new ActivityMyCreationBinding((LinearLayout) rootView, fl, ivBack, llQuestion,
          llReply, tvQuestion, tvReply, vQuestion, vReply);
    }
    // Converts the stored id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
