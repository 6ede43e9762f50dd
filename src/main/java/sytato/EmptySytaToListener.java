/*
 * Implements each SytaToListener callback with an empty body, so it can be passed wherever a
 * listener is required. It can also be subclassed to override only the events a caller handles.
 */
package sytato;

import android.view.View;

import java.util.List;

import sytato.api.SytaToListener;
import model.LinkMicUser;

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
    public void onUserList(List<LinkMicUser> userList) {

    }

    @Override
    public void onScreenShare(boolean screenShareOn) {

    }

    @Override
    public void onMuteAll(List<LinkMicUser> forbidUserList) {

    }

    @Override
    public void onLayoutChanged(boolean customMode, List<LinkMicUser> userList) {

    }

    @Override
    public void onRecordChanged(boolean isRecording, List<LinkMicUser> userList) {

    }

    @Override
    public void onSpeaker(LinkMicUser speaker, List<LinkMicUser> userList) {

    }

    /**
     * Mic and camera changes arrive per user id together with the new enabled state.
     */
    @Override
    public void onMicChanged(String userId, boolean enable) {

    }

    @Override
    public void onCameraChanged(String userId, boolean enable) {

    }

    @Override
    public void onSubscribe(List<LinkMicUser> userList) {

    }

    @Override
    public void onUnsubscribe(List<LinkMicUser> userList) {

    }

    /**
     * Ignores view changes; a subclass that shows video must override this and onLocalView to
     * place the View it receives.
     */
    @Override
    public void onViewChanged(String userId, boolean bigScreen, View userView) {

    }

    @Override
    public void onLocalView(View localView) {

    }
}
