/*
 * Binds the item_repeatread_layout, exposing twenty-three named descendants of its LinearLayout
 * root as final fields: eleven text views, six image views and six relative layouts. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind can also be used on an existing
 * view. bind resolves the descendants one by one in the order the fields are declared and returns
 * a binding only when every one is found. The first failed lookup ends the method with an
 * exception naming that id. The constructor takes the same views in the same order and stores them
 * without checks.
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

public final class ItemRepeatreadLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView closeTitle1;

  @NonNull
  public final TextView closeTitle2;

  /**
   * Looked up under the id dorecoding_leftime; the seconds counterpart below uses
   * dorecoding_leftime_sec.
   */
  @NonNull
  public final TextView doRecodingLeftime;

  @NonNull
  public final TextView doRecodingLeftimeSec;

  @NonNull
  public final ImageView freadFlag;

  @NonNull
  public final ImageView freadFlag2;

  @NonNull
  public final ImageView imgDoRecord;

  @NonNull
  public final ImageView imgMyRecord;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RelativeLayout layClose;

  @NonNull
  public final RelativeLayout layDoRecording;

  @NonNull
  public final RelativeLayout layOpen;

  @NonNull
  public final RelativeLayout layPlaying;

  @NonNull
  public final RelativeLayout layRecord;

  /**
   * Looked up under the id lay_titile, whose spelling differs from this field's name.
   */
  @NonNull
  public final RelativeLayout layTitle;

  @NonNull
  public final TextView pageNum;

  @NonNull
  public final TextView playingLeftime;

  @NonNull
  public final TextView playingLeftimeSec;

  @NonNull
  public final ImageView rltDoRecord;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txtDoMyRecord;

  @NonNull
  public final TextView txtMyRecord;

  /**
   * Arguments come in the same order as the fields and as the lookups in bind; since several share
   * a type, swapping two of the same type still compiles but wires the wrong view.
   */
  public ItemRepeatreadLayoutBinding(@NonNull LinearLayout root, @NonNull TextView closeTitle1,
      @NonNull TextView closeTitle2, @NonNull TextView doRecodingLeftime,
      @NonNull TextView doRecodingLeftimeSec, @NonNull ImageView freadFlag,
      @NonNull ImageView freadFlag2, @NonNull ImageView imgDoRecord, @NonNull ImageView imgMyRecord,
      @NonNull ImageView imgTitle, @NonNull RelativeLayout layClose,
      @NonNull RelativeLayout layDoRecording, @NonNull RelativeLayout layOpen,
      @NonNull RelativeLayout layPlaying, @NonNull RelativeLayout layRecord,
      @NonNull RelativeLayout layTitle, @NonNull TextView pageNum, @NonNull TextView playingLeftime,
      @NonNull TextView playingLeftimeSec, @NonNull ImageView rltDoRecord, @NonNull TextView title,
      @NonNull TextView title2, @NonNull TextView txtDoMyRecord, @NonNull TextView txtMyRecord) {
    this.root = root;
    this.closeTitle1 = closeTitle1;
    this.closeTitle2 = closeTitle2;
    this.doRecodingLeftime = doRecodingLeftime;
    this.doRecodingLeftimeSec = doRecodingLeftimeSec;
    this.freadFlag = freadFlag;
    this.freadFlag2 = freadFlag2;
    this.imgDoRecord = imgDoRecord;
    this.imgMyRecord = imgMyRecord;
    this.imgTitle = imgTitle;
    this.layClose = layClose;
    this.layDoRecording = layDoRecording;
    this.layOpen = layOpen;
    this.layPlaying = layPlaying;
    this.layRecord = layRecord;
    this.layTitle = layTitle;
    this.pageNum = pageNum;
    this.playingLeftime = playingLeftime;
    this.playingLeftimeSec = playingLeftimeSec;
    this.rltDoRecord = rltDoRecord;
    this.title = title;
    this.title2 = title2;
    this.txtDoMyRecord = txtDoMyRecord;
    this.txtMyRecord = txtMyRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRepeatreadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are not applied
    // as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatreadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root without adding
    // it; addView then attaches it once if requested, and throws NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.item_repeatread_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All paths out of inflate go through bind, so a layout lacking any of the ids fails right at
    // inflation.
    return bind(root);
  }

  @NonNull
  public static ItemRepeatreadLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every lookup that returns null breaks out of this block to the throw, with id naming the
    // failed lookup; the return is reached only when all twenty-three are found.
    missingId: {
      id = R.id.close_title1;
      // findChildViewById looks only below rootView, so an id set on the root itself is not found;
      // if several descendants share an id, the first one the search reaches is bound.
      TextView closeTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle1 == null) {
        break missingId;
      }

      id = R.id.close_title2;
      TextView closeTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (closeTitle2 == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime;
      TextView doRecodingLeftime = ViewBindings.findChildViewById(rootView, id);
      if (doRecodingLeftime == null) {
        break missingId;
      }

      id = R.id.dorecoding_leftime_sec;
      TextView doRecodingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
      if (doRecodingLeftimeSec == null) {
        break missingId;
      }

      id = R.id.fread_flag;
      ImageView freadFlag = ViewBindings.findChildViewById(rootView, id);
      if (freadFlag == null) {
        break missingId;
      }

      id = R.id.fread_flag2;
      ImageView freadFlag2 = ViewBindings.findChildViewById(rootView, id);
      if (freadFlag2 == null) {
        break missingId;
      }

      id = R.id.img_dorecord;
      ImageView imgDoRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgDoRecord == null) {
        break missingId;
      }

      id = R.id.img_myrecord;
      ImageView imgMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgMyRecord == null) {
        break missingId;
      }

      id = R.id.img_title;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.lay_close;
      RelativeLayout layClose = ViewBindings.findChildViewById(rootView, id);
      if (layClose == null) {
        break missingId;
      }

      id = R.id.lay_dorecording;
      RelativeLayout layDoRecording = ViewBindings.findChildViewById(rootView, id);
      if (layDoRecording == null) {
        break missingId;
      }

      id = R.id.lay_open;
      RelativeLayout layOpen = ViewBindings.findChildViewById(rootView, id);
      if (layOpen == null) {
        break missingId;
      }

      id = R.id.lay_playing;
      RelativeLayout layPlaying = ViewBindings.findChildViewById(rootView, id);
      if (layPlaying == null) {
        break missingId;
      }

      id = R.id.lay_record;
      RelativeLayout layRecord = ViewBindings.findChildViewById(rootView, id);
      if (layRecord == null) {
        break missingId;
      }

      // The id here is lay_titile while the field is layTitle; a search for lay_title in the
      // layout will not find this view.
      id = R.id.lay_titile;
      RelativeLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.pagenum;
      TextView pageNum = ViewBindings.findChildViewById(rootView, id);
      if (pageNum == null) {
        break missingId;
      }

      id = R.id.playing_leftime;
      TextView playingLeftime = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftime == null) {
        break missingId;
      }

      id = R.id.playing_leftime_sec;
      TextView playingLeftimeSec = ViewBindings.findChildViewById(rootView, id);
      if (playingLeftimeSec == null) {
        break missingId;
      }

      // The found view is cast to ImageView on assignment, so if the layout puts another widget
      // type under rlt_dorecord, this line throws ClassCastException.
      id = R.id.rlt_dorecord;
      ImageView rltDoRecord = ViewBindings.findChildViewById(rootView, id);
      if (rltDoRecord == null) {
        break missingId;
      }

      // title and title2 are separate TextView lookups from imgTitle and layTitle above; each must
      // exist under its own id for bind to succeed.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.txt_domyrecord;
      TextView txtDoMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtDoMyRecord == null) {
        break missingId;
      }

      id = R.id.txt_myrecord;
      TextView txtMyRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtMyRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new ItemRepeatreadLayoutBinding((LinearLayout) rootView, closeTitle1, closeTitle2,
          doRecodingLeftime, doRecodingLeftimeSec, freadFlag, freadFlag2, imgDoRecord, imgMyRecord,
          imgTitle, layClose, layDoRecording, layOpen, layPlaying, layRecord, layTitle, pageNum,
          playingLeftime, playingLeftimeSec, rltDoRecord, title, title2, txtDoMyRecord,
          txtMyRecord);
    }
    // Example: if lay_playing is missing, the twelve lookups before it have succeeded, id holds
    // the lay_playing id, getResourceName turns it into a name ending in id/lay_playing for the
    // message, and the ten lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
