/*
 * Holds typed references to the views of the item_repeatread_teachere_layout layout so callers can
 * skip repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind can also be called directly on a tree inflated elsewhere. bind looks up ten child views by
 * id and then calls the constructor, so every field points into one fixed tree. If any child is
 * absent, bind throws a NullPointerException naming the first missing id. The root itself must be
 * a LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.audiov2.VariableLoudspeaker;

/**
 * inflate and bind confirm that every child view exists before they call the constructor, while
 * calling the constructor directly skips that check.
 */
public final class ItemRepeatreadTeachereLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView homeworkstatus;

  @NonNull
  public final ImageView imgHomeworkstatus;

  @NonNull
  public final LinearLayout layNohomework;

  @NonNull
  public final LinearLayout layTeacher;

  @NonNull
  public final LinearLayout linelay;

  @NonNull
  public final VariableLoudspeaker radio;

  @NonNull
  public final TextView teacherdesc;

  @NonNull
  public final ImageView teacherimg;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView teachertime;

  /**
   * Refers to the same LinearLayout object as rootView, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ItemRepeatreadTeachereLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeworkstatus, @NonNull ImageView imgHomeworkstatus,
      @NonNull LinearLayout layNohomework, @NonNull LinearLayout layTeacher,
      @NonNull LinearLayout linelay, @NonNull VariableLoudspeaker radio,
      @NonNull TextView teacherdesc, @NonNull ImageView teacherimg, @NonNull TextView teachername,
      @NonNull TextView teachertime, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.homeworkstatus = homeworkstatus;
    this.imgHomeworkstatus = imgHomeworkstatus;
    this.layNohomework = layNohomework;
    this.layTeacher = layTeacher;
    this.linelay = linelay;
    this.radio = radio;
    this.teacherdesc = teacherdesc;
    this.teacherimg = teacherimg;
    this.teachername = teachername;
    this.teachertime = teachertime;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatreadTeachereLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height attributes are not applied and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatreadTeachereLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root
    // from parent, while the check below decides attachment. A true attachToParent therefore needs
    // a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_repeatread_teachere_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatreadTeachereLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the resource that
    // was not found. When several children are missing, the order of these checks decides which id
    // the message names.
    missingId: {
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

      id = R.id.linelay;
      LinearLayout linelay = ViewBindings.findChildViewById(rootView, id);
      if (linelay == null) {
        break missingId;
      }

      id = R.id.radio;
      VariableLoudspeaker radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, which can only happen after
      // all ten children were found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemRepeatreadTeachereLayoutBinding((LinearLayout) rootView, homeworkstatus,
          imgHomeworkstatus, layNohomework, layTeacher, linelay, radio, teacherdesc, teacherimg,
          teachername, teachertime, rootLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
