/*
 * Gives typed access to the views of R.layout.activity_code_detail: a LinearLayout root, a
 * RelativeLayout, an ImageView, a ScrollView, eleven TextViews and a plain View. Both inflate
 * overloads funnel into bind. bind looks up fifteen ids one after another under the root and calls
 * the constructor only after the last one succeeds. The first id that cannot be found aborts the
 * whole bind with an exception. Once built, the object holds only these final references, so its
 * views are the same instances that sit in the tree under getRoot.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this concrete type.
 */
public final class ActivityCodeDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ScrollView ll;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvCodeValueCopy;

  @NonNull
  public final TextView tvCourseCode;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvExpirationTime;

  @NonNull
  public final TextView tvMaxUsageCount;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberCopy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsageCount;

  @NonNull
  public final View view;

  /**
   * The constructor stores its arguments as given and checks none of them; only bind makes sure
   * every view was found, so any other caller must supply all sixteen views itself.
   */
  public ActivityCodeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout header, @NonNull ImageView ivBack, @NonNull ScrollView ll,
      @NonNull TextView tvChannel, @NonNull TextView tvCodeValue, @NonNull TextView tvCodeValueCopy,
      @NonNull TextView tvCourseCode, @NonNull TextView tvCourseName,
      @NonNull TextView tvExpirationTime, @NonNull TextView tvMaxUsageCount,
      @NonNull TextView tvNumber, @NonNull TextView tvNumberCopy, @NonNull TextView tvTitle,
      @NonNull TextView tvUsageCount, @NonNull View view) {
    this.rootView = rootView;
    this.header = header;
    this.ivBack = ivBack;
    this.ll = ll;
    this.tvChannel = tvChannel;
    this.tvCodeValue = tvCodeValue;
    this.tvCodeValueCopy = tvCodeValueCopy;
    this.tvCourseCode = tvCourseCode;
    this.tvCourseName = tvCourseName;
    this.tvExpirationTime = tvExpirationTime;
    this.tvMaxUsageCount = tvMaxUsageCount;
    this.tvNumber = tvNumber;
    this.tvNumberCopy = tvNumberCopy;
    this.tvTitle = tvTitle;
    this.tvUsageCount = tvUsageCount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, typed as LinearLayout by the cast in bind, so callers need
    // no cast of their own.
    return rootView;
  }

  @NonNull
  public static ActivityCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attach; the caller adds getRoot to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_code_detail, parent, false);
    // Adding here instead of through the inflater lets bind run on the root whether or not it was
    // attached; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets every failed lookup reach the error path below with a single break;
    // the block's only normal exit is the return, so the code after it runs only on a miss.
    missingId: {
      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll;
      // findChildViewById is generic, so the declared type of each local decides the cast; a view
      // with this id that is not a ScrollView raises ClassCastException instead of giving null.
      ScrollView ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_code_value;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_code_value_copy;
      TextView tvCodeValueCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValueCopy == null) {
        break missingId;
      }

      id = R.id.tv_course_code;
      TextView tvCourseCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCode == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_expiration_time;
      TextView tvExpirationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationTime == null) {
        break missingId;
      }

      id = R.id.tv_max_usage_count;
      TextView tvMaxUsageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUsageCount == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_copy;
      TextView tvNumberCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberCopy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usage_count;
      TextView tvUsageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUsageCount == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root passed to bind becomes the rootView field through this cast, which fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCodeDetailBinding((LinearLayout) rootView, header, ivBack, ll, tvChannel,
          tvCodeValue, tvCodeValueCopy, tvCourseCode, tvCourseName, tvExpirationTime,
          tvMaxUsageCount, tvNumber, tvNumberCopy, tvTitle, tvUsageCount, view);
    }
    // getResourceName turns the numeric id into its full resource name. The message therefore
    // names the first of the fifteen ids, in the order above, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
