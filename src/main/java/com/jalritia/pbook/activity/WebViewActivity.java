/*
 * Shows one URL in a WebView and offers a share action for it. Intent extras select the mode:
 * webtype marks a course page, and the two delivery extras turn every load into a POST of those
 * values. For course and dailyreading pages, a JavaScript bridge receives the rendered HTML after
 * each load and parses it with Jsoup to fill sharePhoto, shareContent and shareLink. The share
 * button then passes those values to configHolder.shareContent.
 */
package com.jalritia.pbook.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.jalritia.pbook.R;
import com.jalritia.pbook.common.MvpBaseActivity;

import config.AppConfig;

import org.jsoup.Jsoup;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

import app.helper.AppUtils;

import app.util3.StringUtils;

public class WebViewActivity extends MvpBaseActivity {
    public String url;
    public WebView webView;
    public ProgressBar progressBar;
    public Button shareButton;

    public boolean pageError;

    /**
     * These defaults are replaced by intent extras in initData, or by ScriptBridge once a page has
     * loaded.
     */
    public String sharePhoto = "";
    public String shareTitle = "Book Corner";
    public String shareContent = AppConfig.getDefaultShareContent();
    public String shareLink = "";
    public String webType;
    public String courseName;
    public String pageTitle;

    public boolean isCourse = false;
    public boolean isDelivery  = false;
    public String deliveryParams = "";


