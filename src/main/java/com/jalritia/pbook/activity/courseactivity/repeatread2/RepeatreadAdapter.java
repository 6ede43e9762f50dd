/*
 * Drives the list on the repeat-reading page, where each sentence item can show an expanded layout
 * (title audio, recording, playback of the saved recording) or a collapsed one, alongside rows for
 * homework, ratings, video, submission and flowers. Page data comes from the RepeatreadHost set in
 * bindHost, which also creates the record presenter; the public fields activity, audioManager,
 * audioBtnManager and submitHelper are read during binding and have to be assigned before rows
 * bind. Recording events come back through the RecordView2 methods, which write
 * recording_updatetime on the expanded item and call notifyItemChanged so convert rebinds that
 * row. Playback state lives in the model's playing_startime, and while it is set each rebind asks
 * the host for another refresh.
 */
package com.jalritia.pbook.activity.courseactivity.repeatread2;

import android.Manifest;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.repeatread.HomeworkRateItemBean;
import com.jalritia.pbook.bean.activity.repeatread.IRRA;
import com.jalritia.pbook.bean.activity.repeatread.MultipleRepeatItemBean;
import com.jalritia.pbook.bean.activity.repeatread.RepeatreadActivityDataBean;
import com.jalritia.pbook.bean.activity.sendflower.Ask4SendflowerBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;
import com.jalritia.pbook.widget.audiov2.AudioManager;

import java.util.List;

import app.binder.HomeworkItemBinder;
import callback.PermissionCallback;
import app.helper.AppUtils;
import logging.ErrorLogger;
import app.permission.PermissionHelper;
import toast.ToastUtils;
import app.ui.HomeworkFlowerPopup;
import app.util3.AppSettings;
import app.util3.StringUtils;

/**
 * Implements RecordView2 so the RepeatreadRecordPresenter built in bindHost can report recording
 * events straight back to this adapter.
 */
public class RepeatreadAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements IRRA, RepeatreadRecordPresenter.RecordView2 {

    // 页面宿主：Activity；
    public RepeatreadHost host;
    // 提供拼音字体；
    public RepeatreadActivity activity;

    /**
     * Adapter position of the only sentence item drawn in its expanded layout; it starts at 0, so
     * the first row opens first, and recording-time updates for any other row are ignored.
     */
    public int expandedPosition = 0;

    /**
     * 页面宿主；通过此接口获取页面数据、通知录音状态和刷新等；
     */
    public interface RepeatreadHost {
        FragmentActivity getActivity();

        void notifyRecordStart();

        void notifyRecordSuccess(Stepmodelinfo stepmodelinfo);

        /**
         * Called from bindRecordButton with 800 ms while a saved recording plays, so the row is
         * rebound and its elapsed-seconds text moves on.
         */
        void scheduleRefresh(Stepmodelinfo stepmodelinfo, int delayMsec);

        /**
         * Receives null when the sentence's own audio starts and the homework file path when the
         * user's recording starts.
         */
        void setPlayingPath(String playingPath);

        RepeatreadActivityDataBean getActivityData();
    }

    public AudioBtnManager audioBtnManager;           // 作业音频播放器；
    public AudioManager audioManager;

    /**
     * Once the model is found and its row is the expanded one, clearing recording_updatetime makes
     * bindRecordingState draw the idle "tap to record" state again.
     */
    @Override
    public void clearRecordingState(Stepmodelinfo model) {
        int postion = findPositionByModelId(model.getModel_id());
        if(postion == -1){
            return;
        }
        if(postion != expandedPosition){
            return;
        }
        // 更新状态；
        ((MultipleRepeatItemBean)getData().get(postion)).jjModel.getCustomModelInfoBean().recording_updatetime = null;
        // 刷新；
        notifyItemChanged(postion);
    }

    /**
     * Linear scan that returns the first index whose model id equals modelId, or -1; items with no
     * jjModel are skipped. With items whose ids are a, b and c, searching for b returns 1.
     */
    public int findPositionByModelId(String modelId){
        int itemPosition = -1;
        // 查找；
        List<MultiItemEntity> list = getData();
        for(int i = 0; i < list.size(); i ++){
            Stepmodelinfo mo = ((MultipleRepeatItemBean)list.get(i)).jjModel;
            if(mo == null){
                continue;
            }
            if(mo.getModel_id().equals(modelId)){
                itemPosition = i;
                break;
            }
        }
        return itemPosition;
    }

