/*
 * Drives one page of a read-along course screen: it shows the page text and picture, plays the
 * page audio while highlighting each word in time, and lets the learner record a reading and
 * replay their homework recording. bind must run first because every other method reads the
 * fragment, its pageBean and the views it looks up. Playback progress, the homework playing state
 * and the recording timer are all driven by self-reposting Handler messages that stop once their
 * condition fails. splitTees builds the word list that the highlight loop indexes into, and
 * resetPlayback restores the text and animation state that loop changes.
 */
package com.jalritia.pbook.activity.courseactivity.fliprecord.doer;

import android.Manifest;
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
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;

import app.util3.AppSettings;

import app.helper.AppUtils;

import app.permission.PermissionHelper;

import callback.PermissionCallback;

public class FlipRecordHolder {
    /**
     * Owner page; read by every method for its pageBean, root view and the hosting activity's
     * audio and recording controllers, so it must be set by bind before anything else runs.
     */
    public FragmentFlipRecord fragment;
    //显示图片
    public ImageView image;
    //正在播放的时间
    public TextView playingTimeText;
    //播放时布局
    public RelativeLayout playingLayout;

    //点击播放时，上图下文的文本内容
    public SpanTextView spanText;

    //跟读结束的时间
    public TextView recordTimeText;
    //跟读时布局
    public RelativeLayout recordingLayout;

    //听录音内容
    //听录音的图片
    public ImageView myRecordImage;
    //听录音的文字
    public TextView myRecordText;
    //听录音的分数布局
    public ImageView myRecordLayout;
    //听录音布局
    public RelativeLayout playRecordLayout;

    //跟读文字按钮
    public TextView doRecordText;
    //跟读图片
    public ImageView doRecordImage;
    //跟读分数布局
    public ImageView doRecordLayout;


    /**
     * Step model for this page, looked up by model_id in bind; the recording timer reads and
     * clears its recording start time.
     */
    public Stepmodelinfo stepModel;
    /**
     * Word spans of the page text, rebuilt in place by splitTees; start and end are inclusive
     * character offsets into pageBean.txt.
     */
    public List<TeeItemBean> tees = new ArrayList<>();


    //歌词显示和动画变化
    public int songState = 1;
    /**
     * Counts highlight ticks between song icon swaps; songState above cycles 1, 2, 3 and selects
     * the next icon.
     */
    public int frameCount = 0;

    public long recordStartTime = -1;

    /**
     * Index of the word most recently highlighted by the progress loop; reset to 0 by
     * resetPlayback.
     */
    public int lastTeeIndex = 0;

    public FlipRecordHolder() {

    }

