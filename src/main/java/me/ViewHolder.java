/*
 * get is the entry point: it returns the holder stored in convertView's tag or inflates a fresh
 * row. The setters then reach child views through a per-row cache keyed by id, and each one
 * returns the holder so calls can be chained.
 */
package me;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.ImageLoader2;

/**
 * A list row's views, kept in the row's tag so a recycled row is not searched again; get() inflates
 * a new row or reuses convertView.
 */
public class ViewHolder {

    /**
     * Holds the views already found under this row, keyed by id, and is filled lazily by getView.
     */
    private final SparseArray<View> views = new SparseArray<>();
    private final View rootView;
    /**
     * Reset on every get, so it names the row the adapter is binding now, not the row first
     * inflated.
     */
    public int position;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        // Inflated with attachToRoot false, so the parent's layout params apply while the adapter
        // attaches the view itself.
        rootView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get uses this tag to recognise the row when it comes back as convertView.
        rootView.setTag(this);
    }

    public static ViewHolder get(Context context, ViewGroup parent, int layoutId, int position, View convertView) {
        // A null convertView, or one tagged with anything else, is not reused, and a new row is
        // inflated instead.
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.position = position;
        return holder;
    }

    public View getRootView() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            // A missing id gives null, and that null is cached, so SparseArray.get returns null
            // again and the search repeats on each call.
            view = rootView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException where the
        // caller assigns the result.
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /** Loads a picture (address or local file path) into the image view. */
    public ViewHolder setImageUrl(int viewId, String url) {
        ImageLoader2.display((ImageView) getView(viewId), url);
        return this;
    }
}
