/*
 * Binds the scholartipdialog layout, whose root is a ScrollView holding a LinearLayout and four
 * text views. inflate builds the tree detached, adds it to a parent only on request, and hands it
 * to bind. bind resolves the five children by ID and throws a NullPointerException naming the
 * first one missing.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class ScholartipdialogBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView cancelBtn;

    @NonNull
    public final TextView confirmBtn;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    /**
     * The arguments become the fields unchanged. The root type here is ScrollView, so getRoot
     * returns a ScrollView rather than a LinearLayout.
     */
    public ScholartipdialogBinding(@NonNull ScrollView rootView, @NonNull TextView cancelBtn,
            @NonNull TextView confirmBtn, @NonNull LinearLayout layout, @NonNull TextView message,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.layout = layout;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ScholartipdialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ScholartipdialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.scholartipdialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScholartipdialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The checks go cancel_btn, confirm_btn, layout, message, title. If both the cancel
            // and title views are missing, the error names cancel_btn.
            id = R.id.cancel_btn;
            TextView cancelBtn = ViewBindings.findChildViewById(rootView, R.id.cancel_btn);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            TextView confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.layout;
            // findChildViewById searches the subtrees under the ScrollView's children, so this
            // LinearLayout and the text views can sit at any depth below the root.
            LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
            if (layout == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
            if (title == null) {
                break missingId;
            }

            // The ScrollView cast runs only after all five lookups succeed. A root of another type
            // then throws ClassCastException.
            return new ScholartipdialogBinding((ScrollView) rootView, cancelBtn, confirmBtn, layout,
                    message, title);
        }
        // Reached only by a break, with id set to the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
