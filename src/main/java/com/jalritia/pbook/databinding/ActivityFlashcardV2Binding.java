/*
 * Binds activity_flashcard_v2: a LinearLayout root with a RelativeLayout, four ImageViews and a
 * pager. inflate creates the view tree and bind resolves six ids in order. bind builds the binding
 * only after every one is found; otherwise it throws with the resource name of the first absent
 * id.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;

/**
 * Binding for activity_flashcard_v2; its pager type comes from the solravan package, not the
 * widget package used by the exercise screens.
 */
public final class ActivityFlashcardV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout allFlag;

  @NonNull
  public final ImageView centerSu;

  @NonNull
  public final ImageView closeSu;

  @NonNull
  public final ImageView leftSu;

  /**
   * Found by R.id.pager, whereas the exercise and fill-in bindings locate their pager through
   * R.id.vp.
   */
  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final ImageView rightSu;

  /**
   * Four of the parameters are ImageView, so a misordered call still compiles. bind passes them in
   * the order its lookups produce.
   */
  public ActivityFlashcardV2Binding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout allFlag, @NonNull ImageView centerSu, @NonNull ImageView closeSu,
      @NonNull ImageView leftSu, @NonNull NoScrollViewPager pager, @NonNull ImageView rightSu) {
    this.rootView = rootView;
    this.allFlag = allFlag;
    this.centerSu = centerSu;
    this.closeSu = closeSu;
    this.leftSu = leftSu;
    this.pager = pager;
    this.rightSu = rightSu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashcardV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashcardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_flashcard_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashcardV2Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // For example, with allflag, centersu and closesu present but leftsu missing, id holds
    // R.id.leftsu at the break. pager and rightsu are skipped and the message names leftsu.
    missingId: {
      id = R.id.allflag;
      RelativeLayout allFlag = ViewBindings.findChildViewById(rootView, id);
      if (allFlag == null) {
        break missingId;
      }

      id = R.id.centersu;
      ImageView centerSu = ViewBindings.findChildViewById(rootView, id);
      if (centerSu == null) {
        break missingId;
      }

      id = R.id.closesu;
      ImageView closeSu = ViewBindings.findChildViewById(rootView, id);
      if (closeSu == null) {
        break missingId;
      }

      id = R.id.leftsu;
      ImageView leftSu = ViewBindings.findChildViewById(rootView, id);
      if (leftSu == null) {
        break missingId;
      }

      id = R.id.pager;
      NoScrollViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rightsu;
      ImageView rightSu = ViewBindings.findChildViewById(rootView, id);
      if (rightSu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityFlashcardV2Binding((LinearLayout) rootView, allFlag, centerSu, closeSu,
          leftSu, pager, rightSu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