    /**
     * Created with the no-argument constructor, so messages run on the looper of the thread that
     * constructs the holder. Message 1 ticks the recording timer, 20 polls homework playback and
     * 100 advances the word highlight; each reposts itself, so one message keeps a loop alive
     * until its condition fails.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Any exception in a tick is only logged, which also ends that loop because the repost
            // is skipped.
            try {
                switch (msg.what) {
                    case 1:
                        // The timer runs only while a start time is set; -1 means no recording is
                        // in progress.
                        if (stepModel.getCustomModelInfoBean().recording_startime != -1) {

                            long startime = stepModel.getCustomModelInfoBean().recording_startime;

                            long curtime = System.currentTimeMillis();


                            // Whole seconds, truncated: a start of 1000 and a current time of
                            // 12800 ms give 11. Because the tick is 800 ms, the shown number can
                            // stay the same across two ticks.
                            long timeval = (curtime - startime) / 1000;
                            AppUtils.logGxt("curtime " + curtime + "  startime " + startime + "  " + timeval);

                            // Past 30 seconds the recording is stopped and the start time is set
                            // back to -1, which ends this loop on its next check.
                            if (timeval > 30) {
                                if (fragment.activity.followController.isRecording()) {
                                    fragment.activity.followController.stopRecording();
                                }
                                Toast.makeText(fragment.activity, "亲，录音最多支持30秒时间~", Toast.LENGTH_LONG).show();
                                stepModel.getCustomModelInfoBean().recording_startime = -1;
                            } else {
                                recordTimeText.setText(timeval + "");
                                handler.sendEmptyMessageDelayed(1, 800);
                            }
                        }
                        break;
                    case 20:
                        Program program = (Program) msg.obj;
                        // Keeps refreshing the homework playing layout, including its elapsed
                        // seconds, while that homework file is the one playing; once it stops or
                        // another file plays, no repost is made and the loop ends.
                        if (fragment.pageBean.homeworkItem.getPath().equals(program.url) && fragment.activity.audioManager.isPlaying()) {

                            showPlayState();
                            Message next = new Message();
                            next.obj = program;
                            next.what = 20;
                            handler.sendMessageDelayed(next, 800);

                        } else {
                            //放歌暂停，不执行下一条
                        }
                        break;
                    case 100:

                        Program fPro = (Program) msg.obj;


                        // Runs only while the page audio is the program playing; otherwise the
                        // highlight loop ends.
                        if (fragment.pageBean.audiourl.equals(fPro.url) && fragment.activity.audioManager.isPlaying()) {
                            // Finds which word matches the current playback position; -1 means no
                            // word matches yet, so the check is retried quickly after 20 ms.
                            int index = TeeItemBean.getCurTeeIndex(fragment.activity.audioManager.getPosition(), tees);
                            Message next = new Message();
                            next.obj = fPro;
                            next.what = 100;
                            if (index == -1) {
                                handler.sendMessageDelayed(next, 20);
                            } else {

                                // Only the word just before the current one is turned back to
                                // black, and the current word is painted red; end is inclusive, so
                                // end + 1 is passed as the span end.
                                if (index - 1 >= 0) {
                                    TeeItemBean item = tees.get(index - 1);
                                    spanText.setColorSpan(item.start, item.end + 1, fragment.getResources().getColor(R.color.black));
                                }

                                TeeItemBean item = tees.get(index);
                                spanText.setColorSpan(item.start, item.end + 1, fragment.getResources().getColor(R.color.red));


                                // The icon changes once every fifth tick (frameCount 0 to 4),
                                // which at 50 ms per tick is about every 250 ms, cycling song_1,
                                // song_2, song_3 on the image span tagged "1".
                                if (frameCount >= 4) {
                                    frameCount = 0;

                                    switch (songState) {
                                        case 1:
                                            spanText.removeImageSpan("1");
                                            spanText.addImageSpan(R.drawable.fliprecord_song_2, "1");
                                            songState = 2;
                                            break;
                                        case 2:
                                            spanText.removeImageSpan("1");
                                            spanText.addImageSpan(R.drawable.fliprecord_song_3, "1");
                                            songState = 3;
                                            break;
                                        case 3:
                                            spanText.removeImageSpan("1");
                                            spanText.addImageSpan(R.drawable.fliprecord_song_1, "1");
                                            songState = 1;
                                            break;
                                    }
                                } else {
                                    frameCount++;
                                }

                                handler.sendMessageDelayed(next, 50);
                                lastTeeIndex = index;
                            }

                        } else {
                            //放歌暂停，不执行下一条
                        }
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }

        }
    };

    //停止声音
    public void resumeAudio() {
        fragment.activity.onStopPlaying();
        if (fragment.userVisible && fragment.activity != null) {
            resetPlayback();
            fragment.activity.audioManager.playProgram(buildAudioProgram());
        }
        if (!fragment.userVisible) {
            resetPlayback();
        }
    }

    /**
     * Starts a polling loop 30 ms later: the highlight loop (100) for the page audio, otherwise
     * the homework playing loop (20).
     */
    public void scheduleProgress(Program program) {
        if (program.url.equals(fragment.pageBean.audiourl)) {
            Message next = new Message();
            next.obj = program;
            next.what = 100;
            handler.sendMessageDelayed(next, 30);
        } else {
            Message next = new Message();
            next.obj = program;
            next.what = 20;
            handler.sendMessageDelayed(next, 30);
        }
    }

