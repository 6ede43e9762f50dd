/*
 * Runs audio playback as an Android service around one PlayerBase, which createPlayer builds as a
 * MediaPlayerController. Commands arrive three ways: start intents that load a serialized Program,
 * broadcast actions handled by PlaybackReceiver, and the RadioService binder for bound clients.
 * The player reports back through the PlayerListener callbacks. Each callback refreshes the
 * notification through updateNotification, then broadcasts the new state for the UI. onCreate sets
 * up the player, receiver, Wi-Fi lock and call listener, and onDestroy undoes them;
 * notificationShown, currentProgram and handler are shared between the receiver, the callbacks and
 * teardown.
 */
package com.jalritia.pbook.widget.audiov2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import app.helper.AppUtils;
import app.radio.playback.MediaPlayerController;
import app.radio.playback.PlayerBase;
import app.radio.playback.PlayerListener;
import app.radio.playback.RadioNotifier;

import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.audiov2.PlayMode;

import java.io.Serializable;

public class RadioPlayback2Service extends Service implements IGxtConstants,
        PlayerListener {
    /**
     * Created and registered in onCreate; onDestroy unregisters it.
     */
    public PlaybackReceiver receiver;
    public PlayerBase player;
    /**
     * Set when startForegroundPlayback posts a notification and cleared by stopForegroundPlayback.
     * updateNotification reads it to decide whether there is anything to remove.
     */
    public boolean notificationShown = false;
    /**
     * Holds one serialized Program. onStartCommand and the PLAY_UNTIL_END, PLAY_OR_PAUSE and
     * PLAY_AT_ONCE cases all cast its value to Program.
     */
    public static final String EXTRA_PROGRAM_LIST = "program_list";
    public static final String EXTRA_PROGRAM_POSITION = "program_position";
    public static final String EXTRA_PROGRAM = "program";
    public static final String EXTRA_IS_PLAYING = "is_playing";
    /**
     * ACTION_SEEK_TO_POSITION reads this key as an int, and ACTION_SET_SPEED reads it as a float
     * speed.
     */
    public static final String EXTRA_POSITION = "position";
    /**
     * 状态更新
     */
    public static final String ACTION_PROGRAM_CHANGED = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED";
    /**
     * Sent from onPlayStateChanged with the program under EXTRA_PROGRAM and the flag under
     * EXTRA_IS_PLAYING.
     */
    public static final String ACTION_PLAYING_STATUS_CHANGED = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED";
    public static final String ACTION_PLAY = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAY";
    public static final String ACTION_PAUSE = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PAUSE";
    /**
     * 暂停
     */
    public static final String ACTION_PAUSE4STOP = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PAUSE4Stop";
    /**
     * 播放或暂停
     */
    public static final String ACTION_PLAY_OR_PAUSE = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYORPAUSE";
    public static final String ACTION_PLAY_UNTIL_END = "com.jalritia.pbook.intent.action.RadioPlayback2Service.ACTION_PLAYUntilEnd";
    public static final String ACTION_NEXT = "com.jalritia.pbook.intent.action.RadioPlayback2Service.NEXT";
    public static final String ACTION_PREVIOUS = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PREVIOUS";
    /**
     * 滑动到位置
     */
    public static final String ACTION_SEEK_TO_POSITION = "com.jalritia.pbook.intent.action.RadioPlayback2Service.SEEK_TO_POSITION";
    public static final String ACTION_SEEK_TO_PERCENT = "com.jalritia.pbook.intent.action.RadioPlayback2Service.SEEK_TO_PERCENT";
    /**
     * 停止播放
     */
    public static final String ACTION_STOP = "com.jalritia.pbook.intent.action.RadioPlayback2Service.STOP";
    public static final String ACTION_SELECT_PROGRAM_LIST = "com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST";
    /**
     * 播放完成
     */
    public static final String ACTION_COMPLETE = "com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE";
    /**
     * 更新播放
     */
    public static final String ACTION_PLAY_AT_ONCE = "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYATONCE";
    /**
     * 播放速度
     */
    public static final String ACTION_SET_SPEED = "com.jalritia.pbook.intent.action.RadioPlayback2Service.SETSPEED";

    public static final String ACTION_SET_SPEED_INDEX = "com.jalritia.pbook.intent.action.RadioPlayback2Service.ACTION_SETSPEED_INDEX";
    /**
     * Created and acquired in onCreate and released in onDestroy, so WIFI_MODE_FULL keeps the
     * Wi-Fi radio awake for as long as the service lives.
     */
    public WifiManager.WifiLock wifiLock;

    public NotificationManager notificationManager;
    /**
     * Only the ACTION_PLAY_OR_PAUSE case writes this, and only to decide whether the progress-save
     * loop starts; every other path reads the player's own current program.
     */
    public Program currentProgram;
    /**
     * Created lazily the first time a nursery program arrives, then kept. Its 101 message reposts
     * itself, so the loop runs until onDestroy clears the queue.
     */
    public PlaybackHandler handler;
    /**
     * Returned from onBind to every client. Most methods hand straight off to player and mirror
     * one of the receiver's actions.
     */
    public IBinder binder = new RadioService.Stub() {

        @Override
        public int getIndex() throws RemoteException {
            // Returns -1 when there is no player, no program or no program intent; otherwise it
            // returns intentype. After ACTION_PAUSE4STOP this reads 29.
            if (player != null && player.getCurrentProgram() != null && player.getCurrentProgram().intent != null)
                return player.getCurrentProgram().intent.intentype;
            else
                return -1;

        }

        @Override
        public String getTitle() throws RemoteException {
            // the list the program came from: a list button compares it with its own multicastType
            if (player != null && player.getCurrentProgram() != null)
                return (player.getCurrentProgram().multicastType);
            else
                return null;
        }

        @Override
        public String getAlbum() throws RemoteException {
            // Returns the current program's url, or null when nothing is loaded.
            if (player != null && player.getCurrentProgram() != null)
                return (player.getCurrentProgram().url);
            else
                return null;
        }

        @Override
        public Program getProgram() throws RemoteException {
            return player.getCurrentProgram();
        }

        @Override
        public void setProgram(Program program) throws RemoteException {
            // Passes true to playOrResume, as ACTION_PLAY_UNTIL_END does. addProgram passes false,
            // as ACTION_PLAY_OR_PAUSE does.
            player.playOrResume(program, true);
        }

        @Override
        public long getDuration() throws RemoteException {
            return player.getDuration();
        }

        @Override
        public long getPosition() throws RemoteException {
            return player.getCurrentPosition();
        }

        @Override
        public float getSpeed() throws RemoteException {
            return player.getPlaybackSpeed();
        }

        @Override
        public void setRepeatMode(int seek) throws RemoteException {
            // Forwards its int argument to seekTo, the same call ACTION_SEEK_TO_POSITION makes.
            player.seekTo(seek);
        }

        @Override
        public void setShuffleMode(int shuffleMode) throws RemoteException {
        }

        @Override
        public boolean isPlaying() throws RemoteException {
            return player != null && player.isPlaying();
        }

        @Override
        public int getQueueSize() throws RemoteException {
            return -1;
        }

        @Override
        public void addProgram(Program program) throws RemoteException {
            player.playOrResume(program, false);
        }

        @Override
        public void next() throws RemoteException {
        }

        @Override
        public void pause() throws RemoteException {
            player.pausePlayback();
        }

        @Override
        public void play() throws RemoteException {

            // Calls togglePlayback, the same call the ACTION_PLAY broadcast makes.
            player.togglePlayback();
        }

        @Override
        public void previous() throws RemoteException {


        }

        @Override
        public void setSpeed(float speed) throws RemoteException {
            player.setPlaybackSpeed(speed);
        }

        @Override
        public void stop() throws RemoteException {
            // Only pauses. Unlike ACTION_STOP, it leaves the foreground state and the notification
            // in place.
            player.pausePlayback();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The player is built first because the receiver and the binder use it from their very
            // first call.
            createPlayer();
            receiver = new PlaybackReceiver();
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationShown = false;

            // bind broadcast actions
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ACTION_SELECT_PROGRAM_LIST);
            intentFilter.addAction(ACTION_PLAY);
            intentFilter.addAction(ACTION_PAUSE);
            intentFilter.addAction(ACTION_NEXT);
            intentFilter.addAction(ACTION_STOP);
            intentFilter.addAction(ACTION_PREVIOUS);
            intentFilter.addAction(ACTION_SEEK_TO_POSITION);
            intentFilter.addAction(ACTION_SEEK_TO_PERCENT);
            intentFilter.addAction(ACTION_PLAY_UNTIL_END);
            intentFilter.addAction(ACTION_PLAY_AT_ONCE);
            intentFilter.addAction(ACTION_PLAY_OR_PAUSE);
            intentFilter.addAction(ACTION_SET_SPEED);
            intentFilter.addAction(ACTION_SET_SPEED_INDEX);
            intentFilter.addAction(ACTION_PAUSE4STOP);
            // Plain string action for switching play mode. The receiver flips intent.id and
            // replies with FM_PLAY_MODE_BROADCAST_UI.
            intentFilter.addAction("FM_PLAY_MODE_BROADCAST");
            // The system sends this when audio output is about to move to the speaker, for example
            // when headphones are unplugged; the receiver pauses on it.
            intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
            // From API 33, registering a receiver requires an export flag. NOT_EXPORTED means only
            // this app's own broadcasts reach it; below API 33 ContextCompat keeps it so with a
            // permission that only this app holds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                ContextCompat.registerReceiver(this, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
            }

            wifiLock = ((WifiManager) getApplicationContext().getSystemService(WIFI_SERVICE))
                    .createWifiLock(WifiManager.WIFI_MODE_FULL, "wifi_lock");
            wifiLock.acquire();

            TelephonyManager tManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            // Listens for call-state changes only; onDestroy unregisters the same listener with
            // LISTEN_NONE.
            tManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public void onDestroy() {
        AppUtils.logDebug("GXT", "onDestroy");
        try {
            if (handler != null) {
                // Drops any pending 101 message so the progress-save loop ends with the service.
                handler.removeCallbacksAndMessages(null);
            }
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

            // Leaves foreground and cancels notification 489 before the player is released.
            stopForegroundPlayback();

            player.releasePlayer();
            // With player null, null-checked paths such as the binder's isPlaying and
            // PlaybackHandler skip it.
            player = null;
            unregisterReceiver(receiver);

            wifiLock.release();
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // The system passes a null intent when it restarts the service. There is nothing to
            // load then, so the method returns before the foreground setup.
            if (intent == null) {
                return super
                        .onStartCommand(intent, flags, startId);
            }

            // From Android O a started service must call startForeground soon after starting. So
            // each start creates the channel (creating an existing channel changes nothing) and
            // posts an empty notification under id 489, the same id stopForegroundPlayback
            // cancels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "RADIO2_CHANNEL_ID";
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                        "Love Reading歌谣播放",
                        NotificationManager.IMPORTANCE_HIGH);

                notificationManager.createNotificationChannel(channel);

                Notification notification = new Notification.Builder(this, CHANNEL_ID)
                        .build();
                startForeground(489, notification);
            }

            if (player == null) {
                createPlayer();
            }
            Bundle bundle = intent.getExtras();
            // load program
            if (bundle != null && bundle.containsKey(EXTRA_PROGRAM_LIST)) {
                // Loads the program through loadProgram, as the ACTION_PLAY_AT_ONCE broadcast
                // does.
                Program program = (Program) bundle.getSerializable(EXTRA_PROGRAM_LIST);
                player.loadProgram(program);
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
        // Both the success and the failure path return Service's default start mode.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {

        AppUtils.logDebug("GXT", "onUnbind");

        // Android calls onUnbind once every bound client has disconnected, so progress is saved
        // when the last client leaves.
        if (player != null &&player instanceof MediaPlayerController) {
            ((MediaPlayerController) player).saveProgress();
        }
        return super.onUnbind(intent);
    }

    public final void createPlayer() {
        // The service is passed twice: once as the Context and once as the PlayerListener.
        player = new MediaPlayerController(this, this);
    }
    public final void startForegroundPlayback(boolean isPlaying) {

        try {
            // Whatever intentype holds, including 16 or 17, the notification is shown and
            // notificationShown is set. Without a program or an intent, nothing is posted and the
            // flag keeps its value.
            if (player != null && player.getCurrentProgram() != null && player.getCurrentProgram().intent != null) {
                int purseType = player.getCurrentProgram().intent.intentype;
                if (purseType != 16
                        && purseType != 17) {
                    notificationShown = true;
                    RadioNotifier.showNotification(this, player.getCurrentProgram(), isPlaying);

                } else {
                    notificationShown = true;
                    RadioNotifier.showNotification(this, player.getCurrentProgram(), isPlaying);
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }
    public final void updateNotification(Program program, boolean is_playing) {
        // program.showNotification decides the outcome: true posts or refreshes the notification,
        // while false removes it, but only if one is shown. For example, a program with
        // showNotification false arriving while notificationShown is true ends in
        // stopForeground(true) and cancel(489).
        if (program != null && program.showNotification) {
            startForegroundPlayback(is_playing);
        } else if (notificationShown) {
            // remove notification
            stopForegroundPlayback();
        }
    }
    public final void stopForegroundPlayback() {
        notificationShown = false;
        // stopForeground(true) removes the notification tied to the foreground state. cancel(489)
        // then clears that id even if the service was not in the foreground.
        stopForeground(true);
        if (notificationManager != null)
            notificationManager.cancel(489);
    }
    /**
     * The keys "program" and "is_playing" equal EXTRA_PROGRAM and EXTRA_IS_PLAYING, so listeners
     * read this broadcast the same way as the status broadcasts. The cast means Program must be
     * Serializable, or it throws here.
     */
    public void sendPlayModeBroadcast(boolean isPlaying,Program program) {

        Intent intent = new Intent(  );
        intent.setAction("FM_PLAY_MODE_BROADCAST_UI");
        intent.putExtra("program", (Serializable) program);
        intent.putExtra("is_playing", isPlaying);
        sendBroadcast(intent);
    }
    public class PlaybackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Blank actions are dropped first, because a switch on a null String throws
            // NullPointerException.
            if (intent != null && !AppUtils.isBlank(intent.getAction())) {
                AppUtils.logGxt(
                        "onReceive, Intent: %s, Extras:%s" + intent.toString());
                switch (intent.getAction()) {
                    case ACTION_SELECT_PROGRAM_LIST:
                        break;
                    case ACTION_PLAY:
                        player.togglePlayback();
                        break;
                    case ACTION_PAUSE:
                        player.pausePlayback();
                        break;
                    case AudioManager.ACTION_AUDIO_BECOMING_NOISY:
                        player.pausePlayback();
                        break;
                    case ACTION_SEEK_TO_POSITION:
                        // A missing extra seeks to 0.
                        int position = intent.getIntExtra(EXTRA_POSITION, 0);
                        player.seekTo(position);
                        break;
                    case "FM_PLAY_MODE_BROADCAST"://更改播放模式
                        if (player != null && player.getCurrentProgram() != null && player.getCurrentProgram().intent != null) {
                            Program programFM = player.getCurrentProgram();
                            // This toggles between the two modes by rewriting i.id on the live
                            // program. Any value other than Single_Cycle becomes Single_Cycle. It
                            // does nothing if i is null.
                            if (PlayMode.STATE_Single_Cycle.name().equals(programFM.intent.id)) {
                                programFM.intent.id = PlayMode.STATE_ORDER_Cycle.name();
                            } else {
                                programFM.intent.id = PlayMode.STATE_Single_Cycle.name();
                            }
                            // Refreshes the notification and notifies the UI, so both show the new
                            // mode.
                            startForegroundPlayback(player.isPlaying());
                            sendPlayModeBroadcast(player.isPlaying(),programFM);
                        }
                        break;
                    case ACTION_SEEK_TO_PERCENT:
                        break;
                    case ACTION_PLAY_UNTIL_END:
                        Program programToPlay = (Program) intent.getSerializableExtra(EXTRA_PROGRAM_LIST);
                        player.playOrResume(programToPlay, true);
                        break;
                    case ACTION_PLAY_OR_PAUSE: {
                        Program programToToggle = (Program) intent.getSerializableExtra(EXTRA_PROGRAM_LIST);
                        player.playOrResume(programToToggle, false);

                        //记录当前节目
                        currentProgram = programToToggle;

                        // Nursery programs start the save loop: prepared is cleared on the
                        // controller, then message 101 fires after 1000 ms and repeats every
                        // second after that.
                        if (currentProgram != null && currentProgram.isNursery) {
                            if (player != null && player instanceof MediaPlayerController) {
                                ((MediaPlayerController) player).prepared = false;
                            }
                            if (handler == null) {
                                // Created here on the receiver's thread, which is the main thread
                                // for a receiver registered without a scheduler Handler, so the
                                // loop runs on the main looper.
                                handler = new PlaybackHandler();
                            }
                            handler.sendEmptyMessageDelayed(101, 1000L);
                        }
                    }
                    break;
                    case ACTION_PLAY_AT_ONCE: {
                        Program programToLoad = (Program) intent.getSerializableExtra(EXTRA_PROGRAM_LIST);
                        player.loadProgram(programToLoad);
                    }
                    break;
                    case ACTION_STOP:
                        player.pausePlayback();
                        // Unlike the binder's stop, this also drops the foreground state and the
                        // notification.
                        stopForegroundPlayback();
                        break;
                    case ACTION_PAUSE4STOP://暂停
                        player.pausePlayback();
                        if (player.getCurrentProgram() != null && player.getCurrentProgram().intent != null)
                            player.getCurrentProgram().intent.intentype = 29;
                        break;
                    case ACTION_NEXT:

                        break;
                    case ACTION_PREVIOUS:

                        break;
                    case ACTION_SET_SPEED: {
                        // The speed comes under EXTRA_POSITION and defaults to 1.0 when absent.
                        float speed = intent.getFloatExtra(EXTRA_POSITION, 1.0f);
                        if (player != null) {
                            player.setPlaybackSpeed(speed);
                        }
                    }
                    break;
                    case ACTION_SET_SPEED_INDEX: {
                        // Cycles 0.8 to 1.0 to 1.25 to 1.5 and back to 0.8, using exact float
                        // equality. Any other speed, for example 2.0 set through ACTION_SET_SPEED,
                        // starts the cycle again at 0.8. The notification is then redrawn through
                        // RadioNotifier directly, without the showNotification check in
                        // updateNotification.
                        float speed = player.getPlaybackSpeed();
                        if (speed == 0.8f) {
                            player.setPlaybackSpeed(1.0f);
                        } else if (speed == 1.0f) {
                            player.setPlaybackSpeed(1.25f);
                        } else if (speed == 1.25f) {
                            player.setPlaybackSpeed(1.5f);
                        } else {
                            player.setPlaybackSpeed(0.8f);
                        }
                        RadioNotifier.showNotification(RadioPlayback2Service.this, player.getCurrentProgram(), player.isPlaying());
                    }
                    break;
                }
            }

        }
    }

    /**
     * PlayerListener callback: shows the notification as not playing, then broadcasts
     * ACTION_COMPLETE carrying the current program.
     */
    @Override
    public void onPlaybackStopped() {
        updateNotification(player.getCurrentProgram(), false);
        Intent intent = new Intent();
        intent.setAction(ACTION_COMPLETE);
        intent.putExtra(EXTRA_PROGRAM, (Serializable) player.getCurrentProgram());
        sendBroadcast(intent);
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying, Program program) {

        updateNotification(program, isPlaying);
        Intent intent = new Intent();
        intent.setAction(ACTION_PLAYING_STATUS_CHANGED);
        intent.putExtra(EXTRA_PROGRAM, (Serializable) program);
        intent.putExtra(EXTRA_IS_PLAYING, isPlaying);
        sendBroadcast(intent);
    }

    @Override
    public void onPreparing() {
        // Announces the program that is loading with ACTION_PROGRAM_CHANGED and shows it as not
        // playing while it prepares.
        Program program = player.getCurrentProgram();
        updateNotification(program, false);
        Intent intent = new Intent();
        intent.setAction(ACTION_PROGRAM_CHANGED);
        intent.putExtra(EXTRA_PROGRAM, (Serializable) program);
        sendBroadcast(intent);
    }



    /**
     * Pauses when the phone rings or a call is active. Nothing here resumes playback once the call
     * ends.
     */
    public PhoneStateListener phoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNum) {
            if ((state == TelephonyManager.CALL_STATE_RINGING) || (state == TelephonyManager.CALL_STATE_OFFHOOK)) {
                if (player.isPlaying()) {
                    player.pausePlayback();
                }
            }
        }
    };

    /**
     * Message 101 saves progress and reposts itself after 1000 ms. Example: two PLAY_OR_PAUSE
     * broadcasts within a second queue two 101 messages. The first to fire removes the other
     * before posting one, so the loop falls back to a single pending message.
     */
    public class PlaybackHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == 101){//定时保存时间
                if (player != null && player instanceof MediaPlayerController) {
                    ((MediaPlayerController) player).saveProgress();
                }

                // handler is the same instance as this one, because the field is only ever
                // assigned a new PlaybackHandler in the PLAY_OR_PAUSE case.
                handler.removeMessages(101);
                handler.sendEmptyMessageDelayed(101, 1000L);
            }
        }
    }
}
