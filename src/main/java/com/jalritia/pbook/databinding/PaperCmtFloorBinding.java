/*
 * Holds typed references to the views of the paper_cmt_floor layout: a LinearLayout root, an
 * ImageView, an EditText, two RelativeLayouts and a TextView. An instance comes from inflate,
 * which builds the layout and passes its root to bind, or from calling bind on a root that is
 * already inflated. bind looks up each child id in a fixed order. It either returns a binding
 * whose fields are all set, or throws with the name of the first id it could not find.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class PaperCmtFloorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgShow2;

  @NonNull
  public final EditText infoCmt;

  @NonNull
  public final RelativeLayout layShow2;

  @NonNull
  public final RelativeLayout layShow3;

  @NonNull
  public final TextView sure;

  public PaperCmtFloorBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgShow2,
      @NonNull EditText infoCmt, @NonNull RelativeLayout layShow2,
      @NonNull RelativeLayout layShow3, @NonNull TextView sure) {
    this.rootView = rootView;
    this.imgShow2 = imgShow2;
    this.infoCmt = infoCmt;
    this.layShow2 = layShow2;
    this.layShow3 = layShow3;
    this.sure = sure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCmtFloorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCmtFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so it returns the layout root itself rather than the
    // parent, which is the view bind needs. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.paper_cmt_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCmtFloorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that could not be found.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the absent view. If
    // several views are absent, the first in this order is reported; with info_cmt and sure both
    // absent, the message names info_cmt.
    missingId: {
      id = R.id.img_show2;
      ImageView imgShow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShow2 == null) {
        break missingId;
      }

      id = R.id.info_cmt;
      EditText infoCmt = ViewBindings.findChildViewById(rootView, id);
      if (infoCmt == null) {
        break missingId;
      }

      id = R.id.lay_show2;
      RelativeLayout layShow2 = ViewBindings.findChildViewById(rootView, id);
      if (layShow2 == null) {
        break missingId;
      }

      id = R.id.lay_show3;
      RelativeLayout layShow3 = ViewBindings.findChildViewById(rootView, id);
      if (layShow3 == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new PaperCmtFloorBinding((LinearLayout) rootView, imgShow2, infoCmt, layShow2,
          layShow3, sure);
    }
    // Reached only through a break. It turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
