/*
 * Gives typed access to the views of the activity_detail layout. Both inflate overloads build the
 * view tree from that layout and pass its root to bind. bind looks up one child view by ID for
 * each field except the root, in a fixed order, and passes them with the root to the constructor.
 * The lookups stop at the first ID that is absent, and bind then throws a NullPointerException
 * that names that ID. So a binding returned by bind or inflate has every field set. The object
 * holds only these final references, and getRoot returns the root.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.NoScrollListView;

/**
 * Each public field is final and is assigned exactly once in the constructor, so a binding keeps
 * pointing at the same views for its whole life, even if the views are later removed from the
 * tree.
 */
public final class ActivityDetailBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it is given to FrameLayout only after every
   * child lookup has succeeded.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView allContentImg;

  @NonNull
  public final TextView bookBrief;

  @NonNull
  public final Button buttonActivityEnroll;

  @NonNull
  public final TextView enrollActivityTime;

  @NonNull
  public final LinearLayout enrollTime;

  @NonNull
  public final TextView enrollTimeName;

  @NonNull
  public final TextView huiLifeTip;

  @NonNull
  public final ImageView imgActivityItemPhoto;

  @NonNull
  public final ImageView imgPeoNums;

  @NonNull
  public final ImageView imgTransferPhone;

  @NonNull
  public final TextView infoAddressName;

  @NonNull
  public final TextView infoAgeName;

  @NonNull
  public final TextView infoFee;

  @NonNull
  public final TextView infoPeoNums;

  @NonNull
  public final TextView infoPhoneName;

  @NonNull
  public final TextView infoTimeName;

  @NonNull
  public final LinearLayout layoutContentShow;

  @NonNull
  public final LinearLayout linAddress;

  @NonNull
  public final LinearLayout linAge;

  @NonNull
  public final LinearLayout linFee;

  @NonNull
  public final LinearLayout linNotice;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final LinearLayout linTime;

  @NonNull
  public final LinearLayout linTitle;

  /**
   * The declared type must match the class the layout uses for list_activity_comment. The generic
   * lookup in bind casts silently to this type, so a mismatch fails with a ClassCastException
   * there, not with the missing-view message.
   */
  @NonNull
  public final NoScrollListView listActivityComment;

  @NonNull
  public final ImageView nikeAddressArrow;

  @NonNull
  public final LinearLayout peopleNums;

  @NonNull
  public final RelativeLayout relImageSlide;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView textActivityAddress;

  @NonNull
  public final TextView textActivityAge;

  @NonNull
  public final TextView textActivityAllContent;

  @NonNull
  public final TextView textActivityInfo;

  @NonNull
  public final TextView textActivityMore;

  @NonNull
  public final TextView textActivityMycomment;

  @NonNull
  public final TextView textActivityPhone;

  @NonNull
  public final TextView textActivityPhotoTitle;

  @NonNull
  public final TextView textActivityTime;

  @NonNull
  public final TextView textActivityTitle;

  @NonNull
  public final TextView textFee;

  @NonNull
  public final TextView textPeoNums;

  public ActivityDetailBinding(@NonNull FrameLayout rootView, @NonNull ImageView allContentImg,
      @NonNull TextView bookBrief, @NonNull Button buttonActivityEnroll,
      @NonNull TextView enrollActivityTime, @NonNull LinearLayout enrollTime,
      @NonNull TextView enrollTimeName, @NonNull TextView huiLifeTip,
      @NonNull ImageView imgActivityItemPhoto, @NonNull ImageView imgPeoNums,
      @NonNull ImageView imgTransferPhone, @NonNull TextView infoAddressName,
      @NonNull TextView infoAgeName, @NonNull TextView infoFee, @NonNull TextView infoPeoNums,
      @NonNull TextView infoPhoneName, @NonNull TextView infoTimeName,
      @NonNull LinearLayout layoutContentShow, @NonNull LinearLayout linAddress,
      @NonNull LinearLayout linAge, @NonNull LinearLayout linFee, @NonNull LinearLayout linNotice,
      @NonNull LinearLayout linPhone, @NonNull LinearLayout linTime, @NonNull LinearLayout linTitle,
      @NonNull NoScrollListView listActivityComment, @NonNull ImageView nikeAddressArrow,
      @NonNull LinearLayout peopleNums, @NonNull RelativeLayout relImageSlide,
      @NonNull ScrollView scrollview, @NonNull TextView textActivityAddress,
      @NonNull TextView textActivityAge, @NonNull TextView textActivityAllContent,
      @NonNull TextView textActivityInfo, @NonNull TextView textActivityMore,
      @NonNull TextView textActivityMycomment, @NonNull TextView textActivityPhone,
      @NonNull TextView textActivityPhotoTitle, @NonNull TextView textActivityTime,
      @NonNull TextView textActivityTitle, @NonNull TextView textFee, @NonNull TextView textPeoNums) {
    // Arguments arrive in the same order as the field declarations. Any new field needs a matching
    // parameter, an assignment here, a lookup in bind and a slot in the constructor call at the
    // end of bind.
    this.rootView = rootView;
    this.allContentImg = allContentImg;
    this.bookBrief = bookBrief;
    this.buttonActivityEnroll = buttonActivityEnroll;
    this.enrollActivityTime = enrollActivityTime;
    this.enrollTime = enrollTime;
    this.enrollTimeName = enrollTimeName;
    this.huiLifeTip = huiLifeTip;
    this.imgActivityItemPhoto = imgActivityItemPhoto;
    this.imgPeoNums = imgPeoNums;
    this.imgTransferPhone = imgTransferPhone;
    this.infoAddressName = infoAddressName;
    this.infoAgeName = infoAgeName;
    this.infoFee = infoFee;
    this.infoPeoNums = infoPeoNums;
    this.infoPhoneName = infoPhoneName;
    this.infoTimeName = infoTimeName;
    this.layoutContentShow = layoutContentShow;
    this.linAddress = linAddress;
    this.linAge = linAge;
    this.linFee = linFee;
    this.linNotice = linNotice;
    this.linPhone = linPhone;
    this.linTime = linTime;
    this.linTitle = linTitle;
    this.listActivityComment = listActivityComment;
    this.nikeAddressArrow = nikeAddressArrow;
    this.peopleNums = peopleNums;
    this.relImageSlide = relImageSlide;
    this.scrollview = scrollview;
    this.textActivityAddress = textActivityAddress;
    this.textActivityAge = textActivityAge;
    this.textActivityAllContent = textActivityAllContent;
    this.textActivityInfo = textActivityInfo;
    this.textActivityMore = textActivityMore;
    this.textActivityMycomment = textActivityMycomment;
    this.textActivityPhone = textActivityPhone;
    this.textActivityPhotoTitle = textActivityPhotoTitle;
    this.textActivityTime = textActivityTime;
    this.textActivityTitle = textActivityTitle;
    this.textFee = textFee;
    this.textPeoNums = textPeoNums;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root is built without layout parameters from any
   * container and is not attached anywhere.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, the addView call below throws a NullPointerException.
   */
  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the view itself and makes it return the
    // inflated root. With true it would return the parent instead, and bind would then search the
    // wrong view. The parent, when given, still supplies the layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    // Attaching happens only after inflation and before bind. A binding is therefore returned even
    // when the root is already in the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view the layout lacks makes this call throw, so inflate never returns a partly filled
    // binding.
    return bind(root);
  }

  /**
   * The result depends only on the view passed in. Calling bind twice on the same root gives two
   * bindings that share the same view objects.
   */
  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // Each failed check does a break out of this labeled block. That skips the return and falls
    // through to the throw below with the last ID tried still stored in id.
    missingId: {
      // For example, if the layout has all_content_img but not book_brief, the first check passes,
      // id becomes R.id.book_brief, the second check breaks out, and the error names book_brief.
      // None of the later lookups run.
      id = R.id.all_content_img;
      // findChildViewById is generic, so the assignment casts the found view to ImageView. A view
      // with this ID but a different class raises ClassCastException here rather than returning
      // null.
      ImageView allContentImg = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view in the tree under rootView carries this ID.
      if (allContentImg == null) {
        break missingId;
      }

      id = R.id.book_brief;
      TextView bookBrief = ViewBindings.findChildViewById(rootView, id);
      if (bookBrief == null) {
        break missingId;
      }

      id = R.id.button_activity_enroll;
      Button buttonActivityEnroll = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivityEnroll == null) {
        break missingId;
      }

      id = R.id.enroll_activity_time;
      TextView enrollActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (enrollActivityTime == null) {
        break missingId;
      }

      id = R.id.enroll_time;
      LinearLayout enrollTime = ViewBindings.findChildViewById(rootView, id);
      if (enrollTime == null) {
        break missingId;
      }

      id = R.id.enroll_time_name;
      TextView enrollTimeName = ViewBindings.findChildViewById(rootView, id);
      if (enrollTimeName == null) {
        break missingId;
      }

      id = R.id.hui_life_tip;
      TextView huiLifeTip = ViewBindings.findChildViewById(rootView, id);
      if (huiLifeTip == null) {
        break missingId;
      }

      id = R.id.img_activity_item_photo;
      ImageView imgActivityItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityItemPhoto == null) {
        break missingId;
      }

      id = R.id.img_peo_nums;
      ImageView imgPeoNums = ViewBindings.findChildViewById(rootView, id);
      if (imgPeoNums == null) {
        break missingId;
      }

      id = R.id.img_transfer_phone;
      ImageView imgTransferPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgTransferPhone == null) {
        break missingId;
      }

      id = R.id.info_address_name;
      TextView infoAddressName = ViewBindings.findChildViewById(rootView, id);
      if (infoAddressName == null) {
        break missingId;
      }

      id = R.id.info_age_name;
      TextView infoAgeName = ViewBindings.findChildViewById(rootView, id);
      if (infoAgeName == null) {
        break missingId;
      }

      id = R.id.info_fee;
      TextView infoFee = ViewBindings.findChildViewById(rootView, id);
      if (infoFee == null) {
        break missingId;
      }

      id = R.id.info_peo_nums;
      TextView infoPeoNums = ViewBindings.findChildViewById(rootView, id);
      if (infoPeoNums == null) {
        break missingId;
      }

      id = R.id.info_phone_name;
      TextView infoPhoneName = ViewBindings.findChildViewById(rootView, id);
      if (infoPhoneName == null) {
        break missingId;
      }

      id = R.id.info_time_name;
      TextView infoTimeName = ViewBindings.findChildViewById(rootView, id);
      if (infoTimeName == null) {
        break missingId;
      }

      id = R.id.layout_content_show;
      LinearLayout layoutContentShow = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentShow == null) {
        break missingId;
      }

      id = R.id.lin_address;
      LinearLayout linAddress = ViewBindings.findChildViewById(rootView, id);
      if (linAddress == null) {
        break missingId;
      }

      id = R.id.lin_age;
      LinearLayout linAge = ViewBindings.findChildViewById(rootView, id);
      if (linAge == null) {
        break missingId;
      }

      id = R.id.lin_fee;
      LinearLayout linFee = ViewBindings.findChildViewById(rootView, id);
      if (linFee == null) {
        break missingId;
      }

      id = R.id.lin_notice;
      LinearLayout linNotice = ViewBindings.findChildViewById(rootView, id);
      if (linNotice == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_time;
      LinearLayout linTime = ViewBindings.findChildViewById(rootView, id);
      if (linTime == null) {
        break missingId;
      }

      id = R.id.lin_title;
      LinearLayout linTitle = ViewBindings.findChildViewById(rootView, id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.list_activity_comment;
      // NoScrollListView is found the same way as the platform widgets. Only its class name in the
      // layout has to match this declared type.
      NoScrollListView listActivityComment = ViewBindings.findChildViewById(rootView, id);
      if (listActivityComment == null) {
        break missingId;
      }

      id = R.id.nike_address_arrow;
      ImageView nikeAddressArrow = ViewBindings.findChildViewById(rootView, id);
      if (nikeAddressArrow == null) {
        break missingId;
      }

      id = R.id.people_nums;
      LinearLayout peopleNums = ViewBindings.findChildViewById(rootView, id);
      if (peopleNums == null) {
        break missingId;
      }

      id = R.id.rel_image_slide;
      RelativeLayout relImageSlide = ViewBindings.findChildViewById(rootView, id);
      if (relImageSlide == null) {
        break missingId;
      }

      // The ID resource is named scrollview, and this field keeps that name as it stands.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_activity_address;
      TextView textActivityAddress = ViewBindings.findChildViewById(rootView, id);
      if (textActivityAddress == null) {
        break missingId;
      }

      id = R.id.text_activity_age;
      TextView textActivityAge = ViewBindings.findChildViewById(rootView, id);
      if (textActivityAge == null) {
        break missingId;
      }

      id = R.id.text_activity_all_content;
      TextView textActivityAllContent = ViewBindings.findChildViewById(rootView, id);
      if (textActivityAllContent == null) {
        break missingId;
      }

      id = R.id.text_activity_info;
      TextView textActivityInfo = ViewBindings.findChildViewById(rootView, id);
      if (textActivityInfo == null) {
        break missingId;
      }

      id = R.id.text_activity_more;
      TextView textActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (textActivityMore == null) {
        break missingId;
      }

      id = R.id.text_activity_mycomment;
      TextView textActivityMycomment = ViewBindings.findChildViewById(rootView, id);
      if (textActivityMycomment == null) {
        break missingId;
      }

      id = R.id.text_activity_phone;
      TextView textActivityPhone = ViewBindings.findChildViewById(rootView, id);
      if (textActivityPhone == null) {
        break missingId;
      }

      id = R.id.text_activity_photo_title;
      TextView textActivityPhotoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivityPhotoTitle == null) {
        break missingId;
      }

      id = R.id.text_activity_time;
      TextView textActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTime == null) {
        break missingId;
      }

      id = R.id.text_activity_title;
      TextView textActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textActivityTitle == null) {
        break missingId;
      }

      id = R.id.text_fee;
      TextView textFee = ViewBindings.findChildViewById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every earlier check found its
      // view.
      id = R.id.text_peo_nums;
      TextView textPeoNums = ViewBindings.findChildViewById(rootView, id);
      if (textPeoNums == null) {
        break missingId;
      }

      // The argument order must follow the constructor's parameter order exactly. Two neighbouring
      // arguments of the same type, such as two TextViews, could be swapped without a compile
      // error and would then point at the wrong views. The cast of rootView throws
      // ClassCastException if the root is not a FrameLayout.
      return new ActivityDetailBinding((FrameLayout) rootView, allContentImg, bookBrief,
          buttonActivityEnroll, enrollActivityTime, enrollTime, enrollTimeName, huiLifeTip,
          imgActivityItemPhoto, imgPeoNums, imgTransferPhone, infoAddressName, infoAgeName, infoFee,
          infoPeoNums, infoPhoneName, infoTimeName, layoutContentShow, linAddress, linAge, linFee,
          linNotice, linPhone, linTime, linTitle, listActivityComment, nikeAddressArrow, peopleNums,
          relImageSlide, scrollview, textActivityAddress, textActivityAge, textActivityAllContent,
          textActivityInfo, textActivityMore, textActivityMycomment, textActivityPhone,
          textActivityPhotoTitle, textActivityTime, textActivityTitle, textFee, textPeoNums);
    }
    // getResourceName turns the numeric ID into its full resource name, in package:type/entry
    // form, so the message shows which layout ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is raised as a NullPointerException, so callers that catch that type will catch a
    // missing view too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