    /**
     * A recording reset is handled the same way as clearing the recording state.
     */
    @Override
    public void onRecordReset(Stepmodelinfo model) {
        clearRecordingState(model);
    }

    // 录音成功，通知Host；
    @Override
    public void onRecordSuccess(Stepmodelinfo model) {
        // The row is not rebound here; the host decides what a finished upload means for the page.
        AppUtils.logGxt("录音成功");
        host.notifyRecordSuccess(model);
    }

    // 开始录音，通知Host；
    @Override
    public void onStartRecording() {
        AppUtils.logGxt("开始录音");
        host.notifyRecordStart();
    }
    /**
     * Stores the timer text on the expanded item and rebinds it; any non-blank text switches that
     * row into the recording layout and shows the text in dorecoding_leftime.
     */
    @Override
    public void updateRecordingTime(String recordingTime, Stepmodelinfo model) {
        int postion = findPositionByModelId(model.getModel_id());
        if(postion == -1){
            return;
        }
        if(postion != expandedPosition){
            return;
        }
        // 更新状态；
        ((MultipleRepeatItemBean)getData().get(postion)).jjModel.getCustomModelInfoBean().recording_updatetime = recordingTime;
        // 刷新；
        notifyItemChanged(postion);
    }

    @Override
    public Activity onGetContext() {
        return host.getActivity();
    }

