/*
 * Binds a LinearLayout list row made of two RoundImageView images, a WikiRadioBtn, three nested
 * LinearLayouts, seven TextViews and a plain View. Both inflate overloads end in bind. bind walks
 * thirteen child ids in a fixed order and throws naming the first one absent, or builds the
 * binding with every reference. The root is exposed twice, as rootView and as layout. The binding
 * only holds these references for whoever fills the row.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.customer.RoundImageView;

public final class ItemWikiListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final RoundImageView ivDesc;

  /**
   * layout is the same object as rootView. It is taken by a cast in bind, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final WikiRadioBtn radioBtn;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndorsed;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvProblemName;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as a plain View, so callers reach only View methods on it without a further cast.
   */
  @NonNull
  public final View view;

  public ItemWikiListBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAvatar,
      @NonNull RoundImageView ivDesc, @NonNull LinearLayout layout, @NonNull LinearLayout llCount,
      @NonNull LinearLayout llUser, @NonNull WikiRadioBtn radioBtn,
      @NonNull TextView tvCollection, @NonNull TextView tvDesc, @NonNull TextView tvEndorsed,
      @NonNull TextView tvLabel, @NonNull TextView tvProblemName, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivDesc = ivDesc;
    this.layout = layout;
    this.llCount = llCount;
    this.llUser = llUser;
    this.radioBtn = radioBtn;
    this.tvCollection = tvCollection;
    this.tvDesc = tvDesc;
    this.tvEndorsed = tvEndorsed;
    this.tvLabel = tvLabel;
    this.tvProblemName = tvProblemName;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWikiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWikiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the row is added by addView, so parent must then be non-null.
    // Otherwise parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_wiki_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWikiListBinding bind(@NonNull View rootView) {
    // id is set before every lookup and left untouched on a null result. The labeled break
    // therefore carries the failing id to the message; for example, a missing ll_user reports
    // ll_user even though iv_avatar, iv_desc and ll_count were found.
    int id;
    // Any missing child view leaves this block with its id set.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_desc;
      RoundImageView ivDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivDesc == null) {
        break missingId;
      }

      // This cast sits between lookups but does not touch id. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view message.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.radio_btn;
      // findChildViewById returns the declared type, so a view carrying radio_btn that is not a
      // WikiRadioBtn fails with ClassCastException rather than a null result.
      WikiRadioBtn radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_endorsed;
      TextView tvEndorsed = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorsed == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_problem_name;
      TextView tvProblemName = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemName == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The id here is literally named view, and the found child is kept without a narrower type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views.
      return new ItemWikiListBinding((LinearLayout) rootView, ivAvatar, ivDesc, layout, llCount,
          llUser, radioBtn, tvCollection, tvDesc, tvEndorsed, tvLabel, tvProblemName, tvUserLabel,
          tvUserName, view);
    }
    // The id is turned into its package:type/name string so the exception says which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
