/*
 * Binds the dialog_modify_student_name layout: two edit fields, a close image, two LinearLayout
 * rows and two text views under a ConstraintLayout root. The inflate overloads inflate the tree
 * and call bind. bind checks the seven children one by one and builds the binding only after all
 * of them are found.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class DialogModifyStudentNameBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvModify;

  /**
   * Takes the views as given and does not check that they belong together; bind is what ensures
   * that.
   */
  public DialogModifyStudentNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAge, @NonNull EditText etName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAge, @NonNull LinearLayout llName, @NonNull TextView textView,
      @NonNull TextView tvModify) {
    this.rootView = rootView;
    this.etAge = etAge;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llAge = llAge;
    this.llName = llName;
    this.textView = textView;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyStudentNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyStudentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_modify_student_name, parent, false);
    // Attaching after inflation keeps root equal to the layout root. With a null parent and
    // attachToParent true, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyStudentNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup. The return inside it is the only
    // success path, and leaving the block always ends in the throw below.
    missingId: {
      // Lookup order, from et_age first to tv_modify last, decides which id is reported when
      // several are missing.
      id = R.id.et_age;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      return new DialogModifyStudentNameBinding((ConstraintLayout) rootView, etAge, etName, ivClose,
          llAge, llName, textView, tvModify);
    }
    // Example: if et_age and et_name are found but iv_close is absent, id is R.id.iv_close at the
    // break, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
