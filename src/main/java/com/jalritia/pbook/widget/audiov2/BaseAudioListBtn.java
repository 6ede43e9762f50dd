/*
 * Abstract LinearLayout base for a playlist audio button. It holds Programs that share a
 * multicastType and drives the playback service through an AudioListBtnManager. getRemoteStatus
 * classifies the manager's player by connection, by album, and by whether its title equals
 * multicastType; getAudioListStatus turns that result into PLAY or STOP plus the index of the
 * matching track. The navigation methods pick a track from that index or from firstSong, then
 * either start the service with a SELECT_PROGRAM_LIST intent or call the connected player.
 * setProgramList supplies the list and multicastType that all of these read.
 */
package com.jalritia.pbook.widget.audiov2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalritia.pbook.bean.AudioListStatusBean;
import com.jalritia.pbook.bean.RemoteAudioStatusBean;
import com.jalritia.pbook.bean.RemoteStatus;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;

import app.radio.playback2.AudioBtnDelegate;
import audio.AudioButton;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.helper.AppUtils;

import app.util2.StorageUtils;

import toast.ToastUtils;

public abstract class BaseAudioListBtn extends LinearLayout implements AudioButton, IGxtConstants {
    /**
     * Only bindManager uses this as its fallback delay. getDefaultDelay returns
     * BaseAudioBtn.retryDelay instead, so changing this field does not change the default delay.
     */
    public static long               retryDelay = 1000;
    public static final AtomicInteger nextId     = new AtomicInteger(1);

    public AudioListBtnManager manager;
    public Context context;
    public List<Program> programList;
    public               int        viewId;
    public               AudioBtnDelegate listener;

    /**
     * Index into programList of the track last chosen here; resumeCurrent queues it when the
     * player is not on this list.
     */
    public int firstSong = 0;
    /**
     * Copied from the first program in setProgramList and compared with the player's title to
     * decide whether the remote task belongs to this list.
     */
    public String multicastType;

    @Override
    public long getDefaultDelay() {
        return BaseAudioBtn.retryDelay;
    }

    /**
     * Only shows a toast when StorageUtils reports less than 100 available; playback goes on
     * either way.
     */
    public void checkStorageSpace() {
        if (StorageUtils.getAvailableSpace() < 100 ) {
            ToastUtils.show(context, "您的手机空间内存不足");
        }
    }

    public long getDelay() {
        return getDefaultDelay();
    }

    public abstract void updateView();

    public void onProgress(long pos) {
    }

    public BaseAudioListBtn(Context context) {
        super(context);
        this.context = context;
        initViewId();
    }

