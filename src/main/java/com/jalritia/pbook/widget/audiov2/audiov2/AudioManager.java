/*
 * Connects a screen to the radio playback service and relays its events. bindRadioService
 * registers RadioReceiver for four playback broadcasts and binds to the service without
 * auto-create, starting the service first if it is not running. The connection callback then fills
 * the shared service field. Queries read state through that binder and return defaults when it is
 * null or the call fails. Commands go out as intents via ActivityHelper, or as a
 * SELECT_PROGRAM_LIST start request while unbound. Broadcasts are passed to AudioListener or
 * BroadcastUiListener, and unbindRadioService undoes both registrations.
 */
package com.jalritia.pbook.widget.audiov2.audiov2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import app.helper.AppUtils;
import app.radio.playback2.ActivityHelper;

import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.RadioPlayback2Service;

import java.util.List;

import logging.ErrorLogger;

public class AudioManager implements IGxtConstants {

    /**
     * Used to send every command intent; the receiver also drops broadcasts once it is null.
     */
    public Context context;
    public AudioListener listener;
    /**
     * Binder proxy to the playback service: null until onServiceConnected and again after
     * onServiceDisconnected, and most methods branch on it.
     */
    public RadioService service;
    public boolean bound;

    /**
     * Optional; play-mode broadcasts are ignored while it is null.
     */
    public BroadcastUiListener broadcastListener;
    public RadioReceiver receiver;

    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that built
     * this AudioManager. Only what == 1 is handled, posted by playProgramDelayed with the Program
     * in obj.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case 1:
                    Program playlist = (Program) msg.obj;
                    // Goes back through playProgram, so if the service disconnected during the
                    // delay the program is sent as a start request instead.
                    playProgram(playlist);
                    break;
            }
        }
    };

    public AudioManager(Context context, AudioListener listener) {
        bound = false;
        receiver = new RadioReceiver();
        this.context = context;
        this.listener = listener;
    }

    /**
     * Registered by bindRadioService with no handler, so onReceive runs on the main thread.
     */
    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // Broadcasts without a Program extra are dropped before the action is examined, so
                // every listener callback gets a non-null program.
                Program program = (Program) intent.getSerializableExtra("program");
                if (program == null) return;
                if (AudioManager.this.context == null) return;

                AppUtils.logGxt("接收到音乐广播信息: " + intent.getAction() + " " + program.intent.intentype);
                // A broadcast with no action makes this switch throw NullPointerException, which
                // the catch below logs.
                switch (intent.getAction()) {
                    case "FM_PLAY_MODE_BROADCAST_UI":
                        if (broadcastListener != null) {
                            broadcastListener.onPlayModeChanged(program);
                        }
                        break;
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED":
                        listener.onProgramChanged(program);
                        break;
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE":
                        listener.onCompleted(program);
                        break;
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED":
                        // A missing extra reads as false and is reported as a pause.
                        boolean isPlaying = intent.getBooleanExtra("is_playing", false);
                        if (!isPlaying) {
                            listener.onPaused(program);
                        } else {
                            listener.onPlaying(program);
                        }
                        break;
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Pauses and stops playback if the service's current index equals any id in the list; an empty
     * list or an unbound service sends nothing. A matching id listed twice sends the command
     * twice. getIndex is a remote call repeated per id, and a failure ends the loop and is logged.
     */
    public void stopProgramsIn(List<Integer> idList) {
        if (service == null) return;
        try {
            for (final int id : idList) {
                if (service.getIndex() == id) {
                    ActivityHelper.sendPauseAndStop(context);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Sends stop only when the given id is the service's current index and it is playing;
     * otherwise, or when unbound, nothing is sent.
     */
    public void stopProgramIfPlaying(final int playlistId) {
        if (service == null) return;
        try {
            if (service.getIndex() == playlistId) {
                if (service.isPlaying()) {
                    ActivityHelper.sendStop(context);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Starts the playback service with the SELECT_PROGRAM_LIST action, attaching the program under
     * "program_list" when given. A null program sends the action with no extras, which
     * bindRadioService and seekTo use just to get the service running.
     */
    public final void sendSelectProgramList(Program program) {
        Intent intent = new Intent(context, RadioPlayback2Service.class);
        if (program != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("program_list", program);
            intent.putExtras(bundle);
        }
        intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
        AppUtils.startServiceCompat(context, intent);
    }

    /**
     * Returns 0 when unbound or when the remote call throws; the exception is swallowed without
     * logging, unlike in getProgram and getSpeed.
     */
    public long getDuration() {
        long duration = 0;
        try {
            if (service != null) {
                duration = service.getDuration();
            }

        } catch (Exception e) {
        }

        return duration;
    }

    /**
     * Same fallback as getDuration: 0 when unbound or on any failure, with nothing logged.
     */
    public long getPosition() {
        long position = 0;
        try {
            if (service != null) {
                position = service.getPosition();
            }

        } catch (Exception e) {
        }
        return position;
    }

    /**
     * null means unbound or a failed remote call, so callers must handle it.
     */
    public Program getProgram() {
        try {
            if (service != null) {
                return service.getProgram();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null;
    }

    public float getSpeed() {
        try {
            if (service != null) {
                return service.getSpeed();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // Fallback returned when unbound or when the remote call fails.
        return 1;
    }

    /**
     * Call before relying on the binder-backed methods; unbindRadioService balances it.
     */
    public void bindRadioService() {
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
            intentFilter.addAction("FM_PLAY_MODE_BROADCAST_UI");
            intentFilter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
            intentFilter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE");
            // On TIRAMISU and later the exported flag can be given; RECEIVER_NOT_EXPORTED stops
            // other apps from sending these actions to the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.getApplicationContext().registerReceiver(receiver, intentFilter);
            }

            // The bind below uses flags 0, without BIND_AUTO_CREATE, so it does not create the
            // service. When the service is not running it is started here first, and the
            // connection arrives once it is up.
            boolean isRadioRunning = AppUtils.configHolder.isServiceRunning(RadioPlayback2Service.class.getName());
            if (!isRadioRunning) {
                sendSelectProgramList(null);
            }

            // Connect to RadioPlayback2Service
            Intent intent = new Intent(context, RadioPlayback2Service.class);
            // onServiceConnected fills service later and asynchronously, so calls made right after
            // this still see null and take the fallback paths.
            context.getApplicationContext().bindService(intent, connection, 0);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * false when unbound or when the remote call throws.
     */
    public boolean isPlaying() {
        try {
            if (service != null) {
                return service.isPlaying();
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Before the binder connects, the program is handed to the service as its start request. Once
     * bound, it is sent as a play-until-end command through ActivityHelper.
     */
    public void playProgram(Program program) {
        if (service == null) {
            sendSelectProgramList(program);
        } else {
            ActivityHelper.sendPlayUntilEnd(context, program);
        }
    }

    /**
     * When unbound the program is sent at once and delayMs is ignored. Otherwise a what=1 message
     * replays it through playProgram after delayMs on the handler's thread.
     */
    public void playProgramDelayed(Program program, int delayMs) {
        if (service == null) {
            sendSelectProgramList(program);
        } else {
            Message message = new Message();
            message.what = 1;
            message.obj = program;
            handler.sendMessageDelayed(message, delayMs);
        }
    }

    /**
     * Same unbound fallback as playProgram; when bound the program goes out as a play-or-pause
     * command.
     */
    public void enqueueProgram(Program program) {
        if (service == null) {
            sendSelectProgramList(program);
        } else {
            ActivityHelper.sendPlayOrPause(context, program);
        }
    }

    /**
     * When unbound the service is only started and the requested position is not applied.
     */
    public void seekTo(final int position) {
        if (service == null) {
            sendSelectProgramList(null);
        } else {
            ActivityHelper.seekTo(context, position);
        }
    }

    /**
     * Reverses bindRadioService. Unregistering a receiver that was never registered throws
     * IllegalArgumentException; it is caught and logged, and unbindService is then skipped.
     */
    public void unbindRadioService() {
        try {
            AppUtils.logGxt("解除绑定 unbindRadioService");
            context.getApplicationContext().unregisterReceiver(receiver);
            context.getApplicationContext().unbindService(connection);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Unlike the play methods, pause, resume, playNext, setSpeed and stopPlayback send their
     * intents whether or not the binder is connected.
     */
    public void pausePlayback() {
        ActivityHelper.sendPause(context);

    }

    public void resumePlayback() {
        ActivityHelper.sendPlay(context);

    }

    public void playNext(Program program) {
        ActivityHelper.sendPlayAtOnce(context, program);
    }

    public void setSpeed(final float speed) {
        ActivityHelper.setSpeed(context, speed);
    }

    public void stopPlayback() {
        ActivityHelper.sendStop(context);
    }

    /**
     * Keeps service and bound in step with the binding. onServiceDisconnected comes when the
     * service's process goes away, not on unbindService.
     */
    public ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className,
                                       IBinder _service) {
            AppUtils.logInfo("GXT", "服务建立连接");
            // Wraps the raw binder in the RadioService AIDL proxy, whose calls can throw
            // RemoteException, hence the try blocks around them.
            service = RadioService.Stub.asInterface(_service);
            bound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg) {
            AppUtils.logInfo("GXT", "服务连接关闭");
            service = null;
            bound = false;
        }
    };


    /**
     * Callbacks fired by RadioReceiver, one per broadcast action, each with the Program carried by
     * that broadcast.
     */
    public interface AudioListener {
        void onPaused(Program program);

        void onCompleted(Program program);

        void onProgramChanged(Program program);

        void onPlaying(Program program);
    }

    /**
     * Notified only for play-mode broadcasts, and only when set on broadcastListener.
     */
    public interface BroadcastUiListener {
        void onPlayModeChanged(Program program);
    }
}
