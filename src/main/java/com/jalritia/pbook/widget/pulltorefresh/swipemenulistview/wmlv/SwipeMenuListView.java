/*
 * Wraps the app's adapter so each row becomes a RowLayout: the app's view at full width, followed
 * by buttons built from a SwipeMenu and revealed by scrolling the row sideways.
 * onInterceptTouchEvent remembers the row under the finger, closes any other open row, and takes
 * the gesture once it is clearly horizontal. onTouchEvent then drags that row's scroll between 0
 * (closed) and menuWidth (open) and settles it on release. Other touches go to ListView, so
 * vertical scrolling and row clicks keep working.
 */
package com.jalritia.pbook.widget.pulltorefresh.swipemenulistview.wmlv;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import swipemenu.SwipeMenu;
import swipemenu.SwipeMenuCreator;
import swipemenu.SwipeMenuItem;

/**
 * A list whose rows open a menu of buttons (made by the menu creator) when swiped to the left; a
 * tap on a button calls the listener with the row, the menu and the button's index, and closes
 * the menu unless the listener returns true.
 */
public class SwipeMenuListView extends ListView {

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Row under the last down; it is closed when another row is touched.
     */
    private RowLayout touchedRow;
    private float downX;
    private float downY;
    /**
     * The row's scroll at the down, so dragging an open row continues from open.
     */
    private float downScrollX;
    private boolean swiping;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        onMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Null passes through so the list can be emptied.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
            RowLayout row = child instanceof RowLayout ? (RowLayout) child : null;
            // Only one row stays open: touching a different row, or empty space, closes the last
            // one.
            if (touchedRow != null && touchedRow != row) {
                touchedRow.close();
            }
            touchedRow = row;
            downScrollX = row == null ? 0 : row.openedOffset();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && touchedRow != null && touchedRow.hasMenu()) {
            float dx = ev.getX() - downX;
            // Taken only past the touch slop and when more sideways than vertical; returning true
            // sends the rest of the gesture to onTouchEvent.
            if (Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && Math.abs(dx) > Math.abs(ev.getY() - downY)) {
                swiping = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Without an intercepted swipe the list behaves as usual.
        if (!swiping || touchedRow == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left makes dx negative and opens the row: with menuWidth 200,
                // an open row dragged 80px right goes to 120.
                touchedRow.dragTo(downScrollX - (ev.getX() - downX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                swiping = false;
                // More than half open snaps open: 120 of 200 opens, 90 closes.
                touchedRow.settle();
                return true;
            default:
                // Other actions during a swipe are consumed.
                return true;
        }
    }

    /** Wraps each row of the app's adapter with its menu. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter wrapped;

        MenuAdapter(ListAdapter wrapped) {
            this.wrapped = wrapped;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return wrapped;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout row;
            View content;
            // A recycled row offers its content view for reuse and is closed, so it never shows an
            // earlier row's open menu.
            if (convertView instanceof RowLayout) {
                row = (RowLayout) convertView;
                content = wrapped.getView(position, row.content, parent);
                row.close();
            } else {
                content = wrapped.getView(position, null, parent);
                row = null;
            }
            // A new row, with a new menu from the creator, is built when nothing was recycled or
            // the adapter returned a different view.
            if (row == null || row.content != content) {
                row = new RowLayout(getContext(), content);
            }
            // Read when a button is clicked, so it reports the row's current position after
            // recycling.
            row.position = position;
            return row;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return wrapped.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return wrapped.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go to the wrapped adapter, so its data-change notices reach the list.
            wrapped.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            wrapped.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return wrapped.getCount();
        }

        @Override
        public Object getItem(int position) {
            return wrapped.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return wrapped.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return wrapped.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // Types come from the wrapped adapter, so a recycled row's content is offered back
            // only for a matching type.
            return wrapped.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return wrapped.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return wrapped.isEmpty();
        }
    }

    /** A row: the app's content as wide as the list, then the menu buttons beyond its right edge. */
    private class RowLayout extends LinearLayout {
        final View content;
        final SwipeMenu menu;
        /**
         * Sum of the buttons' widths in pixels; it is 0 when the creator is null or adds nothing,
         * and then hasMenu keeps swipes from being taken.
         */
        final int menuWidth;
        int position;

        RowLayout(Context context, View content) {
            super(context);
            this.content = content;
            setOrientation(HORIZONTAL);
            setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            menu = new SwipeMenu(context);
            if (menuCreator != null) {
                menuCreator.create(menu);
            }
            int width = 0;
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                final int index = i;
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(context);
                button.setGravity(Gravity.CENTER);
                button.setText(item.title);
                button.setTextColor(item.titleColor);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.titleSize);
                button.setBackground(item.background);
                button.setOnClickListener(v -> {
                    // A listener returning true keeps the menu open; no listener, or false, closes
                    // it.
                    boolean keepOpen = onMenuItemClickListener != null
                            && onMenuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keepOpen) {
                        close();
                    }
                });
                // Each button is item.width pixels wide and as tall as the row.
                addView(button, new LayoutParams(item.width, LayoutParams.MATCH_PARENT));
                width += item.width;
            }
            menuWidth = width;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The content keeps the row's full width; the menu lies beyond it until scrolled in.
            content.getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        boolean hasMenu() {
            return menuWidth > 0;
        }

        float openedOffset() {
            return getScrollX();
        }

        void dragTo(float x) {
            // Clamped from 0 (closed) to menuWidth (fully open).
            scrollTo((int) Math.max(0, Math.min(menuWidth, x)), 0);
        }

        void settle() {
            // menuWidth / 2 is integer division.
            scrollTo(getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
        }

        void close() {
            scrollTo(0, 0);
        }
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }
}
