/*
 * Gives typed access to the dialog_video_pic layout: a LinearLayout root and four required
 * TextViews. inflate creates the view tree and always hands it to bind, while bind can also wrap a
 * tree inflated elsewhere. Nothing is constructed until all four children have been found, so
 * every field of a returned binding is non-null.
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

public final class DialogVideoPicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView local;

  /**
   * Stores the four TextViews in the same order that bind looks them up.
   */
  public DialogVideoPicBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvVideo, @NonNull TextView camera, @NonNull TextView local) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvVideo = tvVideo;
    this.camera = camera;
    this.local = local;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means the parent is used only to work out layout parameters; the
    // conditional addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_video_pic, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoPicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // The camera field comes from R.id.txt_posting_addpic_dialog_camera, and the local field
      // below comes from R.id.txt_posting_addpic_dialog_local, so field names and ids do not match
      // one to one.
      id = R.id.txt_posting_addpic_dialog_camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.txt_posting_addpic_dialog_local;
      TextView local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      return new DialogVideoPicBinding((LinearLayout) rootView, cancel, tvVideo, camera, local);
    }
    // At this point id still holds the last id tried. For example, if cancel and tv_video are
    // found but the camera text is absent, the message names txt_posting_addpic_dialog_camera, and
    // local is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
