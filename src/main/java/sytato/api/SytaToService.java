/*
 * Controls a link-mic session: it registers PermissionHelper handlers, drives the local camera and
 * mic, sets mirroring and content modes, and reports who is on the session.
 */
package sytato.api;

import android.view.View;

import com.aliyun.standard.liveroom.lib.linkmic.enums.ContentMode;

import java.util.Map;

import model.LinkMicUser;
import sytato.PermissionHelper;

/** A link-mic session: its event handlers, the local camera and mic, the views, and who is on it. */
public interface SytaToService {

    void addEventHandler(PermissionHelper handler);

    void removeEventHandler(PermissionHelper handler);

    void removeAllEventHandlers();

    /**
     * Returns the local preview view that the camera renders into.
     */
    View openCamera();

    void switchCamera();

    void closeCamera();

    void openMic();

    void muteMic();

    void setVideoMirror(boolean mirror);

    void setContentMode(ContentMode contentMode);

    void setPreviewMirror(boolean mirror);

    boolean isOnline();

    boolean isVideoEnabled();

    boolean isMicEnabled();

    void setRemoteContentMode(ContentMode contentMode);

    boolean isMicAllowed();

    void leaveChannel();

    /**
     * Session users keyed by string.
     */
    Map<String, LinkMicUser> getUsers();
}
