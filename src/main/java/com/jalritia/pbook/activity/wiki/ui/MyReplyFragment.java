/*
 * Displays a paged list of replies fetched from the network in a swipe-to-refresh RecyclerView,
 * with a label showing the total count. onCreateView binds the views, creates the audio manager,
 * handler and adapter, then requests page 1. onRefresh resets to page 1, and load-more increments
 * the page before each request. Every response returns through onAfterNet, which clears the
 * spinner and then either replaces or appends the list, or rolls the page back on failure. The
 * adapter posts messages to ReplyHandler to record which radio button is playing, and that
 * button's duration is updated when the program changes.
 */
package com.jalritia.pbook.activity.wiki.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.adapter.MyReplyListAdapter;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.wiki.MyReplyListRequestBean;
import com.jalritia.pbook.bean.wiki.MyReplyResultBean;
import com.jalritia.pbook.bean.wiki.MyReplyResultInfo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import app.helper.AppUtils;
import app.util3.FormatUtils;

import java.util.List;

public class MyReplyFragment extends Fragment implements  SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,INetinfo2Listener,AudioManager.AudioListener{
    private Context context;
    private View rootView;
    private Unbinder unbinder;
    private MyReplyListAdapter adapter;
    /**
     * Total parsed from each response and compared with the number of loaded items to decide
     * whether more pages remain; it stays 0 until the first response arrives.
     */
    private int pageCount;   //回答总数
    /**
     * One-based page sent with the next request: refresh resets it to 1, load-more increments it,
     * and failLoadMore decrements it so that a failed page is requested again.
     */
    private int page=1;
    private AudioManager audioManager;
    private ReplyHandler handler;
    @BindView(R.id.tv_reply_count)
    TextView tvReplyCount;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Assigned only by ReplyHandler from a view id, so it is null until the first such message
     * arrives.
     */
    private WikiRadioBtn radioBtn;

    /**
     * The page number is sent as a string, and this fragment is passed as the listener, so the
     * result arrives in onAfterNet.
     */
    private void requestReplies(){
        MyReplyListRequestBean bean=new MyReplyListRequestBean();
        bean.setPage_id(Integer.toString(page));
        AppUtils.appSettings.requestEncryptedDefault(bean,this);
    }

    @Override
    public void onPlaying(Program program) {

    }


    private void initRecyclerView() {
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        rv.setItemAnimator(new DefaultItemAnimator());
        rv.setLayoutManager(new LinearLayoutManager(context));

        //添加分割线
        DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(context, R.drawable.recycler_custom_divider));
        rv.addItemDecoration(divider);

        //关闭 notifyItemChanged 时的变化动画
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // The adapter receives audioManager and handler, so onCreateView creates both before
        // calling this method.
        adapter = new MyReplyListAdapter(context,audioManager);
        adapter.handler=handler;
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);
        adapter.setPreLoadNumber(10);
        rv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this,rv);
    }

    @Override
    public void onProgramChanged(Program program) {
        radioBtn.setDuration(audioManager.getDuration());
    }

    @Override
    public void onPaused(Program program) {

    }

    @Override
    public void onCompleted(Program program) {

    }

    @Override
    public void onAfterNet(String api, Response response, NetErrorBean err, Object extras) {
        // Cleared for every response, successful or not, so the spinner does not stay on after a
        // failed refresh.
        setRefreshing(false);
        // Any other result, including a null response or a different bean type, takes the failure
        // path.
        if(response!=null&&response instanceof MyReplyResultBean){
            MyReplyResultBean resultBean=(MyReplyResultBean)response;
           setReplyData(resultBean.getRlt_data());
        }else{
            failLoadMore();
        }
    }

    @Override
    public void onRefresh() {
        setRefreshing(true);
        page=1;
        requestReplies();
    }

    public void setRefreshing(final boolean refreshing) {
        // Posted so the change runs on the layout's message queue instead of immediately.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(refreshing);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The check runs 5 ms later on the list's queue. For example, with pageCount 25 and 20
        // items loaded, page becomes 2 and is requested; once 25 items are loaded, loadMoreEnd
        // stops further requests.
        rv.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter.getData().size() >= pageCount && pageCount >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    page++;
                    requestReplies();
                }
            }
        }, 5);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.fragment_my_reply,container,false);
        context=getActivity();
        unbinder= ButterKnife.bind(this,rootView);
         audioManager = new AudioManager(context,this);
        handler=new ReplyHandler();
        initRecyclerView();
        // The first request is sent only after the adapter exists, because the response writes
        // into it.
        requestReplies();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Drops queued messages so that none reaches the handler after the views are unbound.
        handler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("HandlerLeak")
    public class ReplyHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 60 carries a view id in arg1, which is looked up in rootView and kept as the
            // current radio button.
            switch (msg.what){
                // 记录当前播放的单选按钮
                case 60:
                    int res=msg.arg1;
                    radioBtn=rootView.findViewById(res);
                    break;
            }
        }
    }

    private void setReplyData(MyReplyResultInfo myReplyResultInfo){
        if(myReplyResultInfo!=null){
            // The parsed number drives the load-more check, while the label shows the raw total
            // string.
            pageCount= FormatUtils.parseNonNegativeInt(myReplyResultInfo.getTotal());
            tvReplyCount.setText(myReplyResultInfo.getTotal()+"个回答");
            List<MyReplyResultInfo.FaqListBean> list=myReplyResultInfo.getFaqList();
            if(list!=null){
                // Page 1 replaces the data; later pages append and end the load-more state. A null
                // list on a later page marks the load-more as failed.
                if(page<=1){
                    adapter.setNewData(list);
                }else{
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
            }else{
                failLoadMore();
            }
        }else{
            failLoadMore();
        }
    }

    private void failLoadMore(){
        // On page 1 there is nothing to undo, because onAfterNet has already cleared the spinner.
        // On later pages the page number is rolled back, and the adapter shows a failed load-more
        // so the same page can be retried.
        if(page>1){
            page--;
            adapter.loadMoreFail();
        }
    }
}
