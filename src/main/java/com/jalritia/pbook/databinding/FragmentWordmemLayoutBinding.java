/*
 * Wraps the RelativeLayout root of fragment_wordmem_layout with no child lookups: bind only
 * null-checks and casts the root.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class FragmentWordmemLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, since bind takes it from the root itself rather than by id.
   */
  @NonNull
  public final RelativeLayout body;

  public FragmentWordmemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordmemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordmemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wordmem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordmemLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is just rootView, before
    // the casts below run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout body = (RelativeLayout) rootView;

    return new FragmentWordmemLayoutBinding((RelativeLayout) rootView, body);
  }
}
