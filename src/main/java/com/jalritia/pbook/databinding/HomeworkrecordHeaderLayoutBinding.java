/*
 * Wraps the homeworkrecord_header_layout tree, a LinearLayout root with six id-bearing children,
 * as final typed fields. inflate builds the tree and delegates to bind, which checks each child in
 * turn, while the constructor only stores what bind found. A single missing child makes bind
 * throw, so no instance ever exists with an unset field.
 */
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

public final class HomeworkrecordHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout desktopTaskbar;

    @NonNull
    public final LinearLayout headerLeft;

    @NonNull
    public final TextView headerText;

    /**
     * A plain View bound from R.id.headerline; only base View methods are available without a
     * cast.
     */
    @NonNull
    public final View headerLine;

    @NonNull
    public final ImageView leftImg;

    /**
     * Bound from R.id.shuoming, a different name from the field.
     */
    @NonNull
    public final TextView explainText;

    /**
     * Stores references without checks; the parameter order must stay in step with the call in
     * bind, where three TextView or LinearLayout arguments could otherwise be swapped unnoticed.
     */
    public HomeworkrecordHeaderLayoutBinding(@NonNull LinearLayout rootLayout,
            @NonNull RelativeLayout desktopTaskbar, @NonNull LinearLayout headerLeft,
            @NonNull TextView headerText, @NonNull View headerLine, @NonNull ImageView leftImg,
            @NonNull TextView explainText) {
        this.rootLayout = rootLayout;
        this.desktopTaskbar = desktopTaskbar;
        this.headerLeft = headerLeft;
        this.headerText = headerText;
        this.headerLine = headerLine;
        this.leftImg = leftImg;
        this.explainText = explainText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static HomeworkrecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no LayoutParams from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeworkrecordHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is given for LayoutParams only; attachment is done by hand just below.
        View root = inflater.inflate(R.layout.homeworkrecord_header_layout, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, because addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeworkrecordHeaderLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // If header_text is missing, id still holds R.id.header_text at the throw, and later ids
        // such as headerline are never looked up.
        missingId: {
            id = R.id.desktop_taskbar;
            RelativeLayout desktopTaskbar = ViewBindings.findChildViewById(rootView, id);
            if (desktopTaskbar == null) {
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

            id = R.id.headerline;
            View headerLine = ViewBindings.findChildViewById(rootView, id);
            if (headerLine == null) {
                break missingId;
            }

            id = R.id.left_img;
            ImageView leftImg = ViewBindings.findChildViewById(rootView, id);
            if (leftImg == null) {
                break missingId;
            }

            id = R.id.shuoming;
            TextView explainText = ViewBindings.findChildViewById(rootView, id);
            if (explainText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root element is not a
            // LinearLayout.
            return new HomeworkrecordHeaderLayoutBinding((LinearLayout) rootView, desktopTaskbar,
                    headerLeft, headerText, headerLine, leftImg, explainText);
        }
        // getResourceName gives the full package:type/entry name of the first missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
