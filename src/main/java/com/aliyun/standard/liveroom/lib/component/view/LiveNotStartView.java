/*
 * Shows a placeholder layer over a live room, driven by live-service events. The view inflates its
 * layout and owns a NotStartHandler component that subscribes to live events on init: stop and
 * create events call tryShow, while render start, and a successful play while RTC is inactive,
 * call tryHide. Both calls return early when handler.isOwner() is true. They also check and set
 * shown or hidden marks through ViewHelper, so a repeated event does not reveal or hide the view a
 * second time.
 */
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.roompaas.live.LiveEvent;
import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.aliyun.standard.liveroom.lib.R;

import app.info.InfoEventHandler;

import component.BaseComponent;
import component.Component;
import component.ComponentHolder;

import dialog.AreaDialogs;
import dialog.ViewHelper;

import liveevent.LiveEventHandler;

public class LiveNotStartView extends RelativeLayout implements ComponentHolder {

    /**
     * Created during field initialization, before the constructor body runs, so getComponent
     * returns this same instance for the view's whole lifetime.
     */
    public final NotStartHandler handler = new NotStartHandler();
    public final TextView statusText;

    public LiveNotStartView(Context context) {
        this(context, null, 0);
    }

    public LiveNotStartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveNotStartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setBackgroundColor(getResources().getColor(R.color.live_not_start_background));
        View.inflate(context, R.layout.view_live_not_start, this);
        // The lookup must follow inflate, because the text view only exists once the layout has
        // been inflated into this view.
        statusText = findViewById(R.id.not_start_text);
    }

    @Override
    public Component getComponent() {
        return handler;
    }

    /**
     * Continues only when ViewHelper reports the view as hidden. Visibility is applied inside the
     * runnable given to AreaDialogs.reveal, but the shown mark is set straight after the call, so
     * a second tryShow is skipped whenever that runnable runs.
     */
    public final void tryShow() {
        if (handler.isOwner()) { return; }

        if(!ViewHelper.isHidden(this)) { return; }
        AreaDialogs.reveal(this, new Runnable() {
            @Override
            public void run() {
                ViewHelper.setVisible(LiveNotStartView.this);
            }
        });
        ViewHelper.markShown(this);
    }

    /**
     * Mirrors tryShow: only a view that ViewHelper reports as showing is set gone and marked
     * hidden, and AreaDialogs.location is called after that.
     */
    public final void tryHide() {
        if (handler.isOwner()) { return; }

        if(!ViewHelper.isShowing(this)) { return; }
        ViewHelper.setGone(this);
        ViewHelper.markHidden(this);
        AreaDialogs.location(this);

    }


    public class NotStartHandler extends BaseComponent {

        @Override
        public void onInit(com.aliyun.standard.liveroom.lib.LiveContext roomContext) {
            super.onInit(roomContext);

            infoService.addEventHandler(new InfoEventHandler() {});

            // Observe the live stream status
            liveService.addEventHandler(new LiveEventHandler() {
                @Override
                public void onLiveStopped(LiveCommonEvent event) {
                    if (handler.isOwner()) { return; }

                    // The text is set before showing, so it is already in place when the view
                    // is revealed.
                    statusText.setText("直播已结束");
                    // A repeated stop event only updates the text, because tryShow returns once
                    // the view is no longer hidden.
                    tryShow();
                }

                @Override
                public void onLiveCreated(LiveCommonEvent event) {
                    if (handler.isOwner()) { return; }

                        tryShow();
                }

                @Override
                public void onLiveEvent(LiveEvent event) {
                    super.onLiveEvent(event);
                }

                @Override
                public void onPlayerRenderStart() {
                    // Once the player starts rendering, the placeholder is hidden, and tryShow can
                    // reveal it again on a later stop or create event.
                    tryHide();
                }
            });
        }

        @Override
        public void onEvent(String eventName, Object... params) {
            // Reacts only to the "TryPlayLiveSuccess" event name, and only while liveService
            // reports RTC as inactive; all other events are ignored.
            if ("TryPlayLiveSuccess".equals(eventName) && !liveService.isRtcActive()) {
                tryHide();
            }
        }
    }
}
