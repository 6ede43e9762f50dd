/*
 * Holds typed references to the views of the fragment_class_home layout, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up ten required child views in a fixed order, then either builds the binding or
 * throws, naming the first id it could not find. The root must be a LinearLayout, because bind
 * casts it to one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class FragmentClassHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout rlHeader;

  /**
   * Named smart, but bind fills it from the view with id refreshLayout, so search by that id when
   * tracing it to the layout.
   */
  @NonNull
  public final SwipeRefreshLayout smart;

  @NonNull
  public final TextView tvClassOne;

  @NonNull
  public final TextView tvClassTwo;

  @NonNull
  public final View vClassOne;

  @NonNull
  public final View vClassTwo;

  /**
   * The parameter order differs from the field order, with smart ahead of rlHeader and rv, so
   * positional callers must follow this signature, as bind does.
   */
  public FragmentClassHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull SwipeRefreshLayout smart,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rv,
      @NonNull TextView tvClassOne, @NonNull TextView tvClassTwo, @NonNull View vClassOne,
      @NonNull View vClassTwo) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.rv = rv;
    this.rlHeader = rlHeader;
    this.smart = smart;
    this.tvClassOne = tvClassOne;
    this.tvClassTwo = tvClassTwo;
    this.vClassOne = vClassOne;
    this.vClassTwo = vClassTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Parent is passed only so the root gets layout
    // params suited to it, and the addView below does the attaching, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_class_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks out past the return and leaves id set to the missing view's id. For
    // example, if tv_class_two is absent, the first seven lookups succeed, id holds
    // R.id.tv_class_two, and the exception below names it.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.ll_two;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_class_one;
      TextView tvClassOne = ViewBindings.findChildViewById(rootView, id);
      if (tvClassOne == null) {
        break missingId;
      }

      id = R.id.tv_class_two;
      TextView tvClassTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTwo == null) {
        break missingId;
      }

      id = R.id.v_class_one;
      View vClassOne = ViewBindings.findChildViewById(rootView, id);
      if (vClassOne == null) {
        break missingId;
      }

      id = R.id.v_class_two;
      View vClassTwo = ViewBindings.findChildViewById(rootView, id);
      if (vClassTwo == null) {
        break missingId;
      }

      // This is reached only when all ten lookups found a view. The cast needs the inflated root
      // to be a LinearLayout, or it throws ClassCastException.
      return new FragmentClassHomeBinding((LinearLayout) rootView, ivAdd, llOne, llTwo, smart,
          rlHeader, rv, tvClassOne, tvClassTwo, vClassOne, vClassTwo);
    }
    // getResourceName turns the integer id into its entry name, such as id/tv_class_two, so the
    // message points at the view rather than at a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
