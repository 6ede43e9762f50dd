/*
 * Close icon that finishes the hosting live activity, either when tapped or when the session
 * reports a kick with reason code 6, which also shows a toast. Both paths go through
 * CloseComponent, which uses the activity held by its base class.
 */
package com.jalritia.pbook.activity.home.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.jalritia.pbook.R;

import livecomponent.BaseLiveComponent;
import livecomponent.ComponentHost;
import livecomponent.LiveComponent;

import session.SessionInfoManager;

import toast.ToastUtils;

public class CustomLiveCloseView extends androidx.appcompat.widget.AppCompatImageView implements ComponentHost {
    public final CloseComponent component = new CloseComponent();

    public CustomLiveCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ilr_icon_close);
        setOnClickListener(this::onCloseClicked);

        // The kicked listener is registered per view instance at construction, and other reason
        // codes are ignored.
        SessionInfoManager.getInstance().addKickedListener(this::onForcedLogout);
    }

    private void onForcedLogout(int kickedReason) {
        if (kickedReason == 6) {
            ToastUtils.show(getContext().getApplicationContext(), "您的账号已在其它设备登录观看直播");
            component.finishLiveActivity();
        }
    }

    @Override
    public LiveComponent getComponent() {
        return component;
    }

    private void onCloseClicked(View view) {
        component.finishLiveActivity();
    }

    public static class CloseComponent extends BaseLiveComponent {

        /**
         * finish the current activity
         */
        public final void finishLiveActivity() {
            activity.finish();
        }
    }
}
