/*
 * Lists scholarship or principal management fee entries page by page, chosen by the "sourceType"
 * and "channelId" extras that initHeader reads. initData sets up the refresh layout and the
 * RecyclerView with MyScholarshipListAdapter, then calls onRefresh, which asks for page 1;
 * scrolling near the end calls onLoadMoreRequested, which asks for the next page. Both requests
 * report back to onAfterNet, where the tag tells them apart: no tag means a refresh, "loadmore"
 * means a next page. pageId, total and items are shared between these paths and decide when paging
 * stops.
 */
package com.jalritia.pbook.activity.myactivity.myscholarship;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.scholarship.Ans4ScholarshipListBean;
import com.jalritia.pbook.bean.course.scholarship.Ask4ScholarshipListBean;
import com.jalritia.pbook.bean.course.scholarship.ScholarshipItemBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class MyScholarshipListActivity extends MvpBaseActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, INetinfo2Listener {

    @BindView(R.id.avv)
    public View avv;

    @BindView(R.id.left_img)
    public ImageView leftImg;

    @BindView(R.id.shuoming)
    public TextView shuoming;


    @BindView(R.id.header_left)
    public LinearLayout headerLeft;

    @BindView(R.id.header_text)
    public TextView headerText;

    @BindView(R.id.desktop_taskbar)
    public RelativeLayout desktopTaskbar;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.text_tip_info)
    public TextView textTipInfo;

    @BindView(R.id.nonelay)
    public LinearLayout nonelay; // shown when the list is empty


    public MyScholarshipListAdapter adapter;

    /**
     * Backs the adapter. A refresh clears and refills it, and its size is compared with total to
     * decide whether another page exists.
     */
    public List<ScholarshipItemBean> items = new ArrayList<>(5);

    /**
     * Both are read from the intent in initHeader and sent with every page request; either stays
     * null when its extra is missing.
     */
    public String sourceType, channelId;

    /**
     * Page numbers start at 1. onRefresh resets the value to 1 and each load-more step adds one.
     */
    public int pageId = 1;
    /**
     * Set from rlt_data.getTotal() only on a non-empty refresh reply, and null until then.
     */
    public Integer total;
    public Ans4ScholarshipListBean scholarshipResponse;


    @Override
    public void initData() {

        setContentView(R.layout.activity_scholarshiplist);
        ButterKnife.bind(this);
        animateViewIn(avv);

        // initHeader runs before onRefresh, so the first request already carries sourceType and
        // channelId from the intent.
        initHeader();

        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MyScholarshipListAdapter(getThis(), items);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        // The adapter asks for more when 5 rows remain below the visible ones, rather than only at
        // the very end.
        adapter.setPreLoadNumber(5);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);


        // Loads page 1 as soon as the screen is set up.
        onRefresh();
    }

    @Override
    public void onRefresh() {

        setRefreshing(true);
        pageId = 1;
        Ask4ScholarshipListBean req = new Ask4ScholarshipListBean(sourceType);
        req.setPage_id(pageId);
        req.setChannel_id(channelId);
        // Sent with a null tag, which onAfterNet treats as a refresh reply.
        AppUtils.appSettings.requestEncrypted(req, this, null);

    }

    @Override
    public void onLoadMoreRequested() {
        // Runs the check 5 ms later on the RecyclerView's message queue rather than inside the
        // adapter's callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Paging stops once the rows held reach total. For example, with total 23 and 20
                // rows held the next page is requested; with 23 rows held the list ends.
                if (items.size() >= getTotal4(MyScholarshipListActivity.this) && getTotal4(MyScholarshipListActivity.this) >= 0) {

                    adapter.loadMoreEnd();

                } else {

                    // pageId goes up before the reply arrives and goes back down if the
                    // request fails.
                    pageId += 1;

                    Ask4ScholarshipListBean req = new Ask4ScholarshipListBean(getSourceType(MyScholarshipListActivity.this));
                    req.setPage_id(pageId);
                    req.setChannel_id(getChannelId(MyScholarshipListActivity.this));
                    // The "loadmore" tag routes the reply to onLoadMoreResponse.
                    AppUtils.appSettings.requestEncrypted(req, MyScholarshipListActivity.this, "loadmore");

                }

            }
        }, 5);
    }

    @Override
    public void onAfterNet(String aa, Response fromHost, NetErrorBean errorMsg, Object tag) {

        try {

            // The spinner is turned off for both kinds of reply before they are handled. Any
            // exception while handling is logged by the catch below.
            setRefreshing(false);
            // a "loadmore" tag marks a next-page request, no tag a refresh
            if (tag != null) {
                // A tag other than "loadmore" gets no handling beyond stopping the spinner.
                if (((String) tag).equals("loadmore")) {
                    onLoadMoreResponse(fromHost, errorMsg, tag);
                }
            } else {
                onRefreshResponse(fromHost, errorMsg, tag);
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    public final void onLoadMoreResponse(Response fromHost, NetErrorBean errorMsg, Object tag) {
        if (errorMsg != null) {
            // Undoes the increment from onLoadMoreRequested, so a retry asks for the same page
            // again.
            pageId -= 1;
            adapter.loadMoreFail();
        } else {
            Ans4ScholarshipListBean netResponse = (Ans4ScholarshipListBean) fromHost;
            if (netResponse == null || netResponse.getRlt_data() == null ||
                    netResponse.getRlt_data().getScholarshipList() == null || netResponse.getRlt_data().getScholarshipList().size() == 0) {
                // A missing or empty page is treated as the end of the list, even when items is
                // still below total.
                adapter.loadMoreEnd();
            } else {
                adapter.addData(netResponse.getRlt_data().getScholarshipList());
                adapter.loadMoreComplete();
            }
        }

    }

    public final void onRefreshResponse(Response fromHost, NetErrorBean errorMsg, Object tag) {
        if (errorMsg != null) {
            // On error the current rows and total stay as they are; only a toast shows the
            // message.
            AppUtils.showToast(errorMsg.msg);
        } else {

            scholarshipResponse = (Ans4ScholarshipListBean) fromHost;

            if (scholarshipResponse == null || scholarshipResponse.getRlt_data() == null ||
                    scholarshipResponse.getRlt_data().getScholarshipList() == null ||
                    scholarshipResponse.getRlt_data().getScholarshipList().size() == 0) {

                // An empty first page clears the adapter and swaps the list for the nonelay
                // placeholder.
                adapter.setNewData(null);

                refreshLayout.setVisibility(View.GONE);
                nonelay.setVisibility(View.VISIBLE);

                return;
            } else {
                // total is parsed from the reply's string and is only updated here; items is then
                // replaced with the page 1 rows.
                total = Integer.valueOf(scholarshipResponse.getRlt_data().getTotal());
                items.clear();
                items.addAll(scholarshipResponse.getRlt_data().getScholarshipList());
                adapter.setNewData(items);
            }
        }
    }

    public void setRefreshing(final boolean refreshing) {

        // Posted to the layout's message queue, so the state change runs there whichever thread
        // onAfterNet is called on.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }


    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * Reads sourceType and channelId from the intent and sets the title:
     * "1" for the principal management fee details, otherwise the scholarship details.
     */
    public final void initHeader() {

        Intent intent = getIntent();
        if (intent != null) {
            sourceType = intent.getStringExtra("sourceType");
            channelId = intent.getStringExtra("channelId");
        }
        if ("1".equals(sourceType)) {
            headerText.setText("\u6821\u957f\u7ba1\u7406\u8d39\u660e\u7ec6");
        } else {
            headerText.setText("\u5956\u5b66\u91d1\u660e\u7ec6");
        }
    }

    /**
     * Used from the Runnable in onLoadMoreRequested; returns null before the first non-empty
     * refresh.
     */
    public static Integer getTotal4(MyScholarshipListActivity activity) {
        return activity.total;
    }

    public static String getSourceType(MyScholarshipListActivity activity) {
        return activity.sourceType;
    }

    public static String getChannelId(MyScholarshipListActivity activity) {
        return activity.channelId;
    }


}
