/*
 * Binds the activity_sesame_buy_detail layout: a LinearLayout root holding a Material AppBarLayout
 * and TabLayout, a ViewPager, a TagFlowLayout and several images and texts. inflate builds the
 * tree and calls bind. bind finds eleven descendants by id in sequence and creates the instance
 * only after all are found. The first missing id ends binding with a NullPointerException naming
 * it.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.flowlayout.TagFlowLayout;

public final class ActivitySesameBuyDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The Material app bar from the layout, held only as a reference with no behavior attached here.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivTryLook;

  @NonNull
  public final LinearLayout llTab;

  /**
   * Typed as the app's TagFlowLayout; bind casts the view found at rv_tag to this type.
   */
  @NonNull
  public final TagFlowLayout rvTag;

  /**
   * The tab and viewPager are separate fields, and nothing in this binding links them, so any
   * pairing is left to the caller.
   */
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  public ActivitySesameBuyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivBack, @NonNull ImageView ivBack1,
      @NonNull ImageView ivHeader, @NonNull ImageView ivTryLook, @NonNull LinearLayout llTab,
      @NonNull TagFlowLayout rvTag, @NonNull TabLayout tab, @NonNull TextView tvDesc,
      @NonNull TextView tvTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivHeader = ivHeader;
    this.ivTryLook = ivTryLook;
    this.llTab = llTab;
    this.rvTag = rvTag;
    this.tab = tab;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySesameBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySesameBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create fitting layout params for the root, while
    // attachToRoot stays false so the root, not the parent, is returned.
    View root = inflater.inflate(R.layout.activity_sesame_buy_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only on request, and this call relies on a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySesameBuyDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_back1;
      // ivBack and ivBack1 are separate required ids; both must exist in the layout or binding
      // stops at the first one missing.
      ImageView ivBack1 = ViewBindings.findChildViewById(rootView, R.id.iv_back1);
      if (ivBack1 == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_try_look;
      ImageView ivTryLook = ViewBindings.findChildViewById(rootView, R.id.iv_try_look);
      if (ivTryLook == null) {
        break missingId;
      }

      id = R.id.ll_tab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, R.id.ll_tab);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // The lookup type comes from the local declaration, so the view at rv_tag must be a
      // TagFlowLayout or a subclass of it.
      TagFlowLayout rvTag = ViewBindings.findChildViewById(rootView, R.id.rv_tag);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, R.id.tab);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven lookups passed. The root cast requires the layout root to be a LinearLayout.
      return new ActivitySesameBuyDetailBinding((LinearLayout) rootView, appBar, ivBack, ivBack1,
          ivHeader, ivTryLook, llTab, rvTag, tab, tvDesc, tvTitle, viewPager);
    }
    // For example, with iv_header missing, binding stops right after iv_back1 succeeds, and the
    // message reports the iv_header resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
