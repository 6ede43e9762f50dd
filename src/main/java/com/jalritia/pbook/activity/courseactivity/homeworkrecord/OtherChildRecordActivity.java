/*
 * Lists other children's recorded homework for a course step, fetched from
 * "/course/getotherhomework.json", with name, age, score, a round avatar and a play button for
 * each child. The flow matches the own-record screen: initData reads course and step ids, shows
 * the loading animation and refreshes the paging list, netList sends the ids, and the network
 * callbacks hide the loading animation and feed rlt_data to the list. Unlike that screen, an empty
 * result swaps the list for a "none" layout. bindItem fills each row itself. It binds an
 * AudioImageView to the shared AudioBtnManager, and a delegate toggles the play/pause icon. The
 * manager is registered in onResume, unregistered in onPause and stopped in onDestroy.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.otherchildrecord.Ans4OtherchildrecordBean;
import com.jalritia.pbook.bean.course.otherchildrecord.OtherChildRecordBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.CustomeNetUtil;
import com.jalritia.pbook.controller.netinfo.INetinfoListener;
import com.jalritia.pbook.controller.netinfo.NetAskAnsDoer;
import com.jalritia.pbook.controller.util.NetRefreshListView;
import com.jalritia.pbook.widget.PullToRefreshListView;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;
import com.jalritia.pbook.widget.audiov2.BaseAudioBtn;

import java.util.ArrayList;
import java.util.List;

import toast.ToastUtils;
import app.radio.playback2.AudioBtnDelegate;
import me.ViewHolder;
import logging.ErrorLogger;
import app.helper.AppUtils;
import app.util2.ImageLoader2;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class OtherChildRecordActivity extends MvpBaseActivity implements INetinfoListener, OtherRecordHeaderDoer.HeaderHost, LoadingAnimDoer.LoadingHost, NetRefreshListView.IAdapterRefrshListener, NetRefreshListView.INetRefreshListListener {

    public String courseId;

    public String stepId;

    public LoadingAnimDoer loadingHelper;

    @ViewInject(R.id.list_view)
    public PullToRefreshListView listView;

    @ViewInject(R.id.nonelay)
    public LinearLayout emptyLayout;

    public NetRefreshListView refreshListView;

    /**
     * Latest parsed response; getDataTotalSize reads its row count and returns 0 while it is null.
     */
    public Ans4OtherchildrecordBean answerBean;

    public NetAskAnsDoer askAnsDoer;

    public AudioBtnManager audioManager;

    public OtherRecordHeaderDoer doer;

    @Override
    public void initData() {
        setContentView(R.layout.otherchild_record_layout);
        ViewUtils.inject(this);
        courseId = getIntent().getStringExtra("courseid");
        stepId = getIntent().getStringExtra("stepid");
        audioManager = new AudioBtnManager(this);
        askAnsDoer = new NetAskAnsDoer(this);
        doer = new OtherRecordHeaderDoer(this);
        // Sets up the header through OtherRecordHeaderDoer, so it runs after the layout is
        // inflated and injected.
        doer.init();
        loadingHelper = new LoadingAnimDoer(this);
        loadingHelper.showLoading();
        refreshListView = new NetRefreshListView<>("/course/getotherhomework.json", R.layout.otherchildrecord_item_layout, this);
        refreshListView.initeAdapterListener(this);
        refreshListView.refresh();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }

    @Override
    public PullToRefreshListView onGetPullToRefreshListView(String listTag) {
        return listView;
    }

    @Override
    public View findView(int id) {
        return this.findViewById(id);
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    /**
     * Empty and non-empty results each set both views, so whichever state was shown last is always
     * fully replaced.
     */
    @Override
    public void drawUIWithEmptyList(String listTag) {
        emptyLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void drawUIWithList(String listTag) {
        emptyLayout.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void isEnd(String listTag) {
        ToastUtils.show(this, "没有更多了");
    }

    @Override
    public void onItemClickListener(int index, String listTag) {

    }

    @Override
    public int getDataTotalSize(String listTag) {
        if (answerBean != null && answerBean.getRlt_data() != null) {
            return Integer.valueOf(answerBean.getRlt_data().size());
        }
        return 0;
    }

    @Override
    public void netList(int pageIndex, String listTag) {
        // Course id and step id are sent as positional parameters in that order, the same as in
        // the own-record screen.
        List<Object> list = new ArrayList<>();
        list.add(courseId);//课程id
        list.add(stepId);//步骤id
        askAnsDoer.netInfo(list, "/course/getotherhomework.json");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The 11 passed here is the same value every row gives to setProgram in bindItem.
        audioManager.stopIfPlaying(11);
    }

    @Override
    public void onFailuerAfterNet(String path, String code, String msg, Object input) {
        CustomeNetUtil.doNetFailure(path, msg, this);
        // Loading is hidden after the failure is reported, so the spinner never stays after an
        // error.
        loadingHelper.hideLoading();
    }

    @Override
    public void onPause() {
        super.onPause();
        audioManager.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        audioManager.register();
    }

    @Override
    public void onSuccessAfterNet(String path, Object output, Object raw) {
        loadingHelper.hideLoading();
        answerBean = (Ans4OtherchildrecordBean) output;
        // Null output or null rlt_data reaches the list as null.
        refreshListView.doUIAfternet((answerBean != null && answerBean.getRlt_data() != null) ? answerBean.getRlt_data() : null);
    }

    @Override
    public void onUpdateView(View view, int index) {
        try {
            ViewHolder holder = (ViewHolder) view.getTag();
            // An index out of range or a row of another type is caught and only logged.
            bindItem((OtherChildRecordBean) refreshListView.adapter.getList().get(index), holder);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Used both by adapter conversion and by onUpdateView. Any failure while filling a row is
     * logged, and that row is left partly bound.
     */
    public final void bindItem(Object item, ViewHolder holder) {
        try {
            OtherChildRecordBean bean = (OtherChildRecordBean) item;
            ImageView photoView = (ImageView) holder.getView(R.id.img);
            AudioImageView audioImg = (AudioImageView) holder.getView(R.id.audio_img);
            TextView nameText = (TextView) holder.getView(R.id.name);
            TextView ageText = (TextView) holder.getView(R.id.age);
            TextView scoreText = (TextView) holder.getView(R.id.scorenum);
            // Text values are set as returned by the bean getters, with no formatting.
            nameText.setText(bean.getCustomer_name());
            ageText.setText(bean.getCustomer_age());
            scoreText.setText(bean.getStep_properties_scores());
            audioImg.setPlayType(2);
            // Resets the icon to "play" before the row is bound again, so a reused row does not
            // show another row's pause state.
            audioImg.imageView.setImageResource(R.drawable.ocr_play);
            audioImg.refreshViewId();
            // Binds this child's merged audio file with the value 11, which onDestroy also passes
            // to stopIfPlaying.
            audioImg.setProgram(bean.getMerge_file(), 11, false);
            // Every row shares the activity's manager, which onResume, onPause and onDestroy
            // drive.
            audioImg.bindManager(audioManager);
            audioImg.setOnShowListener(new AudioBtnDelegate() {
                @Override
                public long getPosition() {
                    // Switches the icon to "pause" as a side effect, then returns
                    // BaseAudioBtn.retryDelay.
                    audioImg.imageView.setImageResource(R.drawable.ocr_pause);
                    return BaseAudioBtn.retryDelay;
                }

                // Called when playback stops and when it ends.
                @Override
                public void stop() {
                    audioImg.imageView.setImageResource(R.drawable.ocr_play);
                }

                @Override
                public void start() {
                }
            });
            // Loads the avatar cropped to a circle, with msg_head_default as the placeholder
            // image.
            ImageLoader2.loadWithTransform(getThis(), bean.getCustomer_photo(), R.drawable.msg_head_default, photoView, new CircleCrop());
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    @Override
    public void setAdapterConvert(ViewHolder holder, Object item, String listTag) {
        try {
            bindItem(item, holder);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
