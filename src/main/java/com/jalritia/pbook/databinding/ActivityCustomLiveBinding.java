/*
 * Binds the custom live room layout, whose root is a RelativeLayout. The root holds header,
 * message, goods, bottom and playback views typed to their widget classes. bind resolves the five
 * room_ ids in a fixed order and throws on the first one missing. Each field is assigned straight
 * from its lookup, so a view of the wrong class under one of these ids fails on assignment with a
 * ClassCastException instead. The holder keeps no state beyond the references, and getRoot returns
 * the RelativeLayout it was built with.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.standard.liveroom.lib.component.view.LiveBottomLayout;
import com.aliyun.standard.liveroom.lib.component.view.LiveGoodsLayout;
import com.aliyun.standard.liveroom.lib.component.view.LivePlaybackView;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.live.custom.CustomLiveMessageView;

public final class ActivityCustomLiveBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LiveBottomLayout bottomLayout;

  @NonNull
  public final LiveGoodsLayout goodsLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * Typed as the app's own CustomLiveMessageView from the live custom package. The view under
   * room_message_layout must be that class, not a library message view.
   */
  @NonNull
  public final CustomLiveMessageView messageLayout;

  /**
   * Filled from room_playback_layout. Like the other library-typed fields, it is assigned without
   * an explicit cast, so a wrong class throws only when assigned.
   */
  @NonNull
  public final LivePlaybackView playbackView;

  public ActivityCustomLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull LiveBottomLayout bottomLayout, @NonNull LiveGoodsLayout goodsLayout,
      @NonNull ConstraintLayout headerLayout, @NonNull CustomLiveMessageView messageLayout,
      @NonNull LivePlaybackView playbackView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.goodsLayout = goodsLayout;
    this.headerLayout = headerLayout;
    this.messageLayout = messageLayout;
    this.playbackView = playbackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attach is false so the RelativeLayout root, not the
    // parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_custom_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order is bottom, goods, header, message, then playback. An earlier missing id
      // hides any later ones.
      id = R.id.room_bottom_layout;
      LiveBottomLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.room_goods_layout;
      LiveGoodsLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.room_header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.room_message_layout;
      CustomLiveMessageView messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.room_playback_layout;
      LivePlaybackView playbackView = ViewBindings.findChildViewById(rootView, id);
      if (playbackView == null) {
        break missingId;
      }

      // Unlike the other bindings here, the root is cast to RelativeLayout; a layout with another
      // root type throws ClassCastException at this line.
      return new ActivityCustomLiveBinding((RelativeLayout) rootView, bottomLayout, goodsLayout,
          headerLayout, messageLayout, playbackView);
    }
    // Example: if room_bottom_layout and room_goods_layout resolve but room_header_layout does
    // not, id still holds R.id.room_header_layout and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
