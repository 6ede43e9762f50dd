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

/**
 * A view binding class for the layout {@code R.layout.server_center_customer}.
 *
 * @see ViewBinding
 */
public final class ServerCenterCustomerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView huiText;

  @NonNull
  public final RelativeLayout layCancel;

  @NonNull
  public final RelativeLayout layFeedback;

  @NonNull
  public final RelativeLayout layPopup;

  @NonNull
  public final ImageView shareBookIcon;

  @NonNull
  public final ImageView shareBookPlugin;

  @NonNull
  public final TextView shareBookText;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final View vline;

  @NonNull
  public final View voteLine;

  @NonNull
  public final TextView wxkfText;

  public ServerCenterCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView huiText,
      @NonNull RelativeLayout layCancel, @NonNull RelativeLayout layFeedback,
      @NonNull RelativeLayout layPopup, @NonNull ImageView shareBookIcon,
      @NonNull ImageView shareBookPlugin, @NonNull TextView shareBookText,
      @NonNull TextView textCancel, @NonNull View vline, @NonNull View voteLine,
      @NonNull TextView wxkfText) {
    this.rootView = rootView;
    this.huiText = huiText;
    this.layCancel = layCancel;
    this.layFeedback = layFeedback;
    this.layPopup = layPopup;
    this.shareBookIcon = shareBookIcon;
    this.shareBookPlugin = shareBookPlugin;
    this.shareBookText = shareBookText;
    this.textCancel = textCancel;
    this.vline = vline;
    this.voteLine = voteLine;
    this.wxkfText = wxkfText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code ServerCenterCustomerBinding} without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of ServerCenterCustomerBinding.
   */
  @NonNull
  public static ServerCenterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code ServerCenterCustomerBinding} from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated view is added.
   * @param attachToParent Whether the inflated view should be attached to the parent ViewGroup.
   * @return An instance of ServerCenterCustomerBinding.
   */
  @NonNull
  public static ServerCenterCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.server_center_customer, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the specified view within its parent hierarchy.
   *
   * @param rootView The root view of the layout.
   *
   * @return An instance of ServerCenterCustomerBinding.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static ServerCenterCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so only that one is
    // reported even if several are absent.
    missingId: {
      id = R.id.hui_text;
      TextView huiText = ViewBindings.findChildViewById(rootView, id);
      if (huiText == null) {
        break missingId;
      }

      id = R.id.lay_cancel;
      RelativeLayout layCancel = ViewBindings.findChildViewById(rootView, id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.lay_feedback;
      RelativeLayout layFeedback = ViewBindings.findChildViewById(rootView, id);
      if (layFeedback == null) {
        break missingId;
      }

      id = R.id.lay_popup;
      RelativeLayout layPopup = ViewBindings.findChildViewById(rootView, id);
      if (layPopup == null) {
        break missingId;
      }

      id = R.id.share_book_icon;
      ImageView shareBookIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareBookIcon == null) {
        break missingId;
      }

      id = R.id.share_book_plugin;
      ImageView shareBookPlugin = ViewBindings.findChildViewById(rootView, id);
      if (shareBookPlugin == null) {
        break missingId;
      }

      id = R.id.share_book_text;
      TextView shareBookText = ViewBindings.findChildViewById(rootView, id);
      if (shareBookText == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.vline;
      // vline and voteLine are bound as plain View, so any view type with these ids is accepted.
      View vline = ViewBindings.findChildViewById(rootView, id);
      if (vline == null) {
        break missingId;
      }

      id = R.id.vote_line;
      View voteLine = ViewBindings.findChildViewById(rootView, id);
      if (voteLine == null) {
        break missingId;
      }

      id = R.id.wxkf_text;
      TextView wxkfText = ViewBindings.findChildViewById(rootView, id);
      if (wxkfText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; the field order passed here must
      // match the constructor parameters.
      return new ServerCenterCustomerBinding((LinearLayout) rootView, huiText, layCancel,
          layFeedback, layPopup, shareBookIcon, shareBookPlugin, shareBookText, textCancel, vline,
          voteLine, wxkfText);
    }
    // getResourceName throws if the id is not a known resource, replacing the missing-view
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