    public static void open(Context context, String url){
        // A blank URL starts nothing, and any exception is logged instead of thrown.
        try {
            if (AppUtils.isNotBlank(url)) {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", url);
                context.startActivity(intent);
            }
        } catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initData() {
        setContentView(R.layout.activity_web);
        Intent intent = getIntent();
        url = intent.getStringExtra("url");

        // The mere presence of webtype, whatever its value, sets course mode. If coursename is
        // absent, the share title contains the text null.
        if (intent.hasExtra("webtype")) {
            webType = intent.getStringExtra("webtype");
            if (intent.hasExtra("sharephoto") && StringUtils.isNotEmpty(intent.getStringExtra("sharephoto"))) {
                sharePhoto = intent.getStringExtra("sharephoto");
            }
            courseName = intent.getStringExtra("coursename");
            shareLink = intent.getStringExtra("shareurl");
            shareTitle = "我正在「Book Corner」学习《" + courseName + "》";
            shareContent = "快和宝贝来一起学习吧！";
            isCourse = true;
        }

        if (intent.hasExtra("delivery_company") && intent.hasExtra("delivery_no")) {
            // Both extras are required. For company A and number 7 the body is
            // delivery_company=A&delivery_no=7, and the values are appended without encoding.
            StringBuffer params = new StringBuffer();
            params.append("delivery_company=").append(intent.getStringExtra("delivery_company"));
            params.append("&delivery_no=").append(intent.getStringExtra("delivery_no"));
            deliveryParams = params.toString();
            isDelivery = true;

            findViewById(R.id.desktop_taskbar).setVisibility(View.GONE);
        }

        progressBar = (ProgressBar) findViewById(R.id.pb);
        progressBar.setMax(100);

        shareButton = (Button) findViewById(R.id.shareit2);

        // The button shows for dailyreading URLs or for webtype 1. The second check can only turn
        // it on, and the activity itself handles the click in onViewClicked2.
        if (StringUtils.isNotEmpty(url) && url.contains("/mobile/dailyreading.do")) {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(this);
        } else {
            shareButton.setVisibility(View.GONE);
        }

        if (StringUtils.isNotEmpty(webType) && webType.equals("1")) {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(this);
        }

        webView = (WebView) findViewById(R.id.web_view);
        showHeaderLeft();

        LinearLayout ll_header_left = (LinearLayout) findViewById(R.id.header_left);
        ll_header_left.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Steps back through page history first, and calls reload only when there is no
                // history.
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    reload();
                }
            }
        });

        if (StringUtils.isNotEmpty(webType) && webType.equals("1")) {
            webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        AppUtils.networkHelper.setupWebView(webView);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Once hidden, the bar is never shown again here, so later page loads show no
                // progress.
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (StringUtils.isNotEmpty(webType) && webType.equals("1")) {
                    setHeaderTitle(courseName);
                } else {
                    setHeaderTitle(title);
                    // A page whose trimmed title equals the fixed not-found text sets pageError,
                    // and onPageStarted clears it for the next page.
                    if ("找不到网页".equals(title.trim())) {
                        pageError = true;
                    }
                }
            }
        });
        webView.setWebViewClient(new WebViewClient(){
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                if (StringUtils.isNotEmpty(webType) && webType.equals("1")) {
                    setHeaderTitle(courseName);
                } else {
                    setHeaderTitle(view.getTitle());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (pageError) {
                    pageError = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (StringUtils.isNotEmpty(webType) && webType.equals("1")) {
                    setHeaderTitle(courseName);
                } else {
                    setHeaderTitle("加载失败");
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link followed inside the page is loaded here, and delivery mode re-posts
                // the same parameters to each new URL. Returning true stops the WebView from
                // loading the URL a second time.
                if (isDelivery) {
                    webView.postUrl(url, deliveryParams.getBytes());
                } else {
                    webView.loadUrl(url);
                }
                return true;
            }
        });
        // These pages get JavaScript and the local_obj bridge. The client set above is replaced by
        // SourceWebViewClient, so its title, error and delivery handling no longer applies to
        // them. A course page with a dailyreading URL runs both blocks, with the same result.
        if (StringUtils.isNotEmpty(url) && url.contains("/mobile/dailyreading.do")) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new ScriptBridge(), "local_obj");
            webView.setWebViewClient(new SourceWebViewClient());//设置WebViewClient
        }
        if (isCourse) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.addJavascriptInterface(new ScriptBridge(), "local_obj");
            webView.setWebViewClient(new SourceWebViewClient());//设置WebViewClient
        }
        if (isDelivery) {
            webView.postUrl(url, deliveryParams.getBytes());
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through web history while any remains, and only then falls through to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewClicked2(int id) {
        switch (id) {
            case R.id.shareit2:
                AppUtils.configHolder.shareContent(this, shareTitle, shareContent, shareLink, sharePhoto);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public final class SourceWebViewClient extends WebViewClient {
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {

            // Sends the inner HTML of the html element, wrapped in head tags, to
            // window.local_obj.showSource. This only works while the name given to
            // addJavascriptInterface stays local_obj.
            view.loadUrl("javascript:window.local_obj.showSource('<head>'+"
                    + "document.getElementsByTagName('html')[0].innerHTML+'</head>');");

            super.onPageFinished(view, url);
        }
    }

    /**
     * showSource runs on a WebView thread, not the UI thread, whenever the injected script calls
     * it. It writes directly into the share fields.
     */
    public final class ScriptBridge {
        @JavascriptInterface
        public void showSource(String html) {
            Document doc = Jsoup.parse(html);
            // Course pages take the share photo from the src of the first COURSE_DETAIL_PIC
            // element.
            if (isCourse) {
                Elements title = doc.getElementsByClass("COURSE_DETAIL_PIC");
                String pic = title.get(0).attr("src");
                sharePhoto = pic;
            } else {
                Elements titles = doc.getElementsByClass("HUIREDING_TITLE");
                // Exactly one HUIREDING_TITLE supplies the share text; none or several fall back
                // to the default text. In both cases the link is the activity's starting url plus
                // ?share=, so a.do becomes a.do?share=, whatever page is currently shown.
                if (titles.size() == 1) {
                    shareContent = titles.get(0).text();
                    shareLink = url + "?share=";
                } else {
                    shareContent = AppConfig.getDefaultShareContent();
                    shareLink = url + "?share=";
                }
            }
        }
    }
}
