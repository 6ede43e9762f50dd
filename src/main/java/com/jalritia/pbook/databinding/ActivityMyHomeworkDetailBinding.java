/*
 * Gives typed access to the views of the activity_my_homework_detail layout, so callers skip their
 * own id lookups. Both inflate methods inflate that layout and end in bind, which can also be
 * called directly on a root that is already inflated. bind searches beneath the root for
 * twenty-five ids in a fixed order. It throws naming the first id it cannot find, and otherwise
 * hands every view to the constructor. The root itself must be a LinearLayout, since bind casts it
 * to one.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.customer.circleindicator.CircleIndicator;

public final class ActivityMyHomeworkDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so a root of another type
   * fails with ClassCastException after every lookup has passed.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAudio;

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

  /**
   * The view under iv_teacher must be a RoundImageView or a subclass. findChildViewById is
   * generic, so a view of a different class fails with ClassCastException at the assignment in
   * bind, not with the missing-view message.
   */
  @NonNull
  public final RoundImageView ivTeacher;

  @NonNull
  public final LinearLayout llOriginalSound;

  @NonNull
  public final LinearLayout llStudentRecord;

  @NonNull
  public final LinearLayout llTeacher;

  @NonNull
  public final LinearLayout llTeacherInfo;

  @NonNull
  public final RelativeLayout rlOriginalSound;

  /**
   * Filled from R.id.tab, and viewPager is filled from R.id.vp. These field names do not follow
   * their ids, so searching the layout for the field name finds nothing.
   */
  @NonNull
  public final CircleIndicator tabIndicator;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOriginalSound;

  @NonNull
  public final TextView tvStudentRecord;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  /**
   * view and viewSix are plain View, so bind only checks that something with the ids view and
   * view6 exists, whatever its class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewSix;

  @NonNull
  public final ViewPager viewPager;

  public ActivityMyHomeworkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAudio, @NonNull ImageView ivApple1, @NonNull ImageView ivApple2,
      @NonNull ImageView ivApple3, @NonNull ImageView ivAudio, @NonNull ImageView ivBack,
      @NonNull ImageView ivOriginalSound, @NonNull ImageView ivStudentRecord,
      @NonNull RoundImageView ivTeacher, @NonNull LinearLayout llOriginalSound,
      @NonNull LinearLayout llStudentRecord, @NonNull LinearLayout llTeacher,
      @NonNull LinearLayout llTeacherInfo, @NonNull RelativeLayout rlOriginalSound,
      @NonNull CircleIndicator tabIndicator, @NonNull TextView tvAudio, @NonNull TextView tvDesc,
      @NonNull TextView tvOriginalSound, @NonNull TextView tvStudentRecord,
      @NonNull TextView tvTeacher, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle,
      @NonNull View view, @NonNull View viewSix, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clAudio = clAudio;
    this.ivApple1 = ivApple1;
    this.ivApple2 = ivApple2;
    this.ivApple3 = ivApple3;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.ivOriginalSound = ivOriginalSound;
    this.ivStudentRecord = ivStudentRecord;
    this.ivTeacher = ivTeacher;
    this.llOriginalSound = llOriginalSound;
    this.llStudentRecord = llStudentRecord;
    this.llTeacher = llTeacher;
    this.llTeacherInfo = llTeacherInfo;
    this.rlOriginalSound = rlOriginalSound;
    this.tabIndicator = tabIndicator;
    this.tvAudio = tvAudio;
    this.tvDesc = tvDesc;
    this.tvOriginalSound = tvOriginalSound;
    this.tvStudentRecord = tvStudentRecord;
    this.tvTeacher = tvTeacher;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewSix = viewSix;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes are not turned into layout
   * params and the caller places the root itself.
   */
  @NonNull
  public static ActivityMyHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityMyHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never letting the inflater attach still gives the root layout params
    // that match the parent. Attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_my_homework_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a required child is missing, the root stays
      // attached to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHomeworkDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first gap. With both tv_audio and vp absent,
      // only tv_audio is reported.
      id = R.id.cl_audio;
      ConstraintLayout clAudio = ViewBindings.findChildViewById(rootView, id);
      if (clAudio == null) {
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

      id = R.id.iv_teacher;
      RoundImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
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

      id = R.id.ll_teacher;
      LinearLayout llTeacher = ViewBindings.findChildViewById(rootView, id);
      if (llTeacher == null) {
        break missingId;
      }

      id = R.id.ll_teacher_info;
      LinearLayout llTeacherInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTeacherInfo == null) {
        break missingId;
      }

      id = R.id.rl_original_sound;
      RelativeLayout rlOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (rlOriginalSound == null) {
        break missingId;
      }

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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_original_sound;
      TextView tvOriginalSound = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalSound == null) {
        break missingId;
      }

      id = R.id.tv_student_record;
      TextView tvStudentRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvStudentRecord == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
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

      // The id view6 feeds viewSix. The id view just above belongs to a separate view.
      id = R.id.view6;
      View viewSix = ViewBindings.findChildViewById(rootView, id);
      if (viewSix == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null.
      return new ActivityMyHomeworkDetailBinding((LinearLayout) rootView, clAudio, ivApple1,
          ivApple2, ivApple3, ivAudio, ivBack, ivOriginalSound, ivStudentRecord, ivTeacher,
          llOriginalSound, llStudentRecord, llTeacher, llTeacherInfo, rlOriginalSound, tabIndicator,
          tvAudio, tvDesc, tvOriginalSound, tvStudentRecord, tvTeacher, tvTeacherName, tvTitle,
          view, viewSix, viewPager);
    }
    // id still holds the lookup that failed, and getResourceName turns it into its full
    // package:type/name form for the message. For example, the message ends in id/tv_title if that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
