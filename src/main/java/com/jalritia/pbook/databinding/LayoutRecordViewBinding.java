/*
 * Ties the record layout's root and its three child views to typed, final fields, so callers use
 * them without doing their own lookups. A caller gets an instance through either inflate method,
 * which both end in bind, or by passing an already inflated root straight to bind. bind resolves
 * the children in a fixed order and throws before building anything if one is absent, so an
 * instance never holds a null view.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.RecordButton;
import com.jalritia.pbook.customer.CircularProgressView;

/**
 * Each field is set once in the constructor, so a binding stays tied to the one view tree it was
 * built from; inflating again gives a new binding.
 */
public final class LayoutRecordViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecordButton btnRecord;

  @NonNull
  public final CircularProgressView cpv;

  @NonNull
  public final ImageView ivRecord;

  public LayoutRecordViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RecordButton btnRecord, @NonNull CircularProgressView cpv,
      @NonNull ImageView ivRecord) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.cpv = cpv;
    this.ivRecord = ivRecord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, then
    // attaches by hand below; this means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_record;
      // findChildViewById returns a generic type, so if the view under this id is not a
      // RecordButton the assignment throws ClassCastException rather than returning null.
      RecordButton btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.cpv;
      CircularProgressView cpv = ViewBindings.findChildViewById(rootView, id);
      if (cpv == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, and it runs only after all
      // three lookups have succeeded.
      return new LayoutRecordViewBinding((RelativeLayout) rootView, btnRecord, cpv, ivRecord);
    }
    // getResourceName gives the full package:type/entry name, so a missing btn_record yields a
    // message ending in id/btn_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
