/*
 * Drives a list-style audio button on an Activity from the playback service's broadcasts and
 * reports list status to a PlayListCallback. register binds the service through connection and
 * listens for program-changed, status-changed, complete and stop broadcasts; unregister undoes
 * both and clears the handler. While playing, a self-rescheduling handler message (323) pushes the
 * current button's status to callback.onStatusUpdated. On completion, playMode decides whether to
 * repeat, move on, wrap or shuffle. Here currentBtn is set only by message 60 or by direct
 * assignment, since the receiver never changes it.
 */
package com.jalritia.pbook.widget.audiov2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.jalritia.pbook.bean.AudioListStatusBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.util.IGxtConstants;

import app.radio.playback2.ActivityHelper;
import app.radio.playback2.PlayListCallback;

import app.helper.AppUtils;

import logging.ErrorLogger;

public class AudioListBtnManager implements IGxtConstants {

    public Context context;
    public BaseAudioListBtn currentBtn;
    /**
     * Used without null checks by the refresh loop, playNext, playPrevious and playNextByMode, so
     * it must not be null.
     */
    public PlayListCallback callback;
    public RadioService player;
    public RadioReceiver receiver = new RadioReceiver();


    /**
     * Read only by playNextByMode when a COMPLETE broadcast arrives; SINGLE by default.
     */
    public EnumPlayType playMode = EnumPlayType.SINGLE;


    private ServiceConnection getConnection() {
        return connection;
    }

    /**
     * The no-argument constructor ties the handler to the creating thread's Looper, so build the
     * manager on a thread that has one.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 切换当前按钮，停止之前的按钮
                case 60:
                    try {
                        int songId = msg.arg1;
                        if (currentBtn != null) {
                            // The old button is stopped only if arg1 names a different view id.
                            if (currentBtn.getId() != songId) {
                                currentBtn.onStop();
                            }
                        }
                        currentBtn = ((BaseAudioListBtn)((Activity)context).findViewById(songId));
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                // 定时刷新播放状态
                case 323:
                    try {
                        if (context == null) {
                            handler.removeMessages(323);
                            AppUtils.logGxt("播放列表当前页面已经销毁");
                            return;
                        } else {
                            // Without a binder, a bind is requested (322) and the tick retries
                            // after retryDelay.
                            if (player == null) {
                                handler.sendEmptyMessage(322);
                                handler.sendEmptyMessageDelayed(323, BaseAudioBtn.retryDelay);
                                return;
                            }
                        }
                        if (!player.isPlaying()) {
                            handler.removeMessages(323);
                            return;
                        }
                        // Ends the loop, since nothing reschedules the tick when no button is
                        // current.
                        if (currentBtn == null) {
                            return;
                        }

                        // Queued ticks are cleared first so only one stays pending. Each tick
                        // sends the status bean, with no url check here. A non-positive getDelay()
                        // waits retryDelay instead, so -1 waits retryDelay and 800 waits 800 ms.
                        handler.removeMessages(323);
                        long delay = currentBtn.getDelay();
                        callback.onStatusUpdated(currentBtn.getAudioListStatus());
                        handler.sendEmptyMessageDelayed(323, delay <= 0 ? BaseAudioBtn.retryDelay : delay);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                // 绑定播放服务
                case 322:
                    try {
                        // Flags 0 connect only to a running service; the bind never creates it.
                        if(player == null && context != null){
                            Intent intent = new Intent(context, RadioPlayback2Service.class);
                            context.getApplicationContext().bindService(intent, getConnection(), 0);

                        }
                    }catch (Exception e){
                        AppUtils.logException(e);
                    }
                    break;
            }
        }
    };


    public AudioListBtnManager(Context context, PlayListCallback callback) {
        this.context = context;
        this.callback = callback;
    }


    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.logDebug("GXT", "服务建立连接");
            player = RadioService.Stub.asInterface(service);
            // A button chosen before the binder arrived is bound to this manager now if it has
            // none.
            if (currentBtn != null && currentBtn.manager == null) {
                currentBtn.bindManager(AudioListBtnManager.this);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.logDebug("GXT", "服务连接关闭");
            player = null;
        }
    };

    public void release() {

    }

    public void playNext() {
        callback.playNext();
    }

    public void playPrevious() {
        callback.playPrevious();
    }


    /**
     * Logs the index and playing state before deciding; stop goes out only when the index equals
     * key and playback is on.
     */
    public void stopIfPlaying(int key) {
        if (player != null) {
            try {
                AppUtils.logDebug("GXT", player.getIndex() + "--->" + player.isPlaying());
                if (player.getIndex() == key && player.isPlaying()) {
                    ActivityHelper.sendStop(context);
                }
            } catch (Exception e) {
                AppUtils.logError("gxt", e.toString());
            }
        }
    }