    public RepeatReadItemHelper submitHelper;         // 处理作业提交的逻辑；
    public RepeatreadRecordPresenter recordPresenter;  // 处理录音的逻辑；
    /**
     * The numbers 1 to 7 must match what each item's getItemType returns, because convert switches
     * on the same numbers to choose its binding code.
     */
    public RepeatreadAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_repeatread_layout);                                    // 打开和收缩的ITEM；
        addItemType(2, R.layout.item_repeatread_teachere_layout);                           // 作业项；
        addItemType(3, R.layout.item_repeatread_end_layout);
        addItemType(4, R.layout.item_repeathome_homework_rating_layout);                    // 作业科目评语；
        addItemType(5, R.layout.repeatlook_v2_info_video);                                  // 介绍视频；
        addItemType(6, R.layout.item_repeat_homeworksubmit);                                // 作业提交；
        addItemType(7, R.layout.item_repeat_homework_flower);                               // 送花；
    }

    /**
     * 重要：初始化宿主
     */
    public void bindHost(RepeatreadHost host){
        // The presenter takes this adapter as its view, so its callbacks reach
        // clearRecordingState, updateRecordingTime and the other methods above.
        this.host = host;
        // 录音组件；
        recordPresenter = new RepeatreadRecordPresenter(this);
    }

    /**
     * Any exception thrown while binding is logged and swallowed, which can leave that row only
     * partly bound; type 3 needs no data binding.
     */
    @Override
    public void convert(BaseViewHolder helper, final MultiItemEntity item) {
        try {
            switch (helper.getItemViewType()) {
                case 1:
                    // 绑定打开收缩的ITEM；
                    bindOpenCloseItem(helper, (MultipleRepeatItemBean) item);
                    break;
                case 2:
                    // 绑定作业项；
                    bindHomeworkItem(helper, (MultipleRepeatItemBean) item, audioBtnManager);
                    break;
                case 3:
                    break;
                case 4:
                    // 作业科目评估；
                    HomeworkRateItemBean homeworkRateItemBean = (HomeworkRateItemBean) item;
                    // A rating item without a property bean hides both its name and its stars.
                    if (homeworkRateItemBean.steppropertylistBean == null) {
                        helper.getView(R.id.name).setVisibility(View.GONE);
                        helper.getView(R.id.ratingbar).setVisibility(View.GONE);
                        break;
                    }
                    helper.getView(R.id.name).setVisibility(View.VISIBLE);
                    helper.getView(R.id.ratingbar).setVisibility(View.VISIBLE);
                    helper.setText(R.id.name, homeworkRateItemBean.steppropertylistBean.getCodename());
                    // The hotspot string is parsed as the star value, so "3.5" calls
                    // setRating(3.5f); a blank value gives 0, and text that is not a number throws
                    // and ends up in the catch in convert.
                    if (StringUtils.isNotEmpty(homeworkRateItemBean.steppropertylistBean.getHotspot())) {
                        ((RatingBar) helper.getView(R.id.ratingbar)).setRating(Float.parseFloat(homeworkRateItemBean.steppropertylistBean.getHotspot()));
                    } else {
                        ((RatingBar) helper.getView(R.id.ratingbar)).setRating(0);
                    }
                    break;
                case 5:
                    // 视频；
                    ((RLVideoLayout) helper.getView(R.id.lay)).initView();
                    break;
                case 6: {
                    // 作业提交；
                    submitHelper.bindItem(helper);
                    break;
                }
                case 7:
                    bindFlowerItem(helper, item);
                    break;
                default:
            }

        }catch (Exception ex){
            AppUtils.logException(ex);
        }
    }

    /**
     * A flowerstatus of "0" means no flower has been sent yet and shows the send icon; every other
     * value shows the sent icon.
     */
    public final void bindFlowerItem(BaseViewHolder helper, final MultiItemEntity item) {
        RelativeLayout lay= (RelativeLayout) helper.getView(R.id.flowerlay);

        final ImageView imgFlower=(ImageView) helper.getView(R.id.flowerimg2);
        imgFlower.setImageResource(((MultipleRepeatItemBean)item).flowerstatus.equals("0")?R.drawable.homework_songhua:R.drawable.homework_yisong);
        imgFlower.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The status is read again at click time, not at bind time, so a flower sent
                // earlier in this session turns later clicks into the toast.
                if(((MultipleRepeatItemBean)item).flowerstatus.equals("0")) {

                    Ask4SendflowerBean ask=new Ask4SendflowerBean();
                    ask.setHc_id(((MultipleRepeatItemBean)item).hc_id);
                    // Only success is handled: after a failed request the icon and the status stay
                    // unchanged, so the user can try again.
                    AppUtils.appSettings.requestSilently(ask, new INetinfoOnlySuccessListener() {
                        @Override
                        public void onAfterNet(Response response, Object ans) {
                            HomeworkFlowerPopup popup=new HomeworkFlowerPopup(host.getActivity());
                            popup.showAtLocation(imgFlower, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,0,0);

                            imgFlower.setImageResource(R.drawable.homework_yisong);
                            ((MultipleRepeatItemBean)item).flowerstatus="1";
                        }
                    });

                }else{
                    AppUtils.showToast("已送过花了哦");
                }

            }
        });
    }

    /**
     * 绑定收缩和打开的ITEM；
     */
    public final void bindOpenCloseItem(BaseViewHolder helper, MultipleRepeatItemBean multipleRepeatItemBean){
        // The open and closed layouts both belong to view type 1, and the adapter position decides
        // which one is visible.
        Stepmodelinfo model = multipleRepeatItemBean.jjModel;
        if(helper.getAdapterPosition() == expandedPosition){
            helper.getView(R.id.lay_open).setVisibility(View.VISIBLE);
            helper.getView(R.id.lay_close).setVisibility(View.GONE);
            bindOpenItem(helper, model);
        }else{
            helper.getView(R.id.lay_open).setVisibility(View.GONE);
            helper.getView(R.id.lay_close).setVisibility(View.VISIBLE);
            bindCloseItem(helper, model);
        }
    }
    // 绑定打开的ITEM；
    public final void bindOpenItem(BaseViewHolder helper, final Stepmodelinfo stepmodelinfo) {
        // Model text may hold two lines joined by "@@". With exactly two parts, each part gets its
        // own title view, for example "nǐ hǎo@@你好" gives title "nǐ hǎo" and title2 "你好"; otherwise
        // the whole trimmed text goes into title and title2 is hidden.
        String[] splitTitles = stepmodelinfo.getModel_text().split("\\@\\@");
        if(splitTitles.length == 2){
            ErrorLogger.debug("modelid " + stepmodelinfo.getModel_id() + " " + splitTitles[0].trim());
            ErrorLogger.debug("modelid " + stepmodelinfo.getModel_id() + " " + splitTitles[1].trim());
            helper.setText(R.id.title, splitTitles[0].trim());
            // The pinyin typeface from activity is applied only to a part for which
            // containsPinyinTone returns true.
            if(AppUtils.containsPinyinTone(splitTitles[0])){
                ((TextView)helper.getView(R.id.title)).setTypeface(activity.typeface);
            }
            helper.getView(R.id.title2).setVisibility(View.VISIBLE);
            helper.setText(R.id.title2, splitTitles[1].trim());
            if(AppUtils.containsPinyinTone(splitTitles[1])){
                ((TextView)helper.getView(R.id.title2)).setTypeface(activity.typeface);
            }
        }else{
            helper.setText(R.id.title, stepmodelinfo.getModel_text().trim());
            if(AppUtils.containsPinyinTone(stepmodelinfo.getModel_text())){
                ((TextView)helper.getView(R.id.title)).setTypeface(activity.typeface);
            }
            helper.getView(R.id.title2).setVisibility(View.GONE);
        }

        // The homework flag is shown when the homework list in jjHomeWork has an entry with this
        // model id.
        boolean hasHomework = hasHomework(stepmodelinfo.getModel_id(), host.getActivityData().jjHomeWork);

        if(hasHomework){
            helper.getView(R.id.fread_flag).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.fread_flag).setVisibility(View.GONE);
        }
        final int position = helper.getAdapterPosition();
        // The counter divides by the number of step models, not by the adapter's item count. For
        // example, position 2 with 10 step models shows "3/10".
        helper.setText(R.id.pagenum, (position + 1) + "/" + host.getActivityData().ans4Stepmodel.getRlt_data().size());

        // 绑定标题播放按钮；
        helper.getView(R.id.lay_playing).setVisibility(View.GONE);
        helper.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);
        // The playback icon is grey when there is no homework for this sentence; clicking it then
        // shows a "not recorded yet" toast from bindRecordButton.
        if(hasHomework){
            ((ImageView)helper.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play);
        }else{
            ((ImageView)helper.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play_grey);
        }

        // The position is taken when the row binds, and it goes into the program tag so playback
        // events can be linked to this row.
        helper.getView(R.id.title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sentence audio is not played while the recorder is recording.
                if(recordPresenter.recorder.recording){
                    AppUtils.showToast("正在录音...");
                    return;
                }
                host.setPlayingPath(null);
                // Type 13 marks a program for the sentence's sample audio, and type 14 in
                // bindRecordButton marks one for the user's recording.
                Program program = new Program(stepmodelinfo.getModel_audio(), 13);
                program.tag = String.valueOf(position);
                audioManager.playProgram(program);
            }
        });

        // 绑定标题图标；
        switch (stepmodelinfo.getCustomModelInfoBean().title_play_status){
            case 0:
                ((ImageView)helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p1);
                break;
            case 1:
                ((ImageView)helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p2);
                break;
            case 2:
                ((ImageView)helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p3);
                break;
            case 3:
                ((ImageView)helper.getView(R.id.img_title)).setImageResource(R.drawable.fread_p4);
                break;
            default:
        }
        // Both helpers run after the layout fields above are set, and bindRecordButton changes
        // img_myrecord and lay_playing visibility again depending on the playback state.
        bindRecordingState(helper, stepmodelinfo);
        bindRecordButton(helper, stepmodelinfo);
    }

    /**
     * A blank recording_updatetime means no recording is running: the record button is shown and
     * starts a recording. A non-blank value shows the recording layout with that time, and tapping
     * it stops the recording.
     */
    public final void bindRecordingState(BaseViewHolder helper, final Stepmodelinfo stepmodelinfo){
        try {
            // 录音状态；
            if (AppUtils.isBlank(stepmodelinfo.getCustomModelInfoBean().recording_updatetime)) {
                ((TextView) helper.getView(R.id.txt_domyrecord)).setText("点击录音");
                helper.getView(R.id.img_dorecord).setVisibility(View.VISIBLE);
                helper.getView(R.id.lay_dorecording).setVisibility(View.GONE);
                ((ImageView) helper.getView(R.id.img_dorecord)).setOnClickListener(view -> RepeatreadAdapter.this.onStartRecordClick(stepmodelinfo, view));
            } else {
                ((TextView) helper.getView(R.id.txt_domyrecord)).setText("点击结束");
                helper.getView(R.id.img_dorecord).setVisibility(View.GONE);
                helper.getView(R.id.lay_dorecording).setVisibility(View.VISIBLE);
                ((RelativeLayout) helper.getView(R.id.lay_dorecording)).setOnClickListener(view -> RepeatreadAdapter.this.onStopRecordClick(stepmodelinfo, view));
                ((TextView) helper.getView(R.id.dorecoding_leftime)).setText(stepmodelinfo.getCustomModelInfoBean().recording_updatetime);
            }
        }catch (Exception ex){
            ErrorLogger.logException(ex);
        }
    }

    /**
     * 查找本条数据对应的作业；
     */
    public final Gethomeworkinfo findHomeworkInfo(String modelId, Ans4Gethomework homeworkInfo){
        // Each level of the response is checked for null; the first list entry with an equal model
        // id is returned, and null means there is nothing to match.
        if(homeworkInfo != null && homeworkInfo.getRlt_data() != null && homeworkInfo.getRlt_data().getList() != null){
            for(Gethomeworkinfo item : homeworkInfo.getRlt_data().getList()){
                if(item.getModel_id().equals(modelId)){
                    return item;
                }
            }
        }
        return null;
    }



    // 绑定录音播放按钮；
    public final void bindRecordButton(BaseViewHolder helper, final Stepmodelinfo stepmodelinfo){
        // playing_startime == -1 means the saved recording is not playing. The click is blocked
        // while recording_startime is set, and a missing homework entry or empty path only shows a
        // toast. Otherwise the start time is stored and the file plays as a type-14 program tagged
        // with the row's current position.
        try {
            if (stepmodelinfo.getCustomModelInfoBean().playing_startime == -1) {
                helper.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);
                helper.getView(R.id.lay_playing).setVisibility(View.GONE);
                ((TextView) helper.getView(R.id.playing_leftime)).setText("0");
                helper.getView(R.id.img_myrecord).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            if (stepmodelinfo.getCustomModelInfoBean().recording_startime != -1) {
                                ToastUtils.show(mContext, "正在录音...");
                                return;
                            }

                            // 查找录音数据；
                            Gethomeworkinfo gethomeworkinfo = findHomeworkInfo(stepmodelinfo.getModel_id(), (Ans4Gethomework) host.getActivityData().get("Daa_Homework"));
                            if (gethomeworkinfo == null || StringUtils.isEmpty(gethomeworkinfo.getPath())) {
                                ToastUtils.show(mContext, "您还没有录制作业");
                                return;
                            }
                            host.setPlayingPath(gethomeworkinfo.getPath());
                            stepmodelinfo.getCustomModelInfoBean().playing_startime = System.currentTimeMillis();
                            Program program = new Program(gethomeworkinfo.getPath(), 14);
                            program.tag = String.valueOf(helper.getAdapterPosition());
                            audioManager.playProgram(program);
                        } catch (Exception ex) {
                            ErrorLogger.logException(ex);
                        }
                    }
                });
            } else {
                // Playing branch: the elapsed seconds are shown only while the audio manager's
                // current program URL equals this homework's path, so 4500 ms shows "4".
                helper.getView(R.id.img_myrecord).setVisibility(View.GONE);
                helper.getView(R.id.lay_playing).setVisibility(View.VISIBLE);

                // 找到录音数据；
                Gethomeworkinfo gethomeworkinfo = findHomeworkInfo(stepmodelinfo.getModel_id(), (Ans4Gethomework) host.getActivityData().get("Daa_Homework"));
                if (audioManager.isPlaying() && audioManager.service.getProgram().url.equals(gethomeworkinfo.getPath())) {
                    ((TextView) helper.getView(R.id.playing_leftime)).setText(audioManager.service.getPosition() / 1000L + "");
                }
                // 延时刷新页面；
                host.scheduleRefresh(stepmodelinfo, 800);
            }
        }catch (Exception ex){
            ErrorLogger.logException(ex);
        }
    }

    /**
     * When skipStoragePermission is true, only RECORD_AUDIO is requested; otherwise
     * WRITE_EXTERNAL_STORAGE is requested as well. After the grant, trial courses are refused and
     * homework with status "3" is locked while the teacher reviews it; otherwise recording is
     * toggled on. A denial does nothing.
     */
    private void onStartRecordClick(final Stepmodelinfo stepmodelinfo, View view){
        if(AppSettings.INSTANCE.skipStoragePermission()){
            PermissionHelper.requestPermissionsActivity(host.getActivity(), new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions) {
                    if (stepmodelinfo.istry()) {
                        ToastUtils.show(mContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
                        return;
                    }

                    Ans4Gethomework ans4Gethomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");

                    if(ans4Gethomework != null && ans4Gethomework.getRlt_data()!=null){
                        if(ans4Gethomework.getRlt_data().getStatus().equals("3")){
                            AppUtils.showToast("老师正在批阅中哦，等老师批完再来修改吧");
                            return;
                        }
                    }

                    recordPresenter.startRecord(stepmodelinfo);
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.RECORD_AUDIO);
        }else {
            PermissionHelper.requestPermissionsActivity(host.getActivity(), new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions) {
                    if (stepmodelinfo.istry()) {
                        ToastUtils.show(mContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
                        return;
                    }

                    Ans4Gethomework ans4Gethomework = (Ans4Gethomework) host.getActivityData().get("Daa_Homework");

                    if(ans4Gethomework != null && ans4Gethomework.getRlt_data()!=null){
                        if(ans4Gethomework.getRlt_data().getStatus().equals("3")){
                            AppUtils.showToast("老师正在批阅中哦，等老师批完再来修改吧");
                            return;
                        }
                    }

                    recordPresenter.startRecord(stepmodelinfo);
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {

                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }


    }

    /**
     * startRecord toggles the recorder, so calling it while a recording runs stops that recording.
     */
    private void onStopRecordClick(final Stepmodelinfo stepmodelinfo, View view){
        recordPresenter.startRecord(stepmodelinfo);
    }

    // 绑定关闭的状态的ITEM；
    public final void bindCloseItem(BaseViewHolder helper, Stepmodelinfo stepmodelinfo) {
        // 含拼音声调的文字使用拼音字体；
        String[] splitString = stepmodelinfo.getModel_text().split("\\@\\@");
        // Uses the same "@@" split and pinyin typeface rule as bindOpenItem, but writes to the
        // closed-layout title views.
        if(splitString.length == 2){
            helper.getView(R.id.close_title2).setVisibility(View.VISIBLE);
            helper.setText(R.id.close_title1, splitString[0].trim());
            helper.setText(R.id.close_title2, splitString[1].trim());
            // 替换字体；
            if(AppUtils.containsPinyinTone(splitString[0])){
                ((TextView)helper.getView(R.id.close_title1)).setTypeface(activity.typeface);
            }
            if(AppUtils.containsPinyinTone(splitString[1])){
                ((TextView)helper.getView(R.id.close_title2)).setTypeface(activity.typeface);
            }
        }else{
            helper.setText(R.id.close_title1, stepmodelinfo.getModel_text().trim());
            if(AppUtils.containsPinyinTone(stepmodelinfo.getModel_text())){
                ((TextView)helper.getView(R.id.close_title1)).setTypeface(activity.typeface);
            }
            helper.getView(R.id.close_title2).setVisibility(View.GONE);
        }

        Ans4Gethomework jjHomeWork = host.getActivityData().jjHomeWork;
        // The closed row reads the same jjHomeWork data as the open row, so both flags agree for
        // one sentence.
        if(hasHomework(stepmodelinfo.getModel_id(), jjHomeWork)){
            helper.getView(R.id.fread_flag2).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.fread_flag2).setVisibility(View.GONE);
        }
    }

    // 作业详情；
    public final void bindHomeworkItem(BaseViewHolder helper, MultipleRepeatItemBean item, AudioBtnManager audioBtnManager){
        // Binding of homework rows is delegated to HomeworkItemBinder, with item.jjHomewrok and
        // the page data from the host.
        HomeworkItemBinder.bind(host.getActivity(), helper, item.jjHomewrok, host.getActivityData(), audioBtnManager);
    }

    /**
     * 查询此句是否有作业；
     */
    public final boolean hasHomework(String modelId, Ans4Gethomework homeworkInfo){
        // True exactly when findHomeworkInfo finds an entry whose model id equals modelId; a null
        // response or list counts as no homework.
        return findHomeworkInfo(modelId, homeworkInfo) != null;
    }
}
