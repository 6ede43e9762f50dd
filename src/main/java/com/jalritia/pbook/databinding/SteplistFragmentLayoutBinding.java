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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * A view binding class for the layout {@code R.layout.steplist_fragment_layout}.
 *
 * @see ViewBinding
 */
public final class SteplistFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final RelativeLayout stepBg;

  @NonNull
  public final ImageView stepImgFinish;

  @NonNull
  public final ImageView stepImgHint;

  @NonNull
  public final ImageView stepImgPic;

  @NonNull
  public final ImageView stepImgPic4refresh;

  @NonNull
  public final ImageView stepImgPicBg;

  @NonNull
  public final LinearLayout stepLay;

  @NonNull
  public final TextView stepTextHint;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vTop;

  /**
   * The parameter order differs from the field order, with img2 before container; callers must
   * pass arguments in this signature's order.
   */
  public SteplistFragmentLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView img2, @NonNull RelativeLayout container, @NonNull RelativeLayout stepBg,
      @NonNull ImageView stepImgFinish, @NonNull ImageView stepImgHint,
      @NonNull ImageView stepImgPic, @NonNull ImageView stepImgPic4refresh,
      @NonNull ImageView stepImgPicBg, @NonNull LinearLayout stepLay,
      @NonNull TextView stepTextHint, @NonNull View vBottom, @NonNull View vTop) {
    this.rootView = rootView;
    // container is set to the same object as rootView when built through bind.
    this.container = container;
    this.img2 = img2;
    this.stepBg = stepBg;
    this.stepImgFinish = stepImgFinish;
    this.stepImgHint = stepImgHint;
    this.stepImgPic = stepImgPic;
    this.stepImgPic4refresh = stepImgPic4refresh;
    this.stepImgPicBg = stepImgPicBg;
    this.stepLay = stepLay;
    this.stepTextHint = stepTextHint;
    this.vBottom = vBottom;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of {@code SteplistFragmentLayoutBinding} without a parent.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @return An instance of SteplistFragmentLayoutBinding.
   */
  @NonNull
  public static SteplistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of {@code SteplistFragmentLayoutBinding} from a LayoutInflater.
   *
   * @param inflater The LayoutInflater used to inflate the layout.
   * @param parent The parent ViewGroup to which the inflated view is added.
   * @param attachToParent Whether the inflated view should be attached to the parent ViewGroup.
   * @return An instance of SteplistFragmentLayoutBinding.
   */
  @NonNull
  public static SteplistFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.steplist_fragment_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds to the specified view within its parent hierarchy.
   *
   * @param rootView The root view of the layout.
   *
   * @return An instance of SteplistFragmentLayoutBinding.
   *
   * @throws NullPointerException if a required child view is missing.
   */
  @NonNull
  public static SteplistFragmentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each required child is looked up in turn; the first missing one ends the block and is
    // reported below.
    missingId: {
      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      // container is the root itself, not a looked-up child, so it needs no null check and no id
      // is recorded for it; the cast fails if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.step_bg;
      RelativeLayout stepBg = ViewBindings.findChildViewById(rootView, id);
      if (stepBg == null) {
        break missingId;
      }

      id = R.id.step_img_finish;
      ImageView stepImgFinish = ViewBindings.findChildViewById(rootView, id);
      if (stepImgFinish == null) {
        break missingId;
      }

      id = R.id.step_img_hint;
      ImageView stepImgHint = ViewBindings.findChildViewById(rootView, id);
      if (stepImgHint == null) {
        break missingId;
      }

      id = R.id.step_img_pic;
      ImageView stepImgPic = ViewBindings.findChildViewById(rootView, id);
      if (stepImgPic == null) {
        break missingId;
      }

      id = R.id.step_img_pic4refresh;
      ImageView stepImgPic4refresh = ViewBindings.findChildViewById(rootView, id);
      if (stepImgPic4refresh == null) {
        break missingId;
      }

      id = R.id.step_img_pic_bg;
      ImageView stepImgPicBg = ViewBindings.findChildViewById(rootView, id);
      if (stepImgPicBg == null) {
        break missingId;
      }

      id = R.id.step_lay;
      LinearLayout stepLay = ViewBindings.findChildViewById(rootView, id);
      if (stepLay == null) {
        break missingId;
      }

      id = R.id.step_text_hint;
      TextView stepTextHint = ViewBindings.findChildViewById(rootView, id);
      if (stepTextHint == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as container, so both fields refer to
      // one view; img2 comes second to match the constructor.
      return new SteplistFragmentLayoutBinding(container, img2, container, stepBg,
          stepImgFinish, stepImgHint, stepImgPic, stepImgPic4refresh, stepImgPicBg, stepLay,
          stepTextHint, vBottom, vTop);
    }
    // id is last set by the lookup that failed, so the reported name is that child's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
