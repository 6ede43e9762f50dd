/*
 * Gives typed access to the views of the activity_join_class layout: a header, a search box, a
 * scrollable search-result area, a class grid and several texts and images. inflate builds the
 * tree from that layout and passes its root to bind; bind can also be called on an existing tree.
 * bind looks up thirteen views by id in a fixed order under a LinearLayout root. It either returns
 * an instance holding all of them or throws NullPointerException naming the first id it could not
 * find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.jalritia.pbook.widget.MyGridView;

/**
 * 加入班级页面
 */
public final class ActivityJoinClassBinding implements ViewBinding {
  /**
   * The LinearLayout root of the inflated tree, returned by getRoot. The parameter of bind shares
   * this name but is the unchecked View before the cast.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * 搜索输入框
   */
  @NonNull
  public final EditText searchEditText;

  /**
   * 班级展示网格
   */
  @NonNull
  public final MyGridView classGrid;

  /**
   * 头部返回按钮
   */
  @NonNull
  public final ImageView backButton;

  /**
   * 暂没邀请码
   */
  @NonNull
  public final ImageView noInvitationCodeImage;

  /**
   * 搜索框搜索按钮
   */
  @NonNull
  public final ImageView searchImage;

  /**
   * 头部布局
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * 搜索结果展示页面Scrollview
   */
  @NonNull
  public final ScrollView searchResultScroll;

  /**
   * 班级内容
   */
  @NonNull
  public final TextView classContentText;

  /**
   * 班级名称
   */
  @NonNull
  public final TextView classNameText;

  /**
   * 描述
   */
  @NonNull
  public final TextView descText;

  /**
   * 加入班级
   */
  @NonNull
  public final TextView joinClassText;

  /**
   * 顶部标题
   */
  @NonNull
  public final TextView titleText;

  /**
   * Found under id view and typed only as View, so any widget class with that id satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  /**
   * Stores the root and thirteen children without checks; bind makes sure none is null before
   * calling this.
   */
  public ActivityJoinClassBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEditText,
      @NonNull MyGridView classGrid, @NonNull ImageView backButton,
      @NonNull ImageView noInvitationCodeImage, @NonNull ImageView searchImage,
      @NonNull RelativeLayout headerLayout, @NonNull ScrollView searchResultScroll,
      @NonNull TextView classContentText, @NonNull TextView classNameText,
      @NonNull TextView descText, @NonNull TextView joinClassText, @NonNull TextView titleText,
      @NonNull View view) {
    this.rootView = rootView;
    this.searchEditText = searchEditText;
    this.classGrid = classGrid;
    this.backButton = backButton;
    this.noInvitationCodeImage = noInvitationCodeImage;
    this.searchImage = searchImage;
    this.headerLayout = headerLayout;
    this.searchResultScroll = searchResultScroll;
    this.classContentText = classContentText;
    this.classNameText = classNameText;
    this.descText = descText;
    this.joinClassText = joinClassText;
    this.titleText = titleText;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root, never the parent; the optional
    // attach below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_join_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinClassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is written before each lookup, so a break leaves it naming the missing view, and the
    // first miss in this order is the only one reported.
    missingId: {
      id = R.id.et;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.gv;
      // The lookup result is assigned to MyGridView, so a view of another class under gv fails
      // with ClassCastException, not with the missing-view message.
      MyGridView classGrid = ViewBindings.findChildViewById(rootView, id);
      if (classGrid == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_no_invitation_code;
      ImageView noInvitationCodeImage = ViewBindings.findChildViewById(rootView, id);
      if (noInvitationCodeImage == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.sl_search_result;
      ScrollView searchResultScroll = ViewBindings.findChildViewById(rootView, id);
      if (searchResultScroll == null) {
        break missingId;
      }

      id = R.id.tv_class_content;
      TextView classContentText = ViewBindings.findChildViewById(rootView, id);
      if (classContentText == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView classNameText = ViewBindings.findChildViewById(rootView, id);
      if (classNameText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_join_class;
      TextView joinClassText = ViewBindings.findChildViewById(rootView, id);
      if (joinClassText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityJoinClassBinding((LinearLayout) rootView, searchEditText, classGrid,
          backButton, noInvitationCodeImage, searchImage, headerLayout, searchResultScroll,
          classContentText, classNameText, descText, joinClassText, titleText, view);
    }
    // Example: without tv_desc in the layout, the nine earlier lookups pass, id is R.id.tv_desc at
    // the break, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
