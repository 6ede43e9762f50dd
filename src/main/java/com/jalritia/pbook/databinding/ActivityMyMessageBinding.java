/*
 * Gives typed access to the views of the activity_my_message layout. inflate builds the layout and
 * passes its root to bind. bind looks up nine ids beneath that root in a fixed order, throws
 * naming the first one absent, and otherwise constructs the binding. bind can also be used on a
 * root inflated elsewhere, provided that root is a LinearLayout.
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
import com.jalritia.pbook.widget.pulltorefresh.swipemenulistview.PullToRefreshSwipemenulistView;

public final class ActivityMyMessageBinding implements ViewBinding {
  /**
   * Obtained in bind by casting the given root, so the layout's top view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView allDelete;

  @NonNull
  public final TextView cancelDelete;

  @NonNull
  public final LinearLayout defaultAnimBackground;

  @NonNull
  public final LinearLayout foundLayout;

  @NonNull
  public final RelativeLayout editDeleteLayout;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingText;

  /**
   * Must be a PullToRefreshSwipemenulistView under the id my_message. A view of another class
   * there fails with ClassCastException in bind rather than with the missing-view error.
   */
  @NonNull
  public final PullToRefreshSwipemenulistView messageList;

  @NonNull
  public final TextView tipInfo;

  /**
   * Assigns the views unchecked. Only bind verifies that each one exists.
   */
  public ActivityMyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView allDelete,
      @NonNull TextView cancelDelete, @NonNull LinearLayout defaultAnimBackground,
      @NonNull LinearLayout foundLayout, @NonNull RelativeLayout editDeleteLayout,
      @NonNull ImageView loadingImage, @NonNull TextView loadingText,
      @NonNull PullToRefreshSwipemenulistView messageList, @NonNull TextView tipInfo) {
    this.rootView = rootView;
    this.allDelete = allDelete;
    this.cancelDelete = cancelDelete;
    this.defaultAnimBackground = defaultAnimBackground;
    this.foundLayout = foundLayout;
    this.editDeleteLayout = editDeleteLayout;
    this.loadingImage = loadingImage;
    this.loadingText = loadingText;
    this.messageList = messageList;
    this.tipInfo = tipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since the root is added through
   * parent.addView.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, but receiving parent still lets it create layout
    // params for the root. Attachment follows by hand.
    View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      // Done before bind, so a root that is missing a child is already in parent when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids differ from the field names: alldel feeds allDelete, loadingIv feeds loadingImage
      // and my_message feeds messageList. They are checked in this order, so if both canceldel and
      // text_tip_info are absent, only canceldel is reported.
      id = R.id.alldel;
      TextView allDelete = ViewBindings.findChildViewById(rootView, id);
      if (allDelete == null) {
        break missingId;
      }

      id = R.id.canceldel;
      TextView cancelDelete = ViewBindings.findChildViewById(rootView, id);
      if (cancelDelete == null) {
        break missingId;
      }

      id = R.id.default_anim_bg;
      LinearLayout defaultAnimBackground = ViewBindings.findChildViewById(rootView, id);
      if (defaultAnimBackground == null) {
        break missingId;
      }

      id = R.id.found_layout;
      LinearLayout foundLayout = ViewBindings.findChildViewById(rootView, id);
      if (foundLayout == null) {
        break missingId;
      }

      id = R.id.lay_editdel;
      RelativeLayout editDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (editDeleteLayout == null) {
        break missingId;
      }

      id = R.id.loadingIv;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loadingTv;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.my_message;
      PullToRefreshSwipemenulistView messageList = ViewBindings.findChildViewById(rootView, id);
      if (messageList == null) {
        break missingId;
      }

      id = R.id.text_tip_info;
      TextView tipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tipInfo == null) {
        break missingId;
      }

      return new ActivityMyMessageBinding((LinearLayout) rootView, allDelete, cancelDelete,
          defaultAnimBackground, foundLayout, editDeleteLayout, loadingImage, loadingText,
          messageList, tipInfo);
    }
    // id still holds the failed lookup, which getResourceName turns into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
