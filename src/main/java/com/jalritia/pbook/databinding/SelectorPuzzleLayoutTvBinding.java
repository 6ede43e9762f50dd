package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * A view binding class for the layout {@code R.layout.selector_puzzle_layout_tv}.
 *
 * @see ViewBinding
 */
public final class SelectorPuzzleLayoutTvBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  public SelectorPuzzleLayoutTvBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView img1, @NonNull ImageView img2) {
    this.rootView = rootView;
    this.container = container;
    this.img1 = img1;
    this.img2 = img2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code SelectorPuzzleLayoutTvBinding} without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of SelectorPuzzleLayoutTvBinding.
   */
  @NonNull
  public static SelectorPuzzleLayoutTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code SelectorPuzzleLayoutTvBinding} from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated view is added.
   * @param attachToParent Whether the inflated view should be attached to the parent ViewGroup.
   * @return An instance of SelectorPuzzleLayoutTvBinding.
   */
  @NonNull
  public static SelectorPuzzleLayoutTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false so the inflater returns the layout's
    // own root rather than the parent; the parent is still passed so the root's layout params are
    // resolved against it.
    View root = inflater.inflate(R.layout.selector_puzzle_layout_tv, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; parent must be non-null when attachToParent is
      // true or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the specified view within its parent hierarchy.
   *
   * @param rootView The root view of the layout.
   *
   * @return An instance of SelectorPuzzleLayoutTvBinding.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static SelectorPuzzleLayoutTvBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this block means the view for the current id was not found; falling through
    // to the end reaches only the error path.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; binding any other root throws
      // ClassCastException.
      return new SelectorPuzzleLayoutTvBinding((RelativeLayout) rootView, container, img1, img2);
    }
    // The id still holds the first lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