    /**
     * Null when no button is current; otherwise the button supplies its own status bean.
     */
    public AudioListStatusBean getCurrentStatus() {
        if (currentBtn == null) return null;
        return currentBtn.getAudioListStatus();
    }

    public void register() {
        try {
            Intent intent = new Intent(context, RadioPlayback2Service.class);
            context.getApplicationContext().bindService(intent, connection, 0);

            IntentFilter filter = new IntentFilter();
            filter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
            filter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
            filter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE");
            // Unlike the three playback actions, STOP is handled only by this list manager's
            // receiver.
            filter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.STOP");
            context.getApplicationContext().registerReceiver(receiver, filter);
            // The refresh ticks that unregister stopped start again for a player already bound.
            if (player != null) {
                handler.sendEmptyMessage(323);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    public void setPlayMode(EnumPlayType mode) {
        this.playMode = mode;
    }

    public EnumPlayType getPlayMode() {
        return playMode;
    }


    /**
     * currentBtn must be set before calling; the list is shuffled only when the button reports a
     * status bean.
     */
    public void playRandomIfReady() {
        AudioListStatusBean statusBean = currentBtn.getAudioListStatus();
        if (statusBean != null) {
            callback.shuffleList();
        }
    }



    /**
     * Requires a current button; the answer comes straight from it.
     */
    public int getFirstSong() {
        return currentBtn.getFirstSong();
    }


    public void unregister() {
        // Must follow register, because unregisterReceiver throws IllegalArgumentException for an
        // unregistered receiver.
        context.getApplicationContext().unregisterReceiver(receiver);
        context.getApplicationContext().unbindService(connection);
        handler.removeCallbacksAndMessages(null);
    }


    /**
     * How playNextByMode uses each mode: SINGLE replays, ORDER stops at the end, LOOP wraps to 0,
     * and RANDOM shuffles and then restarts at 0.
     */
    public enum EnumPlayType {
        RANDOM, ORDER, LOOP, SINGLE
    }

    public class RadioReceiver extends BroadcastReceiver {

        /**
         * Same check as the outer stopIfPlaying, but failures go to logException.
         */
        public void stopIfPlayingIndex(int key) {
            if (AudioListBtnManager.this.player != null) {
                try {
                    AppUtils.logDebug("GXT", AudioListBtnManager.this.player.getIndex() + "--->" + AudioListBtnManager.this.player.isPlaying());
                    if (AudioListBtnManager.this.player.getIndex() == key && AudioListBtnManager.this.player.isPlaying()) {
                        ActivityHelper.sendStop(AudioListBtnManager.this.context);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }

        /**
         * Only multicastType is compared with the bean's multicastype, and url just has to be
         * non-null. A program with a different url but the same multicastType therefore counts as
         * the same. The button must return a non-null status bean.
         */
        public final boolean isSameProgram(Program program, BaseAudioListBtn currentBtn) {
            AudioListStatusBean statusBean = currentBtn.getAudioListStatus();
            if (program.url != null && program.multicastType != null && program.multicastType.equals(statusBean.multicastype)) {
                return true;
            } else {
                return false;
            }
        }

        /**
         * With three programs and cur_pos 1, ORDER, LOOP and RANDOM all play index 2. With cur_pos
         * 2, ORDER ends via onComplete, LOOP plays 0, and RANDOM shuffles then plays 0. SINGLE
         * calls resumeCurrent whatever the position. onPlayCompleted is called after every mode.
         */
        public final void playNextByMode(Program program, BaseAudioListBtn currentBtn, AudioListStatusBean statusBean) {
            switch (playMode) {
                case SINGLE:
                    currentBtn.resumeCurrent();
                    break;
                case ORDER:
                    if (statusBean.cur_pos < statusBean.programList.size() - 1) {
                        currentBtn.playProgramAt(statusBean.cur_pos + 1);
                    } else {
                        currentBtn.onComplete();
                    }
                    break;
                case LOOP:
                    if (statusBean.cur_pos < statusBean.programList.size() - 1) {
                        currentBtn.playProgramAt(statusBean.cur_pos + 1);
                    } else {
                        currentBtn.playProgramAt(0);
                    }
                    break;
                case RANDOM:
                    if (statusBean.cur_pos < statusBean.programList.size() - 1) {
                        currentBtn.playProgramAt(statusBean.cur_pos + 1);
                    } else {
                        callback.shuffleList();
                        currentBtn.playProgramAt(0);
                    }
                    break;
            }
            callback.onPlayCompleted();
        }


        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AppUtils.logInfo("GXT", "接收到音乐广播信息: %s" + intent.getAction());
                Program program = (Program) intent.getSerializableExtra("program");
                if (program == null) return;
                // No fallback to currentBtn here; a broadcast whose viewId is not on screen is
                // dropped.
                BaseAudioListBtn baseAudioListBtn = ((BaseAudioListBtn) ((Activity) AudioListBtnManager.this.context).findViewById(program.viewId));
                if (baseAudioListBtn == null) {
                    return;
                }
                // A mismatch completes that button and skips the action-specific handling below.
                if (!isSameProgram(program, baseAudioListBtn)) {
                    baseAudioListBtn.onComplete();
                    return;
                }
                // The bean is read once, before the action is handled, and that same object goes
                // to every callback below.
                AudioListStatusBean statusBean = baseAudioListBtn.getAudioListStatus();
                switch (intent.getAction()) {
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED":
                        // The tick scheduled 10 ms later starts the status refresh loop for the
                        // new program.
                        baseAudioListBtn.onStart();
                        //改变播放状态
                        AudioListBtnManager.this.callback.onStatusChanged(statusBean);
                        //发送延时信息播放timer
                        AudioListBtnManager.this.handler.sendEmptyMessageDelayed(323, 10);

                        break;
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.STOP":
                        // A stop ends the button like a completion but skips the next-track logic
                        // and cancels refresh ticks.
                        baseAudioListBtn.onComplete();
                        AudioListBtnManager.this.callback.onStatusChanged(statusBean);
                        AudioListBtnManager.this.handler.removeMessages(323);
                        break;
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED":
                        // Playing only restarts the refresh loop; the button and callback are told
                        // about pauses, not resumes.
                        if (intent.getBooleanExtra("is_playing", false)) {
                            AudioListBtnManager.this.handler.sendEmptyMessageDelayed(323, 10);
                        } else {
                            AudioListBtnManager.this.handler.removeMessages(323);
                            baseAudioListBtn.onStop();
                            AudioListBtnManager.this.callback.onStatusChanged(statusBean);
                        }
                        break;
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE":
                        // Refresh stops before advancing, and the next PROGRAM_CHANGED broadcast
                        // restarts it.
                        AudioListBtnManager.this.handler.removeMessages(323);
                        //播放下一首
                        playNextByMode(program, baseAudioListBtn, statusBean);
                        break;
                }

            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }
}
