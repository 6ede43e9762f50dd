/*
 * Keeps the loaded rows in dataList, which the adapter renders through the host's
 * setAdapterConvert. Two page numbers are tracked: currentPage is the last page shown and
 * requestedPage the one in flight. refresh and loadMore set loading and call the host's netList.
 * The host must answer with doUIAfternet, which clears loading, stops the pull spinner and picks
 * the empty or filled drawing. While loading is set, load-more requests are dropped.
 */
package com.jalritia.pbook.controller.util;

import android.content.Context;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import me.ViewHolder;

/**
 * A paged list loaded from the network on a screen's PullToRefreshListView: pulling down loads
 * page 1 again, reaching the bottom asks for the next page until the host's total is reached; the
 * host sends each request (netList) and hands the page back through doUIAfternet. The tag (the
 * request path) tells a host's lists apart.
 */
public class NetRefreshListView<T> {

    public interface INetRefreshListListener {
        PullToRefreshListView onGetPullToRefreshListView(String tag);

        Context getContext();

        void netList(int pageIndex, String tag);

        int getDataTotalSize(String tag);

        void drawUIWithEmptyList(String tag);

        void drawUIWithList(String tag);

        void isEnd(String tag);

        void onItemClickListener(int index, String tag);

        void setAdapterConvert(ViewHolder holder, Object item, String tag);
    }

    /** Redraws one row in place (download progress and the like). */
    public interface IAdapterRefrshListener {
        void onUpdateView(View view, int index);
    }

    public final String tag;
    public final INetRefreshListListener listener;
    public IAdapterRefrshListener adapterListener;
    public PullToRefreshListView listView;
    public ListAdapter adapter;
    public final List<Object> dataList = new ArrayList<>();
    public int currentPage = 1;
    public int requestedPage = 1;
    public boolean loading;

    public NetRefreshListView(String tag, int itemLayoutId, INetRefreshListListener listener) {
        this.tag = tag;
        this.listener = listener;
        this.listView = listener.onGetPullToRefreshListView(tag);
        this.adapter = new ListAdapter(listener.getContext(), itemLayoutId, dataList);
        // refreshableView is the inner ListView; adapter, clicks and scrolling are wired on it,
        // while pull-to-refresh is wired on the outer widget.
        final ListView list = listView.refreshableView;
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions count header rows, so the header count is subtracted, and taps on
                // headers, footers or past the data are ignored; with one header, position 3 is
                // index 2.
                int index = position - list.getHeaderViewsCount();
                if (index >= 0 && index < dataList.size()) {
                    NetRefreshListView.this.listener.onItemClickListener(index, NetRefreshListView.this.tag);
                }
            }
        });
        list.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loading more is tried only once scrolling stops with the last row in view
                // (getCount includes headers and footers), not on every scroll frame.
                if (scrollState == SCROLL_STATE_IDLE && view.getLastVisiblePosition() >= view.getCount() - 1) {
                    loadMore();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        listView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    public void initeAdapterListener(IAdapterRefrshListener adapterListener) {
        this.adapterListener = adapterListener;
    }

    /** Loads page 1 again. */
    public void refresh() {
        requestedPage = 1;
        loading = true;
        listener.netList(requestedPage, tag);
    }

    /** Asks for the next page, or tells the host the list is at its end. */
    public void loadMore() {
        // An empty list means page 1 has not arrived yet, so there is nothing to continue from;
        // only refresh starts the list.
        if (loading || dataList.isEmpty()) return;
        // Compares the rows held with the host's total: 40 rows of a total of 40 reports the end
        // instead of asking for another page.
        if (dataList.size() >= listener.getDataTotalSize(tag)) {
            listener.isEnd(tag);
            return;
        }
        requestedPage = currentPage + 1;
        loading = true;
        listener.netList(requestedPage, tag);
    }

    /** Shows the page the host loaded (the one last asked for); null counts as an empty page. */
    public void doUIAfternet(List<?> page) {
        // Page 1 replaces the list; a later page is appended, and currentPage only advances when
        // that page had rows. With currentPage 2, an empty page 3 leaves currentPage at 2, so the
        // next loadMore asks for page 3 again.
        if (requestedPage <= 1) {
            dataList.clear();
            currentPage = 1;
        } else if (page != null && !page.isEmpty()) {
            currentPage = requestedPage;
        }
        if (page != null) dataList.addAll(page);
        loading = false;
        // Every reply, even an empty or null one, ends the loading state and the pull spinner;
        // otherwise loadMore would stay blocked.
        listView.setRefreshing(false);
        adapter.notifyDataSetChanged();
        if (dataList.isEmpty()) {
            listener.drawUIWithEmptyList(tag);
        } else {
            listener.drawUIWithList(tag);
        }
    }

    public List<Object> getAdapterList() {
        return dataList;
    }

    public class ListAdapter extends MyBaseAdapter<Object> {

        public ListAdapter(Context context, int layoutId, List<Object> list) {
            super(context, layoutId, list);
        }

        @Override
        public void setConvert(ViewHolder holder, Object item) {
            listener.setAdapterConvert(holder, item, tag);
        }

        /** Redraws the row of the given list index, when a row view for it is shown. */
        public void updateView(View view, int index) {
            // When the index has no row view (scrolled out) or no adapter listener is set, nothing
            // is redrawn.
            if (view != null && adapterListener != null) {
                adapterListener.onUpdateView(view, index);
            }
        }
    }
}
