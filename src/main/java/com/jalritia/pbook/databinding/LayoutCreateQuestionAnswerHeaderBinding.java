/*
 * Binds a LinearLayout root holding a single EditText for the problem name. inflate builds the
 * tree from the layout resource and calls bind. bind looks up that one child and either returns a
 * binding or throws naming the missing ID.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

/**
 * A view binding class for the layout
 * {@code layout_create_question_answer_header.xml}. The binding class allows
 * you to access the views by referring to their IDs directly.
 * 
 */
public final class LayoutCreateQuestionAnswerHeaderBinding implements ViewBinding {
  @NonNull
  public final android.widget.LinearLayout rootView;

  /**
   * Looked up under R.id.tv_problem_name, and the view found there must be an EditText or bind
   * throws ClassCastException.
   */
  @NonNull
  public final android.widget.EditText problemNameEdit;

  public LayoutCreateQuestionAnswerHeaderBinding(@NonNull android.widget.LinearLayout rootView,
      @NonNull android.widget.EditText problemNameEdit) {
    this.rootView = rootView;
    this.problemNameEdit = problemNameEdit;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCreateQuestionAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreateQuestionAnswerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is attached only below; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_create_question_answer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCreateQuestionAnswerHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail, so reaching the throw always means tv_problem_name was not found
    // below the root.
    missingId: {
      id = R.id.tv_problem_name;
      EditText problemNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (problemNameEdit == null) {
        break missingId;
      }

      return new LayoutCreateQuestionAnswerHeaderBinding((LinearLayout) rootView, problemNameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
