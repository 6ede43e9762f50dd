/*
 * Shows a web page inside the app. initData reads the "url" extra, picks a header title from
 * optional agreement or policy extras, turns on JavaScript and loads the page. The chrome client
 * then replaces the header with each page's own title, and the view client keeps every followed
 * link inside the same WebView. The back key walks the WebView history before falling through to
 * the activity's default handling.
 */
package com.jalritia.pbook.activity.foundactivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.jalritia.pbook.R;
import com.jalritia.pbook.common.MvpBaseActivity;

public class ReadTaskWebViewActivity extends MvpBaseActivity {
    public WebView webView;
    /**
     * Set when a page reports the "page not found" title, and cleared as soon as the next page
     * starts loading.
     */
    public boolean pendingError;

    @Override
    @SuppressLint({"SetJavaScriptEnabled"})
    public void initData() {
        setContentView(R.layout.activity_web);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // Both extras are only checked for presence. If both are present, the policy title wins
        // because it is set second.
        if (getIntent().hasExtra("INTENT_SHARINGXIEYI")) {
            setHeaderTitle("Love Reading用户协议");
        }

        if (getIntent().hasExtra("INTENT_SHARING_POLICY")) {
            setHeaderTitle("Love Reading隐私政策");
        }

        animateViewIn(findViewById(R.id.view));
        ( (ProgressBar)findViewById(R.id.pb) ).setVisibility(View.GONE);
        webView = (WebView)findViewById(R.id.web_view);
        showHeaderLeft();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Any title the page reports overwrites the title chosen from the extras above, so those
        // titles show only until the page's own title arrives.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // 替换更新头部标题
                setHeaderTitle(webTitle);
                // 标题为“找不到网页”时标记加载出错
                if ("找不到网页".equals(webTitle.trim())) {
                    pendingError = true;
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                if (pendingError) {
                    pendingError = false;
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 更新头部标题
                setHeaderTitle("加载失败");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returning true tells WebView the app handled the navigation. Loading the URL into
            // the same view keeps links in the app instead of passing them to an external browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 不用系统浏览器打开,直接显示在当前Webview
                view.loadUrl(url);
                //返回true
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the WebView has history. On the first page it falls through
        // to super, which normally closes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (webView != null) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty: this screen reacts to no handler messages.
     */
    @Override
    public void handleMessage2(Message msg) {
    }
}
