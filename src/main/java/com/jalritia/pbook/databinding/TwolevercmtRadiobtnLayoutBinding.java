/*
 * Wraps the twolevercmt_radiobtn_layout layout and exposes three required children under its
 * LinearLayout root: lay_voice, time_text and voice_pic. Callers inflate through either inflate
 * overload, which ends in bind, or bind an existing root. bind finds the children in that order
 * and throws on the first one it cannot find, so a binding only exists when all three are present.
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

public final class TwolevercmtRadiobtnLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout voiceLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView voicePic;

  public TwolevercmtRadiobtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout voiceLayout, @NonNull TextView timeText,
      @NonNull ImageView voicePic) {
    this.rootView = rootView;
    this.voiceLayout = voiceLayout;
    this.timeText = timeText;
    this.voicePic = voicePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwolevercmtRadiobtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without container layout params; the caller
    // adds getRoot() where it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwolevercmtRadiobtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout root as the return value that bind
    // needs; attaching is then done by hand, and requires a non-null parent.
    View root = inflater.inflate(R.layout.twolevercmt_radiobtn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwolevercmtRadiobtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because id is updated before each lookup, leaving this block early leaves id holding the
    // missing view's ID. For example, if lay_voice is found but time_text is not, the error names
    // time_text.
    missingId: {
      id = R.id.lay_voice;
      RelativeLayout voiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.voice_pic;
      ImageView voicePic = ViewBindings.findChildViewById(rootView, id);
      if (voicePic == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new TwolevercmtRadiobtnLayoutBinding((LinearLayout) rootView, voiceLayout, timeText,
          voicePic);
    }
    // Converts the numeric ID to its readable package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
