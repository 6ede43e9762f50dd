/*
 * Connects a UI component to the radio playback service. bindAndRegister binds to the running
 * service and registers a receiver for three service broadcast actions, and the connection
 * callback stores the binder proxy in service. Play requests go through that proxy while it is
 * set. While service is null, they instead start the service with a SELECT_PROGRAM_LIST intent
 * that carries the program. RadioReceiver forwards each broadcast's program to the ProgramCallback
 * method for its action, and unregister undoes both registrations.
 */
package com.jalritia.pbook.widget.audiov2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioService;

import app.radio.playback2.ActivityHelper;

import logging.ErrorLogger;

import app.util3.StringUtils;

import app.helper.AppUtils;

public class AudioManager {
    public Context      context;
    /**
     * Receives the program from each accepted broadcast, with one method per registered action.
     */
    public ProgramCallback callback;

    /**
     * Set by onServiceConnected and cleared by onServiceDisconnected; the play methods test it for
     * null to choose between a remote call and starting the service.
     */
    public RadioService service;

    public AudioManager(Context context, ProgramCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * Pauses only when the service is bound, its current index equals id and it is playing. For
     * example, id 3 with the service on index 3 and playing sends a pause, while index 4 sends
     * nothing; remote failures are logged.
     */
    public void stopIfPlaying(int id) {
        if (null != service) {
            try {
                if (service.getIndex() == id && service.isPlaying()) {
                    ActivityHelper.sendPause(context);
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    }

    public void bindAndRegister() {
        try {
            Intent pbService = new Intent(context, RadioPlayback2Service.class);
            // Flags 0 leave out BIND_AUTO_CREATE, so this connects only once the service is
            // running, and service stays null until then. The application context is used for both
            // calls so that unregister can undo them on the same context.
            context.getApplicationContext().bindService(pbService, connection, 0);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
            intentFilter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
            intentFilter.addAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE");
            context.getApplicationContext().registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Returns false both when unbound and when the remote call throws.
     */
    public boolean isPlaying() {
        try {
            return null == service ? false : service.isPlaying();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * When bound, this asks for play-until-end through ActivityHelper. When unbound, it starts the
     * service with the program at position 1. A null program or an empty url does nothing.
     */
    public void startProgram(Program prog) {
        if (null == prog) {
            return;
        }
        if (StringUtils.isEmpty(prog.url)) {
            return;
        }

        if (null != service) {
            try {
                ActivityHelper.sendPlayUntilEnd(context, prog);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("program_list", prog);
            bundle.putInt("program_position", 1);

            Intent intent = new Intent(context, RadioPlayback2Service.class);
            intent.putExtras(bundle);
            intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
            AppUtils.startServiceCompat(context, intent);
        }
    }

    /**
     * Uses the same guards and unbound path as startProgram, but when bound it passes the program
     * straight to the service's setProgram over the binder.
     */
    public void playProgram(Program program) {
        if (null == program) {
            return;
        }
        if (StringUtils.isEmpty(program.url)) {
            return;
        }

        if (null == service) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("program_list", program);
            bundle.putInt("program_position", 1);
            Intent intent = new Intent(context, RadioPlayback2Service.class);
            intent.putExtras(bundle);
            intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
            AppUtils.startServiceCompat(context, intent);
        } else {
            try {
                service.setProgram(program);
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }

    /**
     * Must follow bindAndRegister, because unregisterReceiver and unbindService throw when nothing
     * was registered or bound.
     */
    public void unregister() {
        context.getApplicationContext().unregisterReceiver(receiver);
        context.getApplicationContext().unbindService(connection);
    }

    public void stopPlayback() {
        ActivityHelper.sendStop(context);
    }

    /**
     * Field initializers run before the constructor body, so the same receiver and connection
     * objects serve both registration and unregistration.
     */
    public RadioReceiver   receiver = new RadioReceiver();
    public ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            AppUtils.logInfo("GXT","服务建立连接");
            service = RadioService.Stub.asInterface(binder);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppUtils.logInfo("GXT","服务连接关闭");
            service = null;
        }
    };


    public interface ProgramCallback {
        void onProgramChanged(Program program);

        void onPlayingStatusChanged(Program program);

        void onComplete(Program program);
    }

    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AppUtils.logInfo("GXT","接收到音乐广播信息: %s"+intent.getAction());
                Program program = (Program) intent.getSerializableExtra("program");
                // Broadcasts without a program extra are dropped before any callback runs.
                if (null == program) {
                    return;
                }
                if (null == AudioManager.this.context) {
                    return;
                }

                String action = intent.getAction();
                // Actions other than the three registered ones match no case; a null action makes
                // the string switch throw, and the catch logs it.
                switch (action) {
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED":
                        callback.onPlayingStatusChanged(program);
                        break;
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.PROGRAM_CHANGED":
                        callback.onProgramChanged(program);
                        break;
                    case "com.jalritia.pbook.intent.action.RadioPlayback2Service.COMPLETE":
                        callback.onComplete(program);
                        break;
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    }
}
