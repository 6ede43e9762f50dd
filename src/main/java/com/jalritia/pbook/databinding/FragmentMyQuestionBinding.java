/*
 * Connects the fragment_my_question layout to a SwipeRefreshLayout and a RecyclerView. inflate
 * creates the layout and passes it to bind. bind finds the refresh layout, then the list, and
 * throws naming whichever ID is missing first.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;

public final class FragmentMyQuestionBinding implements ViewBinding {
    /**
     * Layout root; bind casts it to LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under ID refreshLayout.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMyQuestionBinding(@NonNull LinearLayout rootView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root gets no container layout params and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; when attachToParent is true it is added to parent, which
        // must then be non-null.
        View root = inflater.inflate(R.layout.fragment_my_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyQuestionBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id holds the ID that failed. If refreshLayout is missing, rv is never
        // searched for.
        missingId: {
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

            // Built only after both lookups succeed; the root cast throws if the root is not a
            // LinearLayout.
            return new FragmentMyQuestionBinding((LinearLayout) rootView, refreshLayout,
                    recyclerView);
        }
        // Puts the full resource name of the missing ID into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
