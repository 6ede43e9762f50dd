/*
 * Binds a view tree that contains a FlyView, a LimitSizeRecyclerView and an unread-tips text view,
 * and exposes them as final fields. inflate places the layout's children directly into the given
 * parent, then bind looks up the three ids beneath that parent and throws if any is absent.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aliyun.standard.liveroom.lib.LimitSizeRecyclerView;
import com.aliyun.standard.liveroom.lib.widget.FlyView;
import com.jalritia.pbook.R;

import java.util.Objects;

public final class IlrViewLiveMessageBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FlyView flyView;

  @NonNull
  public final LimitSizeRecyclerView recyclerView;

  @NonNull
  public final TextView unreadTips;

  public IlrViewLiveMessageBinding(@NonNull View rootView, @NonNull FlyView flyView,
      @NonNull LimitSizeRecyclerView recyclerView, @NonNull TextView unreadTips) {
    this.rootView = rootView;
    this.flyView = flyView;
    this.recyclerView = recyclerView;
    this.unreadTips = unreadTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IlrViewLiveMessageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, when a lookup returns null and breaks out of this
    // block, it still holds the missing view's id. For example, if message_fly_view is found but
    // message_recycler_view is not, the exception names message_recycler_view and
    // message_unread_tips is never looked up.
    missingId: {
      id = R.id.message_fly_view;
      FlyView flyView = ViewBindings.findChildViewById(rootView, id);
      if (flyView == null) {
        break missingId;
      }

      id = R.id.message_recycler_view;
      LimitSizeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.message_unread_tips;
      TextView unreadTips = ViewBindings.findChildViewById(rootView, id);
      if (unreadTips == null) {
        break missingId;
      }

      return new IlrViewLiveMessageBinding(rootView, flyView, recyclerView, unreadTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IlrViewLiveMessageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.ilr_view_live_message, parent);
    return bind(parent);
  }
}
