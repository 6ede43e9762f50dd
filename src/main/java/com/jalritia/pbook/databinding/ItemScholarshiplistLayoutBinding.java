/*
 * Binds the item_scholarshiplist_layout layout: a LinearLayout root with one nested LinearLayout
 * and six TextViews. inflate creates the tree and passes the root to bind. bind looks up the seven
 * children in a fixed order and builds an immutable binding. The first child not found stops the
 * search and causes a NullPointerException naming that id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ItemScholarshiplistLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under ll_study and typed as LinearLayout, so a view of another type with that id makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llStudy;

  @NonNull
  public final TextView tvCanWithdraw;

  @NonNull
  public final TextView tvStudyProgress;

  /**
   * txt1 to txt4 keep their ids as field names and are looked up in numeric order after the two
   * tv_ views.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  /**
   * bind confirms that all seven children exist before calling this, and a direct call skips that
   * check.
   */
  public ItemScholarshiplistLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStudy, @NonNull TextView tvCanWithdraw,
      @NonNull TextView tvStudyProgress, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4) {
    this.rootView = rootView;
    this.llStudy = llStudy;
    this.tvCanWithdraw = tvCanWithdraw;
    this.tvStudyProgress = tvStudyProgress;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScholarshiplistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no layout params from its XML attributes until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScholarshiplistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params without attaching it.
    // The attach step below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scholarshiplist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScholarshiplistLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is stored before its lookup so a break carries it out. If, for example, both
    // tv_study_progress and txt3 are missing, only tv_study_progress is reported.
    missingId: {
      id = R.id.ll_study;
      LinearLayout llStudy = ViewBindings.findChildViewById(rootView, id);
      if (llStudy == null) {
        break missingId;
      }

      id = R.id.tv_can_withdraw;
      TextView tvCanWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCanWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_study_progress;
      TextView tvStudyProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyProgress == null) {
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

      // The root is cast to LinearLayout only here, after all seven children were found.
      return new ItemScholarshiplistLayoutBinding((LinearLayout) rootView, llStudy, tvCanWithdraw,
          tvStudyProgress, txt1, txt2, txt3, txt4);
    }
    // getResourceName gives the full resource name of the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
