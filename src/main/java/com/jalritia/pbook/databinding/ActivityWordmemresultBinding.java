/*
 * Wraps the activity_wordmemresult layout, a RelativeLayout root with twenty-six required children
 * of mixed types, among them three BGAProgressBar bars, a GifImageView and many RelativeLayout
 * containers. inflate produces the tree, and bind resolves each child in a fixed order. bind stops
 * at the first missing child and throws with its name, so a constructed binding holds no null
 * field. The fields are public and final, and the binding keeps no other state.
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

public final class ActivityWordmemresultBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * allBar, noBar and yesBar each come with text views resolved from matching ids: allbartxt,
   * nobartxt and yesbartxt, plus allbartxt_p for allBar.
   */
  @NonNull
  public final BGAProgressBar allBar;

  @NonNull
  public final TextView allBarText;

  @NonNull
  public final TextView allBarPercentText;

  @NonNull
  public final ImageView apple1;

  @NonNull
  public final ImageView apple2;

  @NonNull
  public final ImageView apple3;

  @NonNull
  public final ImageView ccc;

  @NonNull
  public final ImageView closeImage;

  /**
   * gifImage is the only GifImageView; gifImage1 is typed as a plain ImageView, so GIF-specific
   * methods are reachable only through gifImage.
   */
  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final ImageView gifImage1;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final RelativeLayout image1Layout;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final RelativeLayout allProcessLayout;

  @NonNull
  public final RelativeLayout noLayout;

  @NonNull
  public final RelativeLayout noProcessLayout;

  @NonNull
  public final RelativeLayout yesLayout;

  @NonNull
  public final RelativeLayout yesProcessLayout;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final BGAProgressBar noBar;

  @NonNull
  public final TextView noBarText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final RelativeLayout textLayout;

  @NonNull
  public final BGAProgressBar yesBar;

  @NonNull
  public final TextView yesBarText;

  /**
   * Twenty-seven parameters, many of the same type, are passed by position from bind, so swapping
   * two ImageViews or two RelativeLayouts would still compile and silently bind the wrong views.
   */
  public ActivityWordmemresultBinding(@NonNull RelativeLayout rootView,
      @NonNull BGAProgressBar allBar, @NonNull TextView allBarText,
      @NonNull TextView allBarPercentText, @NonNull ImageView apple1, @NonNull ImageView apple2,
      @NonNull ImageView apple3, @NonNull ImageView ccc, @NonNull ImageView closeImage,
      @NonNull GifImageView gifImage, @NonNull ImageView gifImage1, @NonNull ImageView image1,
      @NonNull RelativeLayout image1Layout, @NonNull RelativeLayout allLayout,
      @NonNull RelativeLayout allProcessLayout, @NonNull RelativeLayout noLayout,
      @NonNull RelativeLayout noProcessLayout, @NonNull RelativeLayout yesLayout,
      @NonNull RelativeLayout yesProcessLayout, @NonNull TextView nextButton,
      @NonNull BGAProgressBar noBar, @NonNull TextView noBarText, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull RelativeLayout textLayout, @NonNull BGAProgressBar yesBar,
      @NonNull TextView yesBarText) {
    // The fields are assigned straight from the arguments with no null check; @NonNull is not
    // enforced at runtime, so null safety comes from bind or from any direct caller.
    this.rootView = rootView;
    this.allBar = allBar;
    this.allBarText = allBarText;
    this.allBarPercentText = allBarPercentText;
    this.apple1 = apple1;
    this.apple2 = apple2;
    this.apple3 = apple3;
    this.ccc = ccc;
    this.closeImage = closeImage;
    this.gifImage = gifImage;
    this.gifImage1 = gifImage1;
    this.image1 = image1;
    this.image1Layout = image1Layout;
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
    this.textLayout = textLayout;
    this.yesBar = yesBar;
    this.yesBarText = yesBarText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the same RelativeLayout given to the constructor; through bind, that is the inflated
    // or supplied root.
    return rootView;
  }

  @NonNull
  public static ActivityWordmemresultBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordmemresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; adding happens below and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_wordmemresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordmemresultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all twenty-six lookups one shared exit; id is reassigned before each
    // lookup so that it names the failing view when control leaves by break.
    missingId: {
      // If both allbar and txt1 were absent, only allbar would be reported, because it is checked
      // first and the break skips every later lookup.
      id = R.id.allbar;
      BGAProgressBar allBar = ViewBindings.findChildViewById(rootView, R.id.allbar);
      if (allBar == null) {
        break missingId;
      }

      id = R.id.allbartxt;
      TextView allBarText = ViewBindings.findChildViewById(rootView, R.id.allbartxt);
      if (allBarText == null) {
        break missingId;
      }

      id = R.id.allbartxt_p;
      TextView allBarPercentText = ViewBindings.findChildViewById(rootView, R.id.allbartxt_p);
      if (allBarPercentText == null) {
        break missingId;
      }

      id = R.id.apple1;
      ImageView apple1 = ViewBindings.findChildViewById(rootView, R.id.apple1);
      if (apple1 == null) {
        break missingId;
      }

      id = R.id.apple2;
      ImageView apple2 = ViewBindings.findChildViewById(rootView, R.id.apple2);
      if (apple2 == null) {
        break missingId;
      }

      id = R.id.apple3;
      ImageView apple3 = ViewBindings.findChildViewById(rootView, R.id.apple3);
      if (apple3 == null) {
        break missingId;
      }

      id = R.id.ccc;
      ImageView ccc = ViewBindings.findChildViewById(rootView, R.id.ccc);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.closeimg;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.closeimg);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.gifimg;
      // Whatever view has the id gifimg is cast to GifImageView; if the layout holds a plain
      // ImageView there, the ClassCastException comes from this line instead of the missing-view
      // error.
      GifImageView gifImage = ViewBindings.findChildViewById(rootView, R.id.gifimg);
      if (gifImage == null) {
        break missingId;
      }

      id = R.id.gifimg1;
      ImageView gifImage1 = ViewBindings.findChildViewById(rootView, R.id.gifimg1);
      if (gifImage1 == null) {
        break missingId;
      }

      // img1 and txt1 are ids that activity_wordmem_layout also uses; each bind searches only
      // under its own root, so the two bindings never pick up each other's views.
      id = R.id.img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, R.id.img1);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img1lay;
      RelativeLayout image1Layout = ViewBindings.findChildViewById(rootView, R.id.img1lay);
      if (image1Layout == null) {
        break missingId;
      }

      // The pairs lay_all with lay_all_process, lay_no with lay_no_process, and lay_yes with
      // lay_yes_process are checked as separate required views; nothing here checks how they nest.
      id = R.id.lay_all;
      RelativeLayout allLayout = ViewBindings.findChildViewById(rootView, R.id.lay_all);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.lay_all_process;
      RelativeLayout allProcessLayout = ViewBindings.findChildViewById(rootView, R.id.lay_all_process);
      if (allProcessLayout == null) {
        break missingId;
      }

      id = R.id.lay_no;
      RelativeLayout noLayout = ViewBindings.findChildViewById(rootView, R.id.lay_no);
      if (noLayout == null) {
        break missingId;
      }

      id = R.id.lay_no_process;
      RelativeLayout noProcessLayout = ViewBindings.findChildViewById(rootView, R.id.lay_no_process);
      if (noProcessLayout == null) {
        break missingId;
      }

      id = R.id.lay_yes;
      RelativeLayout yesLayout = ViewBindings.findChildViewById(rootView, R.id.lay_yes);
      if (yesLayout == null) {
        break missingId;
      }

      id = R.id.lay_yes_process;
      RelativeLayout yesProcessLayout = ViewBindings.findChildViewById(rootView, R.id.lay_yes_process);
      if (yesProcessLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextButton = ViewBindings.findChildViewById(rootView, R.id.next_btn);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.nobar;
      BGAProgressBar noBar = ViewBindings.findChildViewById(rootView, R.id.nobar);
      if (noBar == null) {
        break missingId;
      }

      id = R.id.nobartxt;
      TextView noBarText = ViewBindings.findChildViewById(rootView, R.id.nobartxt);
      if (noBarText == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView text1 = ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView text2 = ViewBindings.findChildViewById(rootView, R.id.txt2);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.txtlay;
      RelativeLayout textLayout = ViewBindings.findChildViewById(rootView, R.id.txtlay);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.yesbar;
      BGAProgressBar yesBar = ViewBindings.findChildViewById(rootView, R.id.yesbar);
      if (yesBar == null) {
        break missingId;
      }

      id = R.id.yesbartxt;
      TextView yesBarText = ViewBindings.findChildViewById(rootView, R.id.yesbartxt);
      if (yesBarText == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all twenty-six lookups succeed, so a wrong
      // root type shows up only once every child is present.
      return new ActivityWordmemresultBinding((RelativeLayout) rootView, allBar, allBarText,
          allBarPercentText, apple1, apple2, apple3, ccc, closeImage, gifImage, gifImage1, image1,
          image1Layout, allLayout, allProcessLayout, noLayout, noProcessLayout, yesLayout,
          yesProcessLayout, nextButton, noBar, noBarText, text1, text2, textLayout, yesBar,
          yesBarText);
    }
    // getResourceName converts the saved id into a name such as package:id/yesbartxt; the failure
    // is raised as a NullPointerException, so code catching by type has to catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
