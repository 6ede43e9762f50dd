/*
 * Drives one page of a read-and-record screen. It splits the page text into words, pairs them with
 * comma-separated timestamps, and while the page audio plays it colours the current word red and
 * cycles a speaker icon. bind wires the views, parses the words, resets the text and may start
 * playback. postPlayMessage then starts self-reposting handler loops that poll the shared audio
 * manager: one for the page audio, one for the homework recording. Recording goes through a
 * permission request and then a handler timer that stops it after 30 seconds, while trial pages
 * get toast-only buttons.
 */
package com.jalritia.pbook.activity.courseactivity.fliprecord.doer;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.fliprecord.FragmentFlipRecord;
import com.jalritia.pbook.bean.activity.bookstory.TeeItemBean;
import com.jalritia.pbook.bean.activity.fliprecord.FlipRecordPageBean;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;

import callback.PermissionCallback;

import app.helper.AppUtils;
import app.permission.PermissionHelper;
import app.util3.AppSettings;

public class FlipRecordPageHelper {
    /**
     * Owning page, set by bind. bind must run before any other method, since nearly all of them
     * read its pageBean, activity or rootView.
     */
    public FragmentFlipRecord fragment;

    public SpanTextView spanText;
    public ImageView audioImage;

    public ImageView myRecordImage;
    public ImageView myRecordIcon;
    public TextView myRecordText;

    /**
     * Step model found for this page's model_id in bind. The recording timer reads its
     * recording_startime, where -1 means no recording is in progress.
     */
    public Stepmodelinfo stepModelInfo;

