/*
 * Overlay shown to the anchor before a stream push starts. The constructor takes its child view
 * from the ready view factory of the LiveHook when one is registered and returns a view. Otherwise
 * it falls back to a centered LiveStartView on a translucent dark background. On init,
 * ReadyHandler hides the layer for any role other than anchor and for playback rooms. For an
 * anchor in a live room it shows the layer and then toggles it when pushing starts or stops.
 */
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.standard.liveroom.lib.LiveHook;
import com.aliyun.standard.liveroom.lib.LivePrototype;

import component.BaseComponent;
import component.Component;
import component.ComponentHolder;

import liveevent.LiveEventHandler;

import viewfactory.ViewFactory;

/**
 * Anchor is preparing to live
 */
public class LiveReadyLayer extends RelativeLayout implements ComponentHolder {

    public final ReadyHandler handler = new ReadyHandler();

    public LiveReadyLayer(@NonNull Context context) {
        this(context, null, 0);
    }

    public LiveReadyLayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveReadyLayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Stays null when there is no hook, when the hook has no factory, or when the factory
        // returns null, and each of these cases leads to the fallback below.
        View child = null;

        LiveHook hook = LivePrototype.getInstance().getLiveHook();
        if (hook != null) {
            ViewFactory factory = hook.getReadyViewFactory();
            if (factory != null) {
                child = factory.create(context);
            }
        }
        if (child == null) {
            // The tint is set only in the fallback branch, so a view supplied by the factory gets
            // no background from this layer.
            setBackgroundColor(Color.parseColor("#66000000"));
            LiveStartView view = new LiveStartView(context);
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.addRule(RelativeLayout.CENTER_IN_PARENT);
            view.setLayoutParams(lp);
            child = view;
        }
        // Exactly one child is added, either the factory view or the fallback.
        addView(child);
    }

    @Override
    public Component getComponent() {
        return handler;
    }

    public class ReadyHandler extends BaseComponent {
        @Override
        public void onInit(com.aliyun.standard.liveroom.lib.LiveContext roomContext) {
            super.onInit(roomContext);

            // Audience members and playback rooms get GONE and no event handler is registered, so
            // push events can never show the layer for them.
            if (roomContext.getRole() != LivePrototype.Role.ANCHOR || isPlayback()) {
                setVisibility(View.GONE);
                return;
            }
            setVisibility(View.VISIBLE);

            liveService.addEventHandler(new LiveEventHandler() {
                @Override
                public void onLiveEvent(LiveEvent event) {
                    // Only PUSH_STARTED and PUSH_STOPPED change visibility; every other event
                    // matches no case and has no effect.
                    switch (event) {
                        case PUSH_STARTED:
                            setVisibility(View.GONE);
                            break;
                        case PUSH_STOPPED:
                            setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public void onEvent(String eventName, Object... params) {
        }
    }

}
