/*
 * Shows one class's radio items as a paged list and keeps each row's download and playing state
 * current. onCreateView wires the controller, audio manager, downloader and adapter around
 * listPresenter.paperList and requests page 1. onRequestResult fills that first page; later pages
 * are asked for in onLoadMoreRequested and arrive in onListLoaded, with listPresenter.pageNo as
 * the shared counter. Each batch takes its download state from the local database, and while the
 * page is resumed DownLoadReceiver updates rows from download broadcasts. Player callbacks
 * highlight or clear the playing row for programs whose intent type is 17, and the visible page
 * starts the next item when one finishes.
 */
package com.jalritia.pbook.fragment.fragmentradio.radiolist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursestep2.CourseStepPresenter;
import com.jalritia.pbook.bean.Paperclassinfo;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.dbbean.FMusicListBean;
import com.jalritia.pbook.bean.home.radio.Ans4PaperFmListBean;
import com.jalritia.pbook.bean.home.radio.PaperFmBean;
import com.jalritia.pbook.bean.radio.Programintent;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;
import com.jalritia.pbook.widget.audiov2.audiov2.PlayMode;

import app.dao.FMusicListDao;

import logging.ErrorLogger;

import app.helper.AppUtils;

public class FragmentRadioListPage extends Fragment implements IGxtConstants, CourseStepPresenter.PlayerCallback, BaseQuickAdapter.RequestLoadMoreListener, RadioListController.RadioListCallback, AudioManager.AudioListener, AudioManager.BroadcastUiListener {
    
    /**
     * Carries the serialized Paperclassinfo that newInstance stores and onCreateView reads back.
     */
    public static final String PAGE_NUMBER_KEY = "pageNumber";
    public RecyclerView recyclerView;
    public RadioListAdapter adapter;
    public Paperclassinfo paperClass;
    public RadioListController listPresenter;
    public DownLoadReceiver downLoadReceiver;
    public FMusicListDao dbHelper;
    public AudioManager audioManager;
    public lg.Downloader downloadHelper;
    /**
     * Holds the last value passed to setUserVisibleHint; refreshPlayingItem and most player
     * callbacks act only while it is true.
     */
    public boolean userVisible = false;

