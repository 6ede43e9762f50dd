/*
 * Lists the user's own past homework records for one course step, fetched from
 * "/course/gethistoryhomework.json". initData reads course id, step id and the isVideo flag from
 * the intent, creates the helpers and the paging list, shows the loading animation, and starts a
 * refresh. The list calls back into netList to send the request. onSuccessAfterNet or
 * onFailuerAfterNet then hides the loading animation and passes the rows or the error on. Each row
 * is filled through bindItem, which hands the bean, its holder and isVideo to
 * HomeworkRecordDetailDoer. The shared AudioBtnManager is registered while the screen is resumed
 * and stopped when it is destroyed.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.homeworkrecord.Ans4HomeworkRecordBean;
import com.jalritia.pbook.bean.course.homeworkrecord.HomeworkRecordBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.CustomeNetUtil;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.util.NetRefreshListView;
import com.jalritia.pbook.widget.PullToRefreshListView;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;
import me.ViewHolder;
import logging.ErrorLogger;
import app.helper.AppUtils;

public class MyHomeworkRecordActivity extends MvpBaseActivity implements RecordDoer.ViewFinder, LoadingAnimDoer.LoadingHost, NetRefreshListView.IAdapterRefrshListener, NetRefreshListView.INetRefreshListListener, INetinfoListener, HomeworkRecordDetailDoer.RecordHost {

    public String courseId;

    public String stepId;

    public LoadingAnimDoer loadingHelper;

    @ViewInject(R.id.list_view)
    public PullToRefreshListView listView;

    public NetRefreshListView refreshListView;

    /**
     * Read once from the intent, default false, and passed unchanged to every row binding.
     */
    public boolean isVideo = false;

    public RecordDoer recordDoer;


    /**
     * Last parsed response, kept so getDataTotalSize can report its row count. It stays null until
     * the first successful request.
     */
    public Ans4HomeworkRecordBean answerBean;

    public NetAskAnsDoer askAnsDoer;

    public AudioBtnManager audioManager;

    public HomeworkRecordDetailDoer itemBinder;

    @Override
    public void initData() {
        setContentView(R.layout.myhomework_record_layout);
        ViewUtils.inject(this);
        courseId = getIntent().getStringExtra("courseid");
        stepId = getIntent().getStringExtra("stepid");
        isVideo = getIntent().getBooleanExtra("isVideo", false);
        audioManager = new AudioBtnManager(this);
        askAnsDoer = new NetAskAnsDoer(this);
        itemBinder = new HomeworkRecordDetailDoer(this);
        recordDoer = new RecordDoer(this);
        // Wires the header back button, so it has to run after setContentView.
        recordDoer.init();
        loadingHelper = new LoadingAnimDoer(this);
        loadingHelper.showLoading();
        // The path given here matches the one netList sends, and the item layout is the row that
        // bindItem fills.
        refreshListView = new NetRefreshListView<>("/course/gethistoryhomework.json", R.layout.myhomeworkrecord_item_layout, this);
        refreshListView.initeAdapterListener(this);
        refreshListView.refresh();
    }

    @Override
    public View findView(int id) {
        return findViewById(id);
    }

    @Override
    public int getDataTotalSize(String listTag) {
        // Counts only the rows in the latest response, and returns 0 before any data or when
        // rlt_data is null.
        if (answerBean != null && answerBean.getRlt_data() != null) {
            return Integer.valueOf(answerBean.getRlt_data().size());
        }
        return 0;
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public AudioBtnManager getAudioBtnManager() {
        return audioManager;
    }

    @Override
    public void drawUIWithEmptyList(String listTag) {
        // Only shows a toast and leaves the list's visibility unchanged.
        ToastUtils.show(this, "暂无信息");

    }

    @Override
    public void drawUIWithList(String listTag) {
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String listTag) {
        return listView;
    }

    @Override
    public void isEnd(String listTag) {
        ToastUtils.show(this, "没有更多了");
    }

    @Override
    public void onItemClickListener(int index, String listTag) {

    }

    @Override
    public void netList(int pageIndex, String listTag) {
        // The request parameters are positional: course id first, then step id. The page index is
        // not added.
        List<Object> list = new ArrayList<>();
        list.add(courseId);//课程id
        list.add(stepId);//步骤id
        askAnsDoer.netInfo(list, "/course/gethistoryhomework.json");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any clip still playing so audio does not outlive the screen.
        audioManager.stopIfPlaying(10);
    }

    @Override
    public void onFailuerAfterNet(String path, String code, String msg, Object input) {
        CustomeNetUtil.doNetFailure(path, msg, this);
        // The loading animation is hidden on failure too, so it never stays on screen after an
        // error.
        loadingHelper.hideLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.register();
    }

    @Override
    public void onSuccessAfterNet(String path, Object output, Object raw) {
        loadingHelper.hideLoading();
        answerBean = (Ans4HomeworkRecordBean) output;
        // A null answer or null rlt_data is passed on as null, and doUIAfternet handles it.
        refreshListView.doUIAfternet((answerBean != null && answerBean.getRlt_data() != null) ? answerBean.getRlt_data() : null);
    }

    @Override
    public void onUpdateView(View view, int index) {
        try {
            ViewHolder holder = (ViewHolder) view.getTag();
            // Looks up the adapter's item by index; a bad index or a bean of another type is
            // caught and logged.
            bindItem((HomeworkRecordBean) refreshListView.adapter.getList().get(index), holder);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Shared by onUpdateView and setAdapterConvert, so both paths bind a row the same way.
     */
    public final void bindItem(Object item, ViewHolder holder) {
        try {
            HomeworkRecordBean bean = (HomeworkRecordBean) item;
            itemBinder.bindRecord(bean, holder, isVideo);
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void setAdapterConvert(ViewHolder holder, Object item, String listTag) {
        try {
            bindItem(item, holder);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