    /**
     * Returns null when the page has no bean. The lookup's return value is not used; the Program
     * is built from the raw audio url and tagged with the page position.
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
     * Same as buildAudioProgram but for the homework recording path; throws if homeworkItem is
     * null, so callers check it first.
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
     * Order matters: the fragment and step model are set first, views are looked up before
     * splitTees and resetPlayback use spanText, and refreshState runs last so it sees the finished
     * views. A visible page stops other audio and starts its own.
     */
    public void bind(FragmentFlipRecord fragment) {

        this.fragment = fragment;

        this.stepModel = fragment.activity.recordUploader.findStepModel(fragment.pageBean.model_id);

        if (fragment.userVisible) {
            fragment.activity.onStopPlaying();
        }

        this.spanText = (SpanTextView) fragment.rootView.findViewById(R.id.txt);

        this.image = (ImageView) fragment.rootView.findViewById(R.id.img);

        this.myRecordImage = (ImageView) fragment.rootView.findViewById(R.id.img_myrecord);
        this.myRecordLayout = (ImageView) fragment.rootView.findViewById(R.id.rlt_myrecord);
        this.myRecordText = (TextView) fragment.rootView.findViewById(R.id.txt_myrecord);

        this.playingTimeText = (TextView) fragment.rootView.findViewById(R.id.playing_leftime);
        this.playingLayout = (RelativeLayout) fragment.rootView.findViewById(R.id.lay_playing);


        this.doRecordImage = (ImageView) fragment.rootView.findViewById(R.id.img_dorecord);
        this.doRecordLayout = (ImageView) fragment.rootView.findViewById(R.id.rlt_dorecord);
        this.doRecordText = (TextView) fragment.rootView.findViewById(R.id.txt_domyrecord);

        this.recordTimeText = (TextView) fragment.rootView.findViewById(R.id.dorecoding_leftime);
        this.recordingLayout = (RelativeLayout) fragment.rootView.findViewById(R.id.lay_dorecording);


        this.playRecordLayout = (RelativeLayout) fragment.rootView.findViewById(R.id.lay_playrecord);
        // Kept INVISIBLE rather than GONE, so it still takes up its space in the layout.
        this.playRecordLayout.setVisibility(View.INVISIBLE);

        splitTees();

        resetPlayback();
        //刷新界面上的所有数据到对应的view上
        String imgPath = AppUtils.configHolder.getTempResPath(fragment.activity, fragment.pageBean.imgurl, IGxtConstants.TempResType.img);
        AppUtils.loadImageWithTypes(fragment.getActivity(), this.image, imgPath);
        //开启对应的listener事件


        if (fragment.userVisible) {
            fragment.activity.audioManager.playProgram(buildAudioProgram());
        }


        spanText.setOnClickListener(v -> onPlayClick(v));
        refreshState();
    }

    public void refresh() {
        refreshState();
    }

    /**
     * Trial pages get the disabled layout only; otherwise the recording controls are reset before
     * the play controls are updated.
     */
    public final void refreshState() {
        if (fragment.pageBean.isTry) {
            showTrialLayout();
        } else {
            showRecordState();
            showPlayState();
        }
    }

    /**
     * Both buttons get disabled images, and their clicks only show the trial message.
     */
    public final void showTrialLayout() {
        //这种状态下全部隐藏，且全部是试用版本地状态
        playingLayout.setVisibility(View.GONE);
        recordingLayout.setVisibility(View.GONE);
        doRecordLayout.setVisibility(View.GONE);
        myRecordLayout.setVisibility(View.GONE);

        //试用版，播放录音、跟读功能不可用
        myRecordImage.setImageResource(R.drawable.fliprecord_unplay);
        doRecordImage.setImageResource(R.drawable.fliprecord_unrecord);
        //试用的话是 发出toast 当前是试用版本
        doRecordImage.setOnClickListener(v -> showTrialToastRecord(v));
        myRecordImage.setOnClickListener(v -> showTrialToast(v));
    }

