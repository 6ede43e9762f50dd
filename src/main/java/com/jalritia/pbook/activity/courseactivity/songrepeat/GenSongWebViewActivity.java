/*
 * Builds one HTML page from a step's model texts and the child's homework recordings, and shows it
 * in a WebView that fills the activity. buildPage walks the step models in order and writes each
 * model's text lines, followed by an audio player for the recording whose model_id matches, which
 * recordingOf finds. Both helpers are static and read only the bean.
 */
package com.jalritia.pbook.activity.courseactivity.songrepeat;

import android.os.Bundle;
import android.text.Html;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.jalritia.pbook.bean.course.GenSongWebViewBean;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.common.MvpBaseActivity;

/**
 * The child's "song": every sentence of the step ("@@" parts of a model text on lines of their
 * own) with the child's recording of it, in order, on one page ("INTENT_VALUE").
 */
public class GenSongWebViewActivity extends MvpBaseActivity {

    public WebView webView;
    public GenSongWebViewBean bean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        // The bean comes from the intent under INTENT_VALUE; a null bean still gives an empty page
        // because buildPage checks for it.
        bean = (GenSongWebViewBean) getIntent().getSerializableExtra("INTENT_VALUE");
        // No base URL is given, so recording paths in the audio tags are used exactly as stored.
        webView.loadDataWithBaseURL(null, buildPage(bean), "text/html", "utf-8", null);
    }

    public static String buildPage(GenSongWebViewBean bean) {
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"/></head><body>");
        if (bean != null && bean.ans4Stepmodel != null && bean.ans4Stepmodel.getRlt_data() != null) {
            for (Stepmodelinfo model : bean.ans4Stepmodel.getRlt_data()) {
                html.append("<p>");
                if (model.getModel_text() != null) {
                    // For example, "Hello@@World" becomes "Hello<br/>World<br/>", and each part is
                    // HTML-escaped before it is appended.
                    for (String line : model.getModel_text().split("@@")) {
                        html.append(Html.escapeHtml(line)).append("<br/>");
                    }
                }
                String recording = recordingOf(bean, model.getModel_id());
                if (recording != null) {
                    // The path is escaped like the text before it goes into the src attribute.
                    html.append("<audio controls src=\"").append(Html.escapeHtml(recording)).append("\"></audio>");
                }
                html.append("</p>");
            }
        }
        return html.append("</body></html>").toString();
    }

    public static String recordingOf(GenSongWebViewBean bean, String modelId) {
        if (bean.ans4Gethomework == null || bean.ans4Gethomework.getRlt_data() == null
                || bean.ans4Gethomework.getRlt_data().getList() == null) {
            return null;
        }
        for (Gethomeworkinfo item : bean.ans4Gethomework.getRlt_data().getList()) {
            // The first homework item with the same model_id wins. A null modelId never matches,
            // so that model gets no player.
            if (modelId != null && modelId.equals(item.getModel_id())) {
                return item.getPath();
            }
        }
        return null;
    }
}
