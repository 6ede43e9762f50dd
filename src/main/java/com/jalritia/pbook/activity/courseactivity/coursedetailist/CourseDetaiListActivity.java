/*
 * Lists the periods (sections) of one course in a pull-to-refresh list. Each row shows the lock
 * state, completion percent and, when the course allows it, download status. initData reads the
 * course id and other extras. If no course name was passed, it first fetches
 * /course/coursedetail.json and builds the list only from that answer; otherwise it calls
 * setupList at once. setupList creates the download helper and NetRefreshListView on the trial or
 * normal period-list path, then refreshes. Period responses go through onPeriodListLoaded into the
 * list, and bindItem draws each row. Tapping an open row starts SteplistActivity and marks the
 * list for a refresh on return.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetailist;

import course.download.CourseDownloadDoer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.SteplistActivity;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.recycler.Lessionlist2Activity;
import com.jalritia.pbook.bean.Intent2LessonList2Bean;
import com.jalritia.pbook.bean.activity.intentbean.Intent2SteplistBean;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.bean.course.Ans4Periodlist;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.util.NetRefreshListView;
import com.jalritia.pbook.widget.PullToRefreshListView;

import app.helper.AppUtils;

import app.ui.DatePopup;

import app.util3.StringUtils;

import toast.ToastUtils;

import me.ViewHolder;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CourseDetaiListActivity extends MvpBaseActivity
        implements INetinfoListener,
        NetRefreshListView.INetRefreshListListener,
        CourseDownloadDoer.CourseDownloadListener,
        NetRefreshListView.IAdapterRefrshListener,
        DatePopup.UpdateListener {
    @ViewInject(R.id.avv)
    public View avv;
    @ViewInject(R.id.iv_back)
    public ImageView iv_back;
    @ViewInject(R.id.tv_title)
    public TextView tv_title;
    @ViewInject(R.id.nonelay)
    public LinearLayout noneImageView;
    @ViewInject(R.id.list_view)
    public PullToRefreshListView listview;

    /**
     * Created only in setupList, so it stays null if the course-detail request fails; onDestroy
     * checks for that.
     */
    public CourseDownloadDoer dow;
    public String courseids;
    public String coursename;

    public String lessonpic;
    public String showlesson;
    public NetAskAnsDoer doer;

    /**
     * Holds the latest period-list response. bindItem, onItemClickListener and getDataTotalSize
     * all read its isdownload flag or list.
     */
    public Ans4Periodlist ansperiodlist;
    public NetRefreshListView netRefreshListView;

    /**
     * Switches both netList and setupList to the trial period-list endpoint, and is copied into
     * every row and into the step-list bean.
     */
    public boolean istrys;
    /**
     * When non-empty, it is sent as a second request parameter and passed on as the step list's
     * lessonid.
     */
    public String lessionid = "";
    public int lessionlistpos = -1;

    /**
     * Set just before opening a step list, so that returning to this screen reloads the period
     * list once.
     */
    public boolean mRefreshOnResume = false;
    private static int REQUEST_CODE = 22;

    /**
     * from "1" opens Lessionlist2Activity with an Intent2LessonList2Bean under "GEC_INTENT_KEY";
     * any other value opens this activity with plain extras. In both branches any non-null isTry
     * turns trial mode on, even Boolean.FALSE. In the second branch this holds because initData
     * tests only hasExtra("istry").
     */
    public static void start(Activity activity, String courseid, String coursename, Boolean isTry,String from){
        if(StringUtils.isNotEmpty(from) && from.equals("1")) {
            Intent2LessonList2Bean bean = new Intent2LessonList2Bean();
            bean.courseId = courseid;
            bean.courseName = coursename;
            if(isTry != null) {
                bean.istry = true;
            }

            Intent intent = new Intent(activity, Lessionlist2Activity.class);
            intent.putExtra("GEC_INTENT_KEY", bean);
            activity.startActivityForResult(intent, REQUEST_CODE);
        }else{
            Intent intent = new Intent(activity, CourseDetaiListActivity.class);
            intent.putExtra("courseid", courseid);
            intent.putExtra("coursename", coursename);
            if (isTry != null) {
                intent.putExtra("istry", isTry);
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
    //-----------------------------ui

    @Override
    public void initData() {
        setContentView(R.layout.activity_coursedetailist_layout);
        ViewUtils.inject(this);
        initHeader();
        doer = new NetAskAnsDoer(this);
        Intent intent = getIntent();
        this.courseids = intent.getStringExtra("courseid");
        AppUtils.configHolder.setResultCourseId(getThis(),courseids);
        if(intent.hasExtra("istry")){
            istrys = true;
        }
        if(intent.hasExtra("lessonid")){
            this.lessionid = intent.getStringExtra("lessonid");
        }
        if(intent.hasExtra("lessionlistpos")){
            this.lessionlistpos = intent.getIntExtra("lessionlistpos",-1);
        }
        this.coursename = intent.getStringExtra("coursename");
        // Without a name, setupList is deferred until the coursedetail answer arrives in
        // onSuccessAfterNet.
        if (StringUtils.isEmpty(this.coursename)) {
            List<Object> params = new ArrayList<Object>();
            params.add(courseids);
            doer.netInfo(params, "/course/coursedetail.json");
        } else {
            setupList();
        }
    }

    public void drawUIWithEmptyList(String tag) {
        noneImageView.setVisibility(View.VISIBLE);
        listview.setVisibility(View.GONE);
    }

    public void drawUIWithList(String tag) {
        noneImageView.setVisibility(View.GONE);
        listview.setVisibility(View.VISIBLE);
    }

    @Override
    public AdapterView getListView() {
        return (AdapterView)this.netRefreshListView.listView.refreshableView;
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
    public PullToRefreshListView onGetPullToRefreshListView(String tag) {
        return listview;
    }

    /**
     * Counts only the items of the last response, and is 0 before any response or when rlt_data is
     * null.
     */
    public int getDataTotalSize(String tag) {
        return null != this.ansperiodlist && null != this.ansperiodlist.getRlt_data() ? Integer.valueOf(this.ansperiodlist.getRlt_data().getList().size()):0;
    }

    public void isEnd(String tag) {
        ToastUtils.show(this, "没有更多了");
    }

    /**
     * The page number is not sent; every call requests the whole list. The params are [courseid]
     * or [courseid, lessionid]. For example, course "7", lesson "3" and trial mode send ["7","3"]
     * to /course/trialperiodlist.json.
     */
    public void netList(int page, String tag) {
        List<Object> params = new ArrayList();
        params.add(this.courseids);
        if(StringUtils.isNotEmpty(lessionid)) {
            params.add(lessionid);
        }
        this.doer.netInfo(params, this.istrys ? "/course/trialperiodlist.json" : "/course/periodlist.json");
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.dow != null) {
            this.dow.unregisterReceiver();
        }
    }

    /**
     * Closes the loading dialog, then shows the server message, or a generic network-error toast
     * when the message is empty.
     */
    public void onFailuerAfterNet(String path, String code, String message, Object param) {
        this.dismissLoadingDialog();
        if (StringUtils.isNotEmpty(message)) {
            ToastUtils.show(this, message);
        } else {
            ToastUtils.show(this, "网络异常，请稍后再试");
        }
    }

    /**
     * When the course's isdownload is "1", a row opens only if dow.canDownload accepts it;
     * otherwise the tap is silently ignored. A row whose period_lock is "1" shows a toast instead,
     * worded differently for trial and full courses. Any other row builds the step-list bean from
     * this course and the tapped period.
     */
    public void onItemClickListener(int position, String tag) {
        Periodlistinfo periodInfo = (Periodlistinfo)this.netRefreshListView.getAdapterList().get(position);
        if (!this.ansperiodlist.getRlt_data().getIsdownload().equals("1") || this.dow.canDownload(periodInfo)) {
            if (!periodInfo.getPeriod_lock().equals("1")) {

                Intent intent = new Intent(this, SteplistActivity.class);
                Intent2SteplistBean bean = new Intent2SteplistBean();
                bean.courseid = this.courseids;
                bean.lessonid = lessionid;
                bean.periodname = periodInfo.getPeriod_name();
                bean.coursename = coursename;
                bean.period_pic = periodInfo.getPeriod_pic();
                bean.periodid = periodInfo.getPeriod_id();
                bean.downLoadType = this.ansperiodlist.getRlt_data().getIsdownload();

                if(StringUtils.isNotEmpty(periodInfo.getTraining_id())){
                    bean.training_id = periodInfo.getTraining_id();
                }
                if(StringUtils.isNotEmpty(periodInfo.getTraining_name())){
                    bean.training_name = periodInfo.getTraining_name();
                }

                if (StringUtils.isNotEmpty(lessonpic)) {
                    bean.lessonpic = lessonpic;
                }
                // Only a percent of exactly "100%" marks the period for sharing on the next
                // screen.
                if (StringUtils.isNotEmpty(periodInfo.getPeriod_percent()) && periodInfo.getPeriod_percent().equals("100%")) {
                    bean.periodlistshare = "PERIODLIST4SHARE";
                }

                if (this.istrys) {
                    bean.istry = "true";
                }
                intent.putExtra("GEC_INTENT_KEY", bean);
                mRefreshOnResume = true;
                this.startActivity(intent);
            } else {
                ToastUtils.show(this, this.istrys?"您还未购买正式课程哦":"您还没有学到这里，请先完成前面的课程哦");
            }
        }

    }

    /**
     * The flag is cleared before refreshing, so each return from a step list triggers exactly one
     * reload with a loading dialog.
     */
    public void onResume() {
        super.onResume();
        if (mRefreshOnResume) {
            mRefreshOnResume = false;
            showLoadingDialog();
            netRefreshListView.refresh();
        }
    }

    /**
     * Only the coursedetail path is handled by name; every other successful path is treated as a
     * period-list response.
     */
    public void onSuccessAfterNet(String path, Object result, Object param) {
        switch (path) {
            case "/course/coursedetail.json":
                Ans4Coursedetails details = (Ans4Coursedetails) result;
                // If the detail or its rlt_data is null, setupList never runs and the screen keeps
                // its empty title and list.
                if (details != null && details.getRlt_data() != null) {
                    this.coursename = details.getRlt_data().getCourse_name();
                    this.showlesson = details.getRlt_data().getShow_lesson();
                    this.setupList();
                }
                break;
            default:
                this.onPeriodListLoaded(result);
                break;
        }
    }

    public void onUpdateView(View view, int position) {
        try {
            ViewHolder holder = (ViewHolder)view.getTag();
            Periodlistinfo info = (Periodlistinfo)this.netRefreshListView.adapter.getList().get(position);
            this.bindItem(info, holder);
        } catch (Exception ex) {
            AppUtils.logError("GXT", ex.toString());
        }

    }

    /**
     * Reads the optional LESSION_PIC extra, then creates the download helper and a list bound to
     * the same trial/normal path that netList uses. It shows the loading dialog, starts the first
     * refresh and registers the helper's receiver; onDestroy unregisters that receiver.
     */
    public final void setupList() {
        this.tv_title.setText(this.coursename);
        Intent intent = this.getIntent();
        if (intent.hasExtra("LESSION_PIC")) {
            this.lessonpic = intent.getStringExtra("LESSION_PIC");
        }
        this.dow = new CourseDownloadDoer(this);
        this.netRefreshListView = new NetRefreshListView(this.istrys?"/course/trialperiodlist.json":"/course/periodlist.json", R.layout.activity_coursedetailist_item_layout, this);
        this.netRefreshListView.initeAdapterListener(this);
        this.showLoadingDialog();
        this.netRefreshListView.refresh();
        this.dow.registerReceiver();
    }

    public void setAdapterConvert(ViewHolder holder, Object item, String tag) {
        try {
            this.bindItem(item, holder);
        } catch (Exception ex) {
            AppUtils.logError("GXT", ex.toString());
        }

    }

    /**
     * Stamps every row with the trial flag, course id and course name, then loads download
     * statuses. Both happen before the list is handed to NetRefreshListView for display.
     */
    public final void onPeriodListLoaded(Object result) {
        this.dismissLoadingDialog();
        this.ansperiodlist = (Ans4Periodlist) result;
        Iterator iterator = this.ansperiodlist.getRlt_data().getList().iterator();
        while(iterator.hasNext()) {
            Periodlistinfo info = (Periodlistinfo) iterator.next();
            info.istry = this.istrys;
            info.courseid = this.courseids;
            info.coursename=this.coursename;
        }
        this.dow.loadDownloadStatuses();
        this.netRefreshListView.doUIAfternet(null != this.ansperiodlist && null != this.ansperiodlist.getRlt_data()?this.ansperiodlist.getRlt_data().getList():null);
    }

    /**
     * The finish-rate label is hidden when the percent is empty. A locked row gets the lock icon
     * and one text colour; an unlocked row gets the period picture as a circle avatar and another
     * colour. Download views are delegated to dow only when isdownload is "1", and are hidden
     * otherwise.
     */
    public final void bindItem(Object item, ViewHolder holder) throws ParseException {
        Periodlistinfo info = (Periodlistinfo)item;
        holder.setText(R.id.name, info.getPeriod_name());
        holder.setText(R.id.desc, info.getPeriod_desc());
        if (StringUtils.isEmpty(info.getPeriod_percent())) {
            holder.getView(R.id.finishrate).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.finishrate).setVisibility(View.VISIBLE);
            holder.setText(R.id.finishrate, "已完成" + info.getPeriod_percent());
        }

        if (info.getPeriod_lock().equals("1")) {
            holder.setImageResource(R.id.img, R.drawable.coursedetailslist_lock);
            ((TextView)holder.getView(R.id.name)).setTextColor(Color.parseColor("#BEBEBE"));
            ((TextView)holder.getView(R.id.desc)).setTextColor(Color.parseColor("#BEBEBE"));
        } else {
            AppUtils.loadCircleAvatar(getThis(),(ImageView) holder.getView(R.id.img),info.getPeriod_pic());

            ((TextView)holder.getView(R.id.name)).setTextColor(Color.parseColor("#585858"));
            ((TextView)holder.getView(R.id.desc)).setTextColor(Color.parseColor("#585858"));
        }

        if (this.ansperiodlist.getRlt_data().getIsdownload().equals("1")) {
            this.dow.updateItemView(holder, info);
        } else {
            holder.getView(R.id.downloadstatus).setVisibility(View.GONE);
            holder.getView(R.id.downinglay).setVisibility(View.GONE);

        }
    }


    //----------------------------------------工具
    public final void initHeader() {
        animateViewIn(avv);
        // The back arrow simply finishes this activity, which then returns to the caller that used
        // REQUEST_CODE.
        iv_back.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void onDateUpdated() {
        // Reloads the period list through the same path as a pull-to-refresh.
        netRefreshListView.refresh();
    }

    @Override
    public NetRefreshListView.ListAdapter getAdapter() {
        return netRefreshListView.adapter;
    }

    @Override
    public Ans4Periodlist getPeriodList() {
        // Returns null until the first period-list response has arrived.
        return this.ansperiodlist;
    }

}