    /**
     * Rebuilds the homework controls from scratch on each call; the 20-message loop calls it every
     * 800 ms during homework playback. With a homework item it shows the score and, if that file
     * is playing now, the playing layout with elapsed seconds (a position of 12500 ms shows 12).
     */
    public final void showPlayState() {
        playingLayout.setVisibility(View.GONE);

        //非正在播放的状态，听录音内容 恢复成初始又可点击状态
        myRecordText.setVisibility(View.VISIBLE);

        final Gethomeworkinfo homeWorkItem = fragment.pageBean.homeworkItem;
        if (homeWorkItem == null) {
            //听录音不可用
            myRecordImage.setImageResource(R.drawable.fliprecord_unplay);
            myRecordLayout.setVisibility(View.GONE);
        } else {
            myRecordImage.setImageResource(R.drawable.fliprecord_play);
            myRecordLayout.setVisibility(View.VISIBLE);
            myRecordText.setVisibility(View.INVISIBLE);

            setScoreImage(myRecordLayout, homeWorkItem);

            if (fragment.activity.audioManager.isPlaying()) {
                Program ePorgram = fragment.activity.audioManager.getProgram();
                if (ePorgram.url.equals(fragment.pageBean.homeworkItem.getPath())) {

                    playingLayout.setVisibility(View.VISIBLE);
                    myRecordText.setVisibility(View.INVISIBLE);
                    myRecordImage.setImageResource(R.drawable.fread_txt_play);

                    long curTime = (fragment.activity.audioManager.getPosition()) / 1000;
                    playingTimeText.setText(curTime + "");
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

        // A submit_homework value of "0" hides the score and text even when a homework item
        // exists; this check runs after the branch above, so it overrides it.
        if (AppUtils.isNotBlank(fragment.activity.stepInfo.getSubmit_homework())) {
            //这种情况听录音不可用

            if (fragment.activity.stepInfo.getSubmit_homework().equals("0")) {
                myRecordLayout.setVisibility(View.GONE);
                myRecordText.setVisibility(View.INVISIBLE);
            }
        }


    }

    /**
     * Tapping the text always restarts the page audio from the beginning with a fresh highlight.
     */
    private void onPlayClick(View v) {
        resetPlayback();
        fragment.activity.audioManager.playProgram(buildAudioProgram());
    }

    /**
     * Puts the record button back in its idle look and points its click at onRecordClick.
     */
    public final void showRecordState() {
        recordingLayout.setVisibility(View.GONE);
        doRecordLayout.setVisibility(View.GONE);

        doRecordImage.setImageResource(R.drawable.fliprecord_unrecord);
        doRecordImage.setOnClickListener(v -> onRecordClick(v));
    }

    /**
     * The two branches differ only in the permissions asked: RECORD_AUDIO alone when the
     * media-images setting is on, otherwise also WRITE_EXTERNAL_STORAGE. Denial does nothing.
     */
    private void onRecordClick(View v) {
        if (AppSettings.INSTANCE.useMediaImagesPermission()) {
            PermissionHelper.requestPermissionsActivity(this.fragment.activity, new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions) {
                    // A tap while already recording is ignored. Otherwise playback highlight is
                    // reset, the activity starts the recording for this model, the timer loop
                    // starts after 10 ms, and the button switches to its stop look; tapping the
                    // layout restores the idle look and stops the recording if it is still
                    // running.
                    if (!fragment.activity.followController.isRecording()) {
                        resetPlayback();
                        showPlayState();
                        fragment.activity.submitRecording(fragment.pageBean.model_id);
                        handler.sendEmptyMessageDelayed(1, 10);
                        doRecordText.setText("点击结束");
                        doRecordImage.setImageResource(R.drawable.fliprecord_record);
                        doRecordLayout.setVisibility(View.VISIBLE);
                        doRecordLayout.setOnClickListener(v1 -> {
                            doRecordImage.setImageResource(R.drawable.fliprecord_unrecord);
                            doRecordLayout.setVisibility(View.GONE);
                            doRecordText.setText("点击录音");

                            if (fragment.activity.followController.isRecording()) {
                                fragment.activity.followController.stopRecording();
                            }
                        });
                    }
                }

                @Override
                public void onDenied(List<String> permissions) {

                }
            }, Manifest.permission.RECORD_AUDIO);
        } else {
            PermissionHelper.requestPermissionsActivity(this.fragment.activity, new PermissionCallback() {
                @Override
                public void onGranted(List<String> permissions) {
                    if (!fragment.activity.followController.isRecording()) {
                        resetPlayback();
                        showPlayState();
                        fragment.activity.submitRecording(fragment.pageBean.model_id);
                        handler.sendEmptyMessageDelayed(1, 10);
                        doRecordText.setText("点击结束");
                        doRecordImage.setImageResource(R.drawable.fliprecord_record);
                        doRecordLayout.setVisibility(View.VISIBLE);
                        doRecordLayout.setOnClickListener(v1 -> {
                            doRecordImage.setImageResource(R.drawable.fliprecord_unrecord);
                            doRecordLayout.setVisibility(View.GONE);
                            doRecordText.setText("点击录音");

                            if (fragment.activity.followController.isRecording()) {
                                fragment.activity.followController.stopRecording();
                            }
                        });
                    }
                }

                @Override
                public void onDenied(List<String> permissions) {

                }
            }, Manifest.permission.RECORD_AUDIO
                    , Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

    }

    /**
     * Called with the program whose state changed: for the page audio the text highlight is reset;
     * for anything else the homework controls are refreshed.
     */
    public void onAudioStateChange(Program program) {
        if (program.url.equals(fragment.pageBean.audiourl)) {
            resetPlayback();
        } else {
            showPlayState();
        }
    }

    /**
     * Reads the score after the first colon: "a:2" shows fread_gz_2, and values outside 0 to 3
     * show fread_gz_0. A missing colon or a non-number throws, is logged, and leaves the image
     * unchanged.
     */
    public final void setScoreImage(ImageView myRecordLayout, Gethomeworkinfo homeWorkItem) {

        try {
            int scoreInt = Integer.valueOf(homeWorkItem.getStep_properties_scores().split(":")[1]);
            switch (scoreInt) {
                case 0:
                    myRecordLayout.setImageResource(R.drawable.fread_gz_0);
                    break;
                case 1:
                    myRecordLayout.setImageResource(R.drawable.fread_gz_1);
                    break;
                case 2:
                    myRecordLayout.setImageResource(R.drawable.fread_gz_2);
                    break;
                case 3:
                    myRecordLayout.setImageResource(R.drawable.fread_gz_3);
                    break;
                default:
                    myRecordLayout.setImageResource(R.drawable.fread_gz_0);
                    break;
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Splits pageBean.txt into words and records where each word lies in the original text, then
     * pairs them in order with the comma-separated timestamps.
     */
    public void splitTees() {
        String txt = fragment.pageBean.txt;

        String timestamps = fragment.pageBean.timestamp;
        String[] timestampRows = timestamps.split(",");

        // Rows split on runs of newlines; blank rows are skipped and words are split only on runs
        // of spaces, so tabs stay inside a word.
        String[] rows = txt.split("\n+");


        List<String> words = new ArrayList();
        for (String row : rows) {
            if (row == null || row.trim().isEmpty()) {
                continue;
            }
            String rowItem = row.trim().replaceAll("\r|\n", "").trim();

            String[] rowWords = rowItem.split(" +");
            if (rowWords == null) continue;
            for (String item : rowWords) {
                if (item == null || item.isEmpty()) continue;
                words.add(item.trim());
            }
        }


        List<TeeItemBean> tees = new ArrayList<>();
        int pos = 0;
        for (int i = 0; i < words.size(); i++) {
            String item = words.get(i);
            int sIndex = txt.indexOf(item, pos);
            int eIndex = sIndex + item.length();

            TeeItemBean tee = new TeeItemBean();
            tee.letter = item;
            tee.start = sIndex;
            tee.end = eIndex - 1;
            tees.add(tee);
            pos = tee.end;
            AppUtils.logGxt("词组 " + tee.letter + " 开始值 " + tee.start + " 结束值 " + tee.end + " pos " + pos);
        }


        // Filled in place so the list object held in the tees field stays the same.
        this.tees.clear();
        this.tees.addAll(tees);


        // A count mismatch is only logged; words are still paired with timestamps by position, and
        // words beyond the timestamp count keep their default timestamp.
        if (timestampRows.length != this.tees.size()) {
            ErrorLogger.info("时间戳不符");
        }

        for (int i = 0; i < this.tees.size(); i++) {
            if (i < timestampRows.length) {
                this.tees.get(i).timestamp = timestampRows[i].trim().replaceAll("\r|\n", "");
            }
        }
    }

    /**
     * Does nothing until bind has set spanText. Restores the animation counters and the plain
     * text, followed by two spaces, then adds the first song icon under tag "1" so later swaps can
     * remove it by that tag.
     */
    public void resetPlayback() {
        if (spanText != null) {
            songState = 1;
            lastTeeIndex = 0;
            frameCount = 0;
            spanText.clearSpans();
            spanText.removeImageSpan("1");
            spanText.setText(fragment.pageBean.txt + "  ");
            spanText.addImageSpan(R.drawable.fliprecord_song_1, "1");
        }
    }

    /**
     * Takes a View only so it fits a click listener; showTrialToastRecord below shows the same
     * message.
     */
    public static void showTrialToast(View v) {
        AppUtils.showToast("当前是试用版，请购买后再试");
    }

    public static void showTrialToastRecord(View v) {
        AppUtils.showToast("当前是试用版，请购买后再试");
    }

}
