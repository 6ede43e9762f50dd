/*
 * Inflates the fragment_dragview_layout resource and keeps direct references to its nineteen
 * required child views under a LinearLayout root. Both inflate overloads end in bind, which can
 * also wrap a view tree inflated elsewhere. bind looks each view up in a fixed order and either
 * returns an immutable instance with every field set or throws an exception naming the first id it
 * cannot find. The fields fall into two parallel groups, one and two, each with two
 * DragableImageView2 views, an ImageView paired with each of them, an arrow ImageView, an
 * AudioImageView, a RelativeLayout and a DragLineDrawer, plus three views shared by both groups.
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
import com.jalritia.pbook.activity.courseactivity.solravan.DragLineDrawer;
import com.jalritia.pbook.activity.courseactivity.solravan.DragableImageView2;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;

public final class FragmentDragviewLayoutBinding implements ViewBinding {
  /**
   * This is the inflated top-level view itself, and getRoot returns it. bind casts it to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AudioImageView allImg;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RelativeLayout dragableLayout;

  /**
   * one1, one2, two1 and two2 are each paired with an ImageView field ending in Right. That field
   * is bound from the same id with _right appended, for example one_1 and one_1_right.
   */
  @NonNull
  public final DragableImageView2 one1;

  @NonNull
  public final ImageView one1Right;

  @NonNull
  public final DragableImageView2 one2;

  @NonNull
  public final ImageView one2Right;

  @NonNull
  public final ImageView oneArrow;

  @NonNull
  public final AudioImageView oneImg;

  @NonNull
  public final RelativeLayout oneLay;

  /**
   * Each group has one DragLineDrawer, bound from one_line and two_line.
   */
  @NonNull
  public final DragLineDrawer oneLine;

  @NonNull
  public final DragableImageView2 two1;

  @NonNull
  public final ImageView two1Right;

  @NonNull
  public final DragableImageView2 two2;

  @NonNull
  public final ImageView two2Right;

  @NonNull
  public final ImageView twoArrow;

  @NonNull
  public final AudioImageView twoImg;

  @NonNull
  public final RelativeLayout twoLay;

  @NonNull
  public final DragLineDrawer twoLine;

  public FragmentDragviewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AudioImageView allImg, @NonNull ImageView bg,
      @NonNull RelativeLayout dragableLayout, @NonNull DragableImageView2 one1,
      @NonNull ImageView one1Right, @NonNull DragableImageView2 one2,
      @NonNull ImageView one2Right, @NonNull ImageView oneArrow, @NonNull AudioImageView oneImg,
      @NonNull RelativeLayout oneLay, @NonNull DragLineDrawer oneLine,
      @NonNull DragableImageView2 two1, @NonNull ImageView two1Right,
      @NonNull DragableImageView2 two2, @NonNull ImageView two2Right, @NonNull ImageView twoArrow,
      @NonNull AudioImageView twoImg, @NonNull RelativeLayout twoLay,
      @NonNull DragLineDrawer twoLine) {
    this.rootView = rootView;
    this.allImg = allImg;
    this.bg = bg;
    this.dragableLayout = dragableLayout;
    this.one1 = one1;
    this.one1Right = one1Right;
    this.one2 = one2;
    this.one2Right = one2Right;
    this.oneArrow = oneArrow;
    this.oneImg = oneImg;
    this.oneLay = oneLay;
    this.oneLine = oneLine;
    this.two1 = two1;
    this.two1Right = two1Right;
    this.two2 = two2;
    this.two2Right = two2Right;
    this.twoArrow = twoArrow;
    this.twoImg = twoImg;
    this.twoLay = twoLay;
    this.twoLine = twoLine;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific LayoutParams and is not attached
   * to anything. The caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentDragviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, and the view is attached by hand afterwards. Passing
   * parent still lets the inflater build LayoutParams suited to it. A true attachToParent needs a
   * non-null parent, because otherwise addView is called on null.
   */
  @NonNull
  public static FragmentDragviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dragview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups used for an existing tree, so a layout missing any required id fails
    // here rather than later.
    return bind(root);
  }

  /**
   * This is the only place where the tree is checked. Lookups run in declaration order and the
   * first miss stops them. For example, if one_arrow is absent, id still holds R.id.one_arrow when
   * the block is left, so the message names that id even though the seven lookups before it
   * succeeded.
   */
  @NonNull
  public static FragmentDragviewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labeled block works as a structured jump. A break goes straight to the error path with
    // id pointing at the failed lookup, while full success returns from inside the block, so the
    // code after it runs only on failure.
    missingId: {
      id = R.id.all_img;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null instead of throwing when nothing matches. The generic type is inferred
      // from the local variable, so a view of the wrong class fails here with ClassCastException.
      AudioImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.dragableLayout;
      RelativeLayout dragableLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragableLayout == null) {
        break missingId;
      }

      id = R.id.one_1;
      DragableImageView2 one1 = ViewBindings.findChildViewById(rootView, id);
      if (one1 == null) {
        break missingId;
      }

      id = R.id.one_1_right;
      ImageView one1Right = ViewBindings.findChildViewById(rootView, id);
      if (one1Right == null) {
        break missingId;
      }

      id = R.id.one_2;
      DragableImageView2 one2 = ViewBindings.findChildViewById(rootView, id);
      if (one2 == null) {
        break missingId;
      }

      id = R.id.one_2_right;
      ImageView one2Right = ViewBindings.findChildViewById(rootView, id);
      if (one2Right == null) {
        break missingId;
      }

      id = R.id.one_arrow;
      ImageView oneArrow = ViewBindings.findChildViewById(rootView, id);
      if (oneArrow == null) {
        break missingId;
      }

      id = R.id.one_img;
      AudioImageView oneImg = ViewBindings.findChildViewById(rootView, id);
      if (oneImg == null) {
        break missingId;
      }

      id = R.id.one_lay;
      RelativeLayout oneLay = ViewBindings.findChildViewById(rootView, id);
      if (oneLay == null) {
        break missingId;
      }

      id = R.id.one_line;
      DragLineDrawer oneLine = ViewBindings.findChildViewById(rootView, id);
      if (oneLine == null) {
        break missingId;
      }

      id = R.id.two_1;
      DragableImageView2 two1 = ViewBindings.findChildViewById(rootView, id);
      if (two1 == null) {
        break missingId;
      }

      id = R.id.two_1_right;
      ImageView two1Right = ViewBindings.findChildViewById(rootView, id);
      if (two1Right == null) {
        break missingId;
      }

      id = R.id.two_2;
      DragableImageView2 two2 = ViewBindings.findChildViewById(rootView, id);
      if (two2 == null) {
        break missingId;
      }

      id = R.id.two_2_right;
      ImageView two2Right = ViewBindings.findChildViewById(rootView, id);
      if (two2Right == null) {
        break missingId;
      }

      id = R.id.two_arrow;
      ImageView twoArrow = ViewBindings.findChildViewById(rootView, id);
      if (twoArrow == null) {
        break missingId;
      }

      id = R.id.two_img;
      AudioImageView twoImg = ViewBindings.findChildViewById(rootView, id);
      if (twoImg == null) {
        break missingId;
      }

      id = R.id.two_lay;
      RelativeLayout twoLay = ViewBindings.findChildViewById(rootView, id);
      if (twoLay == null) {
        break missingId;
      }

      id = R.id.two_line;
      DragLineDrawer twoLine = ViewBindings.findChildViewById(rootView, id);
      if (twoLine == null) {
        break missingId;
      }

      // This line is reached only after all nineteen lookups succeed, so every argument is
      // non-null. The arguments are positional and must follow the constructor's parameter order,
      // because many share a type and a swap would still compile.
      return new FragmentDragviewLayoutBinding((LinearLayout) rootView, allImg, bg, dragableLayout,
          one1, one1Right, one2, one2Right, oneArrow, oneImg, oneLay, oneLine, two1, two1Right,
          two2, two2Right, twoArrow, twoImg, twoLay, twoLine);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException whose message carries the
    // resource name. For example, if the last lookup failed, the message ends in id/two_line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
