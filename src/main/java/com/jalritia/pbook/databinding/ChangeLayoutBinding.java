/*
 * Gives typed access to the change_layout screen: a LinearLayout root plus eleven required
 * children, including three WithClearEditText inputs, a button, header pieces and labels. Both
 * inflate overloads create the tree from R.layout.change_layout and hand it to bind, which is also
 * the entry point for a view inflated elsewhere. Bind resolves each child by id in a fixed order
 * and gives up at the first one that is absent. All fields are final, so one binding stays tied to
 * one view tree for its whole life.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.WithClearEditText;

public final class ChangeLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout addressLin;

    @NonNull
    public final Button btnChange;

    @NonNull
    public final RelativeLayout desktopTaskbar;

    /**
     * editChange, editChanges and editZip share the custom WithClearEditText type but come from
     * three separate ids, edit_change, edit_changes and edit_zip. Each field is a distinct view.
     */
    @NonNull
    public final WithClearEditText editChange;

    @NonNull
    public final WithClearEditText editChanges;

    @NonNull
    public final WithClearEditText editZip;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final LinearLayout nameLin;

    @NonNull
    public final TextView shuoming;

    @NonNull
    public final TextView txtConfirm;

    public ChangeLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout addressLin,
                                @NonNull Button btnChange, @NonNull RelativeLayout desktopTaskbar, @NonNull WithClearEditText editChange,
                                @NonNull WithClearEditText editChanges, @NonNull WithClearEditText editZip,
                                @NonNull LinearLayout headerLeft, @NonNull TextView headerText, @NonNull LinearLayout nameLin,
                                @NonNull TextView shuoming, @NonNull TextView txtConfirm) {
        this.root = root;
        this.addressLin = addressLin;
        this.btnChange = btnChange;
        this.desktopTaskbar = desktopTaskbar;
        this.editChange = editChange;
        this.editChanges = editChanges;
        this.editZip = editZip;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.nameLin = nameLin;
        this.shuoming = shuoming;
        this.txtConfirm = txtConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attachToRoot false lets the parent generate layout
        // parameters for the root without adding it. The manual addView then attaches it only when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.change_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks to the code after this block. With eleven lookups, the first
        // missing one decides the message: if both header_text and shuoming were absent, id would
        // hold R.id.header_text.
        missingId:
        {
            id = R.id.address_lin;
            LinearLayout addressLin = ViewBindings.findChildViewById(rootView, id);
            if (addressLin == null) {
                break missingId;
            }

            id = R.id.btn_change;
            Button btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            // The desktop_taskbar child must be a RelativeLayout. The generic lookup infers the
            // type from the variable, so a different view type under this id would surface as
            // ClassCastException rather than as a missing-view error.
            id = R.id.desktop_taskbar;
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (desktopTaskbar == null) {
                break missingId;
            }

            id = R.id.edit_change;
            WithClearEditText editChange = ViewBindings.findChildViewById(rootView, id);
            if (editChange == null) {
                break missingId;
            }

            id = R.id.edit_changes;
            WithClearEditText editChanges = ViewBindings.findChildViewById(rootView, id);
            if (editChanges == null) {
                break missingId;
            }

            id = R.id.edit_zip;
            WithClearEditText editZip = ViewBindings.findChildViewById(rootView, id);
            if (editZip == null) {
                break missingId;
            }

            id = R.id.header_left;
            LinearLayout headerLeft = ViewBindings.findChildViewById(rootView, id);
            if (headerLeft == null) {
                break missingId;
            }

            id = R.id.header_text;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.name_lin;
            LinearLayout nameLin = ViewBindings.findChildViewById(rootView, id);
            if (nameLin == null) {
                break missingId;
            }

            id = R.id.shuoming;
            TextView shuoming = ViewBindings.findChildViewById(rootView, id);
            if (shuoming == null) {
                break missingId;
            }

            id = R.id.txt_confirm;
            TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
            if (txtConfirm == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to pass, and the argument order here
            // must match the constructor's parameter order exactly.
            return new ChangeLayoutBinding((LinearLayout) rootView, addressLin, btnChange,
                    desktopTaskbar, editChange, editChanges, editZip, headerLeft, headerText, nameLin,
                    shuoming, txtConfirm);
        }
        // getResourceName maps the failing int back to its full resource name, such as
        // <package>:id/txt_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
