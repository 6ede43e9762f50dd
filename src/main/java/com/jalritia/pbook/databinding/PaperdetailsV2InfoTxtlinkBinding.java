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
import com.jalritia.pbook.activity.home.pagedetails.PDTXTLinkLayout;

/**
 * Binds the paperdetails_v2_info_txtlink layout. The content field is the root itself, cast again,
 * not a separate child.
 */
public final class PaperdetailsV2InfoTxtlinkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PDTXTLinkLayout txtLink;

  @NonNull
  public final LinearLayout content;

  public PaperdetailsV2InfoTxtlinkBinding(@NonNull LinearLayout rootView,
      @NonNull PDTXTLinkLayout txtLink, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.txtLink = txtLink;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsV2InfoTxtlinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsV2InfoTxtlinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept separate from inflation so the layout params come from parent. A null
    // parent with attachToParent true throws when addView is called.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_txtlink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsV2InfoTxtlinkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The link layout is found under the ID lay. The video binding uses the same ID for a
      // different view type.
      id = R.id.lay;
      PDTXTLinkLayout txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a missing child is reported before a
      // wrong root type.
      LinearLayout content = (LinearLayout) rootView;

      return new PaperdetailsV2InfoTxtlinkBinding((LinearLayout) rootView, txtLink, content);
    }
    // Only reached through break, and id then holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
