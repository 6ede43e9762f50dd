/*
 * Holds typed references to the qa_bottombar_v2 layout: a LinearLayout root with a RelativeLayout,
 * a RecyclerView and a ViewPager below it. The inflate overloads build the tree and pass it to
 * bind. bind finds the three views by id in order and throws naming the first one absent.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.jalritia.pbook.R;

public final class QaBottombarV2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout close;

  @NonNull
  public final RecyclerView idHorizontalScrollView;

  @NonNull
  public final ViewPager pager;

  public QaBottombarV2Binding(@NonNull LinearLayout rootView, @NonNull RelativeLayout close,
      @NonNull RecyclerView idHorizontalScrollView, @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.close = close;
    this.idHorizontalScrollView = idHorizontalScrollView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaBottombarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaBottombarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so passing true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.qa_bottombar_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaBottombarV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters only for the error: if close and the RecyclerView are found but pager is not,
    // id ends as R.id.pager and the message names it.
    missingId: {
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.id_horizontalScrollView;
      RecyclerView idHorizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (idHorizontalScrollView == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a LinearLayout.
      return new QaBottombarV2Binding((LinearLayout) rootView, close, idHorizontalScrollView,
          pager);
    }
    // Resolves id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
