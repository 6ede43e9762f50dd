// Stand-in for the live room SDK's entry (AliLive Standard LiveRoom, not rebuilt): keeps the app's hook
// and opens the live page for a room. Its members carry the names the app's callers use.
package com.aliyun.standard.liveroom.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.aliyun.roompaas.live.exposable.AliLiveMediaStreamOptions;

import app.common.Callback;

public class LivePrototype {
    public enum Role {
        ANCHOR,
        AUDIENCE
    }

    /** What a live page is opened with: a the nick, f the live id, g the role, l link-mic on, o the pusher's stream options (none: made from h and i); h, i, k, n are kept as given. */
    public static class h_2 {
        public String a;
        public String f;
        public Role g;
        public int h;
        public boolean i;
        public boolean k;
        public boolean l;
        public boolean n;
        public AliLiveMediaStreamOptions o;
    }

    private static final LivePrototype INSTANCE = new LivePrototype();

    private LiveHook liveHook;
    h_2 param;
    Callback<String> callback;

    public static LivePrototype getInstance() {
        return INSTANCE;
    }

    public void q(LiveHook hook) {
        liveHook = hook;
    }

    public LiveHook getLiveHook() {
        return liveHook;
    }

    /** The room of the live page last opened (its live id, param.f). */
    public static class LiveParam {
        public String roomId;
    }

    /** The options the live page was last opened with. */
    public h_2 l() {
        return param;
    }

    public LiveParam getLiveParam() {
        LiveParam live = new LiveParam();
        live.roomId = param == null ? null : param.f;
        return live;
    }

    /** Opens the live page of param.f; the page reports to callback whether the room could be entered. */
    public void r(Context context, h_2 param, Callback<String> callback) {
        this.param = param;
        this.callback = callback;
        Intent intent = new Intent(context, LiveActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
