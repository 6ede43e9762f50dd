/*
 * Callbacks for a link-mic session: its lifecycle, errors, user lists, mic and camera changes, and
 * views.
 */
package sytato.api;

import android.view.View;

import java.util.List;

import model.LinkMicUser;

/** Events of a link-mic session: its start, stop and errors, its users, their mic, camera and views. */
public interface SytaToListener {

    void onStart();

    /**
     * local tells a local error from a remote one.
     */
    void onError(boolean local, String reason);

    void onStop();

    void onUserList(List<LinkMicUser> userList);

    void onScreenShare(boolean screenShareOn);

    void onMuteAll(List<LinkMicUser> forbidUserList);

    void onLayoutChanged(boolean customMode, List<LinkMicUser> userList);

    void onRecordChanged(boolean isRecording, List<LinkMicUser> userList);

    void onSpeaker(LinkMicUser speaker, List<LinkMicUser> userList);

    void onMicChanged(String userId, boolean enable);

    void onCameraChanged(String userId, boolean enable);

    void onSubscribe(List<LinkMicUser> userList);

    void onUnsubscribe(List<LinkMicUser> userList);

    void onViewChanged(String userId, boolean bigScreen, View userView);

    void onLocalView(View localView);
}
