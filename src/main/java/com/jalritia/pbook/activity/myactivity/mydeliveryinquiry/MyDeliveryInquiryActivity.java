/*
 * Shows the logged-in member's delivery records as a paged list with pull-to-refresh and
 * load-more. After building the views, initData creates the presenter and the list, then onRefresh
 * requests the first page with the tag "DA_MDI". onLoadMoreRequested requests further pages with
 * "DA_MDI_More" until the item count reaches total. The items list is the same instance given to
 * the adapter, so clearing or filling it changes the rows shown. initList must run before the
 * first load, because the refresh and load-more callbacks use the adapter.
 */
package com.jalritia.pbook.activity.myactivity.mydeliveryinquiry;

import login.LoginNavigator;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.syllable.DataBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.home.mydeliveryinquiry.Ans4MydeliveryInquiry;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.util2.PreferenceCache;
import app.util2.StorageUtils;
import app.helper.AppUtils;
import callback.ValueChangeListener;
import delivery.inquiry.DeliveryInquiryPresenter;
import com.jalritia.pbook.bean.global.UIBean;

import java.util.ArrayList;
import java.util.List;

public class MyDeliveryInquiryActivity extends MvpBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Set only from a successful first-page response, and it bounds load-more. Until a response
     * arrives it is 0, so a load-more request then ends at once (0 >= 0 and 0 >= 0).
     */
    public int total;
    public MyDeliveryInquiryAdapter adapter;
    public DeliveryInquiryPresenter dataPresenter;
    public DataBean dataBean;
    public int layoutId = R.layout.activity_mydeliveryinquiry;
    /**
     * This instance goes to the adapter's constructor in initList and back to setNewData on
     * refresh, so its size tracks the rows the adapter holds.
     */
    public List<AdapterItem> items = new ArrayList<AdapterItem>(5);
    public UIBean viewFinder;
    public View footerView;

    /**
     * With no cached member info, the login flow starts instead and this screen is never opened.
     */
    public static void launch(Context context) {
        if(PreferenceCache.getMemberInfo() == null)
            LoginNavigator.startLogin(context);
        else context.startActivity(new Intent(context, MyDeliveryInquiryActivity.class));
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void initData() {
        // The layout must be set before any findViewById or UIBean lookup below, or those views
        // would not exist yet.
        setContentView(layoutId);

        footerView = findViewById(R.id.topview);
        footerView.setVisibility(View.VISIBLE);
        dataBean = new DataBean();
        dataPresenter = new DeliveryInquiryPresenter(this);
        viewFinder = new UIBean(this);
        animateViewIn(viewFinder.get(401));

        initList();
        loadFirstPage();
    }


    @Override
    public void onRefresh() {
        try {
            // Clearing first makes a refresh replace the earlier pages rather than append to them,
            // and the notify call empties the list on screen while the request runs.
            items.clear();
            adapter.notifyDataSetChanged();
            viewFinder.srlay(501).setRefreshing(true);
            dataPresenter.loadByTag("DA_MDI", new ValueChangeListener() {
                @Override
                public void onValueChanged(boolean success, Object value) {
                    if (success) {
                        Ans4MydeliveryInquiry ans = (Ans4MydeliveryInquiry) value;
                        List<AdapterItem> needAdds = adapter.buildItems(ans);
                        // A response with no rows, or one whose list is missing, gives an empty
                        // list from buildItems and goes to the empty state.
                        if (needAdds != null && needAdds.size() > 0) {
                            footerView.setVisibility(View.VISIBLE);
                            items.addAll(needAdds);
                            adapter.setNewData(items);
                            // The total is refreshed on each first-page load, so load-more
                            // compares against the latest count the server reported.
                            total = ans.getRlt_data().getTotal();
                        } else {
                           showEmptyState();
                        }
                    }
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        viewFinder.srlay(501).setRefreshing(false);
    }

    public final void showEmptyState() {
        try {
            // The empty view is used only when nothing is loaded. Otherwise the footer simply
            // stays visible.
            if (items.size() <= 0) {
                // BaseQuickAdapter replaces a null list with a new empty one, so after this call
                // the adapter no longer shares the items list.
                adapter.setNewData(null);
                View emptyView = viewFinder.list(601).createEmptyView(getThis(), "暂时还没有订单");
                adapter.setEmptyView(emptyView);
                footerView.setVisibility(View.GONE);
            } else {
                footerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    public final void initList() {
        viewFinder.srlay(501).setOnRefreshListener(this);
        viewFinder.list(601).init();
        adapter = new MyDeliveryInquiryAdapter(getThis(), items);
        viewFinder.list(601).getRecyclerView().setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, viewFinder.list(601).getRecyclerView());
        findViewById(R.id.header_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
    }


    @Override
    public void onLoadMoreRequested() {
        // The check and the request run 5 ms later on the RecyclerView's message queue, not
        // directly inside the library callback.
        viewFinder.list(601).getRecyclerView().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with total 23 and 23 items the list ends, while with 20 items another
                // page is requested. A negative total never ends the list here, so a request is
                // always made.
                if (items.size() >= total && total >= 0) {
                    footerView.setVisibility(View.VISIBLE);
                    adapter.loadMoreEnd();
                } else {
                    dataPresenter.loadByTag("DA_MDI_More", new ValueChangeListener() {
                        @Override
                        public void onValueChanged(boolean success, Object value) {
                            if (success) {
                                Ans4MydeliveryInquiry ans = (Ans4MydeliveryInquiry) value;
                                List<AdapterItem> needAdds = adapter.buildItems(ans);
                                if (needAdds != null && needAdds.size() > 0) {
                                    footerView.setVisibility(View.VISIBLE);
                                    // addData appends to the adapter's own list, and after a
                                    // first-page load that is items, so the size check above sees
                                    // each new page.
                                    adapter.addData(needAdds);
                                    adapter.loadMoreComplete();
                                } else {
                                    footerView.setVisibility(View.VISIBLE);
                                    adapter.loadMoreEnd();
                                }
                            } else {
                                // A failed page is asked for again on the footer's retry.
                                dataPresenter.pageId--;
                                adapter.loadMoreFail();
                            }
                        }
                    });
                }
            }
        }, 5);
    }

    public final void loadFirstPage() {
        onRefresh();
    }
}
