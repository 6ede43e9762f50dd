/*
 * Tracks which audio button on an Activity is current and keeps it in step with the playback
 * service. register binds to the service and listens for its program-changed, status-changed and
 * complete broadcasts, and unregister undoes both and clears the handler. The service binder lands
 * in player through connection, and the receiver and handler share currentBtn. While the service
 * reports playing, a self-rescheduling handler message (323) keeps calling the current button's
 * getDelay to time the next tick.
 */
package com.jalritia.pbook.widget.audiov2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;

import app.util3.StringUtils;

import app.radio.playback2.ActivityHelper;

import logging.ErrorLogger;

public class AudioBtnManager implements IGxtConstants {

    /**
     * Cast to Activity to look up buttons by view id, so it must be an Activity.
     */
    public Context context;
    public BaseAudioBtn currentBtn;
    /**
     * Null until onServiceConnected and again after the service disconnects; every use checks for
     * null first or runs inside a try block.
     */
    public RadioService player;
    public RadioReceiver receiver = new RadioReceiver();
    public OnProgramPlayListener listener;

    private ServiceConnection getConnection(){
        return connection;
    }
    /**
     * The no-argument Handler constructor ties it to the Looper of the creating thread, so the
     * manager must be built on a thread that has one, such as the main thread.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                // 切换当前按钮，停止之前的按钮
                case 60:
                    try{
                        int songId = msg.arg1;
                        // The previous button is stopped only when the new view id (arg1) differs,
                        // so re-selecting the same button does not stop it.
                        if(currentBtn != null) {
                            if (currentBtn.getId() != songId) {
                                currentBtn.onStop();
                            }
                        }
                        currentBtn = ((BaseAudioBtn)((Activity)context).findViewById(songId));
                    }catch (Exception e){
                        AppUtils.logException(e);
                    }
                    break;
                // 定时刷新播放状态
                case 323:
                    try {
                        if(context == null) {
                            handler.removeMessages(323);
                            return;
                        }else{
                            // Without a binder the tick asks for a bind (322) and tries again
                            // after retryDelay instead of ending.
                            if (player == null) {
                                handler.sendEmptyMessage(322);
                                handler.sendEmptyMessageDelayed(323, BaseAudioBtn.retryDelay);
                                return;
                            }
                        }
                        // Once playback stops the loop ends; a playing-status broadcast or
                        // register starts it again.
                        if (!player.isPlaying()) {
                            handler.removeMessages(323);
                            return;
                        }
                        // No button means nothing to refresh, so no new tick is scheduled and the
                        // loop ends here.
                        if (currentBtn == null) {
                            return;
                        }

                        // Clearing queued ticks before scheduling one keeps a single pending tick
                        // even when the receiver and register both queued one.
                        handler.removeMessages(323);
                        AppUtils.logDebug("GXR","updateing id ["+currentBtn.viewId+"]");
                        // The loop keeps going only while the current button's url equals
                        // player.getAlbum(). A non-positive delay falls back to retryDelay, so
                        // getDelay() = 0 waits retryDelay while 500 waits 500 ms.
                        if (currentBtn.program.url.equals(player.getAlbum())) {
                            long delay = currentBtn.getDelay();
                            handler.sendEmptyMessageDelayed(323, delay<=0?BaseAudioBtn.retryDelay:delay);
                        }
                    }catch (Exception e){
                        AppUtils.logException(e);
                    }
                    break;
                // 绑定播放服务
                case 322:
                    try {
                        // Flags 0 omit BIND_AUTO_CREATE, so this connects only to a service that
                        // is already running and never starts one.
                        if(player == null && context != null){
                            Intent intent = new Intent(context, RadioPlayback2Service.class);
                            context.getApplicationContext().bindService(intent, getConnection(), 0);

                        }
                    }catch (Exception e){
                        ErrorLogger.logException(e);
                    }
                    break;
            }
        }
    };


    public AudioBtnManager(Context context) {
        this.context = context;
    }

    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.logDebug("GXT", "服务建立连接");
            player = RadioService.Stub.asInterface(service);
            // A button picked before the binder arrived gets bound to this manager now, unless it
            // already has one.
            if(currentBtn !=null && currentBtn.manager == null){
                currentBtn.bindManager(AudioBtnManager.this);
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

    public void stopIfPlaying(int key){
        try {
            // Stop is sent only when the player's index matches key and it is playing; remote
            // failures are only logged.
            if (player!=null&&player.getIndex() == key && player.isPlaying()) {
                ActivityHelper.sendStop(context);
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Reports false both when unbound and when the remote call throws.
     */
    public boolean isPlaying(){
        try {
            if(player!=null){
                return player.isPlaying();
            }
        }catch (Exception e){
            return false;
        }
        return false;
    }
    public void play(Program program) {
        try {
            // A null program or an empty url is ignored.
            if (program != null && !StringUtils.isEmpty(program.url)) {
                // When unbound, the service is started with the program under "program_list" at
                // position 1. The bind request is queued on the handler, so it runs after
                // startServiceCompat has been called. Once bound, later calls go straight to
                // setProgram.
                if (player == null) {
                    handler.sendEmptyMessage(322);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("program_list", program);
                    bundle.putInt("program_position", 1);
                    Intent intent = new Intent(context, RadioPlayback2Service.class);
                    intent.putExtras(bundle);
                    intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
                    AppUtils.startServiceCompat(context,intent);
                } else {
                    player.setProgram(program);
                }
            }
        }catch (Exception e){
            ErrorLogger.logException(e);
        }

    }

