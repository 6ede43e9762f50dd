/*
 * Binds the activity_mod_birthday2 layout to typed references for its required views. inflate
 * builds the view tree from the layout resource and hands the root to bind. bind looks up each
 * child by id, wraps the header child in a LayoutHeaderBinding, and passes the results to the
 * constructor. Every field is final and set once, so each instance describes one inflated tree.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Every field is non-null once bind returns, because bind throws rather than passing a missing
 * view on.
 */
public final class ActivityModBirthday2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView birthName;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView infoTimeName;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout riqiDisplay;

  @NonNull
  public final LinearLayout riqiList;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvConfirm;

  public ActivityModBirthday2Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView birthName, @NonNull LayoutHeaderBinding header,
      @NonNull TextView infoTimeName, @NonNull LinearLayout linTime,
      @NonNull LinearLayout llContainer, @NonNull RelativeLayout riqiDisplay,
      @NonNull LinearLayout riqiList, @NonNull TextView tvCancle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.birthName = birthName;
    this.header = header;
    this.infoTimeName = infoTimeName;
    this.linTime = linTime;
    this.llContainer = llContainer;
    this.riqiDisplay = riqiDisplay;
    this.riqiList = riqiList;
    this.tvCancle = tvCancle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModBirthday2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModBirthday2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a parent, if given, only supplies layout
    // params. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_mod_birthday2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModBirthday2Binding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run in the order written and stop at the first miss. For example, if birth_name is
    // found but header is not, id still holds R.id.header when the block is left, and the error
    // names header.
    missingId: {
      id = R.id.birth_name;
      TextView birthName = ViewBindings.findChildViewById(rootView, id);
      if (birthName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Only reached once the header view exists; binding the header's own children is left to
      // LayoutHeaderBinding.bind.
      LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

      id = R.id.info_time_name;
      TextView infoTimeName = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeName == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.riqi_xianshi;
      RelativeLayout riqiDisplay = ViewBindings.findChildViewById(rootView, id);
      if (riqiDisplay == null) {
        break missingId;
      }

      id = R.id.riqill;
      LinearLayout riqiList = ViewBindings.findChildViewById(rootView, id);
      if (riqiList == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityModBirthday2Binding((RelativeLayout) rootView, birthName, headerBinding,
          infoTimeName, linTime, llContainer, riqiDisplay, riqiList, tvCancle, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
