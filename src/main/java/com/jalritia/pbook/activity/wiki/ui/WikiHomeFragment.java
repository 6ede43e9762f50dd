/*
 * Runs the wiki home list: a paged RecyclerView of question items with pull-to-refresh, load-more,
 * a keyword search box and two tabs chosen by tabStatus. Every request goes through requestList,
 * which sends the current search text, pageId and tabStatus. The reply returns to onAfterNet,
 * which stops the refresh spinner and passes the data to showListData. Page 1 replaces the
 * adapter's data and later pages append, and the server's totalCount decides when load-more ends.
 * The fragment restarts at page 1 on every resume, refresh, tab switch and search. An AudioManager
 * and a Handler are shared with the adapter so its items can play audio and name the WikiRadioBtn
 * that receives playback positions.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.adapter.WikiListAdapter;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.wiki.WikiHomeItemInfo;
import com.jalritia.pbook.bean.wiki.WikiHomeListInfo;
import com.jalritia.pbook.bean.wiki.WikiHomeListRequestBean;
import com.jalritia.pbook.bean.wiki.WikiHomeListResultBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.List;

import app.util3.FormatUtils;

import app.helper.AppUtils;

/**
 * wiki首页
 */
public class WikiHomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, AudioManager.AudioListener, INetinfo2Listener {
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.ll_search)
    public LinearLayout llSearch;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_new_answer)
    public TextView tvNewAnswer;
    @BindView(R.id.ll_new_answer)
    public LinearLayout llNewAnswer;
    @BindView(R.id.tv_i_go_answer)
    public TextView tvIGoAnswer;
    @BindView(R.id.ll_i_go_answer)
    public LinearLayout llIGoAnswer;
    @BindView(R.id.tv_search)
    public EditText tvSearch;
    @BindView(R.id.v_new_answer)
    public View vNewAnswer;
    @BindView(R.id.v_i_go_answer)
    public View vIGoAnswer;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    public Context context;

    /**
     * pageId is 1-based and holds the page last requested; totalCount is the server's total item
     * count, compared with the loaded item count in onLoadMoreRequested.
     */
    public int pageId = 1, totalCount;
    /**
     * 标签：1最新回答，2我要回答
     */
    public String tabStatus = "1";
    public WikiListAdapter adapter;
    public Unbinder unbinder;
    public AudioManager audioManager;
    public FragmentHandler handler;
    /**
     * Set by the handler from a view id the adapter sends; receives each playback position in
     * onProgramChanged.
     */
    public WikiRadioBtn radioBtn;
    public View rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_wiki_home, container, false);
        context = getActivity();
        // Binding comes first because initRecyclerView and initSearch use the bound views.
        // audioManager and handler are created before initRecyclerView because the adapter
        // constructor takes both.
        unbinder = ButterKnife.bind(this, rootView);
        audioManager = new AudioManager(context, this);
        handler = new FragmentHandler();
        initRecyclerView();
        initSearch();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound views, which is why setRefreshing, requestList and
        // onLoadMoreRequested check them for null; pending handler messages are dropped too.
        unbinder.unbind();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 显示列表数据
     */
    public final void showListData(WikiHomeListInfo listInfo) {
        if (listInfo != null) {
            // Updated on every page so onLoadMoreRequested compares against the latest total.
            totalCount = FormatUtils.parseNonNegativeInt(listInfo.getTotal());
            List<WikiHomeItemInfo> infoList = listInfo.getFaqList();
            if (infoList != null) {
                // A null list or null data on page 1 clears the adapter. On later pages nothing is
                // appended, and load-more is completed.
                if (pageId <= 1) {
                    // Page 1 replaces whatever the previous tab, search or refresh showed.
                    adapter.setNewData(infoList);
                } else {
                    adapter.addData(infoList);
                    adapter.loadMoreComplete();
                }

            } else {
                if (pageId <= 1) {
                    adapter.setNewData(infoList);
                } else {
                    adapter.loadMoreComplete();
                }
            }
        } else if (pageId <= 1) {
            adapter.setNewData(null);
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * 初始RV
     */
    public final void initRecyclerView() {
        // 设置颜色值
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN
        );
        // 设置下拉监听器
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        rv.setLayoutManager(manager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.recycler_custom_divider));
        rv.addItemDecoration(itemDecoration);
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives tabStatus once here; later tab switches update adapter.recommend
        // directly.
        adapter = new WikiListAdapter(context, handler, audioManager, tabStatus);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // Load-more fires once the user scrolls within 10 items of the end of the list.
        adapter.setPreLoadNumber(10);
        rv.setAdapter(adapter);
        // Registered after setAdapter, with the RecyclerView it watches; each trigger lands in
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, rv);
    }


    /**
     * 请求数据
     */
    public final void requestList() {
        WikiHomeListRequestBean requestBean = new WikiHomeListRequestBean();
        // tvSearch is null after the view is unbound, and then an empty keyword is sent.
        requestBean.setKeyword(tvSearch == null ? "" : tvSearch.getText().toString().trim());
        // The page number travels as a string, so pageId 3 is sent as "3".
        requestBean.setPage_id(Integer.toString(pageId));
        requestBean.setTab_status(tabStatus);
        AppUtils.appSettings.requestEncryptedDefault(requestBean, this);
    }

    @Override
    public void onAfterNet(String url, Response baseResponse, NetErrorBean errorBean, Object dataTag) {
        // The spinner stops on every reply, success or failure.
        setRefreshing(false);
        if (null != baseResponse && baseResponse instanceof WikiHomeListResultBean) {
            WikiHomeListResultBean resultBean = (WikiHomeListResultBean) baseResponse;
            WikiHomeListInfo listInfo = resultBean.getRlt_data();
            showListData(listInfo);
        } else {
            // Anything but a WikiHomeListResultBean counts as failure. On page 1 the list is
            // emptied. On a later page pageId steps back so the next load-more retries that page:
            // a failed page 3 leaves pageId at 2, and the retry asks for 3 again.
            if (pageId <= 1) {
                adapter.setNewData(null);
            } else {
                pageId--;
                adapter.loadMoreFail();
            }
        }
    }

    @Override
    public void onPlaying(Program program) {
    }

    @Override
    public void onCompleted(Program program) {
    }

    @Override
    public void onPaused(Program program) {
    }

    @Override
    public void onProgramChanged(Program program) {
        long playTime = audioManager.getPosition();
        // Forwards the playback position to the button the adapter last named through the handler.
        radioBtn.setDuration(playTime);
    }

    public class FragmentHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message code 60 carries a view id in arg1; the view with that id under rootView
            // becomes the target of position updates.
            switch (msg.what) {
                case 60:
                    final int resId = msg.arg1;
                    radioBtn = rootView.findViewById(resId);
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.resumePlayback();
        // Every resume, the first one included, reloads from page 1; this is also what loads the
        // list initially.
        pageId = 1;
        requestList();
    }

    @Override
    public void onLoadMoreRequested() {
        // rv is null once the view is unbound, so a late trigger does nothing.
        if (rv == null) {
            return;
        }
        // The check runs 5 ms later on the RecyclerView's message queue rather than inside the
        // listener callback.
        rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                //加载到最后一页
                if (adapter.getData().size() >= totalCount && totalCount >= 0) {
                    // Example: with totalCount 25 and 25 items loaded, paging ends here; with 20
                    // loaded, the else branch asks for the next page.
                    adapter.loadMoreEnd(true);
                } else {
                    pageId++;
                    requestList();
                }
            }
        }, 5);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh restarts from page 1 with the current tab and search text.
        setRefreshing(true);
        pageId = 1;
        requestList();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.ll_search, R.id.ll_new_answer, R.id.ll_i_go_answer, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                tvSearch.requestFocus();
                break;
            case R.id.ll_new_answer:
                tvNewAnswer.setTextColor(getResources().getColor(R.color.yhq_green));
                vNewAnswer.setVisibility(View.VISIBLE);
                tvIGoAnswer.setTextColor(getResources().getColor(R.color.pub_color_666666));
                vIGoAnswer.setVisibility(View.INVISIBLE);
                // A tab switch restarts at page 1 and sets adapter.recommend before the request,
                // so the adapter and the request use the same tab.
                tabStatus = "1";
                pageId = 1;
                adapter.recommend = tabStatus;
                requestList();
                break;
            case R.id.ll_i_go_answer:
                tvIGoAnswer.setTextColor(getResources().getColor(R.color.yhq_green));
                vIGoAnswer.setVisibility(View.VISIBLE);
                tvNewAnswer.setTextColor(getResources().getColor(R.color.pub_color_666666));
                vNewAnswer.setVisibility(View.INVISIBLE);
                tabStatus = "2";
                pageId = 1;
                adapter.recommend = tabStatus;
                requestList();
                break;
            case R.id.iv_add:
                // A new dialog instance is shown on the activity's FragmentManager under the
                // dialog's own tag.
                WikiDialog wikiDialog = new WikiDialog();
                if (!wikiDialog.isAdded()) {
                    wikiDialog.show(getActivity().getSupportFragmentManager(), wikiDialog.getDialogTag());
                }
                break;
        }
    }

    /**
     * 设置下拉刷新
     */
    public void setRefreshing(final boolean refreshing) {
        // Skips the call once the view is unbound; the posted task checks again because unbinding
        // can happen before it runs.
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (null != refreshLayout) {
                    refreshLayout.setRefreshing(refreshing);
                }
            }
        });
    }

    /**
     * 搜索
     */
    public final void initSearch() {
        tvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // actionId is compared with the search action. Enter key events also trigger a search
                // from page 1.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // The keyboard is hidden through the window token of the currently focused
                    // view, then the list reloads with the new keyword; returning true consumes
                    // the action.
                    InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    pageId = 1;
                    requestList();
                    return true;
                }
                return false;
            }
        });
    }
}
