/*
 * Holds the item list and builds one view per item on request. notifyDataChanged runs the single
 * listener that TagFlowLayout registers, and that listener rebuilds every tag view. Subclasses
 * supply getView and may override onItemClick.
 */
package com.jalritia.pbook.customer.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The tags a TagFlowLayout shows: one view per item; notifyDataChanged rebuilds them. */
public abstract class TagAdapter<T> {

    private final List<T> items;
    private Runnable onChanged;

    public TagAdapter(List<T> items) {
        // A null list becomes an empty list, so getCount returns 0. Any other list is stored as
        // given, and changes made to it show only after notifyDataChanged.
        this.items = items == null ? new ArrayList<T>() : items;
    }

    public int getCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T item);

    /** A tag was tapped. */
    public void onItemClick(int position, View view) {
    }

    public void notifyDataChanged() {
        if (onChanged != null) {
            onChanged.run();
        }
    }

    void setOnDataChangedListener(Runnable listener) {
        onChanged = listener;
    }
}
