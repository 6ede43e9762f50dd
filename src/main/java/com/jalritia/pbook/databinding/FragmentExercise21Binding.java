/*
 * Inflates fragment_exercise2_1 and binds eight required child views under a ConstraintLayout
 * root: two LinearLayouts, a RoundImageView, three ImageViews, a RecyclerView and a TextView.
 * inflate hands the new tree to bind, which can also be called directly on an existing tree. Each
 * id is looked up in a set order, and the first miss throws with that id's name, so a returned
 * binding never holds a null field. Several fields have names that differ from their ids, and the
 * lookups in bind map them explicitly.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class FragmentExercise21Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bound from R.id.fl, not from an id that matches the field name.
   */
  @NonNull
  public final LinearLayout flLayout;

  /**
   * Bound from R.id.iv, the same id that FragmentDrawWordsBinding binds as a plain ImageView. Here
   * the view must be a RoundImageView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundImageView roundImageView;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Bound from R.id.ll.
   */
  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvText;

  public FragmentExercise21Binding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout flLayout, @NonNull RoundImageView roundImageView,
      @NonNull ImageView ivAudio, @NonNull ImageView ivNext, @NonNull ImageView ivPrevious,
      @NonNull LinearLayout llLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flLayout = flLayout;
    this.roundImageView = roundImageView;
    this.ivAudio = ivAudio;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.llLayout = llLayout;
    this.recyclerView = recyclerView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExercise21Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExercise21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent after inflation keeps root as the inflated layout itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exercise2_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExercise21Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Any break leaves id equal to the failed lookup and skips the return, so execution falls
    // through to the throw.
    missingId: {
      id = R.id.fl;
      LinearLayout flLayout = ViewBindings.findChildViewById(rootView, id);
      if (flLayout == null) {
        break missingId;
      }

      // The cast to RoundImageView happens at this assignment, because the generic return type is
      // inferred from the variable.
      id = R.id.iv;
      RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundImageView == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_previous;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // All eight views are non-null here. The arguments must follow the constructor's order,
      // because flLayout and llLayout share a type, as do ivAudio, ivNext and ivPrevious, and a
      // swap would still compile.
      return new FragmentExercise21Binding((ConstraintLayout) rootView, flLayout, roundImageView,
          ivAudio, ivNext, ivPrevious, llLayout, recyclerView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with ll missing, the message ends in id/ll, even though the field is named
    // llLayout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