    public TextView playingTimeText;
    public RelativeLayout playingLayout;
    public ImageView doRecordImage;
    public ImageView doRecordIcon;
    public TextView doRecordText;
    public TextView doRecordingTimeText;
    public RelativeLayout doRecordingLayout;
    /**
     * Word items in text order, filled by parseTeeItems and read by the highlight loop in the
     * handler.
     */
    public List<TeeItemBean> teeItems = new ArrayList<>();
    /**
     * Current frame of the speaker icon, cycling 1, 2, 3; resetText puts it back to 1.
     */
    public int songIndex = 1;
    /**
     * Counts highlight ticks between icon frame changes; see the 100 branch.
     */
    public int tickCount = 0;
    public long lastPlayTime = -1L;
    public int currentTeeIndex = 0;
    /**
     * Loaded from assets in bind and applied only to text that contains pinyin tone marks.
     */
    public Typeface typeface;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * created this helper. Each branch reposts itself only while its condition holds, so a loop
     * ends by itself when playback or recording stops. An exception in a branch is logged and also
     * ends that loop, since nothing reposts it.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1: {
                        // A value of -1 means no recording, and the timer then stops without
                        // reposting.
                        if (getStepModelInfo().getCustomModelInfoBean().recording_startime != -1) {
                            long curTime = System.currentTimeMillis();
                            // Elapsed whole seconds, despite the name. Integer division means a
                            // start of 1000 with now at 31999 gives 30 and keeps going, while now
                            // at 32000 gives 31 and stops.
                            long leftTime = (curTime - getStepModelInfo().getCustomModelInfoBean().recording_startime) / 1000;
                            AppUtils.logGxt("curtime " + curTime + "  startime " + getStepModelInfo().getCustomModelInfoBean().recording_startime + "  " + leftTime);
                            if (leftTime > 30)//大于 30秒自动停止
                            {
                                if(fragment.activity.followController.isRecording()) {
                                    fragment.activity.followController.stopRecording();
                                }
                                Toast.makeText(fragment.activity, "亲，录音最多支持30秒时间~", Toast.LENGTH_LONG).show();
                                // Clearing the start time keeps a later timer message from
                                // continuing the count.
                                getStepModelInfo().getCustomModelInfoBean().recording_startime = -1;
                                getDoRecordImage().setImageResource(R.drawable.fliprecord_unrecord);
                                getDoRecordingLayout().setVisibility(View.GONE);
                                getDoRecordText().setText("点击录音");
                            }
                            else {
                                // Shows the elapsed seconds through getPlayingTimeText, which is
                                // the recording layout's label, and polls again in 800 ms.
                                getPlayingTimeText().setText(leftTime + "");
                                sendEmptyMessageDelayed(1, 800);
                            }
                        }
                        break;
                    }
                    case 100: {
                        Program program = (Program) msg.obj;
                        // Only the page's own audio is highlighted. If another program is playing
                        // or playback has stopped, nothing is reposted and the loop ends.
                        if (fragment.pageBean.audiourl.equals(program.url)) {
                            if (fragment.activity.audioManager.isPlaying()) {//正在播放
                                // Index of the word whose timing covers the current playback
                                // position, or -1 when none matches.
                                int lastIndex = TeeItemBean.getCurTeeIndex(fragment.activity.audioManager.getPosition(), teeItems);
                                Message nextMsg = new Message();
                                nextMsg.obj = program;
                                nextMsg.what = 100;
                                if (lastIndex != -1) {
                                    //恢复上一状态
                                    if ((lastIndex - 1) >= 0) {
                                        // Only the word just before is set back to black. end is
                                        // inclusive, so end + 1 is the position just past its last
                                        // character.
                                        TeeItemBean lastTeeItem = teeItems.get(lastIndex - 1);
                                        getSpanText().setColorSpan(lastTeeItem.start, lastTeeItem.end + 1, fragment.getResources().getColor(R.color.black));
                                    }
                                    TeeItemBean cur = teeItems.get(lastIndex);
                                    getSpanText().setColorSpan(cur.start, cur.end + 1, fragment.getResources().getColor(R.color.red));

                                    //每5次刷新切换一次朗读图标
                                    if(tickCount >= 4) {
                                        // tickCount runs 0 to 4 and the frame changes on the fifth
                                        // tick, so at 50 ms per tick the icon changes about every
                                        // 250 ms, going 1, 2, 3, 1 by swapping the image span
                                        // tagged "1".
                                        tickCount = 0;
                                        switch (songIndex) {
                                            case 1:
                                                getSpanText().removeImageSpan("1");
                                                getSpanText().addImageSpan(R.drawable.fliprecord_song_2, "1");
                                                songIndex = 2;
                                                break;
                                            case 2:
                                                getSpanText().removeImageSpan("1");
                                                getSpanText().addImageSpan(R.drawable.fliprecord_song_3, "1");
                                                songIndex = 3;
                                                break;
                                            case 3:
                                                getSpanText().removeImageSpan("1");
                                                getSpanText().addImageSpan(R.drawable.fliprecord_song_1, "1");
                                                songIndex = 1;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    else {
                                        tickCount ++;
                                    }

                                    // Matched ticks poll every 50 ms; unmatched ones retry in 20
                                    // ms.
                                    sendMessageDelayed(nextMsg, 50);//50毫秒
                                    currentTeeIndex = lastIndex;
                                } else {
                                    //未匹配到词组，稍后再查
                                    sendMessageDelayed(nextMsg, 20);
                                }
                            }
                        }
                        break;
                    }
                    case 20: {
                        Program program = (Program) msg.obj;
                        // Homework loop: refreshes the play state and the seconds label every 800
                        // ms while the homework recording plays.
                        if (fragment.pageBean.homeworkItem.getPath().equals(program.url)) {
                            if (fragment.activity.audioManager.isPlaying()) {//正在播放,刷新UI
                                showHomeworkState();
                                Message nextMsg = new Message();
                                nextMsg.obj = program;
                                nextMsg.what = 20;
                                sendMessageDelayed(nextMsg, 800);
                            }
                        }
                        break;
                    }
                }
            }
            catch (Exception e)
            {
                AppUtils.logException(e);
            }
        }
    };

    /**
     * These getters read the fields set in bind.
     */
    private Stepmodelinfo getStepModelInfo() {
        return stepModelInfo;
    }

    private SpanTextView getSpanText() {
        return spanText;
    }

    private ImageView getDoRecordImage() {
        return doRecordImage;
    }

    private TextView getDoRecordText() {
        return doRecordText;
    }

    private RelativeLayout getDoRecordingLayout() {
        return doRecordingLayout;
    }

    /**
     * Returns the recording-time label, not playingTimeText, so the recording timer writes into
     * the recording layout.
     */
    private TextView getPlayingTimeText() {
        return doRecordingTimeText;
    }


    public void parseTeeItems() {
/*
从前往后遍历语句
        对每个字符串词组开始，遍历单词，匹配语句字符串，获取其起始与结束位置
*/
        String content = fragment.pageBean.txt;
        String[] tees = fragment.pageBean.timestamp.split(",");
        String[] cels = content.split("\n+");
        List<String> cels_items = new ArrayList<>();
        for (String item : cels) {
            if (item != null && !item.trim().isEmpty()) {
                item = item.trim();
                item = item.replaceAll("\r|\n", "");
                item = item.trim();
                String[] words = item.split(" +");
                if (words != null) {
                    for (String word : words) {
                        if (word != null && !word.isEmpty()) {
                            cels_items.add(word.trim());
                        }
                    }
                }
            }
        }
        // Search start. Moving it past each match keeps the positions in text order.
        int lastPos = 0;
        List<TeeItemBean> newTeeItems = new ArrayList<>();
        for (int i = 0; i < cels_items.size(); i++) {
            String word = cels_items.get(i);

            int start = content.indexOf(word, lastPos);
            // end is inclusive: a three-letter word starting at 2 ends at 4.
            int end = start + word.length() - 1;

            TeeItemBean teeItem = new TeeItemBean();
            teeItem.letter = word;
            teeItem.start = start;
            teeItem.end = end;

            newTeeItems.add(teeItem);

            lastPos = teeItem.end + 1;
            AppUtils.logGxt("词组 " + teeItem.letter + " 开始值 " + teeItem.start + " 结束值 " + teeItem.end + " pos " + lastPos);
        }

        teeItems.clear();
        teeItems.addAll(newTeeItems);
        //设置时间戳
        if (tees.length != teeItems.size()) {
            // A count mismatch is only logged. Timestamps are paired by index, and words past the
            // last timestamp get none.
            ErrorLogger.warn("时间戳不符");
        }

        for (int i = 0; i < teeItems.size(); i++) {
            if (i < tees.length) {
                String tee = tees[i].trim();
                tee = tee.replaceAll("\r|\n", "");
                teeItems.get(i).timestamp = tee;
            }
        }
    }

    /**
     * Returns the text to its unhighlighted state and restarts the icon at frame 1. Does nothing
     * before bind has found the view.
     */
    public void resetText() {
        if (spanText != null) {
            songIndex = 1;
            currentTeeIndex = 0;
            tickCount = 0;
            spanText.clearSpans();
            spanText.removeImageSpan("1");
            // Two spaces are appended after the page text. The text before them is unchanged, so
            // the word offsets from parseTeeItems still line up.
            spanText.setText(fragment.pageBean.txt + "  ");
            if (AppUtils.containsPinyinTone(fragment.pageBean.txt)) {
                spanText.setTypeface(typeface);
            }
            getSpanText().addImageSpan(R.drawable.fliprecord_song_1, "1");
        }
    }

    /**
     * Wraps the page audio URL in a Program that carries the page position, and returns null when
     * the page has no bean. The getTempResPath result is not used here.
     */
    public final Program buildAudioProgram() {
        if (fragment.pageBean == null) {
            return null;
        }
        AppUtils.configHolder.getTempResPath(fragment.activity, fragment.pageBean.audiourl, IGxtConstants.TempResType.audio);
        Program program = new Program(fragment.pageBean.audiourl, 21);
        program.pagePos = fragment.pageBean.pagePos;
        return program;
    }

    /**
     * Same as buildAudioProgram, but for the homework recording's path. Its one caller here checks
     * that homeworkItem is non-null first.
     */
    public final Program buildHomeworkProgram() {
        if (fragment.pageBean == null) {
            return null;
        }
        AppUtils.configHolder.getTempResPath(fragment.activity, fragment.pageBean.homeworkItem.getPath(), IGxtConstants.TempResType.audio);
        Program program = new Program(fragment.pageBean.homeworkItem.getPath(), 21);
        program.pagePos = fragment.pageBean.pagePos;
        return program;
    }

    /**
     * Starts the polling loop for a program that began playing. The page audio gets the highlight
     * loop and any other URL gets the homework loop, both after 30 ms.
     */
    public void postPlayMessage(Program program) {
        if (program.url.equals(fragment.pageBean.audiourl)) {
            Message msg = new Message();
            msg.obj = program;
            msg.what = 100;
            handler.sendMessageDelayed(msg, 30);
        } else {
            Message msg = new Message();
            msg.obj = program;
            msg.what = 20;
            handler.sendMessageDelayed(msg, 30);

        }
    }

    /**
     * On a player update, page audio clears the highlight, while anything else refreshes the
     * homework controls.
     */
    public void onPlayerUpdate(Program program) {
        if (program.url.equals(fragment.pageBean.audiourl)) {
            resetText();
        } else {
            showHomeworkState();
        }
    }

    /**
     * A visible page restarts its audio from the beginning. A hidden one resets the text and the
     * record button and cancels an active recording. The two checks are separate, so a visible
     * page with no activity does nothing.
     */
    public void resetRecord() {
        if (fragment.userVisible && fragment.activity != null) {
            resetText();
            fragment.activity.onStopPlaying();
            fragment.activity.audioManager.playProgram(buildAudioProgram());
        }

        if (!fragment.userVisible) {
            resetText();
            doRecordImage.setImageResource(R.drawable.fliprecord_unrecord);
            doRecordingLayout.setVisibility(View.GONE);
            doRecordText.setText("点击录音");
            if (fragment.activity.followController.isRecording())
            {
                AppUtils.logGxt("取消录音");
                fragment.activity.followController.cancelRecording();
            }
        }
    }

    /**
     * Sets everything up in a fixed order: the fragment and step model first, then the typeface
     * and views, since resetText and refreshState read them. A visible page stops other playback
     * first and then autoplays its own audio; a tap on the text restarts it.
     */
    public void bind(FragmentFlipRecord fragment) {
        this.fragment = fragment;
        this.stepModelInfo = fragment.activity.recordUploader.findStepModel(fragment.pageBean.model_id);
        typeface = Typeface.createFromAsset(this.fragment.activity.getAssets(), "AdobeHeitiStdRegular.otf");

        if (fragment.userVisible) {
            fragment.activity.onStopPlaying();
        }

        spanText = fragment.rootView.findViewById(R.id.txt);
        audioImage = fragment.rootView.findViewById(R.id.img);

        myRecordImage = fragment.rootView.findViewById(R.id.img_myrecord);
        myRecordIcon = fragment.rootView.findViewById(R.id.rlt_myrecord);
        myRecordText = fragment.rootView.findViewById(R.id.txt_myrecord);

        playingTimeText = fragment.rootView.findViewById(R.id.playing_leftime);
        playingLayout = fragment.rootView.findViewById(R.id.lay_playing);

        doRecordImage = fragment.rootView.findViewById(R.id.img_dorecord);
        doRecordIcon = fragment.rootView.findViewById(R.id.rlt_dorecord);
        doRecordText = fragment.rootView.findViewById(R.id.txt_domyrecord);

        doRecordingTimeText = fragment.rootView.findViewById(R.id.dorecoding_leftime);
        doRecordingLayout = fragment.rootView.findViewById(R.id.lay_dorecording);
        //解析提示词组
        parseTeeItems();

        // Must follow the view lookups and the typeface load, as it uses both.
        resetText();

        String audioImagePath = AppUtils.configHolder.getTempResPath(fragment.activity, fragment.pageBean.imgurl, IGxtConstants.TempResType.img);
        AppUtils.loadImageWithTypes(fragment.getActivity(), audioImage, audioImagePath);

        if (fragment.userVisible) {
            fragment.activity.audioManager.playProgram(buildAudioProgram());
        }

        spanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetText();
                FlipRecordPageHelper.this.fragment.activity.audioManager.playProgram(buildAudioProgram());
            }
        });

        // Runs last because it sets listeners on the views found above.
        refreshState();
    }

    public void refresh() {
        refreshState();
    }

    /**
     * Trial pages get toast-only buttons; full pages get the record button and the homework
     * controls.
     */
    public final void refreshState() {
        if (fragment.pageBean.isTry) {
            showTrialState();
        } else {
            showRecordButton();
            showHomeworkState();
        }
    }

    /**
     * Hides the playing, recording and score views, and points both buttons to the trial toasts.
     */
    public final void showTrialState() {
        playingLayout.setVisibility(View.GONE);
        doRecordingLayout.setVisibility(View.GONE);

        doRecordIcon.setVisibility(View.GONE);
        myRecordIcon.setVisibility(View.GONE);
        myRecordImage.setImageResource(R.drawable.fliprecord_unplay);
        doRecordImage.setImageResource(R.drawable.fliprecord_unrecord);
        doRecordImage.setOnClickListener(v -> {
            onTrialRecordClick(v);
        });//添加录音点击

        myRecordImage.setOnClickListener(v -> {
            onTrialPlayClick(v);
        });
    }

    /**
     * Without homework, shows the disabled play icon and hides the score. With homework, shows the
     * score icon, and if the homework recording is the program playing, shows the playing layout
     * with the position in seconds. When submit_homework is "0", the text is shown and the score
     * is hidden in either case.
     */
    public final void showHomeworkState() {
        playingLayout.setVisibility(View.GONE);
        myRecordText.setVisibility(View.VISIBLE);
        {
            if (fragment.pageBean.homeworkItem == null) {
                myRecordImage.setImageResource(R.drawable.fliprecord_unplay);
                myRecordIcon.setVisibility(View.GONE);
            } else {
                myRecordImage.setImageResource(R.drawable.fliprecord_play);
                myRecordText.setVisibility(View.INVISIBLE);
                myRecordIcon.setVisibility(View.VISIBLE);

                setScoreImage(myRecordIcon, fragment.pageBean.homeworkItem);

                if (fragment.activity.audioManager.isPlaying()) {
                    if (fragment.activity.audioManager.getProgram().url.equals(fragment.pageBean.homeworkItem.getPath())) {
                        playingLayout.setVisibility(View.VISIBLE);
                        myRecordText.setVisibility(View.INVISIBLE);
                        myRecordImage.setImageResource(R.drawable.fread_txt_play);
                        // The position is in milliseconds, so 12500 shows as 12.
                        playingTimeText.setText((fragment.activity.audioManager.getPosition() / 1000) + "");
                    }
                }
                myRecordImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (fragment.pageBean.homeworkItem != null) {
                            fragment.activity.audioManager.playProgram(buildHomeworkProgram());
                        }
                    }
                });
            }
            //禁止上传作业
            if (AppUtils.isNotBlank(fragment.activity.stepInfo.getSubmit_homework()) && fragment.activity.stepInfo.getSubmit_homework().equals("0")) {
                myRecordText.setVisibility(View.VISIBLE);
                myRecordIcon.setVisibility(View.INVISIBLE);
            }

        }
    }

    /**
     * Asks for recording permission. When skipStoragePermission is true only RECORD_AUDIO is
     * requested; otherwise storage write is requested too. Both callbacks do the same work.
     */
    private void checkRecordPermission(View v) {
        if (AppSettings.INSTANCE.skipStoragePermission()) {
            PermissionHelper.requestPermissionsActivity(fragment.activity, new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissionsAccepted) {
                    // A grant while already recording does nothing, so a second tap cannot start a
                    // second recording.
                    if (!fragment.activity.followController.isRecording()) {
                        resetText();
                        showHomeworkState();
                        fragment.activity.submitRecording(fragment.pageBean.model_id);
                        // Starts the 30-second timer. It only keeps running if recording_startime
                        // is not -1 when it fires.
                        handler.sendEmptyMessageDelayed(1, 10);
                        doRecordText.setText("点击结束");
                        doRecordImage.setImageResource(R.drawable.fliprecord_record);
                        getDoRecordingLayout().setVisibility(View.VISIBLE);
                        // Tapping the recording layout resets the button and stops the recording.
                        getDoRecordingLayout().setOnClickListener(v1 -> resetRecordButton(v1));
                    }
                }

                // A denial leaves the button as it was.
                @Override
                public void onDenied(List<String> permissionsDenied) {

                }

                private void resetRecordButton(View v) {
                    getDoRecordImage().setImageResource(R.drawable.fliprecord_unrecord);
                    getDoRecordingLayout().setVisibility(View.GONE);
                    getDoRecordText().setText("点击录音");
                    if (fragment.activity.followController.isRecording()) {
                        fragment.activity.followController.stopRecording();
                    }
                }
            }, Manifest.permission.RECORD_AUDIO);

        } else {
            // Same callback as above, requested with the storage write permission as well.
            PermissionHelper.requestPermissionsActivity(fragment.activity, new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissionsAccepted) {
                    if (!fragment.activity.followController.isRecording()) {
                        resetText();
                        showHomeworkState();
                        fragment.activity.submitRecording(fragment.pageBean.model_id);

                        handler.sendEmptyMessageDelayed(1, 10);
                        doRecordText.setText("点击结束");
                        doRecordImage.setImageResource(R.drawable.fliprecord_record);
                        getDoRecordingLayout().setVisibility(View.VISIBLE);
                        getDoRecordingLayout().setOnClickListener(v1 -> resetRecordButton(v1));
                    }
                }

                @Override
                public void onDenied(List<String> permissionsDenied) {

                }

                private void resetRecordButton(View v) {
                    getDoRecordImage().setImageResource(R.drawable.fliprecord_unrecord);
                    getDoRecordingLayout().setVisibility(View.GONE);
                    getDoRecordText().setText("点击录音");
                    if (fragment.activity.followController.isRecording()) {
                        fragment.activity.followController.stopRecording();
                    }
                }
            }, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Idle record state: hides the recording views and sends taps to the permission check.
     */
    public final void showRecordButton() {
        doRecordingLayout.setVisibility(View.GONE);

        doRecordIcon.setVisibility(View.GONE);

        doRecordImage.setImageResource(R.drawable.fliprecord_unrecord);
        doRecordImage.setOnClickListener(v -> checkRecordPermission(v));//添加录音点击
    }

    /**
     * Reads the score as the integer after the first colon: "a:2" picks fread_gz_2, and values
     * outside 0 to 3 pick fread_gz_0. A missing colon, a non-number or a null score is logged and
     * leaves the image unchanged.
     */
    public final void setScoreImage(ImageView rltImage, Gethomeworkinfo homeWorkItem) {
        try {
            String score = homeWorkItem.getStep_properties_scores();
            int s = Integer.valueOf(score.split(":")[1]);
            switch (s) {
                case 0:
                    rltImage.setImageResource(R.drawable.fread_gz_0);
                    break;
                case 1:
                    rltImage.setImageResource(R.drawable.fread_gz_1);
                    break;
                case 2:
                    rltImage.setImageResource(R.drawable.fread_gz_2);
                    break;
                case 3:
                    rltImage.setImageResource(R.drawable.fread_gz_3);
                    break;
                default:
                    rltImage.setImageResource(R.drawable.fread_gz_0);
                    break;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Trial pages block recording with a toast.
     */
    public static void onTrialRecordClick(View v) {
        AppUtils.showToast("当前是试用版，请购买后再试");
    }

    /**
     * Trial pages block playback with a toast.
     */
    public static void onTrialPlayClick(View v) {
        AppUtils.showToast("当前是试用版，请购买后再试");
    }
}
