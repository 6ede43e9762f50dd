package sytato;

import android.view.View;

import java.util.List;

import sytato.api.SytaToListener;
import sytato.model.SytaToUser;

/**
 * 连麦回调空实现
 */
public class EmptySytaToListener implements SytaToListener {
    @Override
    public void onStart() {

    }

    @Override
    public void onError(boolean local, String reason) {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onUserList(List<SytaToUser> userList) {

    }

    @Override
    public void onScreenShare(boolean screenShareOn) {

    }

    @Override
    public void onMuteAll(List<SytaToUser> forbidUserList) {

    }

    @Override
    public void onLayoutChanged(boolean customMode, List<SytaToUser> userList) {

    }

    @Override
    public void onRecordChanged(boolean isRecording, List<SytaToUser> userList) {

    }

    @Override
    public void onSpeaker(SytaToUser speaker, List<SytaToUser> userList) {

    }

    @Override
    public void onMicChanged(String userId, boolean enable) {

    }

    @Override
    public void onCameraChanged(String userId, boolean enable) {

    }

    @Override
    public void onSubscribe(List<SytaToUser> userList) {

    }

    @Override
    public void onUnsubscribe(List<SytaToUser> userList) {

    }

    @Override
    public void onViewChanged(String userId, boolean bigScreen, View userView) {

    }

    @Override
    public void onLocalView(View localView) {

    }
}
