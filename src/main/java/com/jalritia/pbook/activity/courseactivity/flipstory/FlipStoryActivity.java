/*
 * Runs a paged story reader built from a ViewPager of FragmentFlipStory pages. An AudioManager
 * plays each page's audio, and its callbacks are sent back to the page that started it. A
 * DataStore is shared with the pages for keys such as DA_stepinfo, DA_PageList, DA_pagemark and
 * DA_isAutoPageTurn. initData builds everything in a fixed order: the audio service binding, the
 * stores and step completion, then the pager, then the bus flows, and only then the observer on
 * DA_StepModel. When that model arrives, the page list is replaced in place and the adapter is
 * refreshed. Pages turn through the delayed handler message posted by scheduleNextPage or by the
 * user, and each page change rewrites the page mark string.
 */
package com.jalritia.pbook.activity.courseactivity.flipstory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import ba.DataStore;
import ba.FlowActivityView;
import ba.FlowBus;

import butterknife.ButterKnife;

import callback.ValueChangeListener;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;

import app.helper.AppUtils;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.solravan.NoScrollViewPager;
import com.jalritia.pbook.activity.courseactivity.flipstory.sub.FlipStoryAdapter;
import com.jalritia.pbook.activity.courseactivity.flipstory.sub.FragmentFlipStory;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.syllable.DataBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

public class FlipStoryActivity extends MvpBaseActivity implements FlowActivityView, AudioManager.AudioListener, StepInfoProvider {
    public UIBean uiBean;
    public DataBean dataBean;
    public int layoutRes = R.layout.activity_flipstory;
    public NoScrollViewPager pager;
    /**
     * Shared by reference with FlipStoryAdapter, so it must be changed in place (clear and addAll)
     * rather than reassigned, or the adapter would keep using the old list.
     */
    public List<DataBean> pages = new ArrayList<>(5);
    public AudioManager audioManager;
    FlipStoryAdapter adapter;

    public DataStore dataStore;
    private StepCompleteDoer presenter7;

    FlowBus flowBus;

    /**
     * A null stepinfo starts the activity without the "stepinfo" extra.
     */
    public static void start(Context context, Stepinfo stepinfo) {
        Intent intent = new Intent(context, FlipStoryActivity.class);
        if (stepinfo != null) {
            intent.putExtra("stepinfo", stepinfo);
        }
        context.startActivity(intent);
    }

    /**
     * 用于 返回 重新加载 界面显示
     */
    public void resetPager() {
        // Called from the result page's img2 button. Jumping to index 0 restarts the story, and
        // the header is shown through flowBus only if it is currently hidden.
        pager.setCurrentItem(0);
        LinearLayout header = (LinearLayout) findViewById(R.id.header);
        if (header.getVisibility() != View.VISIBLE) {
            flowBus.showHeader();
        }
    }

