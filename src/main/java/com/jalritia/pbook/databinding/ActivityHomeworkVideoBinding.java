/*
 * Holds typed references to the views of the activity_homework_video layout, so callers need not
 * look them up by id. Either inflate overload builds the view tree from the layout and hands its
 * root to bind. bind can also take a tree that is already inflated. It finds each required child
 * by id in a fixed order and passes them all to the constructor. The root must be a LinearLayout
 * and all 35 child ids must be present, or bind throws instead of returning an object with some
 * references unset.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.home.TwolevercmtRadioBtn;
import com.jalritia.pbook.widget.MyGridView;
import com.jalritia.pbook.widget.MyScrollView;
import com.jalritia.pbook.widget.NoScrollListView;

/**
 * Implementing ViewBinding lets code that knows only the interface reach the root through getRoot;
 * every field is final and is set once, by the constructor.
 */
public final class ActivityHomeworkVideoBinding implements ViewBinding {
  /**
   * bind fills this by casting the view it was given, not by an id lookup, so it is the top of the
   * tree rather than a child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final ImageView flowerImage1;

  @NonNull
  public final ImageView flowerImage2;

  /**
   * Comes from R.id.flowerlay, while flowerInnerLayout below comes from R.id.flowerlayit.
   */
  @NonNull
  public final RelativeLayout flowerLayout;

  @NonNull
  public final RelativeLayout flowerInnerLayout;

  /**
   * The three line fields come from R.id.flowerline, flowerline2 and flowerline3; they are typed
   * only as View, so the lookup accepts any view class under those ids.
   */
  @NonNull
  public final View flowerLine1;

  @NonNull
  public final View flowerLine2;

  @NonNull
  public final View flowerLine3;

  @NonNull
  public final TextView flowerText;

  @NonNull
  public final LinearLayout headerLeft;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView homeworkStatus;

  @NonNull
  public final ImageView homeworkStatusImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView shootingImage;

  @NonNull
  public final View layLine;

  @NonNull
  public final LinearLayout teacherLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final LinearLayout hintLayout;

  /**
   * Comes from R.id.noScrollgridview.
   */
  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final TwolevercmtRadioBtn radioButton;

  @NonNull
  public final TextView recordHistory;

  /**
   * Comes from R.id.right_one_img and is typed as a RelativeLayout, while the ImageView
   * rightOneImage comes from R.id.right_one_img1.
   */
  @NonNull
  public final RelativeLayout rightOneLayout;

  @NonNull
  public final ImageView rightOneImage;

  @NonNull
  public final ImageView rightTwoImage;

  @NonNull
  public final MyScrollView scrollView;

  /**
   * Comes from R.id.shuoming.
   */
  @NonNull
  public final TextView descriptionText;

  /**
   * Comes from R.id.subhomeworklay and is typed as a TextView.
   */
  @NonNull
  public final TextView subHomeworkText;

  /**
   * Comes from R.id.teacherate.
   */
  @NonNull
  public final NoScrollListView teacherRateList;

  @NonNull
  public final TextView teacherDesc;

  @NonNull
  public final ImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherTime;

  @NonNull
  public final TextView hintText;

