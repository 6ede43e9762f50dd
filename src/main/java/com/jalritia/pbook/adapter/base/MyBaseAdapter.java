/*
 * Base for list adapters that inflate one layout resource per row and leave filling each row to a
 * subclass's setConvert. getView gets a reused or new holder for the row, passes it the item at
 * that position and returns the holder's root view.
 */
package com.jalritia.pbook.adapter.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.List;

import me.ViewHolder;

public abstract class MyBaseAdapter<T> extends ArrayAdapter<T> {

    private Context context;
    /**
     * Starts as the same list handed to the ArrayAdapter constructor. setList swaps only this
     * field, and getCount and getItem read from this field.
     */
    public List<T> list = new ArrayList<T>();
    public int resourceId;

    public MyBaseAdapter(Context context, int resource, List<T> list) {
        super(context, resource, list);
        this.context = context;
        this.list = list;
        this.resourceId = resource;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so zero rows are shown.
        if (list == null)
            return 0;
        return list.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null for a null or empty list. Otherwise position must be in range, or List.get
        // throws.
        if (list == null || list.size() == 0) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is passed through so that an existing row can be reused instead of inflating
        // resourceId again.
        ViewHolder holder = ViewHolder.get(getContext(), parent,
                resourceId, position, convertView);
        setConvert(holder, getItem(position));
        return holder.getRootView();

    }

    /**
     * 由继承子类来实现convert，以此来达到布局重用的目的
     */
    public abstract void setConvert(ViewHolder holder, T item);

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    /**
     * Appends to the current list in place. It throws if list is null, and rows only update after
     * notifyDataSetChanged is called.
     */
    public void addListToLast(List<T> list) {
        this.list.addAll(list);
    }
}