    private void initPager() {
        // Ids 1 and 2 registered here are the same ids that bindCloseButton and bindPageTurnButton
        // look up through uiBean. This must run before handleBusFlows, whose page-change flow
        // attaches a listener to pager.
        flowBus = new FlowBus(this);
        flowBus.item(101).flow("Bus_ChangePage").data("DA_pagemark").desc("页数标记");

        flowBus.item(1).flow("Bus_closepage").desc("关闭按钮");

        flowBus.item(2).flow("Bus_pageTurning").data("DA_isAutoPageTurn").desc("按钮：自动切换或者手动切换");

        pager = (NoScrollViewPager) findViewById(R.id.pager);
        adapter = new FlipStoryAdapter(pages, getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Keeps up to eight pages on each side of the current one alive, so their fragments stay
        // in adapter.fragments where audio callbacks can reach them.
        pager.setOffscreenPageLimit(8);
    }

    /**
     * True when the current index is the second-to-last one (size - 2); with 5 pages that is
     * position 3. FragmentFlipStory.initPageUi uses this to schedule the turn to the final page
     * whatever the auto-turn setting is.
     */
    public boolean isLastPage(){
        int curItem = pager.getCurrentItem();
        return curItem == pages.size() - 2;
    }

    /**
     * Advances one page but never past the last index; with 5 pages, a call at position 4 does
     * nothing.
     */
    private void nextPage(){
        int curItem = pager.getCurrentItem();
        if (curItem < pages.size() - 1) {
            pager.setCurrentItem(curItem + 1);
        } else {
            return;
        }
    }

    @Override
    public void initData() {
        // The layout must be set before ButterKnife.bind and before initPager looks up its views.
        setContentView(layoutRes);
        ButterKnife.bind(this);
        dataBean = new DataBean();
        audioManager = new AudioManager(this, this);
        audioManager.bindRadioService();
        uiBean = new UIBean(this);
        dataStore = new DataStore(this);
        presenter7 = new StepCompleteDoer(this);
        presenter7.init();
        // The training step is submitted only when DA_stepinfo is already in the store; otherwise
        // this is skipped without notice.
        Stepinfo stepinfo = (Stepinfo) dataStore.get("DA_stepinfo");
        if (stepinfo != null) {
            TrainingStepCompleter presenter4 = new TrainingStepCompleter(getThis(), stepinfo);
            presenter4.submitTrainingStep();
        }

        initPager();
        handleBusFlows();

        /*
        | 开启了事件流程后，然后即可监听 模型
        */
        observeStepModel();
    }

    /**
     * Audio callbacks arrive for any program, so only intent type 12 (the type FragmentFlipStory
     * gives its page audio) on the page now shown is acted on. A program for an off-screen page is
     * ignored.
     */
    boolean isCurrentPageProgram(Program program) {
        if (program.intent.intentype != 12) {
            return false;
        }
        int curPos = pager.getCurrentItem();
        return program.pagePos == curPos;
    }

    @Override
    public void onProgramChanged(Program program) {

    }

    @Override
    public void onCompleted(Program program) {
        if (!isCurrentPageProgram(program)) {
            return;
        }
        // After the check above, pagePos equals the current item. The fragment can still be
        // missing if the adapter has destroyed it, hence the null check.
        FragmentFlipStory flipstory = adapter.fragments.get(program.pagePos);
        if (flipstory != null) {
            AppUtils.logGxt("下一页: llFinishPlay");
            flipstory.initPageUi(program);
        }
    }

    @Override
    public void onPlaying(Program program) {
        if (!isCurrentPageProgram(program)) {
            return;
        }
        FragmentFlipStory flipstory = adapter.fragments.get(pager.getCurrentItem());
        flipstory.onAudioProgress(program);
    }

    @Override
    public void onPaused(Program program) {

    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops only type-12 programs, then releases the service bound in initData.
        audioManager.stopProgramIfPlaying(12);
        audioManager.unbindRadioService();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // A failure while resuming audio is only logged, so the activity still resumes.
            audioManager.resumePlayback();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Message 100, posted by scheduleNextPage, turns the page; any other message code is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 100) {
                    nextPage();
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * Each call posts its own delayed message, so two calls within 750 ms turn two pages.
     */
    public void scheduleNextPage() {
        handler.sendEmptyMessageDelayed(100, 750);
    }

    private void handleBusFlows() {
        List<String> bfs = dataBean.busFlows;

        // Each flow name is handled on its own; an exception in one is logged and the rest still
        // run.
        for (String bf : bfs) {
            try {
                handleBusFlow(bf);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    private void handleBusFlow(String bf) {
        switch (bf) {
            case "Bus_pageTurning":
                bindPageTurnButton();
                break;

            case "Bus_getStepModel":
                requestStepModel();
                break;

            case "Bus_ChangePage":
                listenPageChange();
                break;

            case "Bus_closepage":
                bindCloseButton();
                break;

            default:
                // An unknown flow name is only logged.
                Log.e("BusFlow", "出现未处理的业务流 " + bf);
        }
    }

    private void bindCloseButton() {
        // Id 1 is the one initPager registers for Bus_closepage.
        uiBean.get(1).setOnClickListener((v) -> { reload();});
    }
    private void requestStepModel() {
        Ask4Stepmodel params = new Ask4Stepmodel();
        // The step id is read from the store key DA_Stepid.
        params.setStep_id((String) dataStore.get("DA_Stepid"));
        AppUtils.appSettings.requestSilently(params, new INetinfoOnlySuccessListener() {
            @Override
            public void onAfterNet(Response response, Object book) {

            }
        });
    }

    private void bindPageTurnButton() {
        uiBean.get(2).setOnClickListener((v) -> {
            // Toggles the auto page-turn state kept in dataStore.
            dataStore.toggleAutoPageTurn();
        });
    }


    private void listenPageChange() {
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The total comes from the list stored under DA_PageList. position is
                    // zero-based, so position 2 of 6 pages writes "3/6".
                    List<DataBean> pages = (List<DataBean>) dataStore.get("DA_PageList");
                    dataStore.put("DA_pagemark", (position+1) + "/" + pages.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            }
        );

    }

    private void observeStepModel() {
        dataStore.observe("DA_StepModel", new ValueChangeListener() {
            @Override
            public void onValueChanged(boolean start, Object obj) {
                // Only start notifications are handled; all others return at once.
                if (!start) {
                    return ;
                }

                Ans4Stepmodel model = (Ans4Stepmodel) obj;
                dataStore.setStepModel(model);
                List<DataBean> pages2 = (List<DataBean>) dataStore.get("DA_PageList");
                // Cleared and refilled in place because the adapter holds this same list;
                // notifyDataSetChanged then brings getCount and the pages in line with it.
                FlipStoryActivity.this.pages.clear();
                FlipStoryActivity.this.pages.addAll(pages2);
                adapter.notifyDataSetChanged();
                flowBus.handler.sendEmptyMessageDelayed(1, 4000);
            }
        });
    }

    @Override
    public Stepinfo getStepInfo() {
        // Reads the store on every call instead of caching the value.
        return (Stepinfo) dataStore.get("DA_stepinfo");
    }

    @Override
    public DataBean getDataBean() {
        return dataBean;
    }

    @Override
    public DataStore getDataStore() {
        return dataStore;
    }
}
