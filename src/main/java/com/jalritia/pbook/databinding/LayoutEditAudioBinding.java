/*
 * Binds a LinearLayout row holding a delete ImageView and a WikiRadioBtn. inflate loads the
 * layout, attaches it to parent only when asked, and passes the root to bind. bind requires both
 * children and throws a NullPointerException naming the first ID it cannot find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;

public final class LayoutEditAudioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final WikiRadioBtn radioButton;

  public LayoutEditAudioBinding(@NonNull LinearLayout root, @NonNull ImageView deleteIcon,
      @NonNull WikiRadioBtn radioButton) {
    this.root = root;
    this.deleteIcon = deleteIcon;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutEditAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. parent still supplies layout parameters,
    // and attaching happens through addView, so bind always gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.layout_edit_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditAudioBinding bind(@NonNull View rootView) {
    int id;
    // iv_delete is checked before radio_btn, so when both are absent the error names iv_delete.
    missingId: {
      id = R.id.iv_delete;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      WikiRadioBtn radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      return new LayoutEditAudioBinding((LinearLayout) rootView, deleteIcon, radioButton);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
