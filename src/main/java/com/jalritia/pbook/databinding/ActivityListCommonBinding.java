/*
 * Binds the activity_list_common view tree to typed fields. inflate builds the tree and passes its
 * root to bind, which looks up twelve children by id in a fixed order. bind then hands them to the
 * constructor with the root cast to LinearLayout. Every child is kept as a direct view, with no
 * nested bindings. bind either returns an instance with all twelve filled or throws naming the
 * first id not found.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ActivityListCommonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout linSearch;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Bound from R.id.rv, so the field name and the id differ.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound from R.id.view, the same id name ActivityLoginBinding uses for its own dividerView.
   */
  @NonNull
  public final View dividerView;

  public ActivityListCommonBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull ImageView ivRight,
      @NonNull LinearLayout linSearch, @NonNull LinearLayout llEmpty,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvHint, @NonNull TextView tvRight, @NonNull TextView tvTitle,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivRight = ivRight;
    this.linSearch = linSearch;
    this.llEmpty = llEmpty;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvHint = tvHint;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root carries no container-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so the result is the inflated root and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_list_common, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, which is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListCommonBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still held in id.
    int id;
    missingId: {
      // The id is set before each lookup, so a break at any check carries that exact id to the
      // throw; the first gap in this order is the one named.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.lin_search;
      LinearLayout linSearch = ViewBindings.findChildViewById(rootView, id);
      if (linSearch == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      // The id name is camel case unlike its neighbours, so it has to match the layout's spelling
      // exactly; renaming it there requires changing this reference.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // A view under R.id.rv that is not a RecyclerView fails this assignment with
      // ClassCastException rather than being reported missing.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // R.id.view can be reused by other layouts because each bind searches only within its own
      // rootView.
      id = R.id.view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // Requires the layout's root element to be a LinearLayout; otherwise this cast throws even
      // though every child was found.
      return new ActivityListCommonBinding((LinearLayout) rootView, etSearch, ivBack, ivClear,
          ivRight, linSearch, llEmpty, refreshLayout, recyclerView, tvHint, tvRight, tvTitle,
          dividerView);
    }
    // getResourceName yields the package:type/entry form, so a missing R.id.view is reported as
    // ending in :id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
