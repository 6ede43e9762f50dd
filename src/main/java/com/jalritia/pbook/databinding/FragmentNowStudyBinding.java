/*
 * Connects the fragment_now_study layout to typed fields: an empty-state LinearLayout, a
 * SlideRecyclerView, a SwipeRefreshLayout and two TextViews. inflate creates the view tree and
 * passes it to bind. bind resolves five IDs in order and constructs the binding only when every
 * one is present. Otherwise it throws, naming the first missing ID.
 */
package com.jalritia.pbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.myactivity.mycourse.custom.SlideRecyclerView;

/**
 * 正在学习列表
 */
public final class FragmentNowStudyBinding implements ViewBinding {
    /**
     * Root view, cast to LinearLayout in bind.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Found under ID ll_empty.
     */
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * Found under ID recyclerView, not rv. The view there must be a SlideRecyclerView, or the
     * typed lookup throws ClassCastException.
     */
    @NonNull
    public final SlideRecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Found under ID text_tip_info.
     */
    @NonNull
    public final TextView textTipInfo;

    @NonNull
    public final TextView addText;

    /**
     * Keeps the views as passed; bind calls this only after each one was found.
     */
    public FragmentNowStudyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyLayout, @NonNull SlideRecyclerView recyclerView,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView textTipInfo,
            @NonNull TextView addText) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.textTipInfo = textTipInfo;
        this.addText = addText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentNowStudyBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentNowStudyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, then added only if attachToParent is true, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_now_study, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentNowStudyBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing ID in it. For example, if
        // ll_empty and recyclerView exist but refreshLayout does not, the last two lookups are
        // skipped and refreshLayout is reported.
        missingId: {
            id = R.id.ll_empty;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.text_tip_info;
            TextView textTipInfo = ViewBindings.findChildViewById(rootView, id);
            if (textTipInfo == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView addText = ViewBindings.findChildViewById(rootView, id);
            if (addText == null) {
                break missingId;
            }

            // Reached only when all five views were found; throws ClassCastException if the root
            // is not a LinearLayout.
            return new FragmentNowStudyBinding((LinearLayout) rootView, emptyLayout, recyclerView,
                    refreshLayout, textTipInfo, addText);
        }
        // Turns the missing ID into its full resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
