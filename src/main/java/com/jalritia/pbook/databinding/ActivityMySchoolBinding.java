/*
 * Gives typed access to the views of the activity_my_school layout. inflate builds it and passes
 * the root to bind. bind finds four child ids in order, throws naming the first absent one, and
 * otherwise builds the binding with the root cast to LinearLayout.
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

public final class ActivityMySchoolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from R.id.ll_content, whose name carries an ll_ part that the field name lacks.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout studentManage;

  @NonNull
  public final RelativeLayout tuitionManage;

  @NonNull
  public final TextView schoolName;

  public ActivityMySchoolBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull RelativeLayout studentManage, @NonNull RelativeLayout tuitionManage,
      @NonNull TextView schoolName) {
    this.rootView = rootView;
    this.content = content;
    this.studentManage = studentManage;
    this.tuitionManage = tuitionManage;
    this.schoolName = schoolName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Otherwise the parent.addView call below
   * throws.
   */
  @NonNull
  public static ActivityMySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. Passing parent only shapes the root's layout params, and
    // attaching is done by hand before bind runs.
    View root = inflater.inflate(R.layout.activity_my_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySchoolBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked in this order, so with both ll_content and tv_school_name missing, the message
      // names ll_content.
      id = R.id.ll_content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.rl_student_manage;
      RelativeLayout studentManage = ViewBindings.findChildViewById(rootView, id);
      if (studentManage == null) {
        break missingId;
      }

      id = R.id.rl_tuition_manage;
      RelativeLayout tuitionManage = ViewBindings.findChildViewById(rootView, id);
      if (tuitionManage == null) {
        break missingId;
      }

      id = R.id.tv_school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new ActivityMySchoolBinding((LinearLayout) rootView, content, studentManage,
          tuitionManage, schoolName);
    }
    // id holds the lookup that failed, and getResourceName turns it into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
