/*
 * Maps the otherchildrecord_item_layout row's views onto final fields. These are texts for age,
 * name and score, an image, a score image, a score container and an AudioImageView. bind finds
 * each by id, fails on the first absent one, and wraps the root only when all are present. The
 * inflate overloads create the tree and hand it to bind.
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
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;

public final class OtherchildrecordItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView age;

  /**
   * Typed as the project's AudioImageView, so the view under R.id.audio_img must be that class for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final AudioImageView audioImg;

  /**
   * Filled from R.id.img; the field name differs from the id.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView scoreimg;

  @NonNull
  public final RelativeLayout scorelay;

  @NonNull
  public final TextView scorenum;

  @NonNull
  public final TextView scorex;

  /**
   * Copies the references in unchecked, so holders made outside bind may contain nulls.
   */
  public OtherchildrecordItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView age,
      @NonNull AudioImageView audioImg, @NonNull ImageView image, @NonNull TextView name,
      @NonNull ImageView scoreimg, @NonNull RelativeLayout scorelay, @NonNull TextView scorenum,
      @NonNull TextView scorex) {
    this.rootView = rootView;
    this.age = age;
    this.audioImg = audioImg;
    this.image = image;
    this.name = name;
    this.scoreimg = scoreimg;
    this.scorelay = scorelay;
    this.scorenum = scorenum;
    this.scorex = scorex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherchildrecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherchildrecordItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.otherchildrecord_item_layout, parent, false);
    // parent must be non-null when the flag is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherchildrecordItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Nine lookups run in a fixed order. If audio_img and scorex are both missing, the exception
    // names audio_img because it is checked first.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.audio_img;
      AudioImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scoreimg;
      ImageView scoreimg = ViewBindings.findChildViewById(rootView, id);
      if (scoreimg == null) {
        break missingId;
      }

      id = R.id.scorelay;
      RelativeLayout scorelay = ViewBindings.findChildViewById(rootView, id);
      if (scorelay == null) {
        break missingId;
      }

      id = R.id.scorenum;
      TextView scorenum = ViewBindings.findChildViewById(rootView, id);
      if (scorenum == null) {
        break missingId;
      }

      id = R.id.scorex;
      TextView scorex = ViewBindings.findChildViewById(rootView, id);
      if (scorex == null) {
        break missingId;
      }

      // Reached only when every view is found; the cast then throws ClassCastException if the root
      // is not a LinearLayout.
      return new OtherchildrecordItemLayoutBinding((LinearLayout) rootView, age, audioImg, image,
          name, scoreimg, scorelay, scorenum, scorex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
