/*
 * Gives typed, final access to the views of fragment_puzzle_layout. inflate builds the layout from
 * the resource and delegates to bind. bind walks nine required child IDs in order and turns the
 * view under R.id.line into a nested LinePuzzleLayoutBinding. It constructs the instance only when
 * every lookup succeeded, and otherwise throws naming the first absent ID.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.puzzle.PuzzleSelector;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentPuzzleLayoutBinding implements ViewBinding {
  /**
   * rootView and containerLayout refer to the same LinearLayout, the root given to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final PuzzleSelector puzzleSelector;

  @NonNull
  public final ImageView image;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView secondImage;

  /**
   * Holds the nested binding made from the R.id.line view, not the view itself.
   */
  @NonNull
  public final LinePuzzleLayoutBinding linePuzzle;

  @NonNull
  public final LinearLayout line1Layout;

  @NonNull
  public final LinearLayout line2Layout;

  @NonNull
  public final LinearLayout line3Layout;

  @NonNull
  public final LinearLayout linearLayout;

  public FragmentPuzzleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull PuzzleSelector puzzleSelector,
      @NonNull ImageView image, @NonNull GifImageView gifImage, @NonNull ImageView secondImage,
      @NonNull LinePuzzleLayoutBinding linePuzzle, @NonNull LinearLayout line1Layout,
      @NonNull LinearLayout line2Layout, @NonNull LinearLayout line3Layout,
      @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.puzzleSelector = puzzleSelector;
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
  public static FragmentPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has none to build layout params from and the root's own
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used only to build layout params here; adding is done explicitly below
    // so it happens only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_puzzle_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id;
    // Each failed lookup breaks out of this block, skipping the return. Because id is assigned
    // just before each lookup, after a break it names exactly the absent view: if btn, img and
    // img3 were found but img33 was not, id is R.id.img33.
    missingId: {
      id = R.id.btn;
      // Null when no view carries this ID; a view with the ID but of another class fails the cast
      // with ClassCastException instead.
      PuzzleSelector puzzleSelector = ViewBindings.findChildViewById(rootView, id);
      if (puzzleSelector == null) {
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
      // Whatever the nested bind throws passes out unchanged, before line1, line2, line3 and
      // linearLayout are checked.
      LinePuzzleLayoutBinding binding_linePuzzle = LinePuzzleLayoutBinding.bind(linePuzzle);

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

      return new FragmentPuzzleLayoutBinding((LinearLayout) rootView, containerLayout,
          puzzleSelector, image, gifImage, secondImage, binding_linePuzzle, line1Layout,
          line2Layout, line3Layout, linearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as a NullPointerException carrying the resource name, so an absent view fails at bind
    // time rather than at its first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
