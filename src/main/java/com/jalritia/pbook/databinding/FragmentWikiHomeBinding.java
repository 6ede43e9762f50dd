/*
 * Exposes the RelativeLayout root of fragment_wiki_home and fourteen views below it as typed
 * fields, including a SwipeRefreshLayout, a RecyclerView and an EditText. The inflate overloads
 * build the tree and feed its root to bind. bind resolves the ids one by one in a fixed order and
 * calls the constructor only when all fourteen exist. Lookup stops at the first absent id, and
 * bind then throws a NullPointerException whose message carries that id's resource name. Field
 * names do not follow the ids, so the lookup lines in bind are the only record of which id fills
 * which field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class FragmentWikiHomeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView searchIcon;

  /**
   * Filled from R.id.ll_i_go_answer; the i in that id does not appear in this field name, nor in
   * goAnswerText or goAnswerView.
   */
  @NonNull
  public final LinearLayout goAnswerLayout;

  @NonNull
  public final LinearLayout newAnswerLayout;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final LinearLayout switchLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView goAnswerText;

  @NonNull
  public final TextView newAnswerText;

  /**
   * Bound from R.id.tv_search even though the field is an EditText; the layout element must be an
   * EditText or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final View goAnswerView;

  @NonNull
  public final View newAnswerView;

  /**
   * Comes from the id named view, R.id.view; bind only checks that it exists, and it is held as a
   * plain View.
   */
  @NonNull
  public final View blankView;

  public FragmentWikiHomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIcon,
      @NonNull ImageView searchIcon, @NonNull LinearLayout goAnswerLayout,
      @NonNull LinearLayout newAnswerLayout, @NonNull LinearLayout searchLayout,
      @NonNull LinearLayout switchLayout, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView goAnswerText,
      @NonNull TextView newAnswerText, @NonNull EditText searchInput, @NonNull View goAnswerView,
      @NonNull View newAnswerView, @NonNull View blankView) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.searchIcon = searchIcon;
    this.goAnswerLayout = goAnswerLayout;
    this.newAnswerLayout = newAnswerLayout;
    this.searchLayout = searchLayout;
    this.switchLayout = switchLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.goAnswerText = goAnswerText;
    this.newAnswerText = newAnswerText;
    this.searchInput = searchInput;
    this.goAnswerView = goAnswerView;
    this.newAnswerView = newAnswerView;
    this.blankView = blankView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWikiHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWikiHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is a separate addView
    // done before bind, so bind sees the same tree either way, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_wiki_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWikiHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_add;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.ll_i_go_answer;
      LinearLayout goAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (goAnswerLayout == null) {
        break missingId;
      }

      id = R.id.ll_new_answer;
      LinearLayout newAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (newAnswerLayout == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_switch;
      LinearLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      // This id is written in camel case, unlike the snake-case ids around it; a rename in the
      // layout must keep this exact name in step.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_i_go_answer;
      TextView goAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (goAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_new_answer;
      TextView newAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (newAnswerText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.v_i_go_answer;
      View goAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (goAnswerView == null) {
        break missingId;
      }

      id = R.id.v_new_answer;
      View newAnswerView = ViewBindings.findChildViewById(rootView, id);
      if (newAnswerView == null) {
        break missingId;
      }

      // Last lookup: if every earlier id exists but view is absent, the thrown message names
      // R.id.view.
      id = R.id.view;
      View blankView = ViewBindings.findChildViewById(rootView, id);
      if (blankView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; several neighbouring arguments
      // share a type, so a swap here would still compile.
      return new FragmentWikiHomeBinding((RelativeLayout) rootView, addIcon, searchIcon,
          goAnswerLayout, newAnswerLayout, searchLayout, switchLayout, refreshLayout, recyclerView,
          goAnswerText, newAnswerText, searchInput, goAnswerView, newAnswerView, blankView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
