/*
 * Shows a paged, pull-to-refresh list of recommended course packages. initView wires the refresh
 * layout, the list and CmdCoursePackageListAdapter. loadData and onRefresh request page pageId
 * with a null tag, and onLoadMoreRequested requests the next page with the tag "loadmore".
 * onAfterNet routes each reply by that tag to the first-page or load-more handler. pageId,
 * totalPages and items are shared by these calls, and initView must run first because each of them
 * uses the views it looks up.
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
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.scholarship.Ans4RmdCoursePackagelistBean;
import com.jalritia.pbook.bean.course.scholarship.Ask4RmdCoursePackagelistBean;
import com.jalritia.pbook.bean.course.scholarship.RmdCoursePackageItemBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.util.LazyFragment;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class PackageCmdCourseFragment extends LazyFragment implements SwipeRefreshLayout
        .OnRefreshListener, INetinfo2Listener, BaseQuickAdapter.RequestLoadMoreListener {


    public SwipeRefreshLayout refreshLayout;
    public LinearLayout emptyLayout;
    public RecyclerView recyclerView;
    public CmdCoursePackageListAdapter adapter;
    /**
     * Page last requested: 1 after initView or onRefresh, raised by onLoadMoreRequested and
     * lowered again when that page fails.
     */
    public int pageId = 1;

    /**
     * Handed to the adapter at construction and again by setNewData; a non-empty first page
     * replaces its contents.
     */
    public List<RmdCoursePackageItemBean> items = new ArrayList<>(5);
    public Ans4RmdCoursePackagelistBean response;
    /**
     * Set only from a non-empty first page; onLoadMoreRequested compares pageId against it.
     */
    public Integer totalPages;


    @Override
    public int getLayoutId() {
        return R.layout.cmdcourselist_fragment;
    }

    @Override
    public void initView(View view) {
        viewCreated = true;
        // Reset here so a rebuilt view starts again from the first page.
        pageId = 1;

        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        emptyLayout = (LinearLayout) view.findViewById(R.id.nonelay);


        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);

        // Set before the cast below, which needs a DefaultItemAnimator; change animations are then
        // switched off so updated rows are redrawn without a cross-fade.
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new CmdCoursePackageListAdapter(getActivity(), items);
        // The SCALEIN animation plays each time a row comes into view, not only the first time,
        // and more rows are requested when the list scrolls to within 5 rows of its end.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(5);
        recyclerView.setAdapter(adapter);

        // Registered after setAdapter, so load-more callbacks reach this fragment through
        // recyclerView.
        adapter.setOnLoadMoreListener(this, recyclerView);

    }

    @Override
    public void loadData() {
        // The null tag comes back as object in onAfterNet and marks the reply as a first page.
        this.setRefreshing(true);
        Ask4RmdCoursePackagelistBean ask4RmdCoursePackagelistBean = new Ask4RmdCoursePackagelistBean();
        ask4RmdCoursePackagelistBean.setPage_id(pageId);
        AppUtils.appSettings.requestEncrypted(
                ask4RmdCoursePackagelistBean, this, null);
    }

    @Override
    public void onAfterNet(String paras, Response data, NetErrorBean ebean, Object object) {
        try {
            // The spinner stops for every reply, whether success or error; a non-null tag other
            // than "loadmore" is otherwise ignored.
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
     * On an error, pageId steps back so a retry asks for the same page, and loadMoreFail lets the
     * user trigger that retry; an empty or missing page ends paging with loadMoreEnd.
     */
    public final void handleLoadMoreResult(Response data, NetErrorBean ebean, Object object) {
        if (ebean != null) {
            pageId--;
            adapter.loadMoreFail();
        } else {
            Ans4RmdCoursePackagelistBean rspdata = (Ans4RmdCoursePackagelistBean) data;
            if (rspdata != null && rspdata.getRlt_data() != null &&
                    rspdata.getRlt_data().getResultList() != null
                    && rspdata.getRlt_data().getResultList().size() != 0) {
                adapter.addData(rspdata.getRlt_data().getResultList());
                adapter.loadMoreComplete();
            } else {
                adapter.loadMoreEnd();
            }
        }

    }

    /**
     * An error only shows its message and keeps the current rows. A non-empty page replaces items
     * and stores totalPages; an empty one clears the adapter and swaps the refresh layout for the
     * empty view.
     */
    public final void handleFirstPageResult(Response data, NetErrorBean ebean, Object object) {
        if (ebean != null) {
            AppUtils.showToast(ebean.msg);
        } else {
            this.response = (Ans4RmdCoursePackagelistBean) data;
            if (response != null && response.getRlt_data() != null &&
                    response.getRlt_data().getResultList() != null
                    && response.getRlt_data().getResultList().size() != 0) {
                totalPages = response.getRlt_data().getTotalPages();
                items.clear();
                items.addAll(response.getRlt_data().getResultList());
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
        // Sends the same request as loadData, but pageId goes back to 1 first so later load-more
        // calls continue from page 2.
        this.setRefreshing(true);
        pageId = 1;
        Ask4RmdCoursePackagelistBean ask4RmdCoursePackagelistBean = new Ask4RmdCoursePackagelistBean();
        ask4RmdCoursePackagelistBean.setPage_id(pageId);
        AppUtils.appSettings.requestEncrypted(
                ask4RmdCoursePackagelistBean, this, null);
    }

    /**
     * Posted to refreshLayout so the spinner change runs on the UI thread, even when called from a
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
        // Runs the check 5 ms later on the UI thread rather than inside the adapter's load-more
        // callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {


                // Stops paging once the current page reaches totalPages; otherwise asks for the
                // next page.
                if (pageId >= totalPages && totalPages >= 0) {
                    // For example, with totalPages 3, pageId 3 ends paging here, while pageId 2
                    // goes on to request page 3. A negative totalPages never ends it, so paging
                    // then stops only when handleLoadMoreResult gets an empty page.
                    adapter.loadMoreEnd();
                } else {
                    // Incremented before the response and stepped back on failure, so a failed
                    // page is re-requested at the same number on retry.
                    pageId++;
                    Ask4RmdCoursePackagelistBean ask4RmdCoursePackagelistBean = new Ask4RmdCoursePackagelistBean();
                    ask4RmdCoursePackagelistBean.setPage_id(pageId);
                    // The "loadmore" tag sends the reply to handleLoadMoreResult.
                    AppUtils.appSettings.requestEncrypted(
                            ask4RmdCoursePackagelistBean, PackageCmdCourseFragment.this, "loadmore");
                }

            }
        }, 5);
    }
}
