/*
 * Binds the activity_recordtails_layout layout to typed view references. inflate builds the view
 * tree from the layout resource and passes its top view to bind. bind looks up each required child
 * by resource ID in a fixed order. If every lookup succeeds, the constructor stores the views in
 * public final fields. The first ID that finds nothing stops the search and raises an exception
 * naming that ID. getRoot exposes the top-level LinearLayout that all the other fields sit under.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.recordetails.CommentBanner;
import com.jalritia.pbook.widget.MyScrollView;

/**
 * Each instance stays fixed after construction, and every bind call creates a new one over the
 * tree it is given.
 */
public final class ActivityRecordtailsLayoutBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a layout with a different root type fails with
   * ClassCastException before this field is ever set.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout ccc;

  @NonNull
  public final RelativeLayout desktopTaskbar;

  @NonNull
  public final TextView dissListMore;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgTalk;

  @NonNull
  public final ImageView imgThumbs;

  @NonNull
  public final TextView infoTalk;

  @NonNull
  public final TextView infoThumbs;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final RelativeLayout lay2;

  @NonNull
  public final LinearLayout lay3;

  /**
   * Typed as CommentBanner, so the view with ID lay_comment must be that class or a subclass;
   * otherwise the generic lookup in bind fails with ClassCastException when its result is
   * assigned.
   */
  @NonNull
  public final CommentBanner layComment;

  @NonNull
  public final LinearLayout layTalk;

  @NonNull
  public final LinearLayout layThumbs;

  @NonNull
  public final RelativeLayout layThumbsup;

  @NonNull
  public final RelativeLayout layVoice;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final RecyclerView ryclist1;

  @NonNull
  public final RecyclerView ryclist2;

  @NonNull
  public final MyScrollView scroll;

  @NonNull
  public final TextView shuoming;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  /**
   * Typed as plain View, so any widget carrying the view1 ID satisfies its lookup in bind.
   */
  @NonNull
  public final View view1;

  /**
   * Stores the given views without checking them. bind is the path that guarantees each argument
   * is non-null and of the declared type, so direct callers must keep those rules themselves.
   */
  public ActivityRecordtailsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ccc, @NonNull RelativeLayout desktopTaskbar,
      @NonNull TextView dissListMore, @NonNull TextView headerText, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgTalk, @NonNull ImageView imgThumbs,
      @NonNull TextView infoTalk, @NonNull TextView infoThumbs, @NonNull LinearLayout lay1,
      @NonNull RelativeLayout lay2, @NonNull LinearLayout lay3, @NonNull CommentBanner layComment,
      @NonNull LinearLayout layTalk, @NonNull LinearLayout layThumbs,
      @NonNull RelativeLayout layThumbsup, @NonNull RelativeLayout layVoice,
      @NonNull ImageView leftImg, @NonNull RecyclerView ryclist1, @NonNull RecyclerView ryclist2,
      @NonNull MyScrollView scroll, @NonNull TextView shuoming, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull View view1) {
    this.rootView = rootView;
    this.ccc = ccc;
    this.desktopTaskbar = desktopTaskbar;
    this.dissListMore = dissListMore;
    this.headerText = headerText;
    this.img1 = img1;
    this.img2 = img2;
    this.imgTalk = imgTalk;
    this.imgThumbs = imgThumbs;
    this.infoTalk = infoTalk;
    this.infoThumbs = infoThumbs;
    this.lay1 = lay1;
    this.lay2 = lay2;
    this.lay3 = lay3;
    this.layComment = layComment;
    this.layTalk = layTalk;
    this.layThumbs = layThumbs;
    this.layThumbsup = layThumbsup;
    this.layVoice = layVoice;
    this.leftImg = leftImg;
    this.ryclist1 = ryclist1;
    this.ryclist2 = ryclist2;
    this.scroll = scroll;
    this.shuoming = shuoming;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.view1 = view1;
  }

  /**
   * Returns the same LinearLayout that bind received: the top of the inflated tree, not any parent
   * it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout attributes have no container to resolve
   * against until the caller attaches it.
   */
  @NonNull
  public static ActivityRecordtailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used only to build the root's layout parameters. attachToParent set to
   * true requires a non-null parent, because the parent is then dereferenced.
   */
  @NonNull
  public static ActivityRecordtailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than parent, and bind
    // needs that root; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_recordtails_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout lacking a required ID throws here even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated by this class. It succeeds when rootView is a
   * LinearLayout whose descendants include every ID below with a matching type.
   */
  @NonNull
  public static ActivityRecordtailsLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Every break jumps past the return to the error lines after the block. Leaving the block any
    // other way is impossible, since its end is the return.
    missingId: {
      // Setting id before each lookup lets the message name the exact missing view. Lookups run in
      // this order, so when several IDs are absent only the earliest, such as ccc, is reported.
      id = R.id.ccc;
      FrameLayout ccc = ViewBindings.findChildViewById(rootView, id);
      if (ccc == null) {
        break missingId;
      }

      id = R.id.desktop_taskbar;
      RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
      if (desktopTaskbar == null) {
        break missingId;
      }

      id = R.id.diss_list_more;
      TextView dissListMore = ViewBindings.findChildViewById(rootView, id);
      if (dissListMore == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_talk;
      ImageView imgTalk = ViewBindings.findChildViewById(rootView, id);
      if (imgTalk == null) {
        break missingId;
      }

      id = R.id.img_thumbs;
      ImageView imgThumbs = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbs == null) {
        break missingId;
      }

      id = R.id.info_talk;
      TextView infoTalk = ViewBindings.findChildViewById(rootView, id);
      if (infoTalk == null) {
        break missingId;
      }

      id = R.id.info_thumbs;
      TextView infoThumbs = ViewBindings.findChildViewById(rootView, id);
      if (infoThumbs == null) {
        break missingId;
      }

      id = R.id.lay1;
      LinearLayout lay1 = ViewBindings.findChildViewById(rootView, id);
      if (lay1 == null) {
        break missingId;
      }

      id = R.id.lay2;
      RelativeLayout lay2 = ViewBindings.findChildViewById(rootView, id);
      if (lay2 == null) {
        break missingId;
      }

      id = R.id.lay3;
      LinearLayout lay3 = ViewBindings.findChildViewById(rootView, id);
      if (lay3 == null) {
        break missingId;
      }

      id = R.id.lay_comment;
      CommentBanner layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.lay_talk;
      LinearLayout layTalk = ViewBindings.findChildViewById(rootView, id);
      if (layTalk == null) {
        break missingId;
      }

      id = R.id.lay_thumbs;
      LinearLayout layThumbs = ViewBindings.findChildViewById(rootView, id);
      if (layThumbs == null) {
        break missingId;
      }

      id = R.id.lay_thumbsup;
      RelativeLayout layThumbsup = ViewBindings.findChildViewById(rootView, id);
      if (layThumbsup == null) {
        break missingId;
      }

      id = R.id.lay_voice;
      RelativeLayout layVoice = ViewBindings.findChildViewById(rootView, id);
      if (layVoice == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.ryclist1;
      RecyclerView ryclist1 = ViewBindings.findChildViewById(rootView, id);
      if (ryclist1 == null) {
        break missingId;
      }

      id = R.id.ryclist2;
      RecyclerView ryclist2 = ViewBindings.findChildViewById(rootView, id);
      if (ryclist2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      MyScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.shuoming;
      TextView shuoming = ViewBindings.findChildViewById(rootView, id);
      if (shuoming == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null.
      return new ActivityRecordtailsLayoutBinding((LinearLayout) rootView, ccc, desktopTaskbar,
          dissListMore, headerText, img1, img2, imgTalk, imgThumbs, infoTalk, infoThumbs, lay1,
          lay2, lay3, layComment, layTalk, layThumbs, layThumbsup, layVoice, leftImg, ryclist1,
          ryclist2, scroll, shuoming, txt1, txt2, txt3, txt4, txt5, view1);
    }
    // Turns the numeric ID into its full resource name for a readable message; for example, a
    // missing header_text is reported as package:id/header_text.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view surfaces as a NullPointerException, so a caller that wants to recover must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
