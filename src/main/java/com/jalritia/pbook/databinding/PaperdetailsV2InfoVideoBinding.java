package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.pagedetails.PDVideoLayout;

/**
 * 视频
 */

public final class PaperdetailsV2InfoVideoBinding implements ViewBinding {
  /**
   * Binds the paperdetails_v2_info_video layout. The content field refers to the same LinearLayout
   * as rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDVideoLayout video;

  @NonNull
  public final LinearLayout content;

  public PaperdetailsV2InfoVideoBinding(@NonNull LinearLayout rootView,
      @NonNull PDVideoLayout video, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.video = video;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsV2InfoVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsV2InfoVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attaching is done by hand afterwards. This requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsV2InfoVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the ID lay, as the txtlink binding does, but here the child must be a
      // PDVideoLayout.
      id = R.id.lay;
      PDVideoLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      LinearLayout content = (LinearLayout) rootView;

      return new PaperdetailsV2InfoVideoBinding((LinearLayout) rootView, video, content);
    }
    // id still holds R.id.lay, the only ID looked up, so it is the one named in the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
