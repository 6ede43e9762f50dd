/*
 * Loads a page by POSTing a form body built from the intent's courier company and tracking number.
 * Every link or redirect the page follows is POSTed again with the same body instead of being
 * loaded normally. For URLs containing "/mobile/dailyreading.do", JavaScript is enabled and
 * PageSourceViewClient replaces the client, so after each page loads it hands the page HTML to a
 * script object. A progress bar follows loading and is hidden once loading is complete.
 */
package com.jalritia.pbook.activity.myactivity.mydeliveryinquiry;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jalritia.pbook.R;
import com.jalritia.pbook.common.MvpBaseActivity;

import app.helper.AppUtils;
import app.util3.StringUtils;

public class PostWebViewActivity extends MvpBaseActivity {
    public ProgressBar progressBar;
    public WebView webView;
    public String url;
    /**
     * Built once in initData and reused for the first load and for every overridden navigation.
     */
    public String postData = "";

    @Override
    public void handleMessage2(Message msg) {

    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        setContentView(R.layout.activity_web_post);
        Intent intent = this.getIntent();
        url = intent.getStringExtra("url");
        // Example: company "ABPost" and number "12345" give
        // "delivery_company=ABPost&delivery_no=12345".
        postData = "delivery_company=" + intent.getStringExtra("delivery_company")
                + "&delivery_no=" + intent.getStringExtra("delivery_no");

        progressBar = (ProgressBar) findViewById(R.id.pb);
        progressBar.setMax(100);
        webView = (WebView) findViewById(R.id.web_view);
        showHeaderLeft();
        findViewById(R.id.header_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        AppUtils.networkHelper.setupWebView(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Once hidden, the bar is not shown again by this class, even when later pages
                // load.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This re-POSTs the same form to the new URL, then returns true, so only the POST
                // is loaded.
                webView.postUrl(url, postData.getBytes());
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        // Because this runs after the client above is set, the dailyreading URLs get only
        // PageSourceViewClient, so that client's re-POST and source callback apply to them.
        if(StringUtils.isNotEmpty(url) && url.contains("/mobile/dailyreading.do")){
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new PageSourceViewClient());
        }

        // The body is sent as the platform's default charset bytes of postData.
        webView.postUrl(url, postData.getBytes());

    }

    /**
     * Handles navigation like the default client, re-POSTing the same body, and also reads out the
     * loaded page's source.
     */
    public final class PageSourceViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            webView.postUrl(url, postData.getBytes());
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Calls showSource on a window object named local_obj with the html element's inner
            // HTML wrapped in head tags. This works only if the page exposes that object.
            view.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                    + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");
            super.onPageFinished(view, url);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
