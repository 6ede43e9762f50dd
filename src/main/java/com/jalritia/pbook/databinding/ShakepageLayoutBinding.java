package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;

/**
 * A view binding class for the layout {@code R.layout.shakepage_layout}.
 *
 * @see ViewBinding
 */
public final class ShakepageLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeSu;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout initLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final AudioImageView soundImage;

  public ShakepageLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeSu,
      @NonNull TextView hint, @NonNull LinearLayout initLayout, @NonNull ImageView leftImage,
      @NonNull ImageView rightImage, @NonNull AudioImageView soundImage) {
    this.rootView = rootView;
    this.closeSu = closeSu;
    this.hint = hint;
    this.initLayout = initLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.soundImage = soundImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code ShakepageLayoutBinding} without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of ShakepageLayoutBinding.
   */
  @NonNull
  public static ShakepageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code ShakepageLayoutBinding} from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated view is added.
   * @param attachToParent Whether the inflated view should be attached to the parent ViewGroup.
   * @return An instance of ShakepageLayoutBinding.
   */
  @NonNull
  public static ShakepageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, comes back and can be bound.
    View root = inflater.inflate(R.layout.shakepage_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the specified view within its parent hierarchy.
   *
   * @param rootView The root view of the layout.
   *
   * @return An instance of ShakepageLayoutBinding.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static ShakepageLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every child is required; the first null lookup skips the constructor and goes to the error
    // below.
    missingId: {
      id = R.id.closesu;
      ImageView closeSu = ViewBindings.findChildViewById(rootView, id);
      if (closeSu == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.init_lay;
      LinearLayout initLayout = ViewBindings.findChildViewById(rootView, id);
      if (initLayout == null) {
        break missingId;
      }

      id = R.id.leftimg;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.rightimg;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.soundimg;
      // The view with this id must be an AudioImageView; the generic lookup returns it as that
      // type, so a different view type here fails with a ClassCastException.
      AudioImageView soundImage = ViewBindings.findChildViewById(rootView, id);
      if (soundImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ShakepageLayoutBinding((LinearLayout) rootView, closeSu, hint, initLayout,
          leftImage, rightImage, soundImage);
    }
    // Reports the id of the first lookup that failed, since id is overwritten before each lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