    public void register() {

        try {
            Intent intent = new Intent(context, RadioPlayback2Service.class);
            // Bound and registered through the application context; unregister uses the same
            // context to undo both.
            context.getApplicationContext().bindService(intent, connection, 0);

            IntentFilter filter = new IntentFilter();
            filter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
            filter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
            filter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE");
            context.getApplicationContext().registerReceiver(receiver, filter);
            // The refresh ticks that unregister stopped start again for a player already bound.
            if (player != null) {
                handler.sendEmptyMessage(323);
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    public void unregister(){
        // Call only after register: unregisterReceiver throws IllegalArgumentException for a
        // receiver that is not registered, and nothing here catches it.
        context.getApplicationContext().unregisterReceiver(receiver);
        context.getApplicationContext().unbindService(connection);
        // Passing null drops every pending message, which ends the refresh loop and any queued
        // bind request.
        handler.removeCallbacksAndMessages(null);
    }
    public void stopAll() {
        // Sends a stop without checking which item is playing, unlike stopIfPlaying.
        ActivityHelper.sendStop(context);
    }





    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try{
                AppUtils.logInfo("GXT", "接收到音乐广播信息: %s"+intent.getAction());
                Program program = (Program) intent.getSerializableExtra("program");
                if (program == null) return;
                if (AudioBtnManager.this.context == null) return;
                // The button is looked up by the program's viewId; if it is not on screen,
                // currentBtn stands in when its url matches, otherwise the broadcast is ignored.
                BaseAudioBtn btnNow = ((BaseAudioBtn)((Activity)AudioBtnManager.this.context).findViewById(program.viewId));
                if(btnNow ==null){
                    if(AudioBtnManager.this.currentBtn != null && AudioBtnManager.this.currentBtn.program.url.equals(program.url)){
                        btnNow = AudioBtnManager.this.currentBtn;
                    }else{
                        return;
                    }
                }
                // The three action checks are separate ifs, but the actions are distinct, so at
                // most one branch runs per broadcast.
                if(intent.getAction().equals("com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED")){
                    AudioBtnManager.this.currentBtn = btnNow;
                    // The button becomes current here, and the position returned by onStart is
                    // ignored.
                    btnNow.onStart();
                }
                if(intent.getAction().equals("com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED")){
                    if(intent.getBooleanExtra("is_playing", false)) {
                        // The refresh loop restarts after 10 ms and the listener is told only when
                        // the current button matches the broadcast by both viewId and url;
                        // otherwise playback started elsewhere, so this button is stopped.
                        if(AudioBtnManager.this.currentBtn != null && AudioBtnManager.this.currentBtn.viewId == program.viewId && AudioBtnManager.this.currentBtn.program.url.equals(program.url)) {
                            AudioBtnManager.this.handler.sendEmptyMessageDelayed(323, 10);
                            if(listener!=null){listener.onProgramPlaying(program);}
                        }//在其他地方点击了播放
                        else{
                            AudioBtnManager.this.handler.removeMessages(323);
                            btnNow.onStop();
                        }
                    } else {
                        AudioBtnManager.this.handler.removeMessages(323);
                        btnNow.onStop();
                    }
                }
                if(intent.getAction().equals("com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE")){
                    AudioBtnManager.this.handler.removeMessages(323);
                    btnNow.onComplete();
                }
            }catch (Exception e){
                ErrorLogger.logException(e);
            }

        }
    }

    public void setListener(OnProgramPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Lets a host learn which program began playing on the current button.
     */
    public interface OnProgramPlayListener{
        public void onProgramPlaying(Program program);
    }
}
