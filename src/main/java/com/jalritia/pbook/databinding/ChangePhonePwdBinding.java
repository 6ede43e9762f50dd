/*
 * Gives typed access to the change_phone_pwd layout: a LinearLayout root, a button, a
 * WithClearEditText input, a phone text view and a nested header binding. Both inflate overloads
 * create the tree and pass it to bind. Bind looks up the children in order, wraps the header view
 * in its own LayoutHeaderBinding, then checks the last child. Any absent required id aborts
 * binding with an exception that names it.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.WithClearEditText;

public final class ChangePhonePwdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final Button btnFinish;

    @NonNull
    public final WithClearEditText editPwd;

    /**
     * Holds a nested binding, not a view. Callers reach the included header's children through
     * this object, and the header's own root view comes from that binding.
     */
    @NonNull
    public final LayoutHeaderBinding header;

    @NonNull
    public final TextView textPhone;

    public ChangePhonePwdBinding(@NonNull LinearLayout root, @NonNull Button btnFinish,
                                  @NonNull WithClearEditText editPwd, @NonNull LayoutHeaderBinding header,
                                  @NonNull TextView textPhone) {
        this.root = root;
        this.btnFinish = btnFinish;
        this.editPwd = editPwd;
        this.header = header;
        this.textPhone = textPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangePhonePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangePhonePwdBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned view is its own root, and the parent,
        // if given, only supplies layout parameters. attachToParent true needs a non-null parent
        // for addView.
        View root = inflater.inflate(R.layout.change_phone_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangePhonePwdBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_finish;
            Button btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.edit_pwd;
            WithClearEditText editPwd = ViewBindings.findChildViewById(rootView, id);
            if (editPwd == null) {
                break missingId;
            }

            // The header is found as a plain View first. Only after the null check is it handed to
            // LayoutHeaderBinding.bind, so a missing header id is reported here rather than inside
            // the nested bind.
            id = R.id.header;
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Built before text_phone is looked up. Whatever LayoutHeaderBinding.bind does with
            // the header runs even when text_phone turns out to be missing.
            LayoutHeaderBinding headerBinding = LayoutHeaderBinding.bind(header);

            id = R.id.text_phone;
            TextView textPhone = ViewBindings.findChildViewById(rootView, id);
            if (textPhone == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast, and the header argument is the nested
            // binding built above, not the raw view.
            return new ChangePhonePwdBinding((LinearLayout) rootView, btnFinish, editPwd,
                    headerBinding, textPhone);
        }
        // id holds the first absent id, for example R.id.text_phone when only that view is
        // missing. getResourceName expands it into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
