/*
 * Gives the activity_student_work_detail layout a holder for its root plus twenty-four child
 * views, among them the app's own RecordView and CircleIndicator types and a ViewPager.
 * Construction normally goes through one of the two inflate overloads, which call bind with the
 * inflated root. bind looks up each child id in the order written and builds the holder only when
 * all of them are found. The first missing id ends the search, and its name is raised in a
 * NullPointerException. Because the root is cast to LinearLayout, the layout has to use that type
 * as its root. After construction the fields are final, and the class keeps nothing beyond these
 * references.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RecordView;
import com.jalritia.pbook.customer.circleindicator.CircleIndicator;

public final class ActivityStudentWorkDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAudio;

  /**
   * Filled from the id et, not from an id named after this field.
   */
  @NonNull
  public final EditText editText;

  /**
   * ivApple1, ivApple2 and ivApple3 each have their own id, and all three must be present, since
   * bind treats none of them as optional.
   */
  @NonNull
  public final ImageView ivApple1;

  @NonNull
  public final ImageView ivApple2;

  @NonNull
  public final ImageView ivApple3;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOriginalSound;

  @NonNull
  public final ImageView ivStudentRecord;

  @NonNull
  public final LinearLayout llOriginalSound;

  @NonNull
  public final LinearLayout llStudentRecord;

  /**
   * Typed as the app's RecordView, so the widget at id record_view in the layout must be that
   * class or a subclass; otherwise the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RelativeLayout rlOriginalSound;

  /**
   * Filled from the id tab and typed as the app's CircleIndicator, so the layout must declare that
   * class at this id.
   */
  @NonNull
  public final CircleIndicator tabIndicator;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvDeleteAudio;

  @NonNull
  public final TextView tvOriginalSound;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStudentRecord;

  @NonNull
  public final TextView tvTitle;

  /**
   * view and view6 are both typed as plain View, so any widget with those ids satisfies the
   * lookups.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view6;

  /**
   * Filled from the id vp and typed as the androidx ViewPager, not ViewPager2, so the layout must
   * use that class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Takes all twenty-five views without validation; only bind checks that each one exists before
   * calling here.
   */
  public ActivityStudentWorkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAudio, @NonNull EditText editText, @NonNull ImageView ivApple1,
      @NonNull ImageView ivApple2, @NonNull ImageView ivApple3, @NonNull ImageView ivAudio,
      @NonNull ImageView ivBack, @NonNull ImageView ivOriginalSound,
      @NonNull ImageView ivStudentRecord, @NonNull LinearLayout llOriginalSound,
      @NonNull LinearLayout llStudentRecord, @NonNull RecordView recordView,
      @NonNull RelativeLayout rlOriginalSound, @NonNull CircleIndicator tabIndicator,
      @NonNull TextView tvAudio, @NonNull TextView tvCommit, @NonNull TextView tvDeleteAudio,
      @NonNull TextView tvOriginalSound, @NonNull TextView tvRecord,
      @NonNull TextView tvStudentRecord, @NonNull TextView tvTitle, @NonNull View view,
      @NonNull View view6, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.editText = editText;
    this.ivApple1 = ivApple1;
    this.ivApple2 = ivApple2;
    this.ivApple3 = ivApple3;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivOriginalSound = ivOriginalSound;
    this.ivStudentRecord = ivStudentRecord;
    this.llOriginalSound = llOriginalSound;
    this.llStudentRecord = llStudentRecord;
    this.recordView = recordView;
    this.rlOriginalSound = rlOriginalSound;
    this.tabIndicator = tabIndicator;
    this.tvAudio = tvAudio;
    this.tvCommit = tvCommit;
    this.tvDeleteAudio = tvDeleteAudio;
    this.tvOriginalSound = tvOriginalSound;
    this.tvRecord = tvRecord;
    this.tvStudentRecord = tvStudentRecord;
    this.tvTitle = tvTitle;
    this.view = view;
    this.view6 = view6;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudentWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's XML layout params have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudentWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind needs; true would
    // return the parent. The parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_student_work_detail, parent, false);
    // Requesting attachment with a null parent throws at addView, so callers pass a real parent
    // whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudentWorkDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Each null result breaks straight to the throw after this block, carrying the id that was
    // just assigned. Checks go strictly in the written order, so if tv_commit and vp are both
    // missing, the search stops at tv_commit, the seventeenth id, and vp is never looked up.
    missingId: {
      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
        break missingId;
      }

      id = R.id.et;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_apple1;
      ImageView ivApple1 = ViewBindings.findChildViewById(rootView, id);
      if (ivApple1 == null) {
        break missingId;
      }

      id = R.id.iv_apple2;
      ImageView ivApple2 = ViewBindings.findChildViewById(rootView, id);
      if (ivApple2 == null) {
        break missingId;
      }

      id = R.id.iv_apple3;
      ImageView ivApple3 = ViewBindings.findChildViewById(rootView, id);
      if (ivApple3 == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = ViewBindings.findChildViewById(rootView, id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_original_sound;
      ImageView ivOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalSound == null) {
        break missingId;
      }

      id = R.id.iv_student_record;
      ImageView ivStudentRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStudentRecord == null) {
        break missingId;
      }

      id = R.id.ll_original_sound;
      LinearLayout llOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (llOriginalSound == null) {
        break missingId;
      }

      id = R.id.ll_student_record;
      LinearLayout llStudentRecord = ViewBindings.findChildViewById(rootView, id);
      if (llStudentRecord == null) {
        break missingId;
      }

      id = R.id.record_view;
      RecordView recordView = ViewBindings.findChildViewById(rootView, id);
      if (recordView == null) {
        break missingId;
      }

      id = R.id.rl_original_sound;
      RelativeLayout rlOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalSound == null) {
        break missingId;
      }

      // Here the id is tab while the field is tabIndicator; a search by either name alone will
      // miss the other.
      id = R.id.tab;
      CircleIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tv_audio;
      TextView tvAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_delete_audio;
      TextView tvDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAudio == null) {
        break missingId;
      }

      id = R.id.tv_original_sound;
      TextView tvOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSound == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_student_record;
      TextView tvStudentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentRecord == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only after all twenty-four lookups succeed; the cast then requires the layout root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityStudentWorkDetailBinding((LinearLayout) rootView, clAudio, editText,
          ivApple1, ivApple2, ivApple3, ivAudio, ivBack, ivOriginalSound, ivStudentRecord,
          llOriginalSound, llStudentRecord, recordView, rlOriginalSound, tabIndicator, tvAudio,
          tvCommit, tvDeleteAudio, tvOriginalSound, tvRecord, tvStudentRecord, tvTitle, view, view6,
          viewPager);
    }
    // Converts the failing numeric id into its package:type/name resource name so the exception
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
