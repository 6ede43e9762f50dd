/*
 * Binds the fragment_dictionary_home layout to typed fields on a LinearLayout root, including a
 * RoundImageView from the app's customer package and a MyGridView from its widget package. inflate
 * builds the tree, and bind resolves the seven required children by id in a fixed order. bind
 * builds the binding only when all seven are found, and otherwise throws with the first missing
 * id's name.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.customer.RoundImageView;
import com.jalritia.pbook.widget.MyGridView;

public final class FragmentDictionaryHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeblocking;

  @NonNull
  public final RoundImageView ivHome;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final MyGridView rv;

  /**
   * bind fills this from id seek_progroess, and the field name follows that id exactly.
   */
  @NonNull
  public final SeekBar seekProgroess;

  @NonNull
  public final TextView tvProgress;

  /**
   * The parameters follow the field order, and bind passes the looked-up views in the same order.
   */
  public FragmentDictionaryHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeblocking, @NonNull RoundImageView ivHome, @NonNull LinearLayout ll,
      @NonNull RelativeLayout rl, @NonNull MyGridView rv, @NonNull SeekBar seekProgroess,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivDeblocking = ivDeblocking;
    this.ivHome = ivHome;
    this.ll = ll;
    this.rl = rl;
    this.rv = rv;
    this.seekProgroess = seekProgroess;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDictionaryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDictionaryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent goes to the inflater only for layout params. The addView below does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dictionary_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDictionaryHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break jumps past the return with id holding the failed lookup. For example, a missing
    // tv_progress comes after six successful lookups, and the message names tv_progress.
    missingId: {
      id = R.id.iv_deblocking;
      ImageView ivDeblocking = ViewBindings.findChildViewById(rootView, id);
      if (ivDeblocking == null) {
        break missingId;
      }

      id = R.id.iv_home;
      RoundImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rv;
      MyGridView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.seek_progroess;
      SeekBar seekProgroess = ViewBindings.findChildViewById(rootView, id);
      if (seekProgroess == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentDictionaryHomeBinding((LinearLayout) rootView, ivDeblocking, ivHome, ll,
          rl, rv, seekProgroess, tvProgress);
    }
    // getResourceName turns the numeric id into its resource entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
