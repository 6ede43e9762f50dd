package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.WithClearEditText;

/**
 * Binds the phone_bind_sms layout: two buttons, two WithClearEditText fields, a nested header
 * binding and four text views, all required.
 */
public final class PhoneBindSmsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button checkButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final WithClearEditText checkEdit;

  @NonNull
  public final WithClearEditText phoneEdit;

  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView phoneText;

  /**
   * Arguments follow the same order in which bind looks the views up, with header passed as its
   * nested binding rather than as a View.
   */
  public PhoneBindSmsBinding(@NonNull LinearLayout rootView, @NonNull Button checkButton,
      @NonNull Button nextButton, @NonNull WithClearEditText checkEdit,
      @NonNull WithClearEditText phoneEdit, @NonNull LayoutHeaderBinding header,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.nextButton = nextButton;
    this.checkEdit = checkEdit;
    this.phoneEdit = phoneEdit;
    this.header = header;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneBindSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneBindSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.phone_bind_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneBindSmsBinding bind(@NonNull View rootView) {
    int id;
    // The nine IDs are checked one at a time. The first one missing stops binding, and later views
    // are never looked up.
    missingId: {
      id = R.id.btn_check;
      Button checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // These must be WithClearEditText instances. A plain EditText under this ID would fail the
      // cast inside findChildViewById's generic return.
      id = R.id.edit_login_check;
      WithClearEditText checkEdit = ViewBindings.findChildViewById(rootView, id);
      if (checkEdit == null) {
        break missingId;
      }

      id = R.id.edit_login_phone;
      WithClearEditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.header;
      // header is an included layout; missing views inside it are reported by
      // LayoutHeaderBinding.bind, not by the error below.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      // The IDs t1, t2 and t3 map to firstText, secondText and thirdText in that order.
      id = R.id.t1;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.text_phone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      return new PhoneBindSmsBinding((LinearLayout) rootView, checkButton, nextButton, checkEdit,
          phoneEdit, binding_header, firstText, secondText, thirdText, phoneText);
    }
    // id holds the ID of the first view not found. For example, if only t2 is absent, the message
    // names t2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
