/*
 * Binds the activity_login view tree to typed fields. inflate builds the tree and passes its root
 * to bind, which checks seven children by id in a fixed order. bind hands them to the constructor
 * with the root cast to LinearLayout. It either returns a fully populated instance or throws
 * naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.et_account.
   */
  @NonNull
  public final EditText account;

  /**
   * Bound from R.id.et_pwd.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final ImageView agreeIcon;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView apLogin;

  /**
   * Typed as TextView and bound from R.id.tv_login, so a Button under that id also passes, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView loginButton;

  @NonNull
  public final View dividerView;

  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText account,
      @NonNull EditText password, @NonNull ImageView agreeIcon, @NonNull TextView agreeText,
      @NonNull TextView apLogin, @NonNull TextView loginButton, @NonNull View dividerView) {
    this.rootView = rootView;
    this.account = account;
    this.password = password;
    this.agreeIcon = agreeIcon;
    this.agreeText = agreeText;
    this.apLogin = apLogin;
    this.loginButton = loginButton;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout params are not built against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the inflated root; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      id = R.id.et_account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.iv_agree;
      ImageView agreeIcon = ViewBindings.findChildViewById(rootView, id);
      if (agreeIcon == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_ap_login;
      TextView apLogin = ViewBindings.findChildViewById(rootView, id);
      if (apLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The same id name as in ActivityListCommonBinding; the lookup only searches inside this
      // rootView, so the two layouts do not clash.
      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all seven
      // lookups pass.
      return new ActivityLoginBinding((LinearLayout) rootView, account, password, agreeIcon,
          agreeText, apLogin, loginButton, dividerView);
    }
    // Reached only by a break, with id holding the lookup that failed; for example, a missing
    // et_pwd yields a message ending in :id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
