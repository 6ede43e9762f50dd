/*
 * Maps the views of the mysetting_about layout onto typed, final fields so callers can reach them
 * without their own id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id and wraps the included header in its own
 * LayoutHeaderBinding. It constructs the holder only when every lookup succeeds and throws
 * otherwise. A finished instance therefore always describes one complete tree, and getRoot returns
 * the top LinearLayout for use as content or for attaching elsewhere.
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

/**
 * Holds one reference per required view of the layout. All fields are final and are set once in
 * the constructor, so a holder never changes after bind returns it.
 */
public final class MysettingAboutBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts its argument to LinearLayout to fill this field, and
   * getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView companyName;

  /**
   * Not a View but the binding of the included header layout, built by LayoutHeaderBinding.bind
   * from the view found under R.id.header; the header's own children are reached through it.
   */
  @NonNull
  public final LayoutHeaderBinding header;

  @NonNull
  public final RelativeLayout layComment;

  @NonNull
  public final LinearLayout llButtomOperate;

  @NonNull
  public final LinearLayout llIntegalButtom;

  @NonNull
  public final LinearLayout llLevelButtom;

  @NonNull
  public final View myInfoLine;

  @NonNull
  public final ImageView picNeedupdate;

  @NonNull
  public final RelativeLayout relShareCode;

  @NonNull
  public final View shareBookLine;

  @NonNull
  public final View shareBookLineTop;

  @NonNull
  public final TextView shareBookText;

  @NonNull
  public final View shareCodeLineBoottom;

  @NonNull
  public final TextView tvAnd;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final ImageView txtIntegal;

  @NonNull
  public final TextView txtIntegalNum;

  @NonNull
  public final TextView txtLevelButtom;

  @NonNull
  public final ImageView txtWoLevel;

  @NonNull
  public final TextView versionName;

  /**
   * Filled from R.id.view and typed as a plain View, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View voteLine;

  @NonNull
  public final TextView xieyiAbout;

  public MysettingAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView companyName,
      @NonNull LayoutHeaderBinding header, @NonNull RelativeLayout layComment,
      @NonNull LinearLayout llButtomOperate, @NonNull LinearLayout llIntegalButtom,
      @NonNull LinearLayout llLevelButtom, @NonNull View myInfoLine,
      @NonNull ImageView picNeedupdate, @NonNull RelativeLayout relShareCode,
      @NonNull View shareBookLine, @NonNull View shareBookLineTop,
      @NonNull TextView shareBookText, @NonNull View shareCodeLineBoottom, @NonNull TextView tvAnd,
      @NonNull TextView tvPolicy, @NonNull TextView tvProtocol, @NonNull ImageView txtIntegal,
      @NonNull TextView txtIntegalNum, @NonNull TextView txtLevelButtom,
      @NonNull ImageView txtWoLevel, @NonNull TextView versionName, @NonNull View view,
      @NonNull View voteLine, @NonNull TextView xieyiAbout) {
    this.rootView = rootView;
    this.companyName = companyName;
    this.header = header;
    this.layComment = layComment;
    this.llButtomOperate = llButtomOperate;
    this.llIntegalButtom = llIntegalButtom;
    this.llLevelButtom = llLevelButtom;
    this.myInfoLine = myInfoLine;
    this.picNeedupdate = picNeedupdate;
    this.relShareCode = relShareCode;
    this.shareBookLine = shareBookLine;
    this.shareBookLineTop = shareBookLineTop;
    this.shareBookText = shareBookText;
    this.shareCodeLineBoottom = shareCodeLineBoottom;
    this.tvAnd = tvAnd;
    this.tvPolicy = tvPolicy;
    this.tvProtocol = tvProtocol;
    this.txtIntegal = txtIntegal;
    this.txtIntegalNum = txtIntegalNum;
    this.txtLevelButtom = txtLevelButtom;
    this.txtWoLevel = txtWoLevel;
    this.versionName = versionName;
    this.view = view;
    this.voteLine = voteLine;
    this.xieyiAbout = xieyiAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes from the XML get no parent type to be
   * turned into LayoutParams, and the returned tree is not attached anywhere.
   */
  @NonNull
  public static MysettingAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MysettingAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root get LayoutParams of the parent's type. Passing false
    // keeps the root detached so that attaching is decided only by the flag below.
    View root = inflater.inflate(R.layout.mysetting_about, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere. rootView must be a LinearLayout; otherwise the cast
   * in the return throws ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static MysettingAboutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. A full pass
    // returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind checks the header's own children and can throw for one of them before any
      // later view of this layout is looked up.
      LayoutHeaderBinding binding_header = LayoutHeaderBinding.bind(header);

      id = R.id.lay_comment;
      RelativeLayout layComment = ViewBindings.findChildViewById(rootView, id);
      if (layComment == null) {
        break missingId;
      }

      id = R.id.ll_buttom_operate;
      LinearLayout llButtomOperate = ViewBindings.findChildViewById(rootView, id);
      if (llButtomOperate == null) {
        break missingId;
      }

      id = R.id.ll_integal_buttom;
      LinearLayout llIntegalButtom = ViewBindings.findChildViewById(rootView, id);
      if (llIntegalButtom == null) {
        break missingId;
      }

      id = R.id.ll_level_buttom;
      LinearLayout llLevelButtom = ViewBindings.findChildViewById(rootView, id);
      if (llLevelButtom == null) {
        break missingId;
      }

      id = R.id.my_info_line;
      View myInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (myInfoLine == null) {
        break missingId;
      }

      id = R.id.pic_needupdate;
      ImageView picNeedupdate = ViewBindings.findChildViewById(rootView, id);
      if (picNeedupdate == null) {
        break missingId;
      }

      id = R.id.rel_share_code;
      RelativeLayout relShareCode = ViewBindings.findChildViewById(rootView, id);
      if (relShareCode == null) {
        break missingId;
      }

      id = R.id.share_book_line;
      View shareBookLine = ViewBindings.findChildViewById(rootView, id);
      if (shareBookLine == null) {
        break missingId;
      }

      id = R.id.share_book_line_top;
      View shareBookLineTop = ViewBindings.findChildViewById(rootView, id);
      if (shareBookLineTop == null) {
        break missingId;
      }

      id = R.id.share_book_text;
      TextView shareBookText = ViewBindings.findChildViewById(rootView, id);
      if (shareBookText == null) {
        break missingId;
      }

      id = R.id.share_code_line_boottom;
      View shareCodeLineBoottom = ViewBindings.findChildViewById(rootView, id);
      if (shareCodeLineBoottom == null) {
        break missingId;
      }

      id = R.id.tv_and;
      TextView tvAnd = ViewBindings.findChildViewById(rootView, id);
      if (tvAnd == null) {
        break missingId;
      }

      id = R.id.tv_policy;
      TextView tvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.txt_integal;
      ImageView txtIntegal = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegal == null) {
        break missingId;
      }

      id = R.id.txt_integal_num;
      TextView txtIntegalNum = ViewBindings.findChildViewById(rootView, id);
      if (txtIntegalNum == null) {
        break missingId;
      }

      id = R.id.txt_level_buttom;
      TextView txtLevelButtom = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelButtom == null) {
        break missingId;
      }

      id = R.id.txt_wo_level;
      ImageView txtWoLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtWoLevel == null) {
        break missingId;
      }

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vote_line;
      View voteLine = ViewBindings.findChildViewById(rootView, id);
      if (voteLine == null) {
        break missingId;
      }

      id = R.id.xieyi_about;
      TextView xieyiAbout = ViewBindings.findChildViewById(rootView, id);
      if (xieyiAbout == null) {
        break missingId;
      }

      return new MysettingAboutBinding((LinearLayout) rootView, companyName, binding_header,
          layComment, llButtomOperate, llIntegalButtom, llLevelButtom, myInfoLine, picNeedupdate,
          relShareCode, shareBookLine, shareBookLineTop, shareBookText, shareCodeLineBoottom, tvAnd,
          tvPolicy, tvProtocol, txtIntegal, txtIntegalNum, txtLevelButtom, txtWoLevel, versionName,
          view, voteLine, xieyiAbout);
    }
    // getResourceName returns the package:type/entry form. For example, if tv_and and tv_policy
    // are both absent, the lookup order stops at tv_and, so the message ends in id/tv_and.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
