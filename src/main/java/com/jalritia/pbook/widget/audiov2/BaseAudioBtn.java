/*
 * Abstract LinearLayout base for a single-program audio button that works with an AudioBtnManager
 * through the manager's handler and remote player. Construction guarantees a view id and calls
 * updateView, and setProgram builds a Program stamped with that id. bindManager attaches the
 * manager and brings the button in line with what the player is already doing. The two play
 * methods start the playback service when no player is connected; otherwise they send message 60
 * with this viewId to the manager and hand the program to the player.
 */
package com.jalritia.pbook.widget.audiov2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalritia.pbook.bean.radio.Programintent;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;

import app.radio.playback2.AudioBtnDelegate;
import audio.AudioButton;

import java.util.concurrent.atomic.AtomicInteger;

import logging.ErrorLogger;

import app.util3.StringUtils;

import app.helper.AppUtils;

public abstract class BaseAudioBtn extends LinearLayout implements AudioButton, IGxtConstants {
    /**
     * Fallback delay in milliseconds for rescheduling message 323 when getDelay is zero or less.
     */
    public static long            retryDelay = 1000;
    public static final AtomicInteger nextId     = new AtomicInteger(1);
    public               AudioBtnManager manager;
    public               Context         context;
    public               Program program;
    public               int             viewId;
    public               AudioBtnDelegate        listener;


    /**
     * Overridable delay that bindManager uses; by default it defers to getDefaultDelay.
     */
    public long getDelay() {
        return getDefaultDelay();
    }

    public abstract void updateView();

    public void onProgress(long pos) {
    }

    public BaseAudioBtn(Context context) {
        super(context);
        this.context = context;
        initViewId();
    }

    public BaseAudioBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViewId();
    }


    public BaseAudioBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViewId();
    }

    /**
     * Runs from every constructor, so updateView is called before subclass field initializers have
     * run, and overrides must not rely on those fields yet. A view that has no id gets a generated
     * one.
     */
    public void initViewId() {
        try {
            viewId = this.getId();
            if (viewId == View.NO_ID) {
                viewId = generateViewId();
                this.setId(viewId);
            }
            AppUtils.logDebug("GXR", "view id [" + viewId + "]");
            updateView();
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }

    }

    /**
     * Builds a new Program with url set to albumStr and copies the current viewId into it. A later
     * refreshViewId leaves program.viewId on the old id until this is called again.
     */
    public void setProgram(String albumStr, int type, boolean autoplay) {
        program = new Program();
        program.url = albumStr;
        program.intent = new Programintent();
        program.intent.intentype = type;
        program.autoPlay = autoplay;
        program.viewId = viewId;
    }


    public void setOnShowListener(AudioBtnDelegate delegate) {
        listener = delegate;
    }

    public void bindManager(AudioBtnManager manager) {
        if (null == manager) return;
        this.manager = manager;

        try {
            // showTry stays true unless the player is playing an album other than program.url; in
            // that case the button goes to onStop and message 60 is skipped.
            boolean showTry = true;
            //已连接远程服务且正在播放
            if (this.manager.player != null && StringUtils.isNotEmpty(this.manager.player.getAlbum()) && program != null && StringUtils.isNotEmpty(program.url) && this.manager.player.isPlaying()) {
                //判断是否是当前音轨，是的话刷新播放状态，否则显示停止
                if (!this.manager.player.getAlbum().equals(program.url)) {
                    onStop();
                    showTry = false;
                } else {
                    // When the same album is playing, any pending 323 is replaced by one delayed
                    // by getDelay, or by retryDelay when that is 0 or less; a getDelay of 0
                    // therefore gives 1000 ms.
                    this.manager.handler.removeMessages(323);
                    long delay = getDelay();
                    this.manager.handler.sendEmptyMessageDelayed(323, 0 >= delay ? retryDelay : delay);
                }
            }

            // Also reached when the player is absent, idle or has no album, or when program has no
            // url.
            if (showTry) {
                Message msg = new Message();
                msg.what = 60;
                msg.arg1 = viewId;
                this.manager.handler.sendMessage(msg);
            }
        } catch (Exception e) {
            ErrorLogger.logException(e);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * created the view. Message 1 pushes program to the manager's player from that looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    try {
                        manager.player.setProgram(program);
                    } catch (Exception e) {
                        ErrorLogger.logException(e);
                    }
                }
                break;
            }
        }
    };

    /**
     * Needs a bound manager and a program with a url. With no player connected, it sends 322 to
     * the manager and starts the service with the program. With a player connected, it sends 60
     * and defers setProgram to this view's handler.
     */
    public void playCurrent() {
        if (null != manager && null != program) {
            if (StringUtils.isEmpty(program.url)) {
                return;
            }

            if (null == manager.player) {
                manager.handler.sendEmptyMessage(322);
                Bundle bundle = new Bundle();
                bundle.putSerializable("program_list", program);
                bundle.putInt("program_position", 1);
                Intent intent = new Intent(context, RadioPlayback2Service.class);
                intent.putExtras(bundle);
                intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
                AppUtils.startServiceCompat(context, intent);
            } else {
                try {
                    Message msg = new Message();
                    msg.what = 60;
                    msg.arg1 = viewId;
                    manager.handler.sendMessage(msg);
                    handler.sendEmptyMessage(1);
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    }

    /**
     * Same as playCurrent, except that with a player connected it calls addProgram directly
     * instead of posting setProgram.
     */
    public void playCurrentInService() {
        if (null != manager && null != program) {
            if (StringUtils.isEmpty(program.url)) {
                return;
            }

            if (null == manager.player) {
                manager.handler.sendEmptyMessage(322);
                Bundle bundle = new Bundle();
                bundle.putSerializable("program_list", program);
                bundle.putInt("program_position", 1);
                Intent intent = new Intent(context, RadioPlayback2Service.class);
                intent.putExtras(bundle);
                intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
                AppUtils.startServiceCompat(context, intent);
            } else {
                try {
                    Message msg = new Message();
                    msg.what = 60;
                    msg.arg1 = viewId;
                    manager.handler.sendMessage(msg);
                    manager.player.addProgram(program);
                } catch (Exception e) {
                    ErrorLogger.logException(e);
                }
            }
        }
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * Always replaces the id; an existing program keeps the old viewId.
     */
    public void refreshViewId() {
        try {
            viewId = generateViewId();
            this.setId(viewId);
            AppUtils.logDebug("GXR", "new view id [" + viewId + "]");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * The two-argument inflate attaches the layout root to this view as its child.
     */
    public void setContentView(int layoutId) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(layoutId, this);
    }
}
