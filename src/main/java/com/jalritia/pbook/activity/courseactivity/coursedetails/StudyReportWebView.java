/*
 * Shows a course study report in a WebView and lets the user share it. initData builds the report
 * URL from the customer and course ids in the intent's bean, loads it, and wires up a progress
 * bar, a JavaScript bridge named local_obj and a custom WebViewClient. When a page finishes
 * loading, the client injects script that hands the page HTML back to the bridge, which copies the
 * study-day count into shareText, so the share text changes only after a page load. Links
 * containing hfxperiod become native course-step navigation instead of page loads, and shareReport
 * reuses reportUrl, so it relies on initData having run.
 */
package com.jalritia.pbook.activity.courseactivity.coursedetails;

import android.graphics.Bitmap;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.helper.AppUtils;
import app.util3.ActivityLauncher;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.CourseWebTestActivity;
import com.jalritia.pbook.bean.course.StudyReportWebViewBean;
import com.jalritia.pbook.common.MvpBaseActivity;

import config.AppConfig;

import logging.ErrorLogger;
import org.jsoup.Jsoup;

import java.net.URLEncoder;

public class StudyReportWebView extends MvpBaseActivity {

    @ViewInject(R.id.header_left)
    public LinearLayout headerLeftView;
    /** 分享 */
    @ViewInject(R.id.right_two_img)
    public ImageView rightTwoImgView;

    @ViewInject(R.id.header_text)
    public TextView headerTextView;

    @ViewInject(R.id.web_view)
    public WebView webView;
    @ViewInject(R.id.pb)
    public ProgressBar progressBar;

    /**
     * Read from the intent extra INTENT_VALUE in initData and null until then; handlePeriodUrl and
     * shareReport both check for null.
     */
    public StudyReportWebViewBean reportBean;

    /**
     * Report address carrying the encoded qcode; stays null if initData throws before building it.
     */
    public String reportUrl;

    /** 分享描述 */
    public String shareText = "我在学霸之路上已经坚持--天了，来比比呀！";
    /** 分享图标 */
    public String coursePicUrl;

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public void initData() {
        this.setContentView(R.layout.studyreportwebview_layout);

        try {
            ViewUtils.inject(this);
            rightTwoImgView.setVisibility(View.VISIBLE);
            headerLeftView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            reportBean = (StudyReportWebViewBean) this.getIntent().getSerializableExtra(
                    "INTENT_VALUE");

            headerTextView.setText(reportBean.coursename);

            // Both ids are parsed as ints, so a non-numeric value throws NumberFormatException;
            // the catch below logs it and the page is never loaded.
            byte[] a = CourseWebTestActivity.intToBytes(Integer.valueOf(reportBean.customer_id));
            byte[] b = CourseWebTestActivity.intToBytes(Integer.valueOf(String.valueOf(reportBean.courseid)));

            // Joins the two id byte arrays with the customer id first, so the qcode carries both
            // ids in a fixed order.
            byte[] userIdAndCourseId = new byte[a.length + b.length];
            System.arraycopy(a, 0, userIdAndCourseId, 0, a.length);
            System.arraycopy(b, 0, userIdAndCourseId, a.length, b.length);
            byte[] encrypted = CourseWebTestActivity.encryptDes(userIdAndCourseId, "YOUR_KEY");
            // NO_WRAP keeps the Base64 text on one line; it is then URL-encoded because Base64
            // output can contain +, / and =.
            String qcode = new String(Base64.encode(encrypted, Base64.NO_WRAP));
            AppUtils.logDebug("GXT", "当前附加值 " + qcode);
            String encodeStr = URLEncoder.encode(qcode, "utf-8");
            reportUrl = AppConfig.getBaseUrl() + "/mobile/course/learinreport.do?qcode=" + encodeStr;
            AppUtils.networkHelper.setupWebView(webView);
            webView.loadUrl(reportUrl);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progressBar.setProgress(newProgress);
                    if (newProgress >= 100) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
            // The name local_obj must match the object the script injected in onPageFinished
            // calls.
            webView.addJavascriptInterface(new StudyReportJsBridge(), "local_obj");
            webView.setWebViewClient(new StudyReportWebClient());

            rightTwoImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareReport();
                }
            });
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history first; only when there is no history left does
        // the activity handle the key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 处理跳转课程包的逻辑
     */
    public final void handlePeriodUrl(String targetUrl) {
        // Values are taken by position after the key names are stripped, e.g.
        // "x?period_id=12&period_name=Math&training_id=7" becomes "12&Math&7", giving period_id
        // 12, period_name Math and training_id 7, so the parameters must arrive in that order.
        // Extra values such as period_pic are ignored, and missing ones stay empty.
        if (!TextUtils.isEmpty(targetUrl)) {
            // Returns without navigating when there is no '?' or nothing follows it.
            int start = targetUrl.indexOf('?');
            if (start == -1) {
                return;
            }
            if (targetUrl.length() <= start + 1) {
                return;
            }
            String content = targetUrl.substring(start + 1, targetUrl.length());
            String[] dataArr = content.replace("period_id=", "").replace("period_name=", "")
                    .replace("training_id=", "").replace("training_name=", "").replace("period_pic=", "")
                    .split("&");

            String period_id = "";
            String period_name = "";
            String training_id = "";

            // Falls back to empty strings when no bean was read from the intent.
            String courseId = reportBean == null? "" : reportBean.courseid;
            String courseName = reportBean == null? "" : reportBean.coursename;

            for (int i = 0; i < dataArr.length; i++) {
                if (i == 0) {
                    period_id = dataArr[i];
                }

                if (i == 1) {
                    period_name = dataArr[i];
                }

                if (i == 2) {
                    training_id = dataArr[i];
                }
            }

            ActivityLauncher launcher = new ActivityLauncher(this);
            launcher.openCourseSteps(this, courseId, courseName, training_id, period_name, period_id);
        }
    }

    public final void shareReport() {
        try {
            // Sharing happens only once the bean and its customer_id exist; otherwise the tap does
            // nothing.
            if (reportBean != null && reportBean.customer_id != null) {
                coursePicUrl = reportBean.coursepic;
                // Appends an empty share parameter to the existing query string of the report URL.
                String viewUrl = reportUrl + "&share=";
                AppUtils.logDebug("GXT", "作业分享URL " + viewUrl);
                AppUtils.configHolder.shareContent(this,
                        "你的孩子离爱上学习，只差一个Love Reading", shareText, viewUrl, coursePicUrl);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    public final class StudyReportWebClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            // Passes the html element's inner HTML, wrapped in head tags, to showSource through
            // the bridge after every finished page.
            view.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                    + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            super.onPageFinished(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true in both branches means the WebView never navigates on its own:
            // course-package links go to native screens and all other URLs are reloaded explicitly
            // in this same view.
            if (url.contains("hfxperiod")) {    //如果是课程包的链接, 进行客户端跳转
                handlePeriodUrl(url);
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }
    }

   public final class StudyReportJsBridge {

        @JavascriptInterface
        public void showSource(String html) {
            try {
                // Uses the text of the first element with class studyDateTotal; if no such element
                // exists, get(0) throws and the exception is logged, leaving shareText unchanged.
                String studyDays = Jsoup.parse(html).getElementsByClass("studyDateTotal").get(0).text();
                if (AppUtils.isBlank(studyDays)) {
                    return;
                }
                // Replaces the default share text only when a non-blank day count was found.
                shareText = "我在学霸之路上已经坚持(" + studyDays + ")天了，来比比呀！";
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }
}
