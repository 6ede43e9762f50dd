/*
 * Binds activity_drama_game_start, whose ConstraintLayout root has an id of its own and two
 * required children. bind casts the root once and uses that cast for the root field, then looks up
 * ivTitle and tvTime in that order. If either is absent, bind throws with the id's name; otherwise
 * the constructor stores all four references.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

@SuppressWarnings("ALL")
public final class ActivityDramaGameStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed under the layout root's own id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvTime;

  public ActivityDramaGameStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ImageView ivTitle, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.root = root;
    this.ivTitle = ivTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDramaGameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDramaGameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the ConstraintLayout root itself, which bind must
    // receive for its casts to succeed.
    View root = inflater.inflate(R.layout.activity_drama_game_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDramaGameStartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      // The root is taken from rootView rather than searched for, because the child lookup only
      // covers descendants. The cast throws ClassCastException before any lookup if the root is
      // another type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again to fill the rootView field, so rootView and root refer to the same
      // instance.
      return new ActivityDramaGameStartBinding((ConstraintLayout) rootView, root, ivTitle, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
