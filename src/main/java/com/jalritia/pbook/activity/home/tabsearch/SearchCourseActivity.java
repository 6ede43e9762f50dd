/*
 * Runs the course search screen. TagSearchController holds the keyword and the history, and the
 * search button asks it to search. NetRefreshListView drives paging by calling netList, which
 * requests the course list for the current keyword. Each reply lands in onSuccessAfterNet, is
 * stored in courseListResult and is handed on as the list. drawUIWithList and drawUIWithEmptyList
 * switch between the result list and the empty view. Tapping a course sets pendingRefresh and
 * opens it through AttentionPresenter, so the list reloads on return.
 */
package com.jalritia.pbook.activity.home.tabsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.jalritia.pbook.bean.home.Ans4HotCourseListBean;
import com.jalritia.pbook.bean.home.CourseBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.CourseNetInfoDoer;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.util.NetRefreshListView;
import com.jalritia.pbook.widget.PullToRefreshListView;
import com.jalritia.pbook.widget.WithClearEditTextwithnoborder;

import app.steplist.view.ClickGuard;
import app.util3.StringUtils;
import app.helper.AppUtils;

import attention.AttentionPresenter;

import me.ViewHolder;

import toast.ToastUtils;

/**
 * 课程搜索页面
 */
public class SearchCourseActivity extends MvpBaseActivity  implements TagSearchController.SearchHost, 
	NetRefreshListView.INetRefreshListListener, INetinfoListener {

    // 标签相关
    @ViewInject(R.id.image_layout)
    public TagsLayout tagsLayout;

    /**
     * Rows asked for per course-list request; it is static, so every instance shares it.
     */
    public static int pageSize = 5;

    // 搜索框
    @ViewInject(R.id.edit_search)
    public WithClearEditTextwithnoborder searchEdit;

    @ViewInject(R.id.close)
    public TextView closeText; // 关闭按钮

    // 结果
    @ViewInject(R.id.list_view)
    public PullToRefreshListView listView;

    // 空界面
    @ViewInject(R.id.nonelay)
    public LinearLayout emptyLayout;

    // 标记文本
    @ViewInject(R.id.search_txt_lay)
    public LinearLayout searchTxtLayout;
    @ViewInject(R.id.txt_search)
    public TextView searchTextView;
    @ViewInject(R.id.txt_search_num)
    public TextView searchCountView;

    // 搜索按钮
    @ViewInject(R.id.search_txt)
    public TextView searchButton;
    public NetRefreshListView refreshListView;

    public TagSearchController searchHelper;
    public ClickGuard loginChecker;
    public AttentionPresenter orderPresenter;
    public CourseNetInfoDoer courseNetInfoDoer;

    @Override
    public Activity onGetContext() {
        return SearchCourseActivity.this;
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_searchcourse);
        ViewUtils.inject(this);

        loginChecker = new ClickGuard();
        orderPresenter = new AttentionPresenter(this);
        courseNetInfoDoer = new CourseNetInfoDoer(this);
        // This URL is the same key that onSuccessAfterNet matches, so the two strings must stay
        // identical.
        refreshListView = new NetRefreshListView("/course/courselist.json", R.layout.item_home5paper_context, this);

        // init is called right after construction, before the click listeners below are set.
        searchHelper = new TagSearchController(this);
        searchHelper.init();

        searchEdit.editText.clearFocus();

        // 关闭按钮
        closeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 搜索按钮
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchHelper.doSearch();
            }
        });
    }


    // 从课程详情返回后刷新列表
    public boolean pendingRefresh = false;
    /**
     * onItemClickListener sets pendingRefresh and this clears it before refreshing, so coming back
     * from an opened course reloads the list once and later resumes do nothing.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (pendingRefresh) {
            pendingRefresh = false;
            refreshListView.refresh();
        }
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String url) {
        return listView;
    }

    @Override
    public View onFindViewById(int resId) {
        return findViewById(resId);
    }

    /**
     * Hides the list, the keyword-and-count row and the history, leaving only the empty view.
     */
    @Override
    public void drawUIWithEmptyList(String url) {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        searchTxtLayout.setVisibility(View.GONE);
        searchHelper.hideHistory(); // 隐藏历史
    }


    public Ans4HotCourseListBean courseListResult;
    @Override
    public void drawUIWithList(String url) {
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        // The keyword-and-total row is shown only when the latest reply has a non-empty course
        // list; otherwise that row keeps the visibility it already had.
        if (courseListResult != null && courseListResult.getRlt_data() != null &&
                StringUtils.hasItems(courseListResult.getRlt_data().getCourseList())) {
            searchTxtLayout.setVisibility(View.VISIBLE);
            searchTextView.setText(searchHelper.keyword);

            if (courseListResult != null) {
                searchCountView.setText("" + courseListResult.getRlt_data().getTotal() + "");
            }
        }
        searchHelper.hideHistory();
    }

    @Override
    public int getDataTotalSize(String url) {
        // Returns 0 before any reply has arrived, or when the reply carries no data.
        if (courseListResult == null || courseListResult.getRlt_data() == null) {
            return 0;
        }
        return Integer.valueOf(courseListResult.getRlt_data().getTotal());
    }

    @Override
    public void onRefresh() {
        refreshListView.refresh();
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void isEnd(String url) {
        ToastUtils.show(this, "没有更多课程了");
    }

    @Override
    public void setAdapterConvert(final ViewHolder helper, Object item, String url) {
        bindCourseItem(helper, (CourseBean)item);
    }

    /**
     * Only the course-list URL is handled; a null reply or missing rlt_data is handed on as a null
     * list.
     */
    @Override
    public void onSuccessAfterNet(String url, Object result, Object ask) {
        switch (url) {
            case "/course/courselist.json":
                courseListResult = (Ans4HotCourseListBean)result;
                refreshListView.doUIAfternet(courseListResult == null || courseListResult.getRlt_data() == null? null : courseListResult.getRlt_data().getCourseList());
                break;
        }
    }

    /**
     * currentPage comes from the list helper, and the keyword is read at call time, so each page
     * uses whatever keyword the controller holds then.
     */
    @Override
    public void netList(int currentPage, String url) {
        // 发起请求
        courseNetInfoDoer.net4SearchCourseList(currentPage, pageSize, searchHelper.keyword);
    }

    @Override
    public void onFailuerAfterNet(String url, String errCode, String errMsg, Object errObj) {
        switch (url) {
            case "/course/qrycourseorder.json":
                // An errCode of 01 from the course-order query opens the course detail page, with
                // errObj passed as a String course id. Failures from the cancel-order URL are
                // ignored.
                if (errCode.trim().equals("01")) {
                    // 跳转到详情页面
                    Intent intent = new Intent(this, CoursedetaisActivity.class);
                    intent.putExtra("courseid", (String)errObj);
                    startActivity(intent);
                    return;
                }
                break;

            case "/course/cancleorder.json":
                break;
        }
    }

    @Override
    public void onItemClickListener(int itemPosition, String itemFrom) {
        // A tap refused by ClickGuard neither marks the list for refresh nor opens the course.
        if (!loginChecker.tryClick()) {
            return;
        }

        pendingRefresh = true;
        // itemPosition indexes the helper's adapter list directly.
        orderPresenter.openCourse(((CourseBean)refreshListView.getAdapterList().get(itemPosition)).getCourse_id());
    }


    // 处理由于状态不同改变 addCoureBtn的背景和状态
    public final void bindCourseItem(final ViewHolder helper, CourseBean ckplate) {
        TextView courseName = (TextView) helper.getView(R.id.txt);
        TextView courseDecription = (TextView) helper.getView(R.id.txt3);
        TextView baoMingNum = (TextView) helper.getView(R.id.txt4);
        ImageView pic = (ImageView) helper.getView(R.id.img);

        courseName.setText(ckplate.getCourse_name());
        courseDecription.setText(ckplate.getCourse_desc());
        baoMingNum.setText(ckplate.getCourse_price_desc());

        AppUtils.loadImageWithTypes(getThis(), pic, ckplate.getCourse_square_pic());

        // 状态 TextView
        TextView nt = (TextView) helper.getView(R.id.studystatus);

        // The order status picks the badge: 1 or 3 get the normal style, 0 the waiting-payment
        // style, 2 the overtime style, and any other value hides it.
        if (ckplate.getCourse_order_status().equals("1") || ckplate.getCourse_order_status().equals("3")) {
            nt.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            if (ckplate.getCourse_status().equals("1")) {
                nt.setText("");
            } else {
                nt.setText("");
            }
        } else if (ckplate.getCourse_order_status().equals("0")) {
            nt.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_waitpay_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            nt.setText("");
        } else if (ckplate.getCourse_order_status().equals("2")) {
            nt.setBackgroundResource(R.drawable.homev4_item_addcoursebtn_overtime_style_shape);
            helper.getView(R.id.studystatus).setVisibility(View.VISIBLE);
            nt.setText("");
        } else {
            helper.getView(R.id.studystatus).setVisibility(View.GONE);
        }
    }


}
