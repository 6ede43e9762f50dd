/*
 * Connects the fragment_office layout to three TextViews. inflate creates the view tree and always
 * passes it to bind. bind looks up the three IDs in order and constructs the binding only when all
 * exist. Otherwise it throws, naming the first missing ID.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class FragmentOfficeBinding implements ViewBinding {
    /**
     * Root view, which bind casts to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under ID tv_class_task.
     */
    @NonNull
    public final TextView classTaskText;

    @NonNull
    public final TextView myClassText;

    @NonNull
    public final TextView studentWorkText;

    /**
     * Assigns the views unchanged; bind calls it only after every lookup succeeded.
     */
    public FragmentOfficeBinding(@NonNull LinearLayout rootView, @NonNull TextView classTaskText,
            @NonNull TextView myClassText, @NonNull TextView studentWorkText) {
        this.rootView = rootView;
        this.classTaskText = classTaskText;
        this.myClassText = myClassText;
        this.studentWorkText = studentWorkText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOfficeBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOfficeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached during inflation; addView runs only when attachToParent is true, so
        // parent must be non-null then.
        View root = inflater.inflate(R.layout.fragment_office, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOfficeBinding bind(@NonNull View rootView) {
        int id;
        // After a break, id holds the ID that failed. If tv_my_class is absent, tv_student_work is
        // never searched for and the error names tv_my_class.
        missingId: {
            id = R.id.tv_class_task;
            TextView classTaskText = ViewBindings.findChildViewById(rootView, id);
            if (classTaskText == null) {
                break missingId;
            }

            id = R.id.tv_my_class;
            TextView myClassText = ViewBindings.findChildViewById(rootView, id);
            if (myClassText == null) {
                break missingId;
            }

            id = R.id.tv_student_work;
            TextView studentWorkText = ViewBindings.findChildViewById(rootView, id);
            if (studentWorkText == null) {
                break missingId;
            }

            // Built only when all three TextViews exist; throws ClassCastException if the root is
            // not a LinearLayout.
            return new FragmentOfficeBinding((LinearLayout) rootView, classTaskText, myClassText,
                    studentWorkText);
        }
        // Adds the missing ID's full resource name to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
