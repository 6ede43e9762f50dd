/*
 * Voice bubble for second-level comments. bind stores the audio url, gives the view a fresh id and
 * starts a background read of the clip's duration. The result comes back on durationHandler, which
 * sets the seconds label and widens the bubble in proportion to length. Taps go to the shared
 * RadioService player: with no player the clip plays directly; if the player holds a different
 * album it pauses and restarts with this url; otherwise it tells the parent with message 60 and
 * toggles play and pause. Sound goes through AudioPlayHelper, while the icon switches between a
 * still wave image and an AnimationDrawable.
 */
package com.jalritia.pbook.activity.home;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.radio.Programintent;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;
import app.util3.DensityUtil;
import app.util3.StringUtils;

import java.io.IOException;
import java.util.Hashtable;
import java.util.concurrent.atomic.AtomicInteger;

import audio.AudioPlayHelper;

import logging.ErrorLogger;

/**
 * 封装类，用于二级评论录音组件
 */
public class TwolevercmtRadioBtn extends LinearLayout implements IGxtConstants {

    public Context context;
    public RelativeLayout voiceLayout;
    public TextView timeText;
    public ImageView voiceIcon;
    /**
     * Reset to false in initClickListener and set true when durationHandler receives the duration.
     */
    public boolean loaded;        // 时长是否已加载
    public boolean animating = false;
    public Handler callbackHandler;   // 父窗口传递的回调
    public String url;             // 播放文件链接
    public RadioService player;    // 播放器引用
    /**
     * The default -1 makes startPlayback use intent type 4; only 5 selects type 5.
     */
    public int channelType=-1;
    /**
     * Set on each bind and sent as arg1 of message 60, so the parent can tell which bubble is
     * playing.
     */
    public int viewId;  //组件ID
    public static final AtomicInteger idCounter=new AtomicInteger(1);

    // 统计时长Handler
    public Handler durationHandler = new Handler() {

        // Message 1 carries the duration in ms in arg1, posted by loadDuration's worker thread. It
        // runs on the Looper of the thread that built this view.
        @Override
        public void handleMessage(Message message) {
            if (message.what == 1) {   // 初始化完成
                loaded = true;
                showDuration(message.arg1);
            }
        }

    };

