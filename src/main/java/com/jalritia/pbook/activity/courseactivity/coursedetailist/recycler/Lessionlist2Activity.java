/*
 * Shows the lessons of one course in a pull-to-refresh list and opens the lesson detail screen
 * when a row is tapped. initData reads the Intent2LessonList2Bean extra, sets the activity result
 * to the course id, wires the adapter and listeners, then calls onRefresh once to load the first
 * page. requestLessonList posts an encrypted request to the trial or full lesson-list endpoint,
 * chosen by istry. Its callback either replaces the adapter data (refresh) or appends to it (load
 * more), and keeps the parsed response in ListAns, which the row click handler reads.
 * setRefreshing posts each spinner change onto the refresh layout's queue.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetailist.recycler;

import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.bean.Intent2LessonList2Bean;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.course.Ans4Lessonlist;
import com.jalritia.pbook.bean.course.Ask4Lessonlist;
import com.jalritia.pbook.bean.course.Lessonlistinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.util.IGxtConstants;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

import app.net.CallbackAdapter;
import app.net.NetHelper;

import app.util2.PreferenceCache;

import app.util3.ApiPaths;
import app.util3.StringUtils;

import toast.ToastUtils;

/**
 * Registers itself as the SwipeRefreshLayout listener, so a pull gesture calls onRefresh.
 */
