/*
 * Holds typed references to sixteen views of the item_specolpaper layout. The root is a
 * LinearLayout holding a title area, a header image and name, a time, a class label, description
 * images and titles, and paired image and text views for look, love and comment. inflate builds
 * the tree and passes its root to bind. bind checks fifteen child IDs in a fixed order and throws
 * a NullPointerException naming the first one absent. Unlike several sibling bindings, no field
 * here repeats the root.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemSpecolpaperBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView classText;

  @NonNull
  public final ImageView commentImage;

  @NonNull
  public final RelativeLayout commentLayout;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final ImageView descImage;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView descTitle2;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final TextView headName;

  @NonNull
  public final ImageView lookImage;

  @NonNull
  public final TextView lookText;

  @NonNull
  public final ImageView loveImage;

  @NonNull
  public final TextView loveText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Takes the root and fifteen children in the same order bind looks them up, and stores each one
   * as given. The constructor checks nothing itself, so a binding made through bind is the only
   * kind whose views are known to be present.
   */
  public ItemSpecolpaperBinding(@NonNull LinearLayout rootView, @NonNull TextView classText,
      @NonNull ImageView commentImage, @NonNull RelativeLayout commentLayout,
      @NonNull TextView commentText, @NonNull ImageView descImage, @NonNull TextView descTitle,
      @NonNull TextView descTitle2, @NonNull ImageView headImage, @NonNull TextView headName,
      @NonNull ImageView lookImage, @NonNull TextView lookText, @NonNull ImageView loveImage,
      @NonNull TextView loveText, @NonNull TextView timeText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.classText = classText;
    this.commentImage = commentImage;
    this.commentLayout = commentLayout;
    this.commentText = commentText;
    this.descImage = descImage;
    this.descTitle = descTitle;
    this.descTitle2 = descTitle2;
    this.headImage = headImage;
    this.headName = headName;
    this.lookImage = lookImage;
    this.lookText = lookText;
    this.loveImage = loveImage;
    this.loveText = loveText;
    this.timeText = timeText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecolpaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecolpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_specolpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecolpaperBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the listed order, and the first null ends the block. When several views are
    // missing, only the first is reported. For example, if cmtlay and time are both absent, the
    // message names cmtlay and the remaining twelve lookups do not run.
    missingId: {
      id = R.id.classtxt;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.cmtimg;
      ImageView commentImage = ViewBindings.findChildViewById(rootView, id);
      if (commentImage == null) {
        break missingId;
      }

      id = R.id.cmtlay;
      // findChildViewById has a generic return type, so a view with this ID that is not a
      // RelativeLayout fails with ClassCastException on this assignment, not with a null.
      RelativeLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.cmttxt;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.descimg;
      ImageView descImage = ViewBindings.findChildViewById(rootView, id);
      if (descImage == null) {
        break missingId;
      }

      id = R.id.desctitle;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      // desctitle2 is a separate ID from desctitle. Both must exist, or bind stops at whichever
      // one is missing first.
      id = R.id.desctitle2;
      TextView descTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (descTitle2 == null) {
        break missingId;
      }

      id = R.id.headimg;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.headname;
      TextView headName = ViewBindings.findChildViewById(rootView, id);
      if (headName == null) {
        break missingId;
      }

      id = R.id.lookimg;
      ImageView lookImage = ViewBindings.findChildViewById(rootView, id);
      if (lookImage == null) {
        break missingId;
      }

      id = R.id.looktxt;
      TextView lookText = ViewBindings.findChildViewById(rootView, id);
      if (lookText == null) {
        break missingId;
      }

      id = R.id.loveimg;
      ImageView loveImage = ViewBindings.findChildViewById(rootView, id);
      if (loveImage == null) {
        break missingId;
      }

      id = R.id.lovetxt;
      TextView loveText = ViewBindings.findChildViewById(rootView, id);
      if (loveText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // title_lay is the last lookup, so the error message names it only when every other child
      // was found.
      id = R.id.title_lay;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen children are found. A root that is not a
      // LinearLayout therefore surfaces as ClassCastException only when the layout is otherwise
      // complete.
      return new ItemSpecolpaperBinding((LinearLayout) rootView, classText, commentImage,
          commentLayout, commentText, descImage, descTitle, descTitle2, headImage, headName,
          lookImage, lookText, loveImage, loveText, timeText, titleLayout);
    }
    // getResourceName turns the failing int ID into a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
