/*
 * A lookup goes from number to constant name through AppUtils.getIdUIMap, from name to view id
 * through the activity's resources, then from id to view with findViewById, so it finds views only
 * once the activity's layout is set. The typed helpers cast or wrap that view, and the holders add
 * list layout setup and an empty-state text view.
 */
package com.jalritia.pbook.bean.global;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Map;

import app.helper.AppUtils;

/**
 * Finds a screen's views by their UI numbers (see UI): the number's constant names the view id.
 */
public class UIBean {
    public Activity activity;

    public UIBean(Activity activity) {
        this.activity = activity;
    }

    /**
     * Returns null when the number has no name in the map or no id resource matches the name; it
     * searches the resources on every call rather than caching the result.
     */
    public View get(int uiId) {
        Map<Integer, String> names = AppUtils.getIdUIMap();
        String name = names.get(uiId);
        if (name == null) {
            return null;
        }
        // Keeps the text after the last dot, so a name such as UiTxt.txt1 gives txt1; a name with
        // no dot is used whole, because lastIndexOf returns -1.
        String idName = name.substring(name.lastIndexOf('.') + 1);
        int resId = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        // getIdentifier returns 0 for an unknown name, and that case becomes null instead of a
        // view lookup.
        return resId == 0 ? null : activity.findViewById(resId);
    }

    /**
     * The cast throws ClassCastException if the view found is not a TextView; a null view casts to
     * null.
     */
    public TextView txt(int uiId) {
        return (TextView) get(uiId);
    }

    /**
     * A holder is always returned, even when no view was found, in which case it wraps null.
     */
    public ImgHolder img(int uiId) {
        return new ImgHolder((ImageView) get(uiId));
    }

    public ListHolder list(int uiId) {
        return new ListHolder((RecyclerView) get(uiId));
    }

    public SwipeRefreshLayout srlay(int uiId) {
        return (SwipeRefreshLayout) get(uiId);
    }

    public static class ImgHolder {
        private final ImageView view;

        public ImgHolder(ImageView view) {
            this.view = view;
        }

        public ImageView getView() {
            return view;
        }

        public void setImageResource(int resId) {
            view.setImageResource(resId);
        }
    }

    public static class ListHolder {
        private final RecyclerView recyclerView;

        public ListHolder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        public RecyclerView getRecyclerView() {
            return recyclerView;
        }

        /** A vertical list. */
        public void init() {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }

        /**
         * Replaces any layout manager already set, so calling init afterwards switches the list
         * back to vertical.
         */
        public void setGridLayout(int spanCount) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        }

        /** The view a list shows when it has no items: the text in the middle. */
        public View createEmptyView(Context context, String text) {
            // The view is built but not attached; the caller decides where it goes, and
            // MATCH_PARENT makes it fill that parent.
            TextView empty = new TextView(context);
            empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            empty.setGravity(Gravity.CENTER);
            empty.setText(text);
            return empty;
        }
    }
}
