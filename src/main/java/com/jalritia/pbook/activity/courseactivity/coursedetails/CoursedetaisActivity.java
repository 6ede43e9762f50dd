/*
 * Shows the details of one course whose id arrives in the "courseid" intent extra. Setup builds
 * the banner, share, lesson and details helpers and then requests the course details. On success
 * the answer is stored in courseDetails and passed to each helper, which reach the injected views
 * through the getters this activity implements for their listener interfaces. Static flags in
 * AppConfig make onResume and onActivityResult either close this screen or jump to the lesson
 * list. Calls to showMessage from any thread are routed through handler to the thread that created
 * the activity.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetails;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.course.ui.CourseDetailsDoer;
import app.course.ui.CourseDetailsListener;
import app.course.ui.CourseDiscussListener;
import app.course.ui.CourseHeaderListener;
import app.course.ui.CoursePageDoer;
import app.course.ui.CourseShareDoer;
import app.course.ui.ViewPagerListener;

import app.helper.AppUtils;
import app.steplist.view.OrderChecker;
import app.util3.StringUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.coursedetails.CoursedetailsBannerDrawer;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.widget.InsideViewPager;

import config.AppConfig;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements every listener interface so each helper can get the views it fills and the loaded
 * course from this one activity. Getter names do not follow field names: getPriceView returns
 * titleDescView, getSubtitleView returns buyView and getTitleView returns tryUseView.
 */
