/*
 * setAdapter registers rebuild as the adapter's change listener and builds the tags at once.
 * rebuild discards all children and creates one view per item, each with a click handler.
 * Selection lives only in each view's selected flag, and selectedCount scans the children to count
 * it, so every rebuild clears all selections.
 */
package com.jalritia.pbook.customer.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A FlowLayout filled from a TagAdapter. Tapping a tag toggles its selected state, at most
 * maxSelectCount at a time (-1: no limit), and tells the adapter.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::rebuild);
        rebuild();
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    private int selectedCount() {
        int n = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) {
                n++;
            }
        }
        return n;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void rebuild() {
        removeAllViews();
        // The raw type lets the result of getItem pass straight into getView without wildcard
        // capture.
        TagAdapter a = adapter;
        for (int i = 0; i < a.getCount(); i++) {
            final int position = i;
            View tag = a.getView(this, i, a.getItem(i));
            tag.setOnClickListener(v -> {
                if (v.isSelected()) {
                    v.setSelected(false);
                } else if (maxSelectCount < 0 || selectedCount() < maxSelectCount) {
                    v.setSelected(true);
                }
                adapter.onItemClick(position, v);
            });
            addView(tag);
        }
    }
}
