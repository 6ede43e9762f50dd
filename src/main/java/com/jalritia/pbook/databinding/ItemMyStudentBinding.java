/*
 * Wraps the item_my_student layout, a LinearLayout root with a RoundImageView and two text views,
 * in final typed fields. Both inflate overloads end in bind, which can also be given an existing
 * view. bind checks each child by id in a fixed order and constructs the binding only when all of
 * them are found.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemMyStudentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  /**
   * This holds the root view again, because bind passes the same cast object for rootView and
   * containerLayout.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOther;

  public ItemMyStudentBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAvatar,
      @NonNull LinearLayout containerLayout, @NonNull TextView tvName, @NonNull TextView tvOther) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.containerLayout = containerLayout;
    this.tvName = tvName;
    this.tvOther = tvOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyStudentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyStudentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing is attached during inflation, and parent is used only for layout params. The addView
    // below throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_my_student, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyStudentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_avatar, then the root cast, then tv_name and tv_other. The first null breaks
    // out with id naming that view, and the later lookups are skipped.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      return new ItemMyStudentBinding((LinearLayout) rootView, ivAvatar, containerLayout, tvName,
          tvOther);
    }
    // This is reached only after a break. It builds the message from the resource name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
