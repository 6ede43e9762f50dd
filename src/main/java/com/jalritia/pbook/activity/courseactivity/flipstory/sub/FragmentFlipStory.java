/*
 * Renders one page of the flip story, either a reading page or the final result page, chosen by
 * the DA_ISFragmentResult_Page flag in the page's DataBean. A reading page plays its audio once it
 * is both built and visible. It tags the Program with type 12, its model id and its page position,
 * so FlipStoryActivity sends playback callbacks back to it. Progress callbacks start a handler
 * loop that polls the audio position and colours the current timestamped segment red and the one
 * before it black. Completion restores the text and asks the activity to schedule a page turn. The
 * result page wires restart and reload buttons and shows an animated GIF.
 */
package com.jalritia.pbook.activity.courseactivity.flipstory.sub;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ba.FlowActivityView;

import ca.FragmentBus;
import ca.PageHolder;

import app.helper.AppUtils;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.flipstory.FlipStoryActivity;
import com.jalritia.pbook.bean.activity.bookstory.TeeItemBean;
import com.jalritia.pbook.bean.activity.syllable.DataBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FragmentFlipStory extends Fragment implements IGxtConstants, FlowActivityView {
    /**
     * The bean is stored as a Serializable argument under GEC_INTENT_KEY so it survives the
     * fragment being recreated; onCreateView reads it back.
     */
    public static Fragment newInstance(int index, DataBean bean) {
        Fragment fragment = new FragmentFlipStory();
        Bundle args = new Bundle();
        args.putSerializable("GEC_INTENT_KEY", bean);
        fragment.setArguments(args);
        return fragment;
    }

    public DataBean dataBean;
    public View rootView;
    public FragmentBus flowBus;
    public PageHolder pageHolder;
    private FlipStoryActivity activity;
    /**
     * Index of the segment last coloured red; reset to 0 whenever the plain text is restored.
     */
    int highlightIndex = 0;
    /**
     * Holds the last value given to setUserVisibleHint; autoPlayAudio does nothing while it is
     * false.
     */
    public boolean userVisible;

    /*
    切换后 播放录音
     */
    private void autoPlayAudio() {
        // Both onCreateView (through setupPage) and setUserVisibleHint call this method. It needs
        // the page to be visible and the FragmentBus to be built, so audio starts on whichever
        // call comes once both conditions hold.
        if (!userVisible) {
            return;
        }
        if (flowBus != null && flowBus.get("DA_model_audio") != null) {
            if (isResultPage()) {
                return;
            }
            AppUtils.logGxt("cgg  pause ");
            // Current playback is paused before this page's program starts.
            activity.audioManager.pausePlayback();
            AppUtils.logGxt("cgg  autoplay ");

            // Type 12 together with pagePos is what FlipStoryActivity.isCurrentPageProgram matches
            // to send onPlaying and onCompleted back to this page.
            Program program = new Program((String) flowBus.get("DA_model_audio"), 12);
            AppUtils.configHolder.getTempResPath(activity, program.url, IGxtConstants.TempResType.audio);
            program.modelId = (String) flowBus.get("DA_Modelid");
            program.pagePos = (Integer) flowBus.get("DA_PagePos");
            activity.audioManager.playProgram(program);
        }
    }

    private void handleBusFlow(String bf) {
        // An exception from resBusFlow is logged, so one flow cannot stop the others.
        try {
            dataBean.resBusFlow(bf);
            AppUtils.logErrorMessage("存在未实现的业务流 ： " + bf);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Polling loop for message 100. While the program's url is still this page's audio and the
     * player is playing, it finds the timestamp segment at the current position and reposts
     * itself. It stops as soon as either check fails.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                if (msg.what == 100) {
                    Program program = (Program) msg.obj;
                    if (((String) flowBus.get("DA_model_audio")).equals(program.url)) {
                        if (activity.audioManager.isPlaying()) {
                            List<TeeItemBean> list = (List<TeeItemBean>) flowBus.get("DA_Timestamp_list");
                            int curIndex = TeeItemBean.getCurTeeIndex(activity.audioManager.getPosition(), list);
                            Message msgNext = new Message();
                            msgNext.obj = program;
                            msgNext.what = 100;
                            // -1 means no segment matches the position yet, so only a quicker 20
                            // ms recheck is posted.
                            if (curIndex != -1) {
                                // Example: a position inside segment 3 turns segment 2 back to
                                // black and segment 3 red. end + 1 makes each span include the
                                // character at end.
                                if (curIndex - 1 >= 0) {
                                    TeeItemBean bean = list.get(curIndex - 1);
                                    pageHolder.spanTextView.setColorSpan(bean.start, bean.end + 1, getResources().getColor(R.color.black));
                                }

                                TeeItemBean bean = list.get(curIndex);
                                pageHolder.spanTextView.setColorSpan(bean.start, bean.end + 1, getResources().getColor(R.color.red));

                                handler.sendMessageDelayed(msgNext, 50);

                                highlightIndex = curIndex;
                            } else {
                                handler.sendMessageDelayed(msgNext, 20);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    public void onAudioProgress(Program program) {
        try {
            // Result pages have no text to highlight. The loop starts 30 ms later, and only when
            // the program's url is this page's DA_model_audio, so audio from another page never
            // highlights this one.
            if (isResultPage()) {
                return;
            }
            String audioId = (String) flowBus.get("DA_model_audio");
            if (program.url.equals(audioId)) {
                Message msg = new Message();
                msg.obj = program;
                msg.what = 100;
                handler.sendMessageDelayed(msg, 30);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    private void handleBusFlows() {
        List<String> bfs = dataBean.busFlows;
        for (String bf : bfs) {
            handleBusFlow(bf);
        }
    }

    private void setupPage() {
        // Result pages get their buttons and GIF; reading pages build their views through
        // PageHolder and then try to autoplay.
        if (isResultPage()) {
            initResultView();
        } else {
            pageHolder.setup();
            autoPlayAudio();
        }
    }

    private void initResultView() {
        try {
            ImageView img2 = (ImageView) rootView.findViewById(R.id.img2);
            ImageView img3 = (ImageView) rootView.findViewById(R.id.img3);
            // img2 restarts from page 0 through the activity, and img3 calls the activity's
            // reload.
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.resetPager();
                }
            });
            img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.reload();
                }
            });


            GifImageView gifImageView = rootView.findViewById(R.id.gifimg);
            // Decoding the GIF can throw an exception, which is caught and logged like the
            // listener setup above.
            GifDrawable gifDrawable = new GifDrawable(getResources(), R.drawable.qa_rlt_gg);
            gifImageView.setImageDrawable(gifDrawable);
            return;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Called by FlipStoryActivity.onCompleted when this page's audio ends. Highlights are cleared,
     * image span "1" is removed and the plain DA_wordtxt text is restored; without a text view
     * nothing more happens. The second-to-last page always schedules the turn to the final page,
     * and other pages do so only when DA_isAutoPageTurn is true.
     */
    public void initPageUi(Program program) {
        if (isResultPage()) {
            AppUtils.logGxt("下一页: initSongUi isResultPage");
            return;
        }
        if (pageHolder.spanTextView != null) {
            highlightIndex = 0;
            pageHolder.spanTextView.clearSpans();
            pageHolder.spanTextView.removeImageSpan("1");
            String wordText = (String) flowBus.get("DA_wordtxt");
            pageHolder.spanTextView.setText(wordText);
        } else {
            return;
        }

        if (activity.isLastPage()) {
            AppUtils.logGxt("下一页: initSongUi isLastReadPage");
            activity.scheduleNextPage();
            return;
        }

        // The flag must be in the store, since the cast unboxes it to boolean.
        boolean isAutoPlay = (boolean) activity.dataStore.get("DA_isAutoPageTurn");
        if (isAutoPlay) {
            AppUtils.logGxt("下一页: initSongUi");
            activity.scheduleNextPage();
        }
    }

    public boolean isResultPage() {
        // Missing data counts as a result page, so such a page gets the result layout and no
        // audio. When objMap exists, DA_ISFragmentResult_Page must be present in it because the
        // value is unboxed.
        if (dataBean == null || dataBean.objMap == null) {
            return true;
        } else {
            boolean isResultPage = (boolean) dataBean.objMap.get("DA_ISFragmentResult_Page");
            return isResultPage;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // All setup runs in one try block, so an exception in any step is logged and the steps
        // after it are skipped.
        try {
            activity = (FlipStoryActivity) getActivity();
            dataBean = (DataBean) bundle.getSerializable("GEC_INTENT_KEY");
            if (isResultPage()) {
                rootView = inflater.inflate(R.layout.fragment_flipstory_rlt, container, false);
            } else {
                rootView = inflater.inflate(R.layout.fragment_flipstory, container, false);
            }

            // PageHolder and FragmentBus must exist before the bus flows and setupPage run,
            // because both read through them.
            pageHolder = new PageHolder(rootView, this);
            flowBus = new FragmentBus(this);
            initListeners();
            handleBusFlows();
            setupPage();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    private void initListeners() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            autoPlayAudio();
        } else {
            if (pageHolder == null) {
                return;
            }
            if (flowBus == null) {
                return;
            }
            if (pageHolder.spanTextView != null) {
                highlightIndex = 0;
                pageHolder.spanTextView.clearSpans();
                pageHolder.spanTextView.removeImageSpan("1");
                String wordText = (String) flowBus.get("DA_wordtxt");
                pageHolder.spanTextView.setText(wordText);
            }
        }
    }

    @Override
    public DataBean getDataBean() {
        return dataBean;
    }
}