  /**
   * Stores each argument as given, with no null checks; bind is the path that guarantees every
   * reference is present, so a direct caller must supply them all in this parameter order.
   */
  public ActivityHomeworkVideoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout desktopTaskbar, @NonNull ImageView flowerImage1,
      @NonNull ImageView flowerImage2, @NonNull RelativeLayout flowerLayout,
      @NonNull RelativeLayout flowerInnerLayout, @NonNull View flowerLine1, @NonNull View flowerLine2,
      @NonNull View flowerLine3, @NonNull TextView flowerText, @NonNull LinearLayout headerLeft,
      @NonNull TextView headerText, @NonNull TextView homeworkStatus,
      @NonNull ImageView homeworkStatusImage, @NonNull ImageView playImage,
      @NonNull ImageView shootingImage, @NonNull View layLine, @NonNull LinearLayout teacherLayout,
      @NonNull ImageView leftImage, @NonNull LinearLayout editLayout,
      @NonNull LinearLayout hintLayout, @NonNull MyGridView gridView,
      @NonNull TwolevercmtRadioBtn radioButton, @NonNull TextView recordHistory,
      @NonNull RelativeLayout rightOneLayout, @NonNull ImageView rightOneImage,
      @NonNull ImageView rightTwoImage, @NonNull MyScrollView scrollView,
      @NonNull TextView descriptionText, @NonNull TextView subHomeworkText,
      @NonNull NoScrollListView teacherRateList, @NonNull TextView teacherDesc,
      @NonNull ImageView teacherImage, @NonNull TextView teacherName, @NonNull TextView teacherTime,
      @NonNull TextView hintText) {
    this.rootView = rootView;
    this.desktopTaskbar = desktopTaskbar;
    this.flowerImage1 = flowerImage1;
    this.flowerImage2 = flowerImage2;
    this.flowerLayout = flowerLayout;
    this.flowerInnerLayout = flowerInnerLayout;
    this.flowerLine1 = flowerLine1;
    this.flowerLine2 = flowerLine2;
    this.flowerLine3 = flowerLine3;
    this.flowerText = flowerText;
    this.headerLeft = headerLeft;
    this.headerText = headerText;
    this.homeworkStatus = homeworkStatus;
    this.homeworkStatusImage = homeworkStatusImage;
    this.playImage = playImage;
    this.shootingImage = shootingImage;
    this.layLine = layLine;
    this.teacherLayout = teacherLayout;
    this.leftImage = leftImage;
    this.editLayout = editLayout;
    this.hintLayout = hintLayout;
    this.gridView = gridView;
    this.radioButton = radioButton;
    this.recordHistory = recordHistory;
    this.rightOneLayout = rightOneLayout;
    this.rightOneImage = rightOneImage;
    this.rightTwoImage = rightTwoImage;
    this.scrollView = scrollView;
    this.descriptionText = descriptionText;
    this.subHomeworkText = subHomeworkText;
    this.teacherRateList = teacherRateList;
    this.teacherDesc = teacherDesc;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.teacherTime = teacherTime;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout passed to the constructor, typed narrowly so callers need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's own layout attributes get no parent to supply layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root
    // element without adding it; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_homework_video, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if it throws, the view has already been added to parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, or the cast at the end throws ClassCastException even when
   * every child is found.
   */
  @NonNull
  public static ActivityHomeworkVideoBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so after a failed lookup it still holds the id that
    // was not found.
    int id;
    // break jumps past the return to the error path, so one throw serves all lookups. Example: if
    // desktop_taskbar and flowerimg1 are found but flowerimg2 is not, the break leaves id equal to
    // R.id.flowerimg2, the message names that id, and no later id is searched.
    missingId: {
      id = R.id.desktop_taskbar;
      // findChildViewById searches the children of rootView and yields null when none has this id.
      // Its result is cast to the local variable's type, so a view of another class under this id
      // throws ClassCastException instead of taking the null path.
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.flowerimg1;
      ImageView flowerImage1 = ViewBindings.findChildViewById(rootView, id);
      if (flowerImage1 == null) {
        break missingId;
      }

      id = R.id.flowerimg2;
      ImageView flowerImage2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerImage2 == null) {
        break missingId;
      }

      id = R.id.flowerlay;
      RelativeLayout flowerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowerLayout == null) {
        break missingId;
      }

      id = R.id.flowerlayit;
      RelativeLayout flowerInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowerInnerLayout == null) {
        break missingId;
      }

      id = R.id.flowerline;
      View flowerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine1 == null) {
        break missingId;
      }

      id = R.id.flowerline2;
      View flowerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine2 == null) {
        break missingId;
      }

      id = R.id.flowerline3;
      View flowerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (flowerLine3 == null) {
        break missingId;
      }

      id = R.id.flowertxt;
      TextView flowerText = ViewBindings.findChildViewById(rootView, id);
      if (flowerText == null) {
        break missingId;
      }

      id = R.id.header_left;
      LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerLeft == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.homeworkstatus;
      TextView homeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkStatus == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView homeworkStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (homeworkStatusImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView playImage = ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.iv_shooting;
      ImageView shootingImage = ViewBindings.findChildViewById(rootView, id);
      if (shootingImage == null) {
        break missingId;
      }

      id = R.id.lay_line;
      View layLine = ViewBindings.findChildViewById(rootView, id);
      if (layLine == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout teacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherLayout == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
      if (leftImage == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.noScrollgridview;
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.radio;
      TwolevercmtRadioBtn radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.record_history;
      TextView recordHistory = ViewBindings.findChildViewById(rootView, id);
      if (recordHistory == null) {
        break missingId;
      }

      id = R.id.right_one_img;
      RelativeLayout rightOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightOneLayout == null) {
        break missingId;
      }

      id = R.id.right_one_img1;
      ImageView rightOneImage = ViewBindings.findChildViewById(rootView, id);
      if (rightOneImage == null) {
        break missingId;
      }

      id = R.id.right_two_img;
      ImageView rightTwoImage = ViewBindings.findChildViewById(rootView, id);
      if (rightTwoImage == null) {
        break missingId;
      }

      id = R.id.scrollview;
      MyScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.subhomeworklay;
      TextView subHomeworkText = ViewBindings.findChildViewById(rootView, id);
      if (subHomeworkText == null) {
        break missingId;
      }

      id = R.id.teacherate;
      NoScrollListView teacherRateList = ViewBindings.findChildViewById(rootView, id);
      if (teacherRateList == null) {
        break missingId;
      }

      id = R.id.teacherdesc;
      TextView teacherDesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherDesc == null) {
        break missingId;
      }

      id = R.id.teacherimg;
      ImageView teacherImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherImage == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teacherName = ViewBindings.findChildViewById(rootView, id);
      if (teacherName == null) {
        break missingId;
      }

      id = R.id.teachertime;
      TextView teacherTime = ViewBindings.findChildViewById(rootView, id);
      if (teacherTime == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means every id was found.
      id = R.id.tv_hint;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share a type, such as the
      // TextViews and ImageViews, so a swap would still compile but would put views in the wrong
      // fields.
      return new ActivityHomeworkVideoBinding((LinearLayout) rootView, desktopTaskbar, flowerImage1,
          flowerImage2, flowerLayout, flowerInnerLayout, flowerLine1, flowerLine2, flowerLine3,
          flowerText, headerLeft, headerText, homeworkStatus, homeworkStatusImage, playImage,
          shootingImage, layLine, teacherLayout, leftImage, editLayout, hintLayout, gridView,
          radioButton, recordHistory, rightOneLayout, rightOneImage, rightTwoImage, scrollView,
          descriptionText, subHomeworkText, teacherRateList, teacherDesc, teacherImage, teacherName,
          teacherTime, hintText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; if others are missing too, they surface one at a time
    // on later runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
