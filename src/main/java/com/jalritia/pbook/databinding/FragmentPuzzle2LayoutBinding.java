/*
 * Binds the views of the fragment_puzzle2_layout layout to typed final fields so callers need no
 * lookups of their own. Both inflate overloads inflate the layout and hand its root to bind, and
 * bind can also be called on a root the caller already has. bind casts the root to LinearLayout
 * and finds ten required children by ID in a fixed order. It wraps the one under R.id.line in a
 * nested LinePuzzle3LayoutBinding and only then builds the instance, so none of its fields is
 * null.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.puzzle.PuzzleSelector;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentPuzzle2LayoutBinding implements ViewBinding {
  /**
   * Same object as containerLayout, because bind passes the one root view for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final PuzzleSelector puzzleSelector;

  @NonNull
  public final RelativeLayout drawBackground;

  @NonNull
  public final ImageView image;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinePuzzle3LayoutBinding linePuzzle;

  @NonNull
  public final LinearLayout line1Layout;

  @NonNull
  public final LinearLayout line2Layout;

  @NonNull
  public final LinearLayout line3Layout;

  @NonNull
  public final LinearLayout linearLayout;

  public FragmentPuzzle2LayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull PuzzleSelector puzzleSelector,
      @NonNull RelativeLayout drawBackground, @NonNull ImageView image,
      @NonNull GifImageView gifImage, @NonNull ImageView secondImage,
      @NonNull LinePuzzle3LayoutBinding linePuzzle, @NonNull LinearLayout line1Layout,
      @NonNull LinearLayout line2Layout, @NonNull LinearLayout line3Layout,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.puzzleSelector = puzzleSelector;
    this.drawBackground = drawBackground;
    this.image = image;
    this.gifImage = gifImage;
    this.secondImage = secondImage;
    this.linePuzzle = linePuzzle;
    this.line1Layout = line1Layout;
    this.line2Layout = line2Layout;
    this.line3Layout = line3Layout;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPuzzle2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzle2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the add happens below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_puzzle2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzle2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    LinearLayout containerLayout = (LinearLayout) rootView;

    // The root was cast to LinearLayout just above, so a root of any other type throws
    // ClassCastException before a single lookup runs.
    int id;
    // A break skips the return and lands on the throw. Lookups run in the order written, so only
    // the first missing view is reported: with img3 and line both absent, the break comes at img3
    // and line is never checked.
    missingId: {
      id = R.id.btn;
      PuzzleSelector puzzleSelector = ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelector == null) {
        break missingId;
      }

      id = R.id.draw_bg;
      RelativeLayout drawBackground = ViewBindings.findChildViewById(rootView, id);
      if (drawBackground == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.img3;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.img33;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.line;
      View linePuzzle = ViewBindings.findChildViewById(rootView, id);
      if (linePuzzle == null) {
        break missingId;
      }
      // Runs before line1 is looked up; anything this nested bind throws leaves the method
      // directly, without the missing-view message built below.
      LinePuzzle3LayoutBinding binding_linePuzzle = LinePuzzle3LayoutBinding.bind(linePuzzle);

      id = R.id.line1;
      LinearLayout line1Layout = ViewBindings.findChildViewById(rootView, id);
      if (line1Layout == null) {
        break missingId;
      }

      id = R.id.line2;
      LinearLayout line2Layout = ViewBindings.findChildViewById(rootView, id);
      if (line2Layout == null) {
        break missingId;
      }

      id = R.id.line3;
      LinearLayout line3Layout = ViewBindings.findChildViewById(rootView, id);
      if (line3Layout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      return new FragmentPuzzle2LayoutBinding((LinearLayout) rootView, containerLayout,
          puzzleSelector, drawBackground, image, gifImage, secondImage, binding_linePuzzle,
          line1Layout, line2Layout, line3Layout, linearLayout);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its full resource name,
    // so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
