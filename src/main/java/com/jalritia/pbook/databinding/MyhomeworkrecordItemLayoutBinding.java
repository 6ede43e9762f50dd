/*
 * Holds typed references to the twenty views of one inflated copy of the
 * myhomeworkrecord_item_layout resource, plus its LinearLayout root. inflate reads the layout and
 * hands the root to bind. bind looks up all twenty ids in a fixed order and builds the object only
 * when every one is present; otherwise it throws a NullPointerException naming the first absent
 * id. Several fields use project widget classes, so each of those ids must map to a view of that
 * type or a subclass, or the typed assignment in bind fails.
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
import com.jalritia.pbook.widget.MyGridView;
import com.jalritia.pbook.widget.NoScrollListView;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;
import com.jalritia.pbook.widget.audiov2.VariableLoudspeaker;

public final class MyhomeworkrecordItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AudioImageView, so the view with id audio_img must be that class or extend it.
   */
  @NonNull
  public final AudioImageView audioImg;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final RelativeLayout homeworkAudioInfo;

  @NonNull
  public final RelativeLayout homeworkInfo;

  /**
   * Bound to homework_status. It differs from the homeworkstatus field below only in letter case,
   * and that field maps to a separate id.
   */
  @NonNull
  public final TextView homeworkStatus;

  @NonNull
  public final TextView homeworkText;

  @NonNull
  public final ImageView homeworkType;

  /**
   * Bound to the id homeworkstatus, not homework_status. Choosing the wrong one of these two
   * fields updates a different TextView.
   */
  @NonNull
  public final TextView homeworkstatus;

  @NonNull
  public final ImageView imgHomeworkstatus;

  @NonNull
  public final LinearLayout layNohomework;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final RelativeLayout layTeacherAll;

  /**
   * Typed as MyGridView; like radio and teacherate below, its layout view must be exactly this
   * project class or a subclass of it.
   */
  @NonNull
  public final MyGridView noScrollgridview;

  @NonNull
  public final VariableLoudspeaker radio;

  @NonNull
  public final NoScrollListView teacherate;

  @NonNull
  public final RelativeLayout teacherbottomlay;

  @NonNull
  public final TextView teacherdesc;

  @NonNull
  public final ImageView teacherimg;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView teachertime;

  /**
   * Takes the root and the twenty views in the same order that bind finds them. Arguments are
   * stored unchecked, so a direct caller must supply non-null views itself.
   */
  public MyhomeworkrecordItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AudioImageView audioImg, @NonNull TextView audioTime,
      @NonNull RelativeLayout homeworkAudioInfo, @NonNull RelativeLayout homeworkInfo,
      @NonNull TextView homeworkStatus, @NonNull TextView homeworkText,
      @NonNull ImageView homeworkType, @NonNull TextView homeworkstatus,
      @NonNull ImageView imgHomeworkstatus, @NonNull LinearLayout layNohomework,
      @NonNull LinearLayout layTeacher, @NonNull RelativeLayout layTeacherAll,
      @NonNull MyGridView noScrollgridview, @NonNull VariableLoudspeaker radio,
      @NonNull NoScrollListView teacherate, @NonNull RelativeLayout teacherbottomlay,
      @NonNull TextView teacherdesc, @NonNull ImageView teacherimg, @NonNull TextView teachername,
      @NonNull TextView teachertime) {
    this.rootView = rootView;
    this.audioImg = audioImg;
    this.audioTime = audioTime;
    this.homeworkAudioInfo = homeworkAudioInfo;
    this.homeworkInfo = homeworkInfo;
    this.homeworkStatus = homeworkStatus;
    this.homeworkText = homeworkText;
    this.homeworkType = homeworkType;
    this.homeworkstatus = homeworkstatus;
    this.imgHomeworkstatus = imgHomeworkstatus;
    this.layNohomework = layNohomework;
    this.layTeacher = layTeacher;
    this.layTeacherAll = layTeacherAll;
    this.noScrollgridview = noScrollgridview;
    this.radio = radio;
    this.teacherate = teacherate;
    this.teacherbottomlay = teacherbottomlay;
    this.teacherdesc = teacherdesc;
    this.teacherimg = teacherimg;
    this.teachername = teachername;
    this.teachertime = teachertime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyhomeworkrecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyhomeworkrecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attach is forced to false. The root
    // is added below only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.myhomeworkrecord_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyhomeworkrecordItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id naming that lookup. For example,
    // if lay_teacher is absent, the ten lookups before it succeed, the break leaves id as
    // R.id.lay_teacher, and the nine later ids are never searched.
    missingId: {
      id = R.id.audio_img;
      // The generic result is cast to the local's type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of counting as missing.
      AudioImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.audio_time;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.homework_audio_info;
      RelativeLayout homeworkAudioInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAudioInfo == null) {
        break missingId;
      }

      id = R.id.homework_info;
      RelativeLayout homeworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (homeworkInfo == null) {
        break missingId;
      }

      id = R.id.homework_status;
      TextView homeworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkStatus == null) {
        break missingId;
      }

      id = R.id.homework_text;
      TextView homeworkText = ViewBindings.findChildViewById(rootView, id);
      if (homeworkText == null) {
        break missingId;
      }

      id = R.id.homework_type;
      ImageView homeworkType = ViewBindings.findChildViewById(rootView, id);
      if (homeworkType == null) {
        break missingId;
      }

      // This id is separate from homework_status, which is looked up three steps earlier; both
      // must exist in the layout.
      id = R.id.homeworkstatus;
      TextView homeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (homeworkstatus == null) {
        break missingId;
      }

      id = R.id.img_homeworkstatus;
      ImageView imgHomeworkstatus = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeworkstatus == null) {
        break missingId;
      }

      id = R.id.lay_nohomework;
      LinearLayout layNohomework = ViewBindings.findChildViewById(rootView, id);
      if (layNohomework == null) {
        break missingId;
      }

      id = R.id.lay_teacher;
      LinearLayout layTeacher = ViewBindings.findChildViewById(rootView, id);
      if (layTeacher == null) {
        break missingId;
      }

      id = R.id.lay_teacher_all;
      RelativeLayout layTeacherAll = ViewBindings.findChildViewById(rootView, id);
      if (layTeacherAll == null) {
        break missingId;
      }

      id = R.id.noScrollgridview;
      // The MyGridView type is checked here through the assignment cast, so a plain GridView with
      // this id fails.
      MyGridView noScrollgridview = ViewBindings.findChildViewById(rootView, id);
      if (noScrollgridview == null) {
        break missingId;
      }

      id = R.id.radio;
      VariableLoudspeaker radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.teacherate;
      NoScrollListView teacherate = ViewBindings.findChildViewById(rootView, id);
      if (teacherate == null) {
        break missingId;
      }

      id = R.id.teacherbottomlay;
      RelativeLayout teacherbottomlay = ViewBindings.findChildViewById(rootView, id);
      if (teacherbottomlay == null) {
        break missingId;
      }

      id = R.id.teacherdesc;
      TextView teacherdesc = ViewBindings.findChildViewById(rootView, id);
      if (teacherdesc == null) {
        break missingId;
      }

      id = R.id.teacherimg;
      ImageView teacherimg = ViewBindings.findChildViewById(rootView, id);
      if (teacherimg == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teachername = ViewBindings.findChildViewById(rootView, id);
      if (teachername == null) {
        break missingId;
      }

      id = R.id.teachertime;
      TextView teachertime = ViewBindings.findChildViewById(rootView, id);
      if (teachertime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast of rootView runs last, so a root
      // that is not a LinearLayout passes every id check and then throws ClassCastException.
      return new MyhomeworkrecordItemLayoutBinding((LinearLayout) rootView, audioImg, audioTime,
          homeworkAudioInfo, homeworkInfo, homeworkStatus, homeworkText, homeworkType, homeworkstatus,
          imgHomeworkstatus, layNohomework, layTeacher, layTeacherAll, noScrollgridview, radio,
          teacherate, teacherbottomlay, teacherdesc, teacherimg, teachername, teachertime);
    }
    // getResourceName gives the package:type/entry form, so the message ends with id/ and the name
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
