/*
 * Holds typed references to every identified view of the bar_media_controller2 layout, whose root
 * is a RelativeLayout. The inflate overloads create the view tree and route it into bind, the
 * single place where views are resolved. bind takes the root itself as container, then looks up
 * twenty-three child ids in a fixed order and throws on the first one missing. The order covers
 * the img, fast-forward and rewind images, the lay and mp layouts, rl_speed, seekbar, tv_speed and
 * the txt views. All fields are final, so they stay fixed once the binding is built.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class BarMediaController2Binding implements ViewBinding {
  /**
   * The same object as container, because bind passes the root view for both constructor
   * parameters.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Not looked up by id: bind sets it to the root view, so it is always present whenever the
   * binding exists.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView ivFastForward1;

  @NonNull
  public final ImageView ivFastForward2;

  @NonNull
  public final ImageView ivRewind1;

  @NonNull
  public final ImageView ivRewind2;

  @NonNull
  public final RelativeLayout lay11;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final RelativeLayout mp11;

  @NonNull
  public final RelativeLayout mp2;

  @NonNull
  public final RelativeLayout mp3;

  @NonNull
  public final RelativeLayout mp4;

  @NonNull
  public final RelativeLayout mp5;

  @NonNull
  public final RelativeLayout mp6;

  @NonNull
  public final RelativeLayout rlSpeed;

  /**
   * A SeekBar found under R.id.seekbar. If that id belonged to a view of another type, the
   * assignment in bind would throw ClassCastException instead of the missing-view message.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt2;

  /**
   * Stores the 25 given views without checking them. A caller other than bind must supply the
   * views bind would find, including a container that is the root itself.
   */
  public BarMediaController2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView img11, @NonNull ImageView img2,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView ivFastForward1, @NonNull ImageView ivFastForward2,
      @NonNull ImageView ivRewind1, @NonNull ImageView ivRewind2, @NonNull RelativeLayout lay11,
      @NonNull RelativeLayout lay2, @NonNull RelativeLayout mp11, @NonNull RelativeLayout mp2,
      @NonNull RelativeLayout mp3, @NonNull RelativeLayout mp4, @NonNull RelativeLayout mp5,
      @NonNull RelativeLayout mp6, @NonNull RelativeLayout rlSpeed, @NonNull SeekBar seekbar,
      @NonNull TextView tvSpeed, @NonNull TextView txt11, @NonNull TextView txt2) {
    this.rootView = rootView;
    this.container = container;
    this.img11 = img11;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.ivFastForward1 = ivFastForward1;
    this.ivFastForward2 = ivFastForward2;
    this.ivRewind1 = ivRewind1;
    this.ivRewind2 = ivRewind2;
    this.lay11 = lay11;
    this.lay2 = lay2;
    this.mp11 = mp11;
    this.mp2 = mp2;
    this.mp3 = mp3;
    this.mp4 = mp4;
    this.mp5 = mp5;
    this.mp6 = mp6;
    this.rlSpeed = rlSpeed;
    this.seekbar = seekbar;
    this.tvSpeed = tvSpeed;
    this.txt11 = txt11;
    this.txt2 = txt2;
  }

  /**
   * Returns the same RelativeLayout that container refers to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarMediaController2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarMediaController2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, which bind casts. The
    // parent, if any, only contributes layout params at this step.
    View root = inflater.inflate(R.layout.bar_media_controller2, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation. A true attachToParent therefore needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarMediaController2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as container, so it is never looked up and can never be the reported
      // missing id. Unlike the final cast, this cast runs before any lookup, so a
      // non-RelativeLayout root fails with ClassCastException before child ids are checked.
      RelativeLayout container = (RelativeLayout) rootView;

      // Lookups run in this fixed order, and only the first absent id is reported. If both mp3 and
      // txt2 are missing, the exception names mp3, because the break happens before txt2 is
      // searched.
      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward1;
      ImageView ivFastForward1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward1 == null) {
        break missingId;
      }

      id = R.id.iv_fast_forward2;
      ImageView ivFastForward2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFastForward2 == null) {
        break missingId;
      }

      id = R.id.iv_rewind1;
      ImageView ivRewind1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind1 == null) {
        break missingId;
      }

      id = R.id.iv_rewind2;
      ImageView ivRewind2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind2 == null) {
        break missingId;
      }

      id = R.id.lay11;
      RelativeLayout lay11 = ViewBindings.findChildViewById(rootView, id);
      if (lay11 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.mp11;
      RelativeLayout mp11 = ViewBindings.findChildViewById(rootView, id);
      if (mp11 == null) {
        break missingId;
      }

      id = R.id.mp2;
      RelativeLayout mp2 = ViewBindings.findChildViewById(rootView, id);
      if (mp2 == null) {
        break missingId;
      }

      id = R.id.mp3;
      RelativeLayout mp3 = ViewBindings.findChildViewById(rootView, id);
      if (mp3 == null) {
        break missingId;
      }

      id = R.id.mp4;
      RelativeLayout mp4 = ViewBindings.findChildViewById(rootView, id);
      if (mp4 == null) {
        break missingId;
      }

      id = R.id.mp5;
      RelativeLayout mp5 = ViewBindings.findChildViewById(rootView, id);
      if (mp5 == null) {
        break missingId;
      }

      id = R.id.mp6;
      RelativeLayout mp6 = ViewBindings.findChildViewById(rootView, id);
      if (mp6 == null) {
        break missingId;
      }

      id = R.id.rl_speed;
      RelativeLayout rlSpeed = ViewBindings.findChildViewById(rootView, id);
      if (rlSpeed == null) {
        break missingId;
      }

      // Declared as SeekBar, so the view under this id must be a SeekBar or one of its subclasses.
      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Most neighbours share a type, so
      // a swap such as img2 with img3 would still compile but store each view in the other's
      // field.
      return new BarMediaController2Binding((RelativeLayout) rootView, container, img11, img2, img3,
          img4, img5, img6, ivFastForward1, ivFastForward2, ivRewind1, ivRewind2, lay11, lay2, mp11,
          mp2, mp3, mp4, mp5, mp6, rlSpeed, seekbar, tvSpeed, txt11, txt2);
    }
    // Converts the id left by the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