    public static Fragment newInstance(int pageNumber, Paperclassinfo paperClass) {
        Fragment fragment = new FragmentRadioListPage();
        Bundle args = new Bundle();
        args.putSerializable(PAGE_NUMBER_KEY, paperClass);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_radio_list, container, false);
        downLoadReceiver = new DownLoadReceiver();
        dbHelper = new FMusicListDao();
        // The page is given to the controller both in the constructor and as callback, so its
        // request results come back to this page.
        listPresenter = new RadioListController(getActivity(), this);
        listPresenter.callback = this;
        audioManager = new AudioManager(getActivity(), this);
        audioManager.broadcastListener = this;
        downloadHelper = new lg.Downloader(getActivity());
        paperClass = (Paperclassinfo) getArguments().getSerializable(PAGE_NUMBER_KEY);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new RadioListAdapter( listPresenter.paperList, getActivity());
        adapter.audioManager = audioManager;
        adapter.paperClass = paperClass;
        adapter.downloader = downloadHelper;
        adapter.controller = listPresenter;
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        // Together with the load-more listener, the adapter asks for another page once a row
        // within six of the end is bound.
        adapter.setPreLoadNumber(6);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Starts at 1 to match the first request; onLoadMoreRequested increments it and
        // onListLoaded steps it back on failure.
        listPresenter.pageNo = 1;
        listPresenter.requestPaperList(1, paperClass.getPaper_type());
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the radio service binding that onResume sets up.
        audioManager.unbindRadioService();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Unregisters from the same application context used in onResume; if the receiver was
            // not registered, the call throws and the exception is logged.
            getActivity().getApplicationContext().unregisterReceiver(downLoadReceiver);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logGxt("fragment " + paperClass.getPaper_type() + " onresume " + (userVisible) + " " + toString() + " " + userVisible);
        try {
            audioManager.bindRadioService();
            IntentFilter filter = new IntentFilter();
            filter.addAction("Broadcast_UI_WaitDownLoad");
            filter.addAction("Broadcast_UI_DownLoading");
            filter.addAction("Broadcast_UI_Finish_DownLoad");
            filter.addAction("Broadcast_UI_Error_DownLoad");
            filter.addAction("Broadcast_Service_Net_NO");
            // Registered only while the page is resumed, so rows update only between onResume and
            // onPause.
            getActivity().getApplicationContext().registerReceiver(downLoadReceiver, filter);
            //如果记录了播放位置，而当前没有播放或播放的不是本列表的节目，则清除播放状态
            if (listPresenter.playingIndex != -1) {
                if (!audioManager.isPlaying() || (audioManager.isPlaying() && audioManager.getProgram() != null && audioManager.getProgram().intent != null && audioManager.getProgram().intent.intentype != 17)) {
                    listPresenter.paperList.get(listPresenter.playingIndex).isPlaying = false;
                    adapter.notifyItemChanged(listPresenter.playingIndex);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        // The pager can call this before onCreateView has read the arguments; the visibility is
        // still recorded above, but nothing is redrawn.
        if (paperClass == null) {
            return;
        }

        if(isVisibleToUser){
            //显示后高亮
            refreshPlayingItem();
            AppUtils.logGxt("fragment " + paperClass.getPaper_type()  + " 可视 " + getUserVisibleHint() + " "+ isVisibleToUser + " " + toString() );
        }else {
            AppUtils.logGxt("fragment " + paperClass.getPaper_type()  + " 隐藏 " + getUserVisibleHint() + " "+ isVisibleToUser + " " + toString());
        }
    }




    @Override
    public void onRequestResult(boolean success, String method, String res) {

        if (!success) {
            return;
        }

        listPresenter.fillFromResult();

        // Copies each item's saved download state from the local database, looked up by resource
        // URL; items without a record keep their current state.
        for (PaperFmBean paper : listPresenter.paperList) {
            FMusicListBean fMusicListBean = dbHelper.findByUrl(paper.getPaper_model_resources());
            if (fMusicListBean != null) {
                paper.download_status = fMusicListBean.downloadstate;
            }
        }
        adapter.setNewData(listPresenter.paperList);
        // Restores the playing highlight on the newly set rows.
        refreshPlayingItem();

    }

    public static Paperclassinfo getPaperClass(FragmentRadioListPage page) {
        return page.paperClass;
    }

    @Override
    public void onProgramChanged(Program program) {

    }

    @Override
    public void onPaused(Program program) {
        AppUtils.logGxt("fragment " + paperClass.getPaper_type()  + " pauseplay " + getUserVisibleHint());
        // Only the visible page clears its highlight on pause, and only for programs whose intent
        // type is 17.
        if (userVisible && program != null) {
            if (program.intent != null && program.intent.intentype == 17) {
                refreshCleardPlayingItem(program);
            }
        }
    }

    @Override
    public void onCompleted(Program program) {
        AppUtils.logGxt("fragment " + paperClass.getPaper_type()  + " finishplay " + getUserVisibleHint());
        if (program != null) {
            if (program.intent != null && program.intent.intentype == 17) {
                // The highlight is cleared even on hidden pages, but only the visible page queues
                // the next item, and never after a forced interrupt.
                refreshCleardPlayingItem(program);
                //被强制中断时不自动播放下一首
                if(userVisible && !program.intent.ifForcedInterrupt) {
                    PaperFmBean playNextPaper = listPresenter.getNextPaper(program);
                    if (playNextPaper != null) {
                        Program playProgram = listPresenter.buildProgram(playNextPaper);
                        // Tags the next program with this page's paper type before playing it.
                        playProgram.intent.id = paperClass.getPaper_type();
                        audioManager.playProgram(playProgram);
                    }
                }
            }
        }
    }

    @Override
    public void onPlayModeChanged(Program program) {
        if (userVisible && program != null) {
            Programintent intent = program.intent;
            if (intent != null && intent.intentype == 17) {
                // intent.id must name a PlayMode constant; valueOf throws otherwise, and nothing
                // in this method catches it.
                listPresenter.playMode = PlayMode.valueOf(intent.id);
                AppUtils.logGxt("变更后的playmode " + listPresenter.playMode);
            }
        }
    }

    @Override
    public void onPlaying(Program program) {
        AppUtils.logGxt("fragment " + paperClass.getPaper_type()  + " startpaly " + getUserVisibleHint());
        if (userVisible && program != null) {
            if (program.intent != null && program.intent.intentype == 17) {
                refreshSelectedPlayingItem(program);
            }
        }

    }

    private void refreshSelectedPlayingItem(Program program) {
        // markPlayingAt gives the row index of program, or -1; keeping it in playingIndex lets
        // onResume find the row later.
        int to = listPresenter.markPlayingAt(program);
        if (to != -1) {
            listPresenter.playingIndex = to;
            adapter.notifyItemChanged(to);
        }
    }

    private void refreshCleardPlayingItem(Program program) {
        int to = listPresenter.clearPlayingAt(program);
        if (to != -1) {
            // Reset so that onResume no longer clears that row.
            listPresenter.playingIndex = -1;
            adapter.notifyItemChanged(to);
        }
    }

    public final void refreshPlayingItem() {
        if (userVisible) {
            // Redraws the row that findPlayingIndex reports for the current player. Nothing
            // happens while the page is hidden, and setUserVisibleHint calls this again when the
            // page is shown.
            int playingIndex = listPresenter.findPlayingIndex(audioManager);
            if (playingIndex != -1) {
                adapter.notifyItemChanged(playingIndex);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // BaseQuickAdapter requests more rows while binding a row; posting the work for 5 ms lets
        // loadMoreEnd or the next request run after that pass.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // With totalCount 20, 20 loaded items end paging, while 10 loaded items move
                // pageNo to 2 and load that page; a negative totalCount never ends paging here.
                if (listPresenter.paperList.size() >= listPresenter.totalCount && listPresenter.totalCount >= 0) {
                    adapter.loadMoreEnd();
                } else {
                    listPresenter.pageNo++;
                    listPresenter.loadPaperList(getPaperClass(FragmentRadioListPage.this).getPaper_type());
                }
            }
        }, 5);
    }

    @Override
    public void onListLoaded(boolean success, Response response) {
        if (!success) {
            // Undoes the increment from onLoadMoreRequested so that the retry asks for the same
            // page.
            listPresenter.pageNo--;
            adapter.loadMoreFail();
            return;
        }

        // A null response, or a batch that is missing or empty, ends paging.
        if (response == null) {
            adapter.loadMoreEnd();
            return;
        }

        // Any non-null response must be an Ans4PaperFmListBean for this cast to succeed.
        Ans4PaperFmListBean ans = (Ans4PaperFmListBean) response;
        if (ans.getRlt_data() == null || !AppUtils.hasItems(ans.getRlt_data().getPaperFmBean())) {
            adapter.loadMoreEnd();
        } else {
            //标记下载状态
            for (PaperFmBean bean : ans.getRlt_data().getPaperFmBean()) {
                FMusicListBean fMusicListBean = dbHelper.findByUrl(bean.getPaper_model_resources());
                if (fMusicListBean != null) {
                    bean.download_status = fMusicListBean.downloadstate;
                }
            }

            // Each new item has its database download state applied before it is appended.
            adapter.addData(ans.getRlt_data().getPaperFmBean());
            adapter.loadMoreComplete();
            refreshPlayingItem();
        }
    }

    /**
     * Finds the row through indexOfResource using the KEY_LESSONID extra and sets its
     * download_status from the broadcast action; broadcasts for items outside this page's list are
     * ignored.
     */
    public class DownLoadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {
                AppUtils.logInfo("GXT", "接收到音乐广播信息: %s" + intent.getAction());
                String lessonId = intent.getStringExtra("KEY_LESSONID");
                int to = listPresenter.indexOfResource(lessonId);

                if (to == -1) {
                    return;
                }

                PaperFmBean paper = listPresenter.paperList.get(to);
                switch (intent.getAction()) {
                    case "Broadcast_UI_WaitDownLoad":
                        paper.download_status = 4;
                        break;
                    case "Broadcast_UI_DownLoading":
                        // A missing percent extra gives -1; the cast truncates, so 45.8 becomes
                        // 45.
                        double percent = intent.getDoubleExtra("KEY_LESSONID_Percent", -1);
                        paper.download_status = 3;
                        paper.downloading_percent = (int) percent;
                        break;
                    case "Broadcast_UI_Finish_DownLoad":
                        paper.download_status = 1;
                        // Only a finished download also notifies downloadHelper.
                        downloadHelper.notifyDownloadFinished();
                        break;
                    case "Broadcast_UI_Error_DownLoad":
                        paper.download_status = 10;
                        break;
                    case "Broadcast_Service_Net_NO":
                        paper.download_status = 10;
                        break;
                }
                AppUtils.logGxt("下载中更新位置 " + to);
                adapter.notifyItemChanged(to);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }
}
