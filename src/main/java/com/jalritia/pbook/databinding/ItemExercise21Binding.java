/*
 * Binds a list row whose layout is a single TextView, exposed both as the root and as itemText.
 * inflate reads R.layout.item_exercise2_1 and passes the result to bind, which checks only for
 * null and casts, with no child lookup.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalritia.pbook.R;

public final class ItemExercise21Binding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView itemText;

    public ItemExercise21Binding(@NonNull TextView rootView, @NonNull TextView itemText) {
        this.rootView = rootView;
        this.itemText = itemText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemExercise21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExercise21Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_exercise2_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemExercise21Binding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this explicit check turns a null argument into
        // a NullPointerException naming rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root view is also the item's text view.
        TextView itemText = (TextView) rootView;
        // Both constructor arguments are the same object, so rootView and itemText are always
        // identical for instances made by bind.
        return new ItemExercise21Binding(itemText, itemText);
    }
}
