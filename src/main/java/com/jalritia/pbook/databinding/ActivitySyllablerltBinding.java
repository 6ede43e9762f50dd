/*
 * Binds the activity_syllablerlt layout, exposing its RelativeLayout root and 27 child views.
 * These include three BGAProgressBar bars with caption texts, a GifImageView, several images, a
 * next TextView, and RelativeLayout containers grouped as numbered, all, no and yes. Both inflate
 * overloads inflate unattached, optionally add the root to a parent, then call bind. bind resolves
 * every child by id in alphabetical order of the id names and constructs the binding only if all
 * 27 exist; otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id, so a partial binding is never returned.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.progressbar.BGAProgressBar;

import com.jalritia.pbook.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * A view binding class for the layout resource {@code activity_syllablerlt}.
 */
public final class ActivitySyllablerltBinding implements ViewBinding {
  /**
   * Top-level view; bind casts rootView to RelativeLayout, so the layout's outermost element must
   * be one.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * Progress bars come as allBar, noBar and yesBar; only allBar has two text views (allBarText and
   * allBarTextPercent), while the other two have one each.
   */
  public final @NonNull BGAProgressBar allBar;

  public final @NonNull TextView allBarText;

  public final @NonNull TextView allBarTextPercent;

  public final @NonNull ImageView apple1;

  public final @NonNull ImageView apple2;

  public final @NonNull ImageView apple3;

  /**
   * Typed as GifImageView, so bind fails with ClassCastException if the view under gifimg is a
   * plain ImageView.
   */
  public final @NonNull GifImageView gifImage;

  public final @NonNull ImageView image1;

  /**
   * Paired by id with image1 (img1 and img1lay), but bind finds each one independently, so nothing
   * here checks that one sits inside the other.
   */
  public final @NonNull RelativeLayout image1Layout;

  public final @NonNull ImageView image2;

  public final @NonNull RelativeLayout layout1;

  public final @NonNull RelativeLayout layout2;

  public final @NonNull RelativeLayout layout3;

  public final @NonNull RelativeLayout layout4;

  /**
   * Each of all, no and yes has a plain container and a separate process container, six
   * RelativeLayouts in total, and bind requires every one.
   */
  public final @NonNull RelativeLayout allLayout;

  public final @NonNull RelativeLayout allProcessLayout;

  public final @NonNull RelativeLayout noLayout;

  public final @NonNull RelativeLayout noProcessLayout;

  public final @NonNull RelativeLayout yesLayout;

  public final @NonNull RelativeLayout yesProcessLayout;

  /**
   * Declared as a TextView, so only TextView methods are available on it without a cast, whatever
   * its role in the layout.
   */
  public final @NonNull TextView nextButton;

  public final @NonNull BGAProgressBar noBar;

  public final @NonNull TextView noBarText;

  public final @NonNull TextView text1;

  public final @NonNull TextView text2;

  public final @NonNull BGAProgressBar yesBar;

  public final @NonNull TextView yesBarText;

  /**
   * Parameter order must match the argument order in bind's constructor call; the ten consecutive
   * RelativeLayout parameters from layout1 to yesProcessLayout share a type, so a swap among them
   * still compiles but binds the wrong views.
   */
  public ActivitySyllablerltBinding(@NonNull RelativeLayout root, @NonNull BGAProgressBar allBar,
      @NonNull TextView allBarText, @NonNull TextView allBarTextPercent,
      @NonNull ImageView apple1, @NonNull ImageView apple2, @NonNull ImageView apple3,
      @NonNull GifImageView gifImage, @NonNull ImageView image1,
      @NonNull RelativeLayout image1Layout, @NonNull ImageView image2,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull RelativeLayout layout3, @NonNull RelativeLayout layout4,
      @NonNull RelativeLayout allLayout, @NonNull RelativeLayout allProcessLayout,
      @NonNull RelativeLayout noLayout, @NonNull RelativeLayout noProcessLayout,
      @NonNull RelativeLayout yesLayout, @NonNull RelativeLayout yesProcessLayout,
      @NonNull TextView nextButton, @NonNull BGAProgressBar noBar, @NonNull TextView noBarText,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull BGAProgressBar yesBar,
      @NonNull TextView yesBarText) {
    this.root = root;
    this.allBar = allBar;
    this.allBarText = allBarText;
    this.allBarTextPercent = allBarTextPercent;
    this.apple1 = apple1;
    this.apple2 = apple2;
    this.apple3 = apple3;
    this.gifImage = gifImage;
    this.image1 = image1;
    this.image1Layout = image1Layout;
    this.image2 = image2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.allLayout = allLayout;
    this.allProcessLayout = allProcessLayout;
    this.noLayout = noLayout;
    this.noProcessLayout = noProcessLayout;
    this.yesLayout = yesLayout;
    this.yesProcessLayout = yesProcessLayout;
    this.nextButton = nextButton;
    this.noBar = noBar;
    this.noBarText = noBarText;
    this.text1 = text1;
    this.text2 = text2;
    this.yesBar = yesBar;
    this.yesBarText = yesBarText;
  }

