/*
 * Applies one fixed set of WebSettings to the WebView given to setupWebView.
 */
package app.util3;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The settings the app's web pages need: scripts, DOM storage, pages fitted to the screen, links kept in the view. */
public class WebViewConfigurator {

    public void setupWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // A plain WebViewClient makes tapped links load inside this WebView instead of going to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }
}