    public BaseAudioListBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViewId();
    }


    public BaseAudioListBtn(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViewId();
    }


    /**
     * Called from every constructor, so updateView runs before subclass field initializers. An id
     * is generated when the view has none.
     */
    public void initViewId() {
        try {
            viewId = this.getId();
            if (viewId == View.NO_ID) {
                viewId = generateViewId();
                this.setId(viewId);
            }
            updateView();
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    public void setOnShowListener(AudioBtnDelegate delegate) {
        listener = delegate;
    }

    /**
     * Message 60 goes out first in every case. Then, if a track of this list is playing, any
     * pending 323 is replaced by one delayed by getDelay, or by retryDelay when that is 0 or less.
     * If the track is paused, onStop runs, and any other status changes nothing.
     */
    public void bindManager(AudioListBtnManager manager) {
        if (null == manager) return;
        this.manager = manager;

        try {
            Message msg = new Message();
            msg.what = 60;
            msg.arg1 = viewId;
            this.manager.handler.sendMessage(msg);
            RemoteAudioStatusBean remoteAudioStatusBean = getRemoteStatus();
            switch (remoteAudioStatusBean.remoteStatus) {
                case CurMusicTaskPlaying: {
                    this.manager.handler.removeMessages(323);
                    long delay = getDelay();
                    this.manager.handler.sendEmptyMessageDelayed(323, 0 >= delay ? retryDelay : delay);
                }
                break;
                case CurMusicTaskStop: {
                    onStop();
                }
                break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public void setContentView(int layoutId) {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate.inflate(layoutId, this);
    }

    /**
     * 通过远程服务返回的状态，转成本地的状态
     */
    public AudioListStatusBean getAudioListStatus() {
        AudioListStatusBean rs = new AudioListStatusBean();
        rs.programList = this.programList;
        rs.multicastype = this.multicastType;
        // Only CurMusicTaskPlaying yields PLAY; every other status, including unconnect and the
        // default branch, yields STOP.
        RemoteAudioStatusBean staBean = getRemoteStatus();
        //转成audioListStatus
        switch (staBean.remoteStatus) {
            //没有播放任务
            case noMusicTask:
                rs.status = AudioListStatusBean.Status.STOP;
                break;
            //没有当前列表的音轨播放任务
            case noCurMusicTask:
                rs.status = AudioListStatusBean.Status.STOP;
                break;
            //当前列表的音轨播放中
            case CurMusicTaskPlaying:
                rs.status = AudioListStatusBean.Status.PLAY;
                // Finds the first program whose url equals the player's album. For example, urls
                // [a, b, c] with album b give cur_pos 1. With no match, taskProgram stays null,
                // and playNext and playPrevious then defer to the manager.
                for (int i = 0; i < programList.size(); i++) {
                    Program prog = this.programList.get(i);
                    if (prog.url.equals(staBean.remote_src)) {
                        rs.taskProgram = prog;
                        rs.cur_pos = i;
                        break;
                    }
                }
                break;
            //当前列表的音轨播放暂停
            case CurMusicTaskStop:
                rs.status = AudioListStatusBean.Status.STOP;
                // A paused track still records its position, so next and previous step from it.
                for (int i = 0; i < programList.size(); i++) {
                    Program prog = this.programList.get(i);
                    if (prog.url.equals(staBean.remote_src)) {
                        rs.taskProgram = prog;
                        rs.cur_pos = i;
                        break;
                    }
                }
                break;
            //远程服务没启动
            case unconnect:
                rs.status = AudioListStatusBean.Status.STOP;
                break;
            default:
                rs.status = AudioListStatusBean.Status.STOP;
                break;
        }
        return rs;
    }

    /**
     * 获取远程服务的播放状态
     */

    public RemoteAudioStatusBean getRemoteStatus() {
        RemoteAudioStatusBean rs = new RemoteAudioStatusBean();
        // Checks run in order: a missing manager or player gives unconnect, a null album gives
        // noMusicTask, and then the title is compared with multicastType. Any exception from the
        // remote calls also maps to unconnect.
        try {
            //目前没有连接上远程服务
            if (this.manager == null || this.manager.player == null) {
                rs.remoteStatus = RemoteStatus.unconnect;
            } else if (this.manager.player.getAlbum() == null) {//检测远程当前是否播放
                rs.remoteStatus = RemoteStatus.noMusicTask;
            } else {
                rs.remote_src = this.manager.player.getAlbum();
                rs.remote_multicastype = this.manager.player.getTitle();
                // Lists are matched by title, not by url, so any list with an equal multicastType
                // is treated as the current task.
                if (this.manager.player.getTitle() != null && this.manager.player.getTitle().equals(this.multicastType)) {
                    //远程服务是当前音轨播放
                    //判断远程播放是否播放状态
                    //远程服务是当前列表，且正在播放
                    if (this.manager.player.isPlaying()) {
                        rs.remoteStatus = RemoteStatus.CurMusicTaskPlaying;
                    } else {
                        //远程服务是当前列表，但是是暂停、缓冲等状态
                        rs.remoteStatus = RemoteStatus.CurMusicTaskStop;
                    }
                } else {
                    //远程服务不是当前播放列表
                    rs.remoteStatus = RemoteStatus.noCurMusicTask;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            rs.remoteStatus = RemoteStatus.unconnect;
        }
        return rs;
    }

    /**
     * 设定列表
     */
    public void setProgramList(List<Program> dataList) {
        // Writes this button's viewId onto every program in the caller's list; an empty list keeps
        // the previous multicastType.
        programList = dataList;
        for (Program prog : programList) {
            prog.viewId = viewId;
        }

        if (dataList.size() > 0) {
            multicastType = dataList.get(0).multicastType;
        }
    }

    //播放下一曲
    public void playNext() {
        //远程服务设置播放
        AudioListStatusBean listStatusBean = getAudioListStatus();
        // With no matching track, for example when the player is disconnected or on another list,
        // the request goes to the manager's own playNext.
        if (listStatusBean == null || listStatusBean.taskProgram == null) {
            manager.playNext();
            return;
        }


        checkStorageSpace();

        AudioListBtnManager.EnumPlayType playType = manager.getPlayMode();
        // Moves forward while a next index exists: with size 3 and cur_pos 1 it plays index 2. At
        // cur_pos 2, LOOP and RANDOM both wrap to index 0, and any other mode only shows a toast.
        if (listStatusBean.cur_pos + 1 <= programList.size() - 1) {
            Message msg = new Message();
            msg.what = 60;
            msg.arg1 = viewId;
            manager.handler.sendMessage(msg);
            // Recording firstSong lets a later resumeCurrent target the same track.
            firstSong = listStatusBean.cur_pos + 1;
            Bundle bundle = new Bundle();
            bundle.putSerializable("program_list", programList.get(firstSong));
            bundle.putInt("program_position", 1);
            Intent intent = new Intent(context, RadioPlayback2Service.class);
            intent.putExtras(bundle);
            intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
            AppUtils.startServiceCompat(context, intent);
        } else {
            if (playType == AudioListBtnManager.EnumPlayType.LOOP || playType == AudioListBtnManager.EnumPlayType.RANDOM) {
                Message msg = new Message();
                msg.what = 60;
                msg.arg1 = viewId;
                manager.handler.sendMessage(msg);
                firstSong = 0;
                Bundle bundle = new Bundle();
                bundle.putSerializable("program_list", programList.get(0));
                bundle.putInt("program_position", 1);

                Intent intent = new Intent(context, RadioPlayback2Service.class);
                intent.putExtras(bundle);
                intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
                AppUtils.startServiceCompat(context, intent);
            } else {
                ToastUtils.show(context, "已是最后一首");
            }
        }
    }


    //播放指定的位置的音轨
    public void playProgramAt(int pos) {
        // pos must be from 0 to size - 1. Both branches start the service with that program. They
        // differ in sending 322 when no player is connected and 60 otherwise, and only the
        // connected branch catches exceptions.
        if (null != manager && null != programList && programList.size() > 0) {
            checkStorageSpace();
            firstSong = pos;
            if (null == manager.player) {
                manager.handler.sendEmptyMessage(322);

                Bundle bundle = new Bundle();
                bundle.putSerializable("program_list", programList.get(pos));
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
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("program_list", programList.get(pos));
                    bundle.putInt("program_position", 1);
                    Intent intent = new Intent(context, RadioPlayback2Service.class);
                    intent.putExtras(bundle);
                    intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
                    AppUtils.startServiceCompat(context, intent);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }
    }

    //重新开始播放当前的音轨
    public void resumeCurrent() {
        if (null != manager && null != programList && programList.size() > 0) {
            checkStorageSpace();
            if (null == manager.player) {
                manager.handler.sendEmptyMessage(322);
                Bundle bundle = new Bundle();
                bundle.putSerializable("program_list", programList.get(firstSong));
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
                    // When the player is on this list, the program whose url matches its album is
                    // re-added, and nothing is added if none matches. Otherwise the track at
                    // firstSong is added.
                    if (manager.player.getAlbum() != null && manager.player.getTitle() != null && manager.player.getTitle().equals(this.multicastType)) {
                        //远程服务是当前播放列表
                        String albumid = manager.player.getAlbum();
                        for (Program prog : programList) {
                            if (prog.url.equals(albumid)) {
                                manager.player.addProgram(prog);
                                break;
                            }
                        }
                    } else {
                        manager.player.addProgram(programList.get(firstSong));
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }
    }

    //播放上一曲
    public void playPrevious() {
        AudioListStatusBean listStatusBean = getAudioListStatus();
        if (listStatusBean == null || listStatusBean.taskProgram == null) {
            manager.playPrevious();
            return;
        }

        checkStorageSpace();

        AudioListBtnManager.EnumPlayType playType = manager.getPlayMode();
        // Mirrors playNext, but at index 0 only LOOP wraps, to index size - 1; RANDOM shows the
        // first-track toast like any other mode.
        if (listStatusBean.cur_pos - 1 >= 0) {
            Message msg = new Message();
            msg.what = 60;
            msg.arg1 = viewId;
            manager.handler.sendMessage(msg);

            firstSong = listStatusBean.cur_pos - 1;

            Bundle bundle = new Bundle();
            bundle.putSerializable("program_list", programList.get(firstSong));
            bundle.putInt("program_position", 1);
            Intent intent = new Intent(context, RadioPlayback2Service.class);
            intent.putExtras(bundle);
            intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
            AppUtils.startServiceCompat(context, intent);
        } else {
            if (playType == AudioListBtnManager.EnumPlayType.LOOP) {
                Message msg = new Message();
                msg.what = 60;
                msg.arg1 = viewId;
                manager.handler.sendMessage(msg);
                firstSong = programList.size() - 1;
                Bundle bundle = new Bundle();
                bundle.putSerializable("program_list", programList.get(firstSong));
                bundle.putInt("program_position", 1);

                Intent intent = new Intent(context, RadioPlayback2Service.class);
                intent.putExtras(bundle);
                intent.setAction("com.jalritia.pbook.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
                AppUtils.startServiceCompat(context, intent);
            } else {
                ToastUtils.show(context, "已是第一首");
            }
        }
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    public int getFirstSong() {
        return firstSong;
    }

    /**
     * The Integer is unboxed, so passing null throws NullPointerException.
     */
    public void setFirstSong(Integer song) {
        this.firstSong = song;
    }
}
