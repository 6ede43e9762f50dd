/*
 * Plays one video full screen in a loop, in portrait and with the screen kept on, with a close
 * button and an optional delete button. The path and the onlyPlay flag come from intent extras in
 * onCreate, and they must be read before initView builds the player. Delete returns result code
 * 101 to the caller; close finishes without setting a result.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkvideo;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.R;

import xyz.doikki.videoplayer.player.VideoView;

public class VideoPlayActivity extends Activity implements View.OnClickListener{
    public String videoPath;
    /**
     * When true the delete button is hidden, leaving playback only.
     */
    public boolean onlyPlay;
    public RelativeLayout rl_video;
    public ImageView iv_close;
    public VideoView videoView = null;

    public final void initView() {
        rl_video = (RelativeLayout) findViewById(R.id.rl_video);

        iv_close = (ImageView) findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);

        TextView tv_delete = (TextView) findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(this);
        if (onlyPlay){
            tv_delete.setVisibility(View.GONE);
        }

        // The player is built in code rather than from the layout and is centered to fill
        // rl_video; it starts at once with no controller attached.
        videoView = new VideoView(this);
        videoView.setVideoController(null);
        videoView.setUrl(videoPath);
        videoView.setLooping(true);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        rl_video.addView(videoView, layoutParams);
        videoView.start();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            finish();
        } else if (id == R.id.tv_delete) {
            setResult(101);
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_video_play);
        Intent intent = getIntent();
        videoPath = intent.getStringExtra("videoPath");
        onlyPlay = intent.getBooleanExtra("onlyPlay", false);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player; the field is then cleared so no later call reaches the released
        // instance.
        if (videoView != null) {
            videoView.release();
        }
        videoView = null;
    }
}
