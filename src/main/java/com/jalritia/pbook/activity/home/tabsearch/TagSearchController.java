/*
 * Drives a course search box and its history tags through a SearchHost, which supplies the views,
 * a context and the reload. init looks up the views, wires the keyboard's search key and the clear
 * icon, then draws the history. doSearch stores the trimmed word in keyword and in PreferenceCache
 * before asking the host to refresh. showHistory rebuilds the tags from PreferenceCache.
 */
package com.jalritia.pbook.activity.home.tabsearch;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jalritia.pbook.R;

import java.util.ArrayList;
import java.util.List;

import app.util2.PreferenceCache;
import toast.ToastUtils;

/**
 * The search box and the history of the course search: the words searched before are shown as
 * tags (tap one to search it again, the clear icon forgets them all); a search keeps its word in
 * the history and asks the host to reload its result list.
 */
public class TagSearchController {

    public interface SearchHost {
        Activity onGetContext();

        View onFindViewById(int resId);

        void onRefresh();
    }

    public final SearchHost host;
    /**
     * The last word searched; it is set before host.onRefresh runs, so the host can read the new
     * word there.
     */
    public String keyword = "";
    public TagsLayout tagsLayout;
    public EditText editText;
    public View historyLayout;
    public View noHistoryView;

    public TagSearchController(SearchHost host) {
        this.host = host;
    }

    /**
     * Must run before doSearch or showHistory, because both use the views found here.
     */
    public void init() {
        tagsLayout = (TagsLayout) host.onFindViewById(R.id.image_layout);
        historyLayout = host.onFindViewById(R.id.searchhislay);
        noHistoryView = host.onFindViewById(R.id.nosearchhis);
        // This is the text field inside the custom clear-button widget, not the widget itself.
        editText = ((com.jalritia.pbook.widget.WithClearEditTextwithnoborder) host.onFindViewById(R.id.edit_search)).editText;
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setSingleLine(true);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action searches; returning false lets other actions
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    return true;
                }
                return false;
            }
        });
        host.onFindViewById(R.id.clearhis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PreferenceCache.clearCourseSearchHistory();
                // Redrawn at once, so after clearing, the empty-history view shows and the tag
                // area hides.
                showHistory();
            }
        });
        showHistory();
    }

    /** Searches the word in the box; an empty box asks for a word. */
    public void doSearch() {
        String word = editText.getText().toString().trim();
        // The word is trimmed first, so a box of only spaces counts as empty, and keyword and the
        // history stay unchanged.
        if (TextUtils.isEmpty(word)) {
            ToastUtils.show(host.onGetContext(), "请输入搜索内容");
            return;
        }
        keyword = word;
        PreferenceCache.addCourseSearchHistory(word);
        hideHistory();
        host.onRefresh();
    }

    public void hideHistory() {
        historyLayout.setVisibility(View.GONE);
    }

    public final void showHistory() {
        List<String> words = history();
        // Old tags are removed so each redraw shows the stored history exactly once.
        tagsLayout.removeAllViews();
        Context context = host.onGetContext();
        for (final String word : words) {
            TextView tag = new TextView(context);
            tag.setPadding(25, 15, 25, 15);
            tag.setText(word);
            tag.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setText(word);
                    // A tag click puts its word in the box and searches it, which stores the word
                    // in the history again.
                    editText.setSelection(word.length());
                    doSearch();
                }
            });
            tagsLayout.addView(tag);
        }
        historyLayout.setVisibility(View.VISIBLE);
        noHistoryView.setVisibility(words.isEmpty() ? View.VISIBLE : View.GONE);
        tagsLayout.setVisibility(words.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public final List<String> history() {
        List<String> words = PreferenceCache.getCourseSearchHistoryList();
        // A missing history is treated as an empty list.
        return words == null ? new ArrayList<String>() : words;
    }
}
