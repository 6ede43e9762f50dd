/*
 * Wraps the fragment_fill_blank layout, whose root is a ScrollView, and exposes eight of its
 * children as typed final fields, among them two TagFlowLayout views and a RoundImageView. inflate
 * creates the view tree and passes its root to bind, which resolves every id in a fixed order.
 * bind builds the binding only when all ids are found. A missing id ends the search at once and
 * surfaces as a NullPointerException naming that id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.customer.flowlayout.TagFlowLayout;

public final class FragmentFillBlankBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RoundImageView iv;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivGoodJob;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final TagFlowLayout tflProblem;

  @NonNull
  public final TextView tvCommit;

  /**
   * Bound from id view with the plain View type, so any view class in the layout satisfies this
   * lookup.
   */
  @NonNull
  public final View view;

  public FragmentFillBlankBinding(@NonNull ScrollView rootView,
      @NonNull TagFlowLayout flowLayout, @NonNull RoundImageView iv, @NonNull ImageView ivAudio,
      @NonNull ImageView ivGoodJob, @NonNull LinearLayout llAudio,
      @NonNull TagFlowLayout tflProblem, @NonNull TextView tvCommit, @NonNull View view) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.iv = iv;
    this.ivAudio = ivAudio;
    this.ivGoodJob = ivGoodJob;
    this.llAudio = llAudio;
    this.tflProblem = tflProblem;
    this.tvCommit = tvCommit;
    this.view = view;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so that bind always receives the layout root itself rather
    // than the parent that inflate returns when attaching.
    View root = inflater.inflate(R.layout.fragment_fill_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillBlankBinding bind(@NonNull View rootView) {
    // id holds the id last looked up; it is reported when that view is missing.
    int id;
    // The two TagFlowLayout ids, flow_layout and tfl_problem, are looked up separately. The view
    // under id iv must be a RoundImageView, since the generic lookup result is cast to the
    // declared variable type.
    missingId: {
      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      RoundImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_good_job;
      ImageView ivGoodJob = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodJob == null) {
        break missingId;
      }

      id = R.id.ll_audio;
      LinearLayout llAudio = ViewBindings.findChildViewById(rootView, id);
      if (llAudio == null) {
        break missingId;
      }

      id = R.id.tfl_problem;
      TagFlowLayout tflProblem = ViewBindings.findChildViewById(rootView, id);
      if (tflProblem == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting to ScrollView assumes the layout root is one; the eight children are passed in the
      // order of the constructor parameters.
      return new FragmentFillBlankBinding((ScrollView) rootView, flowLayout, iv, ivAudio,
          ivGoodJob, llAudio, tflProblem, tvCommit, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_commit reports the resource name of tv_commit here, after
    // flow_layout through ll_audio and tfl_problem were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
