/*
 * Shows the followed questions as a paged list with pull-to-refresh and load-more. onCreate only
 * wires the views and listeners; onResume calls onRefresh, which resets pageId to 1 and sends an
 * encrypted list request with this activity as the listener. Each reply arrives in onAfterNet.
 * Page 1 replaces the list, and later pages are appended. The reported total is stored so that
 * onLoadMoreRequested can stop asking once the adapter holds that many rows. A failed later page
 * steps pageId back, so the next attempt asks for the same page again.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.activity.wiki.adapter.MyCollectionListAdapter;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.wiki.MyCollectionListRequestBean;
import com.jalritia.pbook.bean.wiki.MyCollectionResultBean;
import com.jalritia.pbook.bean.wiki.MyCollectionResultInfo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.databinding.ActivityMyCollectionBinding;

import app.helper.AppUtils;
import app.util3.FormatUtils;

/** The questions the member follows, ten to a page; a row opens the question. */
public class MyCollectionActivity extends AppCompatActivity implements INetinfo2Listener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public ActivityMyCollectionBinding binding;
    public MyCollectionListAdapter adapter;
    /**
     * 1-based number of the page last requested. onLoadMoreRequested raises it before the request,
     * and failLoadMore lowers it again if that page fails.
     */
    public int pageId = 1;
    /**
     * Row count the server reports across all pages. It is 0 until the first reply and is parsed
     * as non-negative, so a missing or bad value also gives 0.
     */
    public int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMyCollectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adapter = new MyCollectionListAdapter(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);
        // Ties load-more to the RecyclerView, so the adapter calls onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, binding.rv);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes on every resume, so the list reflects follow changes made on a question
        // screen. This is also the first load, since onCreate requests nothing.
        onRefresh();
    }

    public final void requestList() {
        MyCollectionListRequestBean bean = new MyCollectionListRequestBean();
        bean.setPage_id(Integer.toString(pageId));
        AppUtils.appSettings.requestEncryptedDefault(bean, this);
    }

    @Override
    public void onRefresh() {
        pageId = 1;
        requestList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: with total 23 and 20 rows held, page 3 is requested; once 23 rows are held, the
        // adapter is told there is nothing more.
        if (adapter.getData().size() >= total) {
            adapter.loadMoreEnd();
        } else {
            pageId++;
            requestList();
        }
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object dataTag) {
        // Stops the pull spinner on every reply, whether it succeeded or failed.
        binding.refreshLayout.setRefreshing(false);
        if (!(response instanceof MyCollectionResultBean)) {
            failLoadMore();
            return;
        }
        MyCollectionResultInfo info = ((MyCollectionResultBean) response).getRlt_data();
        if (info == null) {
            failLoadMore();
            return;
        }
        total = FormatUtils.parseNonNegativeInt(info.getTotal());
        // A refresh replaces the whole list, dropping rows from earlier pages. A null list on page
        // 1 goes straight to setNewData.
        if (pageId <= 1) {
            adapter.setNewData(info.getFaqList());
        } else if (info.getFaqList() != null) {
            adapter.addData(info.getFaqList());
            adapter.loadMoreComplete();
        } else {
            failLoadMore();
        }
    }

    /**
     * Undoes the increment from onLoadMoreRequested and shows the load-more failure row. On page 1
     * nothing changes, so the current list stays.
     */
    private void failLoadMore() {
        if (pageId > 1) {
            pageId--;
            adapter.loadMoreFail();
        }
    }
}
