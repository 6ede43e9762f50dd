/*
 * Shows a paged, pull-to-refresh list of single recommended courses, using CmdCourseListAdapter
 * and the course list of Ans4RmdCourselistBean. initView wires the views and adapter. loadData and
 * onRefresh request page pageId with a null tag, onLoadMoreRequested asks for the next page tagged
 * "loadmore", and onAfterNet routes each reply to the matching handler. Paging ends when the size
 * of items reaches the total from the first reply, not by page number.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse.rmdcoursev2;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.recommendedcourse.CmdCourseListAdapter;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.scholarship.Ans4RmdCourselistBean;
import com.jalritia.pbook.bean.course.scholarship.Ask4RmdCourselistBean;
import com.jalritia.pbook.bean.course.scholarship.RmdCourseItemBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.util.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class SingleCmdCourseFragment extends LazyFragment implements SwipeRefreshLayout
        .OnRefreshListener, INetinfo2Listener, BaseQuickAdapter.RequestLoadMoreListener {


    public SwipeRefreshLayout refreshLayout;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public CmdCourseListAdapter adapter;
    /**
     * Page last requested: reset to 1 by initView and onRefresh, raised before each load-more
     * request and lowered if that request fails.
     */
    public int pageId = 1;

    /**
     * The list given to the adapter; a non-empty first page clears and refills it.
     */
    public List<RmdCourseItemBean> items = new ArrayList<>(5);
    public Ans4RmdCourselistBean response;
    /**
     * Holds getTotal() from a non-empty first page and is compared with items.size(), not with
     * pageId.
     */
    public Integer totalPages;


    @Override
    public int getLayoutId() {
        return R.layout.cmdcourselist_fragment;
    }

    @Override
    public void initView(View view) {
        viewCreated = true;
        // Reset here so a rebuilt view begins from the first page.
        pageId = 1;

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        emptyLayout = (LinearLayout) view.findViewById(R.id.nonelay);


        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);

        // Must be a DefaultItemAnimator for the cast below, which turns off change animations for
        // updated rows.
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new CmdCourseListAdapter(getActivity(), items);
        // Rows animate in on every appearance, and the next page is requested when the list
        // scrolls to within 5 rows of its end.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(5);
        recyclerView.setAdapter(adapter);

        adapter.setOnLoadMoreListener(this, recyclerView);

    }

    @Override
    public void loadData() {
        // A null tag marks the reply as a first page when it reaches onAfterNet.
        this.setRefreshing(true);
        Ask4RmdCourselistBean ask4RmdCourselistBean = new Ask4RmdCourselistBean();
        ask4RmdCourselistBean.setPage_id(pageId);
        AppUtils.appSettings.requestEncrypted(
                ask4RmdCourselistBean, this, null);
    }

    @Override
    public void onAfterNet(String paras, Response data, NetErrorBean ebean, Object object) {
        try {
            // Stops the spinner for every reply; a non-null tag other than "loadmore" is otherwise
            // dropped.
            this.setRefreshing(false);
            if (object != null) {
                String flag = (String) object;
                if (flag.equals("loadmore")) {
                    this.handleLoadMoreResult(data, ebean, object);
                }
            } else {
                this.handleFirstPageResult(data, ebean, object);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * A failed page rolls pageId back and lets the user retry through loadMoreFail; a reply with
     * no courses ends paging.
     */
    public final void handleLoadMoreResult(Response data, NetErrorBean ebean, Object object) {
        if (ebean != null) {
            pageId--;
            adapter.loadMoreFail();
        } else {
            Ans4RmdCourselistBean rspdata = (Ans4RmdCourselistBean) data;
            if (rspdata != null && rspdata.getRlt_data() != null &&
                    rspdata.getRlt_data().getCourseList() != null
                    && rspdata.getRlt_data().getCourseList().size() != 0) {
                adapter.addData(rspdata.getRlt_data().getCourseList());
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }

    }

    /**
     * An error only shows a toast and leaves the rows as they are. A non-empty list replaces items
     * and records the total; an empty one clears the adapter and shows the empty view in place of
     * the refresh layout.
     */
    public final void handleFirstPageResult(Response data, NetErrorBean ebean, Object object) {
        if (ebean != null) {
            AppUtils.showToast(ebean.msg);
        } else {
            this.response = (Ans4RmdCourselistBean) data;
            if (response != null && response.getRlt_data() != null &&
                    response.getRlt_data().getCourseList() != null
                    && response.getRlt_data().getCourseList().size() != 0) {
                totalPages = response.getRlt_data().getTotal();
                items.clear();
                items.addAll(response.getRlt_data().getCourseList());
                adapter.setNewData(items);
            } else {
                adapter.setNewData(null);
                refreshLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRefresh() {
        // Same request as loadData, but from page 1, so load-more resumes at page 2 afterwards.
        this.setRefreshing(true);
        pageId = 1;
        Ask4RmdCourselistBean ask4RmdCourselistBean = new Ask4RmdCourselistBean();
        ask4RmdCourselistBean.setPage_id(pageId);
        AppUtils.appSettings.requestEncrypted(
                ask4RmdCourselistBean, this, null);
    }

    /**
     * Goes through refreshLayout.post so the spinner change runs on the UI thread even from the
     * network callback.
     */
    public void setRefreshing(final boolean refreshing) {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Defers the check by 5 ms to the UI thread instead of running it inside the adapter's
        // callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {


                // Ends paging once items holds at least the total: with a total of 23, 23 items
                // ends it here, while 20 items requests page pageId+1. A negative total never ends
                // it, so paging then stops only on an empty page.
                if (items.size() >= totalPages && totalPages >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    // Incremented before the request finishes; a failed page rolls it back so the
                    // next attempt retries it.
                    pageId++;
                    Ask4RmdCourselistBean ask4RmdCourselistBean = new Ask4RmdCourselistBean();
                    ask4RmdCourselistBean.setPage_id(pageId);
                    // The "loadmore" tag routes the reply to handleLoadMoreResult.
                    AppUtils.appSettings.requestEncrypted(
                            ask4RmdCourselistBean, SingleCmdCourseFragment.this, "loadmore");
                }

            }
        }, 5);
    }
}