public class Lessionlist2Activity extends MvpBaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @ViewInject(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @ViewInject(R.id.recyclerView)
    public RecyclerView recyclerView;
    @ViewInject(R.id.avv)
    public View loadingView;
    @ViewInject(R.id.iv_back)
    public ImageView bt_back;
    @ViewInject(R.id.tv_title)
    public TextView title;

    /**
     * Read from the intent bean in initData; when true, requests go to the trial endpoint and the
     * flag is passed on to the detail screen.
     */
    public boolean istry=false;//是否试听
    public List<Lessonlistinfo> lessonList = new ArrayList<>(5);
    public Intent2LessonList2Bean intent2LessonList2Bean;
    public Lessonlist2Adapter adapter;
    /**
     * Overwritten by every successful response, load-more included, and read by the row click
     * handler to look up the lesson id.
     */
    public Ans4Lessonlist ListAns;
    public String courseid ;
    public LoginBackVo loginBackVo ;
    public Ask4Lessonlist askLessonList;

    /**
     * onRefresh resets this to 0 and each appended load-more page adds one. Once it reaches 10,
     * the next load-more result is dropped and paging ends, so at most ten pages are appended
     * after a refresh.
     */
    public int page = 1;


    @Override
    public void initData() {
        setContentView(R.layout.activity_lessionlist2_layout);
        ViewUtils.inject(this);
        animateViewIn(loadingView);
        // The launching intent must carry this extra, because courseId, istry and courseName are
        // all read from it below.
        intent2LessonList2Bean = (Intent2LessonList2Bean) getIntent().getSerializableExtra("GEC_INTENT_KEY");
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        courseid = intent2LessonList2Bean.courseId;
        // The result is set at startup, so however the screen closes, the caller receives the
        // course id.
        setResultCourseId();
        istry = intent2LessonList2Bean.istry;
        adapter = new Lessonlist2Adapter(this, lessonList);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.isFirstOnly(false);
        // The adapter asks for more data when three rows remain before the end of the list.
        adapter.setPreLoadNumber(3);
        recyclerView.setAdapter(adapter);
        //刷新样式
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // Setting the spinner from code does not call the refresh listener, so the first load is
        // started by calling onRefresh directly.
        setRefreshing(true);
        onRefresh();

        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        title.setText(intent2LessonList2Bean.courseName);
        //试听点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                Intent intent = new Intent(getThis(), CourseDetaiListActivity.class);
                intent.putExtra("courseid", intent2LessonList2Bean.courseId);
                intent.putExtra("coursename", intent2LessonList2Bean.courseName);
                // The detail screen receives the adapter position of the tapped row.
                intent.putExtra("lessionlistpos", position);
                // The lesson id is taken from the latest response, so after a load-more it may not
                // line up with the adapter's combined list; it is left out if the position lies
                // beyond that response.
                if (ListAns != null && ListAns.getRlt_data() != null&&ListAns.getRlt_data().getList() != null && position < ListAns.getRlt_data().getList().size()) {
                    intent.putExtra("lessonid", ListAns.getRlt_data().getList().get(position).getLesson_id());
                }
                if (istry){
                    intent.putExtra("istry",istry);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Returns the course id to the caller under the courseid enum name, with result code 22.
     */
    public final void setResultCourseId() {
        Intent intent=new Intent();
        intent.putExtra(IGxtConstants.IntentTypeName.courseid.name(),courseid);
        setResult(22,intent);
    }

    @Override
    public void onRefresh() {
        page = 0;
        requestLessonList(false);
    }

    public final void requestLessonList(final boolean isloadmore){
        // Member info is read again on every request. The customer id is sent only when both phone
        // and id are non-empty; otherwise the request carries no customer.
        loginBackVo = PreferenceCache.getMemberInfo();
        askLessonList = new Ask4Lessonlist();
        askLessonList.setOs_type(AppConfig.osType);
        askLessonList.setVersion(AppConfig.getVersion());
        if (loginBackVo != null && StringUtils.isNotEmpty(loginBackVo.getCustomer_phone()) && StringUtils.isNotEmpty(loginBackVo.getCustomer_id())) {
            askLessonList.setCustomer_id(loginBackVo.getCustomer_id());
        }
        askLessonList.setCourse_id(courseid);
        askLessonList.setIs_encrypt("1");
        String json = JsonManage.getRequestJson(askLessonList);
        // The path is chosen by istry: the trial lesson list or the full lesson list.
        NetHelper.postEncrypted(ApiPaths.buildUrl(istry?"/course/triallessonlist.json":"/course/lessonlist.json"), json, new CallbackAdapter() {

            @Override
            public void failure(String msg) {
                // On failure, the footers are removed and the spinner is stopped. A load-more is
                // marked complete, so the adapter can ask for the next page again.
                adapter.removeAllFooterView();
                setRefreshing(false);
                if (isloadmore) {
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void success(JsonObject jsonObject) {
                ListAns = JsonManage.getGson().fromJson(jsonObject, Ans4Lessonlist.class);
                // An empty or unparseable reply changes nothing, and on refresh only the spinner is
                // stopped.
                if (ListAns != null && ListAns.getRlt_data() != null && ListAns.getRlt_data().getList() != null && ListAns.getRlt_data().getList().size() != 0) {
                    if (!isloadmore){
                        // A refresh replaces the whole list with this response, then removes
                        // footers and stops the spinner.
                        adapter.setNewData(ListAns.getRlt_data().getList());//下拉刷新 加载到初始列表中
                        adapter.removeAllFooterView();
                        setRefreshing(false);
                    }else {
                        // Example: after a refresh sets page to 0, ten load-more responses each
                        // append and raise it to 10. The eleventh shows the end state and a toast
                        // without appending.
                        if (page<10){
                            page++;
                            adapter.addData(ListAns.getRlt_data().getList());//上拉加载 加载到尾部
                            adapter.loadMoreComplete();
                        }else {
                            adapter.loadMoreEnd();
                            ToastUtils.show(Lessionlist2Activity.this,"没有更多数据了");
                        }
                    }
                } else if (!isloadmore) {
                    setRefreshing(false);
                }
            }
        },1000);
    }

    /**
     * Left empty: this screen handles no messages.
     */
    @Override
    public void handleMessage2(Message msg) {

    }
    /**
     * 使"刷新"框消失或者出现
     */
    public void setRefreshing(final boolean refresh) {
        // Posting defers the change to the view's queue, which lets initData call this right after
        // the layout is inflated.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refresh);
            }
        });
    }
}
