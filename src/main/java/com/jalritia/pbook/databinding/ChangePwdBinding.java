/*
 * Gives typed access to the change_pwd layout: a LinearLayout root, a finish button, two
 * WithClearEditText inputs and a nested header binding. Both inflate overloads create the tree
 * from R.layout.change_pwd and route it through bind. Bind resolves the button and both inputs,
 * then finds the header view and wraps it with LayoutHeaderBinding.bind. The immutable holder is
 * built only if every lookup succeeds; otherwise an exception names the first id that could not be
 * found.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.WithClearEditText;

public final class ChangePwdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final WithClearEditText editSurepwdAgain;

    @NonNull
    public final WithClearEditText editSurepwdAgainAgain;

    /**
     * The included header is exposed as its own binding object, so its children are reached
     * through this field rather than through ids on this class.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    public ChangePwdBinding(@NonNull LinearLayout root, @NonNull Button btnFinish,
                             @NonNull WithClearEditText editSurepwdAgain,
                             @NonNull WithClearEditText editSurepwdAgainAgain,
                             @NonNull LayoutHeaderBinding header) {
        this.root = root;
        this.btnFinish = btnFinish;
        this.editSurepwdAgain = editSurepwdAgain;
        this.editSurepwdAgainAgain = editSurepwdAgainAgain;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePwdBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true, the root is added afterwards with
        // addView, so the parent must not be null.
        View root = inflater.inflate(R.layout.change_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePwdBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id set to the lookup that just failed. For example, if
        // edit_surepwd_again_again is absent, the message names that id even when the header is
        // missing too.
        missingId:
        {
            id = R.id.btn_finish;
            Button btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.edit_surepwd_again;
            WithClearEditText editSurepwdAgain = ViewBindings.findChildViewById(rootView, id);
            if (editSurepwdAgain == null) {
                break missingId;
            }

            // This is a separate id from edit_surepwd_again. The two fields are distinct inputs
            // even though their names differ only by a suffix.
            id = R.id.edit_surepwd_again_again;
            WithClearEditText editSurepwdAgainAgain = ViewBindings.findChildViewById(rootView, id);
            if (editSurepwdAgainAgain == null) {
                break missingId;
            }

            // Header is checked last. Its view is found first and only then handed to
            // LayoutHeaderBinding.bind, so an absent header id is reported by this method's own
            // message.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

            // Reached only after all four lookups succeed. The cast needs the layout's top element
            // to be a LinearLayout.
            return new ChangePwdBinding((LinearLayout) rootView, btnFinish, editSurepwdAgain,
                    editSurepwdAgainAgain, headerBinding);
        }
        // Only the failure path calls getResourceName. It turns the failing int id into a readable
        // name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
