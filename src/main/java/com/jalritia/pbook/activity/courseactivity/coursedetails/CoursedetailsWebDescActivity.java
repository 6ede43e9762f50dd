/*
 * Course description screen that loads the course's web page into a WebView and wires the header
 * buttons and purchase follow-up. initData reads Ans4Coursedetails from the INTENT_TYPE_ENTRY
 * extra, creates CourseShareDoer and CoursePageDoer with this activity as their listener, and
 * gives them the course id, name and details. It then loads the course page, preferring the cache.
 * The listener getters expose this layout's buttons and the course data. When a purchase is
 * reported, either through onOrderPaid or by the global purchaseDone flag seen in onResume, the
 * screen opens CourseDetaiListActivity for the course and closes. refreshHeader only sets
 * shareHelper.pending, and onResume calls shareHelper.retryPending on every resume.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetails;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import app.course.ui.CourseShareDoer;
import app.course.ui.CoursePageDoer;
import app.course.ui.CourseDiscussListener;
import app.course.ui.CourseHeaderListener;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.jalritia.pbook.bean.course.Ans4Coursedetails;
import com.jalritia.pbook.common.MvpBaseActivity;

import config.AppConfig;

import app.steplist.view.OrderChecker;

/**
 * 课程图文详解页面
 */
public class CoursedetailsWebDescActivity extends MvpBaseActivity implements CourseDiscussListener, CourseHeaderListener, OrderChecker.OrderListener{

    public static final String entryIntentKey = "INTENT_TYPE_ENTRY";

    public Ans4Coursedetails courseDetailResult;
    public CoursePageDoer detailPresenter;
    public CourseShareDoer descPresenter;
    public OrderChecker shareHelper;

    @ViewInject(R.id.back) public ImageView backButton;
    @ViewInject(R.id.customerservice) public ImageView serviceButton;
    @ViewInject(R.id.share) public ImageView shareButton;

    @ViewInject(R.id.tryuse)
    public TextView tryUseButton;
    @ViewInject(R.id.buy)
    public TextView buyButton;

    @ViewInject(R.id.web_view) public WebView webView;
    @ViewInject(R.id.comment) public ImageView commentButton;

    @Override
    public void initData() {
        setContentView(R.layout.activity_coursedetailswebdesc_layout);
        ViewUtils.inject(this);

        // Created before the extra check because onResume calls it even when the extra is missing.
        shareHelper=new OrderChecker(this);

        Intent receivedIntent = getIntent();
        if (receivedIntent.hasExtra(entryIntentKey)){
            courseDetailResult = (Ans4Coursedetails) receivedIntent.getSerializableExtra(entryIntentKey);
        }
        // Without course details, no presenter is created and no page is loaded.
        if (courseDetailResult==null){
            return;
        }
        descPresenter=new CourseShareDoer(this);
        descPresenter.init();
        descPresenter.setCourseInfo(courseDetailResult.getRlt_data().getCourse_id(),courseDetailResult.getRlt_data().getCourse_name());
        detailPresenter=new CoursePageDoer(this);
        detailPresenter.init();
        detailPresenter.showDetails(courseDetailResult);


        WebSettings webSettings = webView.getSettings();
        // JavaScript is turned on for the course page.
        webSettings.setJavaScriptEnabled(true);

        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView web, String title) {
                super.onReceivedTitle(web, title);
            }
        });

        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s2) {
                super.onReceivedError(webView, i, s, s2);
            }

            // Every link opens inside this WebView, and returning true stops the system from
            // handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);

                return true;
            }
        });

        // A cached copy is used even if expired, and the network only when no copy exists.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//设置 缓存模式

        // For course id 42, this loads the base URL followed by /mobile/course/show_42.do.
        String testUrl = AppConfig.getBaseUrl() + "/mobile/course/show_" + courseDetailResult.getRlt_data().getCourse_id() + ".do";
        webView.loadUrl(testUrl);
    }

    @Override
    public void onOrderPaid() {

        // After payment, the user goes to the lesson list of the course and this page closes.
        CourseDetaiListActivity.start(this,courseDetailResult.getRlt_data().getCourse_id(),courseDetailResult.getRlt_data().getCourse_name(),null,courseDetailResult.getRlt_data().getShow_lesson());
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        shareHelper.retryPending();
        if (AppConfig.purchaseDone){
            // The flag is cleared before navigating, so a later resume does not open the lesson
            // list again.
            AppConfig.purchaseDone =false;
            CourseDetaiListActivity.start(this,courseDetailResult.getRlt_data().getCourse_id(),courseDetailResult.getRlt_data().getCourse_name(),null,courseDetailResult.getRlt_data().getShow_lesson());
            finish();
        }
    }

    /**
     * The listener's title and subtitle views are this layout's try and buy buttons.
     */
    @Override
    public TextView getTitleView() {
        return tryUseButton;
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public Ans4Coursedetails getCourseDetails() {
        return courseDetailResult;
    }

    @Override
    public TextView getSubtitleView() {
        return buyButton;
    }

    /**
     * Returns the course id from the stored details.
     */
    @Override
    public String getVelrinexId() {
        return courseDetailResult.getRlt_data().getCourse_id();
    }

    @Override
    public void refreshHeader() {
        // Only marks work as pending; the retryPending call in onResume follows it up.
        shareHelper.pending=true;
    }

    @Override
    public void showMessage(String msg) {
    }

    @Override
    public ImageView getDiscussButton() {
        return commentButton;
    }

    /**
     * The listener's icon view is the customer-service button.
     */
    @Override
    public ImageView getIconView() {
        return serviceButton;
    }

    @Override
    public ImageView getBackButton() {
        return backButton;
    }

    @Override
    public ImageView getShareButton() {
        return shareButton;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
