/*
 * Shows a paged list of recommendable courses with pull-to-refresh and load-more. A refresh resets
 * to page 1 and sends an encrypted request with a null tag, while load-more raises the page number
 * and sends the tag "loadmore". Both responses arrive in onAfterNet, which routes on the tag to
 * handleRefreshResult or handleLoadMoreResult. The refresh result replaces courseList and stores
 * the server's total, which onLoadMoreRequested compares with the list size to decide whether
 * another page exists.
 */
package com.jalritia.pbook.activity.courseactivity.recommendedcourse;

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
import com.jalritia.pbook.bean.course.scholarship.Ans4RmdCourselistBean;
import com.jalritia.pbook.bean.course.scholarship.Ask4RmdCourselistBean;
import com.jalritia.pbook.bean.course.scholarship.RmdCourseItemBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class RmdCourseListActivity extends MvpBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, INetinfo2Listener {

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
    @BindView(R.id.text_tip_info)
    public TextView text_tip_info;
    @BindView(R.id.desktop_taskbar)
    public RelativeLayout desktopTaskbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.nonelay)
    public LinearLayout nonelay;
    /**
     * Row data handed to the adapter; a refresh clears and refills this same list.
     */
    public List<RmdCourseItemBean> courseList = new ArrayList<>(5);

    /**
     * Page last requested, starting at 1; load-more raises it before sending and a failed
     * load-more lowers it again.
     */
    public int pageId = 1;
    public Ans4RmdCourselistBean answer;
    /**
     * Total row count reported by the last successful refresh; null until one arrives.
     */
    public Integer total;
    public CmdCourseListAdapter adapter;

    /**
     * Sets up the views and adapter, then starts the first refresh last, because the refresh
     * result writes to the adapter.
     */
    @Override
    public void initData() {
        setContentView(R.layout.activity_scholarshiplist);
        ButterKnife.bind(this);
        text_tip_info.setText("暂无可推荐课程");
        headerText.setText("可推荐课程");
        animateViewIn(avv);
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new CmdCourseListAdapter(getThis(), courseList);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        // Load-more is requested while five items still remain beyond the visible ones.
        adapter.setPreLoadNumber(5);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        onRefresh();
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * A null tag means a refresh and a tag equal to "loadmore" means load-more; any other tag only
     * stops the spinner. Exceptions, such as a tag that is not a String, are logged.
     */
    @Override
    public void onAfterNet(String msgid, Response resp, NetErrorBean neterr, Object array) {
        try {
            setRefreshing(false);
            if (array != null) {
                if (((String) array).equals("loadmore"))
                    handleLoadMoreResult(resp, neterr, array);
            } else {
                handleRefreshResult(resp, neterr, array);
            }

        } catch (Exception w) {
            AppUtils.logException(w);
        }
    }

    /**
     * Resets paging to the first page; the null tag routes the response to handleRefreshResult.
     */
    @Override
    public void onRefresh() {
        setRefreshing(true);
        pageId = 1;
        Ask4RmdCourselistBean ask = new Ask4RmdCourselistBean();
        ask.setPage_id(pageId);
        AppUtils.appSettings.requestEncrypted(ask, this, null);
    }

    public final void handleLoadMoreResult(Response resp, NetErrorBean neterr, Object array) {
        // On a network error the page number is rolled back, so the next attempt asks for the same
        // page, and the adapter shows its retry state.
        if (neterr != null) {
            pageId--;
            adapter.loadMoreFail();
        } else {
            Ans4RmdCourselistBean ans = (Ans4RmdCourselistBean) resp;
            // A missing or empty page means there are no more rows, so the footer switches to its
            // end state.
            if (ans == null || ans.getRlt_data() == null || ans.getRlt_data().getCourseList() == null || ans.getRlt_data().getCourseList().size() == 0) {
                adapter.loadMoreEnd();
            } else {
                adapter.addData(ans.getRlt_data().getCourseList());
                adapter.loadMoreComplete();
            }
        }
    }

    public final void handleRefreshResult(Response resp, NetErrorBean neterr, Object array) {
        if (neterr != null) {
            // A failed refresh keeps the current list and only shows the error message.
            AppUtils.showToast(neterr.msg);
        } else {
            answer = (Ans4RmdCourselistBean) resp;
            if (answer == null || answer.getRlt_data() == null || answer.getRlt_data().getCourseList() == null || answer.getRlt_data().getCourseList().size() == 0) {
                adapter.setNewData(null);
                // An empty result hides the list and shows nonelay with the tip text set in
                // initData.
                refreshLayout.setVisibility(View.GONE);
                nonelay.setVisibility(View.VISIBLE);
            } else {
                // Parsed from a string; a non-numeric value throws here, before the list is
                // replaced, and onAfterNet logs it.
                total = Integer.valueOf(answer.getRlt_data().getTotal());
                courseList.clear();
                courseList.addAll(answer.getRlt_data().getCourseList());
                adapter.setNewData(courseList);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The check and the request run on a later message-loop turn, after a 5 ms delay, instead
        // of inside the adapter's callback.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Example: with total 23 and 20 rows loaded, 20 < 23, so pageId goes from 1 to 2
                // and page 2 is requested; with 23 rows loaded the footer ends.
                if (courseList.size() >= total && total >= 0) {//数据全部加载完毕
                    adapter.loadMoreEnd();
                } else {//请求下一页数据
                    pageId++;
                    Ask4RmdCourselistBean ask = new Ask4RmdCourselistBean();
                    ask.setPage_id(pageId);
                    AppUtils.appSettings.requestEncrypted(ask, RmdCourseListActivity.this, "loadmore");
                }
            }
        }, 5);
    }

    public void setRefreshing(final boolean refreshing) {
        // Applied through a post on the layout, so the change takes effect on a later turn of its
        // message loop.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }
}
