/*
 * Anchor-side link-mic controls over bypass live. Every call is asynchronous and reports its end
 * through a Callback<Void>.
 */
package sytato.api;

import com.aliyun.roompaas.rtc.RtcLayoutModel;
import com.aliyun.roompaas.rtc.exposable.RTCBypassPeerVideoConfig;

import java.util.List;

import app.common.Callback;

/** The anchor's link-mic over bypass live: applies, invites, layout, road publishing and kicks. */
public interface BypassService {

    void handleApply(String userId, boolean agree, Callback<Void> callback);

    void inviteUsers(List<String> userIds, Callback<Void> callback);

    void setBypassLayout(List<RTCBypassPeerVideoConfig> peerVideoConfigList, Callback<Void> callback);

    void startPublish(Callback<Void> callback);

    void stopRoadPublish(Callback<Void> callback);

    void stopAndLeave(Callback<Void> callback);

    void kickUsers(List<String> userIds, Callback<Void> callback);

    /**
     * The single-user form of kickUsers.
     */
    void kickUser(String userId, Callback<Void> callback);

    void setLayout(RtcLayoutModel type, List<String> userIds, Callback<Void> callback);
}
