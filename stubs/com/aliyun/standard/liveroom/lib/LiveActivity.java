// Stand-in for the live room SDK's live page (AliLive Standard LiveRoom, not rebuilt): shows the app's
// hook layout with the room's title, the not-started overlay and the anchor's ready layer, hands the
// page's services to the components and plug-ins of its views, and sends them the room and its state
// from the live service stand-in.
package com.aliyun.standard.liveroom.lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.aliyun.standard.liveroom.lib.component.view.LiveNotStartView;
import com.aliyun.standard.liveroom.lib.component.view.LiveReadyLayer;

import java.util.ArrayList;
import java.util.List;

import app.room.model.RoomDetail;
import app.room.model.RoomInfo;
import component.Component;
import component.ComponentHolder;
import livecomponent.ComponentHost;
import livecomponent.LiveComponent;
import liveevent.LiveEventHandler;

public class LiveActivity extends Activity {
    public LiveService liveService;
    public final List<Component> components = new ArrayList<>();
    public final List<LiveComponent> plugins = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LivePrototype prototype = LivePrototype.getInstance();
        LivePrototype.h_2 param = prototype.param;
        FrameLayout root = new FrameLayout(this);
        LiveHook hook = prototype.getLiveHook();
        if (hook != null && hook.layoutRes != 0) {
            LayoutInflater.from(this).inflate(hook.layoutRes, root, true);
        }
        LiveNotStartView notStartView = new LiveNotStartView(this);
        notStartView.setVisibility(View.GONE);
        root.addView(notStartView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(new LiveReadyLayer(this), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        liveService = new LiveService(param.f);
        RoomInfo info = liveService.enterRoom();
        if (info == null) {
            prototype.callback.onError("直播间不存在");
            finish();
            return;
        }
        ViewGroup header = findViewById(R.id.room_header_layout);
        if (header != null) {
            LayoutInflater.from(this).inflate(R.layout.ilr_view_live_info, header, true);
            ((TextView) findViewById(R.id.view_title)).setText(info.title);
            ((TextView) findViewById(R.id.view_view_count)).setText(String.valueOf(info.onlineCount));
        }

        collect(root);
        LiveContext context = new LiveContext(this, param.g, liveService, new InfoService(), new ChatService(param.f));
        for (Component component : components) {
            component.onInit(context);
        }
        for (LiveComponent plugin : plugins) {
            plugin.onAttach(context);
        }
        liveService.addEventHandler(new LiveEventHandler() {
            @Override
            public void onPlayerStarted() {
                post("TryPlayLiveSuccess");
            }
        });
        RoomDetail detail = new RoomDetail(info);
        for (Component component : components) {
            component.onRoomDetail(detail);
        }
        post("GetChatDetailSuccess");
        liveService.sendState();
        prototype.callback.onSuccess(param.f);
    }

    /** Sends an action to the components and plug-ins of the page. */
    public void post(String action, Object... args) {
        for (Component component : components) {
            component.onEvent(action, args);
        }
        for (LiveComponent plugin : plugins) {
            plugin.onAction(action, args);
        }
    }

    private void collect(View view) {
        if (view instanceof ComponentHolder) {
            components.add(((ComponentHolder) view).getComponent());
        }
        if (view instanceof ComponentHost) {
            plugins.add(((ComponentHost) view).getComponent());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (Component component : components) {
            component.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        for (Component component : components) {
            component.onPause();
        }
    }

    @Override
    public void onBackPressed() {
        for (LiveComponent plugin : plugins) {
            if (plugin.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (liveService != null) {
            liveService.leaveRoom();
        }
    }
}
