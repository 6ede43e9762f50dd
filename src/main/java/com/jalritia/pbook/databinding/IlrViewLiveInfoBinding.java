/*
 * Wraps a view tree that holds three text views for a like count, a title and a view count, and
 * gives callers typed fields in place of id lookups. inflate adds the layout's views directly into
 * the caller's container and passes that container to bind. bind resolves the ids in order and
 * throws for the first one it cannot find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

import java.util.Objects;

public final class IlrViewLiveInfoBinding implements ViewBinding {
  /**
   * The view passed to bind; when the binding is built through inflate, it is the caller's parent
   * container, not a view from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewCount;

  public IlrViewLiveInfoBinding(@NonNull View rootView, @NonNull TextView likeCount,
      @NonNull TextView title, @NonNull TextView viewCount) {
    this.rootView = rootView;
    this.likeCount = likeCount;
    this.title = title;
    this.viewCount = viewCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrViewLiveInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.view_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_view_count;
      TextView viewCount = ViewBindings.findChildViewById(rootView, id);
      if (viewCount == null) {
        break missingId;
      }

      return new IlrViewLiveInfoBinding(rootView, likeCount, title, viewCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IlrViewLiveInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated views to parent itself, so bind then
    // searches parent for the ids.
    inflater.inflate(R.layout.ilr_view_live_info, parent);
    return bind(parent);
  }
}
