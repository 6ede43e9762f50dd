package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * A view binding class for the layout {@code R.layout.stepage_layout}.
 *
 * @see ViewBinding
 */
public final class StepageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout layModel;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView shuoming;

  public StepageLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull LinearLayout layModel, @NonNull ImageView leftImage,
      @NonNull ScrollView scrollView, @NonNull TextView shuoming) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.layModel = layModel;
    this.leftImage = leftImage;
    this.scrollView = scrollView;
    this.shuoming = shuoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code StepageLayoutBinding} without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of StepageLayoutBinding.
   */
  @NonNull
  public static StepageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code StepageLayoutBinding} from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated view is added.
   * @param attachToParent Whether the inflated view should be attached to the parent ViewGroup.
   * @return An instance of StepageLayoutBinding.
   */
  @NonNull
  public static StepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root used by bind.
    View root = inflater.inflate(R.layout.stepage_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the specified view within its parent hierarchy.
   *
   * @param rootView The root view of the layout.
   *
   * @return An instance of StepageLayoutBinding.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static StepageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent view; later views are not checked once one fails.
    missingId: {
      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.lay_model;
      LinearLayout layModel = ViewBindings.findChildViewById(rootView, id);
      if (layModel == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.scrollview;
      // The view with this id must be a ScrollView; a different view type here fails with a
      // ClassCastException when assigned.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; arguments follow the constructor's
      // parameter order.
      return new StepageLayoutBinding((LinearLayout) rootView, desktopTaskbar, headerLeft,
          headerText, layModel, leftImage, scrollView, shuoming);
    }
    // The message carries the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
