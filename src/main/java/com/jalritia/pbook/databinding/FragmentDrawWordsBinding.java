/*
 * Inflates fragment_draw_words and binds its four required child views, three ImageViews and a
 * PaintBrushView, under a RelativeLayout root. Both inflate overloads lead into bind. bind checks
 * each id in order and either returns a complete, immutable binding or throws an exception naming
 * the first missing id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.draw.view.PaintBrushView;

public final class FragmentDrawWordsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivRestart;

  /**
   * Bound from R.id.pbv, so the field name and the layout id differ. Renaming the id in the layout
   * means updating the lookup in bind, not this field.
   */
  @NonNull
  public final PaintBrushView paintBrushView;

  public FragmentDrawWordsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivBg, @NonNull ImageView ivRestart,
      @NonNull PaintBrushView paintBrushView) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivBg = ivBg;
    this.ivRestart = ivRestart;
    this.paintBrushView = paintBrushView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false and adds the view afterwards, so parent only
    // supplies LayoutParams. A true attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.fragment_draw_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawWordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break leaves id set to the lookup that failed. Success returns from inside the block, so
    // the throw below runs only on failure.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      id = R.id.pbv;
      PaintBrushView paintBrushView = ViewBindings.findChildViewById(rootView, id);
      if (paintBrushView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other type fails
      // here with ClassCastException.
      return new FragmentDrawWordsBinding((RelativeLayout) rootView, iv, ivBg, ivRestart,
          paintBrushView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with iv_restart missing, the message ends in id/iv_restart, because id was set
    // just before that lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
