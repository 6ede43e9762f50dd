/*
 * Binds the activity_camera layout, a LinearLayout root holding one JCameraView found by id.
 * inflate creates the view tree and passes it to bind, which either returns both views or throws
 * if the camera view is absent.
 */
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
import com.jalritia.pbook.customer.shotview.JCameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final JCameraView jcameraview;

  public ActivityCameraBinding(@NonNull LinearLayout rootView,
      @NonNull JCameraView jcameraview) {
    this.rootView = rootView;
    this.jcameraview = jcameraview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root is returned with the parent's layout params; a
    // true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    JCameraView jcameraview = (JCameraView) ViewBindings
        .findChildViewById(rootView, R.id.jcameraview);
    // With a single required child no labeled block is needed: the id is already known, so its
    // resource name goes straight into the exception message.
    if (jcameraview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.jcameraview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityCameraBinding((LinearLayout) rootView, jcameraview);
  }
}