public class CoursedetaisActivity extends MvpBaseActivity implements ViewPagerListener,
        CourseDiscussListener, CourseHeaderListener, CourseDetailsListener, INetinfoListener,OrderChecker.OrderListener {
    @ViewInject(R.id.list_view)
    public ListView listView;
    /**
     * Each helper is created with this activity in initData and is only given course data in
     * onSuccessAfterNet.
     */
    public CoursePageDoer lessonPresenter;
    public CourseDetailsDoer detailPresenter;
    public CourseShareDoer infoPresenter;
    /**
     * Built with this activity, which implements the OrderListener callback onOrderPaid.
     * refreshHeader marks it pending and onResume calls retryPending on it.
     */
    public OrderChecker dataLoader;
    @ViewInject(R.id.titledesc)
    public TextView titleDescView;
    @ViewInject(R.id.buynum)
    public TextView buyNumView;
    @ViewInject(R.id.titile2)
    public TextView titleTwoView;
    @ViewInject(R.id.desc_more)
    public TextView descMoreView;
    @ViewInject(R.id.txtdesc)
    public TextView descTextView;
    @ViewInject(R.id.customerservice)
    public ImageView customerServiceView;
    @ViewInject(R.id.title)
    public TextView titleView;
    @ViewInject(R.id.buy)
    public TextView buyView;
    @ViewInject(R.id.tryuse)
    public TextView tryUseView;
    @ViewInject(R.id.share)
    public ImageView shareView;
    @ViewInject(R.id.back)
    public ImageView backView;
    @ViewInject(R.id.comment)
    public ImageView commentView;

    @ViewInject(R.id.img1)
    public ImageView imageOne;
    @ViewInject(R.id.img2)
    public ImageView imageTwo;
    @ViewInject(R.id.img3)
    public ImageView img3View;


    @ViewInject(R.id.dot_lays)
    public LinearLayout dotLayout;
    public CoursedetailsBannerDrawer bannerDrawer;

    public NetAskAnsDoer netAskAnsDoer;
    /**
     * Null until onSuccessAfterNet stores the response. onOrderPaid, onResume and onActivityResult
     * read its course name and show_lesson value when they start the lesson list.
     */
    public Ans4Coursedetails courseDetails;

    @ViewInject(R.id.vp)
    public InsideViewPager viewPager;
    /**
     * Sent as the only request parameter and also returned by getVelrinexId.
     */
    public String courseId;

    @Override
    public void initData() {
        // The layout must be set before ViewUtils.inject so that each @ViewInject field can find
        // its view by id.
        setContentView(R.layout.activity_coursedetails_layout);
        ViewUtils.inject(this);
        dataLoader=new OrderChecker(this);
        courseId = this.getIntent().getStringExtra("courseid");
        netAskAnsDoer = new NetAskAnsDoer(this);
        bannerDrawer = new CoursedetailsBannerDrawer(this);
        // The helpers are built and initialised before the request goes out, so all of them exist
        // when onSuccessAfterNet hands them the response.
        bannerDrawer.init();
        infoPresenter = new CourseShareDoer(this);
        infoPresenter.init();
        lessonPresenter = new CoursePageDoer(this);
        lessonPresenter.init();
        detailPresenter = new CourseDetailsDoer(this);
        detailPresenter.init();
        // Request parameters are positional, and the course id is the single entry.
        List<Object> list = new ArrayList<>();
        list.add(courseId);
        // The dialog is dismissed in both onSuccessAfterNet and onFailuerAfterNet, so it closes
        // whichever way the request ends.
        this.showLoadingDialog();
        netAskAnsDoer.netInfo(list, "/course/coursedetail.json");
        AppUtils.configHolder.setResultCourseId(getThis(), courseId);
    }

    @Override
    public void onOrderPaid() {
        // Opens the lesson list for this course and closes the details screen. It reads the
        // courseDetails field that onSuccessAfterNet fills.
        CourseDetaiListActivity.start(this, courseId, courseDetails.getRlt_data().getCourse_name(), null, courseDetails.getRlt_data().getShow_lesson());
        finish();
    }

    public static final int MSG_SHOW_TEXT = 1;

    /**
     * Built without a looper argument, so it uses the looper of the thread that constructs the
     * activity. Returning false lets Handler's own handleMessage run after this callback.
     */
    public Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_TEXT:
                    showToast2((String)msg.obj);
                    break;
            }
            return false;
        }
    });


    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void showMessage(String str){
        Message msg = new Message();
        msg.what = MSG_SHOW_TEXT;
        msg.obj = str;
        // Posting instead of showing directly means the toast always appears on the handler's
        // thread, whichever thread calls this method.
        handler.sendMessage(msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result where both the request code and the result code are 20 is handled. In that
        // case a set packageId flag is cleared and the lesson list opened, HINT_COLOR is cleared,
        // and the screen always finishes.
        if (requestCode == 20 && resultCode == 20) {
            if (AppConfig.packageId) {
                AppConfig.packageId = false;
                CourseDetaiListActivity.start(this, courseId, courseDetails.getRlt_data().getCourse_name(), null, courseDetails.getRlt_data().getShow_lesson());
            }
            if (AppConfig.HINT_COLOR) AppConfig.HINT_COLOR = false;
            finish();
        }

    }

    @Override
    public void onFailuerAfterNet(String action, String url, String error, Object errorCode) {
        this.dismissLoadingDialog();
        // Every action falls to the default branch, so all failures get the same toast. It shows
        // the server error text when that is non-empty, otherwise a fixed network-error message.
        switch (action) {
            default: {
                if (StringUtils.isNotEmpty(error)) {
                    ToastUtils.show(this, error);
                } else {
                    ToastUtils.show(this, "网络异常，请稍后再试");
                }
            }
        }
    }

    @Override
    public TextView getWebDescButton() {
        return descMoreView;
    }

    @Override
    public TextView getOrderCountView() {
        return buyNumView;
    }

    @Override
    public ImageView getIconView() {
        return customerServiceView;
    }

    @Override
    public ImageView getDescPic3View() {
        return img3View;
    }


    @Override
    public ListView getPaperListView() {
        return listView;
    }

    @Override
    public ImageView getDiscussButton() {
        return commentView;
    }

    @Override
    public void refreshHeader() {
        // Only raises the flag. The retry itself happens when onResume calls retryPending.
        dataLoader.pending=true;
    }

    @Override
    public InsideViewPager getViewPager() {
        return viewPager;
    }


    @Override
    public ImageView getBackButton() {
        return backView;
    }

    @Override
    public ImageView getShareButton() {
        return shareView;
    }


    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public String getVelrinexId() {
        // Gives callers the same id that was read from the intent.
        return courseId;
    }

    @Override
    public Ans4Coursedetails getCourseDetails() {
        return courseDetails;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logGxt("页面跟踪 CoursedetaisActivity");
        // Called on every resume, before the AppConfig flag checks.
        dataLoader.retryPending();
        // The AppConfig flags are static and shared with other screens, and each is cleared as
        // soon as it is read so it acts only once. If both are set, both branches run: finish is
        // called and the lesson list is still started.
        if (AppConfig.HINT_COLOR) {
            AppConfig.HINT_COLOR = false;
            finish();
        }
        if (AppConfig.packageId) {
            AppConfig.packageId = false;
            CourseDetaiListActivity.start(this, courseId, courseDetails.getRlt_data().getCourse_name(), null, courseDetails.getRlt_data().getShow_lesson());
            finish();
        }

    }

    @Override
    public TextView  getCourseNameView() {
        return titleView;
    }

    @Override
    public TextView getSubNameView() {
        return titleTwoView;
    }

    @Override
    public TextView getSubDescView() {
        return descTextView;
    }

    @Override
    public TextView getSubtitleView() {
        return buyView;
    }

    @Override
    public TextView getTitleView() {
        return tryUseView;
    }

    @Override
    public LinearLayout getContainer() {
        return dotLayout;
    }

    @Override
    public void onSuccessAfterNet(String action, Object ansObject, Object errorCode) {
        this.dismissLoadingDialog();
        // Every success is cast to Ans4Coursedetails, because the course detail call in initData
        // is the only request sent from here.
        Ans4Coursedetails courseDetails = (Ans4Coursedetails) ansObject;
        // Stored in the field before the helpers run, so a helper calling getCourseDetails while
        // binding sees the new answer.
        this.courseDetails = courseDetails;

        infoPresenter.setCourseInfo(courseDetails.getRlt_data().getCourse_id(), this.courseDetails.getRlt_data().getCourse_name());

        // The response goes to the share helper first, then the banner, details and lesson
        // helpers, in that order.
        bannerDrawer.loadBanners(courseDetails);
        detailPresenter.bindCourseDetails(courseDetails);
        lessonPresenter.showDetails(courseDetails);
    }

    @Override
    public TextView getPriceView() {
        return titleDescView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public ImageView getDescPicView() {
        return imageOne;
    }

    @Override
    public ImageView getDescPic2View() {
        return imageTwo;
    }
}