  @Override
  public @NonNull RelativeLayout getRoot() {
    return root;
  }

  /**
   * Uses a null parent, so the root is inflated with no container layout params.
   */
  @NonNull
  public static ActivitySyllablerltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySyllablerltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the explicit addView below rather than by the inflater, which would
    // otherwise return parent instead of this layout's root and make bind search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_syllablerlt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyllablerltBinding bind(@NonNull View rootView) {
    // Set before each lookup so that after a break it still names the view that was not found.
    int id;
    missingId: {
      // Lookup order follows the id names alphabetically (allbar, allbartxt, allbartxt_p, apple1,
      // ...), which fixes which id is reported when several are absent; for example, if both
      // gifimg and nobar are missing, gifimg is named.
      id = R.id.allbar;
      // findChildViewById searches the whole subtree below rootView and infers its return type
      // from this variable, so a view with a matching id but another class fails here with
      // ClassCastException.
      BGAProgressBar allBar = ViewBindings.findChildViewById(rootView, id);
      if (allBar == null) {
        break missingId;
      }

      id = R.id.allbartxt;
      TextView allBarText = ViewBindings.findChildViewById(rootView, id);
      if (allBarText == null) {
        break missingId;
      }

      id = R.id.allbartxt_p;
      TextView allBarTextPercent = ViewBindings.findChildViewById(rootView, id);
      if (allBarTextPercent == null) {
        break missingId;
      }

      id = R.id.apple1;
      ImageView apple1 = ViewBindings.findChildViewById(rootView, id);
      if (apple1 == null) {
        break missingId;
      }

      id = R.id.apple2;
      ImageView apple2 = ViewBindings.findChildViewById(rootView, id);
      if (apple2 == null) {
        break missingId;
      }

      id = R.id.apple3;
      ImageView apple3 = ViewBindings.findChildViewById(rootView, id);
      if (apple3 == null) {
        break missingId;
      }

      id = R.id.gifimg;
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, id);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img1lay;
      RelativeLayout image1Layout = ViewBindings.findChildViewById(rootView, id);
      if (image1Layout == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.lay1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      RelativeLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.lay4;
      RelativeLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.lay_all;
      RelativeLayout allLayout = ViewBindings.findChildViewById(rootView, id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.lay_all_process;
      RelativeLayout allProcessLayout = ViewBindings.findChildViewById(rootView, id);
      if (allProcessLayout == null) {
        break missingId;
      }

      id = R.id.lay_no;
      RelativeLayout noLayout = ViewBindings.findChildViewById(rootView, id);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.lay_no_process;
      RelativeLayout noProcessLayout = ViewBindings.findChildViewById(rootView, id);
      if (noProcessLayout == null) {
        break missingId;
      }

      id = R.id.lay_yes;
      RelativeLayout yesLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesLayout == null) {
        break missingId;
      }

      id = R.id.lay_yes_process;
      RelativeLayout yesProcessLayout = ViewBindings.findChildViewById(rootView, id);
      if (yesProcessLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nobar;
      BGAProgressBar noBar = ViewBindings.findChildViewById(rootView, id);
      if (noBar == null) {
        break missingId;
      }

      id = R.id.nobartxt;
      TextView noBarText = ViewBindings.findChildViewById(rootView, id);
      if (noBarText == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.yesbar;
      BGAProgressBar yesBar = ViewBindings.findChildViewById(rootView, id);
      if (yesBar == null) {
        break missingId;
      }

      id = R.id.yesbartxt;
      TextView yesBarText = ViewBindings.findChildViewById(rootView, id);
      if (yesBarText == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null.
      return new ActivitySyllablerltBinding((RelativeLayout) rootView, allBar, allBarText,
          allBarTextPercent, apple1, apple2, apple3, gifImage, image1, image1Layout, image2,
          layout1, layout2, layout3, layout4, allLayout, allProcessLayout, noLayout,
          noProcessLayout, yesLayout, yesProcessLayout, nextButton, noBar, noBarText, text1, text2,
          yesBar, yesBarText);
    }
    // Resolves the numeric id to its full package:type/entry resource name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
