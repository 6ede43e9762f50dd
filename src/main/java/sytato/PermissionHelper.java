/*
 * Handler for link-mic session events, registered through SytaToService.addEventHandler. Its
 * callbacks cover apply lists, invitations, the local join and leave, remote users and their
 * views, mic and camera.
 */
package sytato;

import android.view.View;

import java.util.List;

import model.LinkMicUser;

/** What a link-mic session tells its handler: applications, invitations, users joining and leaving, their views, mic and camera. */
public interface PermissionHelper {

    /**
     * newApply marks a fresh application as opposed to a list refresh.
     */
    void setApplyUsers(boolean newApply, List<LinkMicUser> users);

    void removeApplyUsers(List<LinkMicUser> users);

    void updateApplyUsers(List<LinkMicUser> users);

    void onHandleApply(boolean approve, String userId);

    void onJoinChannel(View localView);

    void onLeaveChannel();

    void onSelfOffline();

    /**
     * newJoined separates newly joined users from a batch of existing ones.
     */
    void onUsersAdded(boolean newJoined, List<LinkMicUser> users);

    void onUsersChanged(List<LinkMicUser> users);

    void onUsersRemoved(List<LinkMicUser> users);

    void onUserViewAdded(String userId, boolean self, View view);

    void onInvite(LinkMicUser caller, List<LinkMicUser> callees);

    void onUserVideoChanged(String userId, boolean enabled);

    void onUserAudioChanged(String userId, boolean enabled);

    void onSelfAudioChanged(boolean enabled);
}
