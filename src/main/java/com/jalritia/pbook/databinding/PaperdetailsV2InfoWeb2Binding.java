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

/**
 * Binds the paperdetails_v2_info_web2 layout. It wraps a nested WebviewactivityLayoutBinding, and
 * content is the root itself.
 */
public final class PaperdetailsV2InfoWeb2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WebviewactivityLayoutBinding web;

  @NonNull
  public final LinearLayout content;

  public PaperdetailsV2InfoWeb2Binding(@NonNull LinearLayout rootView,
      @NonNull WebviewactivityLayoutBinding web, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.web = web;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperdetailsV2InfoWeb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperdetailsV2InfoWeb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.paperdetails_v2_info_web2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperdetailsV2InfoWeb2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_homepage;
      // The child with ID lay_homepage is the root of an included layout. It is looked up as a
      // plain View and then bound as a nested binding.
      View viewweb = ViewBindings.findChildViewById(rootView, id);
      if (viewweb == null) {
        break missingId;
      }
      // Any missing view inside the included layout is reported by the nested bind, not by this
      // method's error below.
      WebviewactivityLayoutBinding web = WebviewactivityLayoutBinding.bind(viewweb);

      LinearLayout content = (LinearLayout) rootView;

      return new PaperdetailsV2InfoWeb2Binding((LinearLayout) rootView, web, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