    /**
     * Both constructors inflate the same layout and call initClickListener, which also sets the
     * starting width of 50 dp.
     */
    public TwolevercmtRadioBtn(Context context) {
        super(context);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.twolevercmt_radiobtn_layout, this);
        voiceLayout = (RelativeLayout) findViewById(R.id.lay_voice);
        timeText = (TextView) findViewById(R.id.time_text);
        voiceIcon = (ImageView) findViewById(R.id.voice_pic);
        initClickListener();
    }

    public TwolevercmtRadioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.twolevercmt_radiobtn_layout, this);
        voiceLayout = (RelativeLayout) findViewById(R.id.lay_voice);
        timeText = (TextView) findViewById(R.id.time_text);
        voiceIcon = (ImageView) findViewById(R.id.voice_pic);
        initClickListener();
    }

    /**
     * 计算TwolevercmtRadioBtn 录音时长
     *
     * @param dataSource
     * @return
     * @throws IOException
     */
    @TargetApi(14)
    public final long getDurationMillis(String dataSource) throws IOException {
        // The retriever is released in the finally block on both the success and the failure path.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // With a null source nothing is set, so the lookup below fails and the catch returns
            // 0.
            if (dataSource != null)
                retriever.setDataSource(dataSource, new Hashtable<String, String>());
            // The duration is metadata text in milliseconds. If it is missing, Long.valueOf
            // throws, and the catch turns this into 0.
            return Long.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            ErrorLogger.logException(e);
            return 0;
        } finally {
            retriever.release();
        }
    }

    /**
     * 绑定录音，初始化事件
     *
     * @param link            直播连接，作为锚点记录
     * @param callbackHandler 回调Handler
     */
    public void bind(String link, Handler callbackHandler, RadioService player) {
        this.player = player;
        this.callbackHandler = callbackHandler;
        url = link;
        // A new id on every bind, so re-binding a recycled bubble changes the id the parent
        // receives.
        viewId=generateViewId();
        setId(viewId);
        // Runs first, so the still icon it sets is replaced below when this bubble is playing.
        loadDuration();

        //如果当前正播放该音频，我们显示播放锚点
        if (player != null) {
            try {
                // This bubble's url is the player's current album, so it is shown as playing.
                if (player.getAlbum() != null && player.getAlbum().equals(url)) {
                    // Shows the player's duration at once; the worker from loadDuration posts its
                    // own value later.
                    showDuration(player.getDuration());
                    animating = true;
                    // 显示播放动画
                    voiceIcon.setBackgroundResource(R.drawable.twolevelradio_anim);
                    AnimationDrawable animationDrawable = ( (AnimationDrawable)voiceIcon.getBackground() );
                    animationDrawable.start();
                    // Message 60 with this viewId tells the parent which bubble is active.
                    Message m=new Message();
                    m.what=60;
                    m.arg1=viewId;
                    this.callbackHandler.sendMessage(m);
                }

            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * 初始化时长
     */
    public void loadDuration() {
        // Starts in the still-wave state; bind overrides it afterwards if this url is playing.
        voiceIcon.setBackgroundResource(R.drawable.play_wave03);
        animating = false;

        // The metadata read can be slow, so it runs off the UI thread and posts the result to
        // durationHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    //绑定时长
                    Message m = new Message();
                    m.what = 1;
                    // The failure value 0 is ignored by showDuration, leaving the 50 dp default
                    // width.
                    m.arg1 = (int) getDurationMillis(url);
                    durationHandler.sendMessage(m);
                } catch (Exception e) {
                    AppUtils.logError("GXT", "初始化组件异常");
                }
            }
        }).start();
    }

    /**
     * 计算组件长度
     */
    public void showDuration(long du) {

        // 解析音频文件时长，控制组件的长度
        if (du > 0 && du < 1000000) {
            // Only values from 1 to 999,999 ms are applied; anything else leaves the label and
            // width unchanged.
            try {
                // Whole seconds rounded down, but never 0: 400 ms shows 1", 12,500 ms shows 12".
                int res = (int) du / 1000;
                if (res == 0) {
                    res = 1;
                }
                timeText.setText(res + "\"");

                int width = 0;
                // One minute or more caps the bubble at 290 dp, which equals 50 + 24 × 10.
                if (du >= 60000) {
                    // 录音1分钟，长度恰好满格
                    width = 290;
                } else {
                    // 24格表示1分钟， 最小长度是5格+宽度50像素
                    res = (int) du * 24 / 60000;
                    // For example, 30,000 ms gives 30000 × 24 / 60000 = 12, so 50 + 120 = 170 dp;
                    // 1,000 ms gives 0, so 50 dp.
                    width = 50 + res * 10;
                }

                LayoutParams params = (LayoutParams) voiceLayout.getLayoutParams();
                // The widths above are in dp and are converted to pixels here.
                params.width = DensityUtil.dip2px(context, width);
                voiceLayout.setLayoutParams(params);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }

    }

    /**
     * 添加组件的事件
     */
    public final void initClickListener() {
        loaded = false;
        LayoutParams params = (LayoutParams) voiceLayout.getLayoutParams();
        // 50 dp matches the minimum width showDuration produces.
        params.width = DensityUtil.dip2px(this.context, 50.0F);
        voiceLayout.setLayoutParams(params);

        voiceLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // 未绑定播放器时直接开始播放
                    if (player == null) {
                        // With no player bound there is no state to compare, so a tap always
                        // starts fresh playback.
                        startPlayback();
                        return;
                    }

                    //如果切换播放，那么重置
                    if (player != null && StringUtils.isNotEmpty(player.getAlbum())
                        && !player.getAlbum().equals(url)) {
                        // The player holds another non-empty album, so that one is paused and this
                        // url is loaded in its place.
                        AppUtils.logDebug("GXT", "关掉旧播放，开启新播放");
                        resetAndPlay();
                    } else {
                        // 更改父窗口播放组件状态
                        Message m = new Message();
                        // Sent before togglePlayback, so the parent learns of the active bubble
                        // first.
                        m.what = 60;
                        m.arg1 = viewId;
                        callbackHandler.sendMessage(m);
                        togglePlayback();
                    }

                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }
        });
    }

    /**
     * 开始播放
     */
    public final void startPlayback() {

        Program program = new Program();
        Programintent programintent = new Programintent();
        program.intent = programintent;
        // Type 5 only for channelType 5; every other value, including the default -1, uses 4.
        if (channelType == 5) {
            programintent.intentype = 5;
        } else {
            programintent.intentype = 4;
        }
        program.url = url;
        program.pic = "";
        program.title = "";
        program.wealth = false;

        //此处图片需要二级评论的昵称、头像
        program.pic = "http://img4.imgtn.bdimg.com/it/u=128811874,840272376&fm=21&gp=0.jpg";
        // AudioPlayHelper loads the program and then plays it; the icon and parent messages
        // follow.
        AudioPlayHelper.load(context, program, 1);
        AudioPlayHelper.play(context);
        animating = true;
        // Message 322 goes out before message 60, which carries this viewId.
        callbackHandler.sendEmptyMessage(322);
        // 显示播放动画
        voiceIcon.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable animationDrawable = ( (AnimationDrawable)voiceIcon.getBackground() );
        animationDrawable.start();
        Message m=new Message();
        m.arg1=viewId;
        m.what=60;
        callbackHandler.sendMessage(m);
    }

    /**
     * 暂停播放
     */
    public void pausePlayback() {
        // Only the shared playback is paused; no message is sent to the parent.
        animating = false;
        AudioPlayHelper.pause(context);
        voiceIcon.setBackgroundResource(R.drawable.play_wave03);
    }

    /**
     * 播放暂停
     */
    public final void togglePlayback() {
        try {
            // With no player, a toggle does nothing.
            if(player==null){
               return;
            }
            if (player.isPlaying()) {   // 如果在播放
                pausePlayback();
            } else {
                // A player with an album resumes it; a blank album means nothing is loaded, so
                // playback starts fresh with this url.
                boolean albumFlg = AppUtils.isNotBlank(player.getAlbum());
                if (albumFlg) {
                    resumePlayback();
                } else {
                    startPlayback();
                }
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * 移除人工暂停的动画
     */
    public void resetAnimation() {
        // Resets only the icon and the flag; playback itself is not touched.
        animating = false;
        voiceIcon.setBackgroundResource(R.drawable.play_wave03);
    }

    /**
     * 开始播放
     */
    public void resumePlayback() {
        // Resumes whatever AudioPlayHelper has loaded, without loading this url again.
        AudioPlayHelper.play(context);
        animating = true;
        voiceIcon.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable animationDrawable = ( (AnimationDrawable)voiceIcon.getBackground() );
        animationDrawable.start();
    }

    /**
     * 显示播放动画
     */
    public void showPlayingAnimation() {
        // Changes only the visuals; no audio call is made.
        animating = true;
        voiceIcon.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable animationDrawable = ( (AnimationDrawable)voiceIcon.getBackground() );
        animationDrawable.start();
    }

    /**
     * 重新开始播放
     */
    public final void resetAndPlay() {
        // Pauses the current audio before startPlayback loads this url.
        AudioPlayHelper.pause(context);
        startPlayback();
    }

    public static int generateViewId() {
        // View.generateViewId returns ids that don't clash with resource-generated ones; it needs
        // API level 17.
        return View.generateViewId();
    }

    /**
     * Read only by startPlayback, so it must be set before a tap to affect the intent type.
     */
    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    // 播放器
    public void setPlayer(RadioService player) {
        this.player = player;
    }
}
