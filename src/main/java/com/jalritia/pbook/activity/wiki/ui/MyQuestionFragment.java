/*
 * Lists the member's own questions with pull-to-refresh and load-more, using the same page and
 * total scheme as the collection screen. onCreateView builds the views and at once requests page
 * 1, so the list is reloaded each time the tab's view is created. onAfterNet replaces the list on
 * page 1 and appends later pages. On missing data it rolls pageId back, so a retry asks for the
 * failed page again.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.adapter.MyQuestionListAdapter;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.wiki.MyQuestionInfo;
import com.jalritia.pbook.bean.wiki.MyQuestionListRequestBean;
import com.jalritia.pbook.bean.wiki.MyQuestionResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.helper.AppUtils;
import app.util3.FormatUtils;

/** The member's questions with their review state, ten to a page (MyCreationActivity's first tab). */
public class MyQuestionFragment extends Fragment implements INetinfo2Listener,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView rv;
    public MyQuestionListAdapter adapter;
    /**
     * 1-based page last requested. It is raised before each load-more request and lowered when
     * that page fails.
     */
    public int pageId = 1;
    /**
     * Total rows the server reports. It is 0 until a reply arrives, and a missing or bad value
     * parses to 0.
     */
    public int total;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_my_question, container, false);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rv = root.findViewById(R.id.rv);
        adapter = new MyQuestionListAdapter(getActivity());
        rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        rv.setAdapter(adapter);
        // Lets the adapter call onLoadMoreRequested when the RecyclerView reaches its end.
        adapter.setOnLoadMoreListener(this, rv);
        refreshLayout.setOnRefreshListener(this);
        // The first load happens here rather than in onResume, so every new view created by the
        // activity's replace gets fresh data.
        onRefresh();
        return root;
    }

    public final void requestList() {
        MyQuestionListRequestBean bean = new MyQuestionListRequestBean();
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
        // Example: with total 15 and 10 rows held, page 2 is requested; with 15 held, the adapter
        // shows its end state.
        if (adapter.getData().size() >= total) {
            adapter.loadMoreEnd();
        } else {
            pageId++;
            requestList();
        }
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean errorBean, Object dataTag) {
        // Returns without touching any view if onCreateView has not yet looked the views up.
        if (refreshLayout == null) return;
        refreshLayout.setRefreshing(false);
        // Any other reply type, including a null response, is handled the same way as a reply with
        // no data.
        MyQuestionInfo info = response instanceof MyQuestionResultBean
                ? ((MyQuestionResultBean) response).getRlt_data() : null;
        if (info == null) {
            // A failure on page 1 leaves the current list as it is and only stops the spinner.
            if (pageId > 1) {
                pageId--;
                adapter.loadMoreFail();
            }
            return;
        }
        total = FormatUtils.parseNonNegativeInt(info.getTotal());
        if (pageId <= 1) {
            // Page 1 replaces all rows, so a refresh drops pages loaded earlier.
            adapter.setNewData(info.getFaqList());
        } else if (info.getFaqList() != null) {
            adapter.addData(info.getFaqList());
            adapter.loadMoreComplete();
        } else {
            // A later page with no list counts as a failure. The increment is undone so a retry
            // asks for the same page.
            pageId--;
            adapter.loadMoreFail();
        }
    }
}
