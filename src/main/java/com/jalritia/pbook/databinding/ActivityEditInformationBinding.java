/*
 * Binds activity_edit_information, a LinearLayout root with twelve required descendants. These are
 * a CardView, an ImageView, a RoundImageView from the app's customer package, four LinearLayouts,
 * four TextViews and a plain View. Callers build the binding through either inflate overload, or
 * wrap an existing hierarchy with bind; both paths end in the same id-by-id lookup. That lookup
 * throws on the first missing view and otherwise creates the binding through the constructor. All
 * fields are final and set once, so a binding stays tied to the hierarchy it was built from.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;

@SuppressWarnings("ALL")
public final class ActivityEditInformationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cvOut;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundImageView, so the iv_header element must be that class or a subclass; a plain
   * ImageView under that id fails the cast during the lookup.
   */
  @NonNull
  public final RoundImageView ivHeader;

  /**
   * llBirthday, llGender, llModifyPwd and llName are stored independently of the TextViews, and
   * this class links none of them to each other.
   */
  @NonNull
  public final LinearLayout llBirthday;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llModifyPwd;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  /**
   * Unlike the birthday, gender and name entries, tvPhoneNumber has no LinearLayout field of the
   * same name.
   */
  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final View view;

  /**
   * Assigns the thirteen arguments unchanged; the null checks happen in bind, not here.
   */
  public ActivityEditInformationBinding(@NonNull LinearLayout rootView, @NonNull CardView cvOut,
      @NonNull ImageView ivBack, @NonNull RoundImageView ivHeader, @NonNull LinearLayout llBirthday,
      @NonNull LinearLayout llGender, @NonNull LinearLayout llModifyPwd,
      @NonNull LinearLayout llName, @NonNull TextView tvBirthday, @NonNull TextView tvGender,
      @NonNull TextView tvName, @NonNull TextView tvPhoneNumber, @NonNull View view) {
    this.rootView = rootView;
    this.cvOut = cvOut;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.llBirthday = llBirthday;
    this.llGender = llGender;
    this.llModifyPwd = llModifyPwd;
    this.llName = llName;
    this.tvBirthday = tvBirthday;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither sized by a container nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root itself, which bind must receive for the final
    // LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_edit_information, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInformationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Lookups follow the field order, cv_out first and view last; with both missing, the error
    // names cv_out.
    missingId: {
      id = R.id.cv_out;
      CardView cvOut = ViewBindings.findChildViewById(rootView, id);
      if (cvOut == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // A mismatched class under iv_header throws ClassCastException at this assignment, before
      // the null check is reached.
      RoundImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_birthday;
      LinearLayout llBirthday = ViewBindings.findChildViewById(rootView, id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.ll_modify_pwd;
      LinearLayout llModifyPwd = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPwd == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast fails if the layout root is
      // not a LinearLayout.
      return new ActivityEditInformationBinding((LinearLayout) rootView, cvOut, ivBack, ivHeader,
          llBirthday, llGender, llModifyPwd, llName, tvBirthday, tvGender, tvName, tvPhoneNumber,
          view);
    }
    // Converts the last id set into its resource name, so the exception names the first view that
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
