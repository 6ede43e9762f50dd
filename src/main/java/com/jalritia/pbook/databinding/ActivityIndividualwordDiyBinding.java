/*
 * Gives typed access to the views of the activity_individualword_diy layout, the screen for
 * recording and playing back one word. Callers either call inflate, which builds the view tree
 * from that layout and passes its root to bind, or call bind on a tree they already have. bind
 * looks up fourteen child views by id in a fixed order. Only when every one is found does it build
 * an instance that holds them together with the root cast to LinearLayout. All fields are final,
 * so one instance describes one inflated tree for its whole life.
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
import com.jalritia.pbook.customer.RoundImageView;

/**
 * DIY个性化单词录音的页面布局
 */
public final class ActivityIndividualwordDiyBinding implements ViewBinding {
  /**
   * 根节点视图
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * 录制剩余时长
   */
  @NonNull
  public final TextView recordingLeftTime;

  /**
   * 录制剩余时长（秒）
   */
  @NonNull
  public final TextView recordingLeftTimeSec;

  /**
   * 录音按钮
   */
  @NonNull
  public final ImageView dorecordImage;

  /**
   * 我的录音 播放暂停按钮
   */
  @NonNull
  public final ImageView myrecordImage;

  /**
   * 圆形图片
   */
  @NonNull
  public final RoundImageView homeImage;

  /**
   * 正在录制时的layout
   */
  @NonNull
  public final RelativeLayout recordingLayout;

  /**
   * 正在播放时的layout
   */
  @NonNull
  public final RelativeLayout playingLayout;

  /**
   * 单词句子的layout
   */
  @NonNull
  public final LinearLayout wordLayout;

  /**
   * 播放剩余时长
   */
  @NonNull
  public final TextView playingLeftTime;

  /**
   * 播放剩余时长（秒）
   */
  @NonNull
  public final TextView playingLeftTimeSec;

  /**
   * DIY操作时的整个layout
   */
  @NonNull
  public final RelativeLayout diyLayout;

  /**
   * 要录制的内容
   */
  @NonNull
  public final TextView wordText;

  /**
   * 去录制
   */
  @NonNull
  public final TextView doMyRecordText;

  /**
   * 我的录音
   */
  @NonNull
  public final TextView myRecordText;

  /**
   * Stores each argument as given, with no checks; bind proves none is null before calling this,
   * so direct callers take on that duty. Many arguments share a type, so swapping two of them,
   * such as the two left-time TextViews, still compiles and silently wires the wrong views.
   */
  public ActivityIndividualwordDiyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView recordingLeftTime, @NonNull TextView recordingLeftTimeSec,
      @NonNull ImageView dorecordImage, @NonNull ImageView myrecordImage,
      @NonNull RoundImageView homeImage, @NonNull RelativeLayout recordingLayout,
      @NonNull RelativeLayout playingLayout, @NonNull LinearLayout wordLayout,
      @NonNull TextView playingLeftTime, @NonNull TextView playingLeftTimeSec,
      @NonNull RelativeLayout diyLayout, @NonNull TextView wordText,
      @NonNull TextView doMyRecordText, @NonNull TextView myRecordText) {
    this.rootLayout = rootView;
    this.recordingLeftTime = recordingLeftTime;
    this.recordingLeftTimeSec = recordingLeftTimeSec;
    this.dorecordImage = dorecordImage;
    this.myrecordImage = myrecordImage;
    this.homeImage = homeImage;
    this.recordingLayout = recordingLayout;
    this.playingLayout = playingLayout;
    this.wordLayout = wordLayout;
    this.playingLeftTime = playingLeftTime;
    this.playingLeftTimeSec = playingLeftTimeSec;
    this.diyLayout = diyLayout;
    this.wordText = wordText;
    this.doMyRecordText = doMyRecordText;
    this.myRecordText = myRecordText;
  }

  /**
   * Returns the root LinearLayout stored at construction; every other field was found below this
   * view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityIndividualwordDiyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndividualwordDiyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given, so the parent only supplies
    // layout params and inflate returns the layout's own root rather than the parent; attaching
    // happens by hand just below.
    View root = inflater.inflate(R.layout.activity_individualword_diy, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndividualwordDiyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before its lookup, so when a lookup returns null and breaks out of this
    // block, id still holds the id that was missing. The lookups stop at the first miss, so only
    // that id is reported even if several are absent.
    missingId: {
      id = R.id.dorecoding_leftime;
      TextView recordingLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (recordingLeftTime == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime_sec;
      TextView recordingLeftTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (recordingLeftTimeSec == null) {
        break missingId;
      }

      id = R.id.img_dorecord;
      ImageView dorecordImage = ViewBindings.findChildViewById(rootView, id);
      if (dorecordImage == null) {
        break missingId;
      }

      id = R.id.img_myrecord;
      ImageView myrecordImage = ViewBindings.findChildViewById(rootView, id);
      if (myrecordImage == null) {
        break missingId;
      }

      id = R.id.iv_individualword_home;
      // The result is assigned to RoundImageView, so a view of another class under
      // iv_individualword_home fails here with ClassCastException instead of the missing-view
      // message.
      RoundImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.lay_dorecording;
      RelativeLayout recordingLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordingLayout == null) {
        break missingId;
      }

      id = R.id.lay_playing;
      RelativeLayout playingLayout = ViewBindings.findChildViewById(rootView, id);
      if (playingLayout == null) {
        break missingId;
      }

      id = R.id.ll_individualword;
      LinearLayout wordLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordLayout == null) {
        break missingId;
      }

      id = R.id.playing_leftime;
      TextView playingLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftTime == null) {
        break missingId;
      }

      id = R.id.playing_leftime_sec;
      TextView playingLeftTimeSec = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftTimeSec == null) {
        break missingId;
      }

      id = R.id.rl_diy;
      RelativeLayout diyLayout = ViewBindings.findChildViewById(rootView, id);
      if (diyLayout == null) {
        break missingId;
      }

      id = R.id.tv_individualword;
      TextView wordText = ViewBindings.findChildViewById(rootView, id);
      if (wordText == null) {
        break missingId;
      }

      id = R.id.txt_domyrecord;
      TextView doMyRecordText = ViewBindings.findChildViewById(rootView, id);
      if (doMyRecordText == null) {
        break missingId;
      }

      id = R.id.txt_myrecord;
      TextView myRecordText = ViewBindings.findChildViewById(rootView, id);
      if (myRecordText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityIndividualwordDiyBinding((LinearLayout) rootView, recordingLeftTime,
          recordingLeftTimeSec, dorecordImage, myrecordImage, homeImage, recordingLayout,
          playingLayout, wordLayout, playingLeftTime, playingLeftTimeSec, diyLayout, wordText,
          doMyRecordText, myRecordText);
    }
    // Example: if the layout lacks img_dorecord, the first two lookups pass, id is set to
    // R.id.img_dorecord, and the null result breaks to here. getResourceName then turns the number
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in an exception rather than a null field, so a returned binding never
    // holds null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
