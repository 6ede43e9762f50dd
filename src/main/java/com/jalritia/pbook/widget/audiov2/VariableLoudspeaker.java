/*
 * Renders a voice-clip button: a wave icon that animates during playback and a bar whose width
 * grows with the clip's length. updateView inflates the layout, starts the bar at 50 dp and routes
 * clicks to playCurrentInService. onStart, onStop and onComplete switch the icon between the
 * animated drawable and the still play_wave03 frame. loadDurationAsync reads the duration on a
 * worker thread and passes it to durationHandler, which sets isLoaded and calls onProgress to
 * update the seconds label and the bar width.
 */
package com.jalritia.pbook.widget.audiov2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.helper.AppUtils;
import app.util3.DensityUtil;

import com.jalritia.pbook.R;

import java.io.IOException;
import java.util.Hashtable;

/**
 * 调整音频播放大小的控件
 */
public class VariableLoudspeaker extends BaseAudioBtn {
    public RelativeLayout layoutVoice;
    public TextView timeText;
    public ImageView voicePic;
    public boolean isLoaded;

    public VariableLoudspeaker(Context context) {
        super(context);
    }

    public VariableLoudspeaker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onStop() {
        voicePic.clearAnimation();
        voicePic.setBackgroundResource(R.drawable.play_wave03);

    }

    @Override
    public long onStart() {
        // 开启动画，如果已经在播放了就不再开启
        if (voicePic.getAnimation() != null && voicePic.getAnimation().hasStarted())
            return retryDelay;
        // Replaces the background with the animation drawable and starts it. retryDelay comes from
        // BaseAudioBtn and is returned on both paths.
        voicePic.setBackgroundResource(R.drawable.twolevelradio_anim);
        AnimationDrawable anim = (AnimationDrawable) voicePic.getBackground();
        anim.start();

        return retryDelay;
    }

    @Override
    public void onComplete() {
        voicePic.clearAnimation();
        voicePic.setBackgroundResource(R.drawable.play_wave03);
    }

    @Override
    public void updateView() {
        try {
            setContentView(R.layout.twolevercmt_radiobtn_layout);
            // 初始化界面
            layoutVoice = (RelativeLayout) findViewById(R.id.lay_voice);
            timeText = (TextView) findViewById(R.id.time_text);
            voicePic = (ImageView) findViewById(R.id.voice_pic);
            isLoaded = false;
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutVoice.getLayoutParams();
            // 50 dp is also the shortest width onProgress can set.
            lp.width = DensityUtil.dip2px(context, 50);
            layoutVoice.setLayoutParams(lp);
            layoutVoice.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    playCurrentInService();
                }
            });
        } catch (Exception e) {
        }
    }
    @Override
    public void setProgram(final String filePath, int time, boolean isPlayImmediately) {

        super.setProgram(filePath, time, isPlayImmediately);
        return;
    }
    @Override
    public void onProgress(long time) {
        // Durations outside 0 to 1000000 ms are ignored, including the 0 that extractDuration
        // returns on failure. Example: 30000 ms shows 30" with width (30000*22/60000)*10+50 = 160
        // dp, and 500 ms shows 1" at 50 dp. 59999 ms gives 260 dp; from 60000 ms up the width is
        // 270 dp.
        if (time > 0 && time < 1000000) {
            try {
                int timeSec = (int) time / 1000;
                if (timeSec == 0)
                    timeSec = 1;
                timeText.setText(timeSec + "\"");

                // 动态调整播放条的长度
                int realLength = 0;
                if (time >= 60000)
                    realLength = 270;
                else
                    realLength = (int) (time * 22 / 60000) * 10 + 50;

                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) layoutVoice
                        .getLayoutParams();
                lp.width = DensityUtil.dip2px(context, realLength);
                layoutVoice.setLayoutParams(lp);

            } catch (Exception e) {
            }
        }

    }

    @TargetApi(14)
    public final long extractDuration(String filePath) throws IOException {
        MediaMetadataRetriever player = new MediaMetadataRetriever();
        try {
            // With a null path no source is set, the lookup fails and the catch returns 0. release
            // runs in finally on every path.
            if (filePath != null) {
                player.setDataSource(filePath, new Hashtable<String, String>());
            }
            return Long.valueOf(player.extractMetadata(
                    MediaMetadataRetriever.METADATA_KEY_DURATION)).longValue();

        } catch (Exception e) {
            return 0L;
        } finally {
            player.release();
        }

    }

    /**
     * Bound to the looper of the thread that creates the view, so onProgress runs there instead of
     * on the worker thread.
     */
    public Handler durationHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                isLoaded = true;
                onProgress(msg.arg1);
            }

        }

    };

    public void loadDurationAsync(final String filePath) {

        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.arg1 = (int) extractDuration(filePath);
                    durationHandler.sendMessage(msg);
                } catch (Exception e) {
                    AppUtils.logError("GXT", "初始化组件异常");
                }

            }

        }).start();

    }

}
