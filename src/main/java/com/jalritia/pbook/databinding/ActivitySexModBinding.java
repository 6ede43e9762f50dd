/*
 * Binds the activity_sex_mod layout: a LinearLayout root, a nested LayoutHeaderBinding for the
 * header view, and two row layouts, each with an image. bind finds the header view first and wraps
 * it with LayoutHeaderBinding.bind, then looks up the four remaining views. Any missing id ends
 * binding with a NullPointerException naming it.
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

public final class ActivitySexModBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the header's own children are reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final LinearLayout layoutMan;

  @NonNull
  public final LinearLayout layoutWomen;

  @NonNull
  public final ImageView radioMan;

  @NonNull
  public final ImageView radioWoman;

  public ActivitySexModBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBinding header, @NonNull LinearLayout layoutMan,
      @NonNull LinearLayout layoutWomen, @NonNull ImageView radioMan,
      @NonNull ImageView radioWoman) {
    this.rootView = rootView;
    this.header = header;
    this.layoutMan = layoutMan;
    this.layoutWomen = layoutWomen;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexModBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexModBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sex_mod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexModBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.header;
      // Found as a plain View because only its presence is checked here; its typed children come
      // from the nested bind.
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built as soon as the header is found, before the other four lookups
      // run, and id still holds R.id.header at this point.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.layout_man;
      LinearLayout layoutMan = ViewBindings.findChildViewById(rootView, R.id.layout_man);
      if (layoutMan == null) {
        break missingId;
      }

      id = R.id.layout_women;
      LinearLayout layoutWomen = ViewBindings.findChildViewById(rootView, R.id.layout_women);
      if (layoutWomen == null) {
        break missingId;
      }

      id = R.id.radio_man;
      ImageView radioMan = ViewBindings.findChildViewById(rootView, R.id.radio_man);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radio_woman;
      ImageView radioWoman = ViewBindings.findChildViewById(rootView, R.id.radio_woman);
      if (radioWoman == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. The man and woman layouts and images are passed as four
      // separate fields with no link between them here.
      return new ActivitySexModBinding((LinearLayout) rootView, binding_header, layoutMan,
          layoutWomen, radioMan, radioWoman);
    }
    // Example: if radio_woman is missing, the header and the first three lookups pass, and the
    // message names radio_woman.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
