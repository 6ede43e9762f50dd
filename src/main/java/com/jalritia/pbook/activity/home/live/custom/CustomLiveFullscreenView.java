/*
 * Icon that switches the live room between fullscreen and normal by inverting the base component's
 * fullscreen state. On attach the activity is locked to portrait, and a back press leaves
 * fullscreen first instead of passing through.
 */
package com.jalritia.pbook.activity.home.live.custom;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;

import com.jalritia.pbook.R;

import livecomponent.BaseLiveComponent;
import livecomponent.ComponentHost;
import livecomponent.LiveComponent;

public class CustomLiveFullscreenView extends androidx.appcompat.widget.AppCompatImageView implements ComponentHost {
    public final FullscreenComponent component = new FullscreenComponent();

    public CustomLiveFullscreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.icon_screen_orientation);
        setOnClickListener(this::onFullscreenClicked);
    }

    @Override
    public LiveComponent getComponent() {
        return component;
    }

    private void onFullscreenClicked(View view) {
        component.applyFullscreenToggle();
    }

    public static class FullscreenComponent extends BaseLiveComponent {

        @Override
        public boolean onBackPressed() {
            // Consumes the back press (returns true) only while fullscreen; otherwise the base
            // class decides.
            if (isFullscreen()) {
                setFullscreen(false);
                return true;
            } else {
                return super.onBackPressed();
            }
        }

        @Override
        public void onAttach(com.aliyun.standard.liveroom.lib.LiveContext roomDetail) {
            super.onAttach(roomDetail);
            // Forces portrait each time the component attaches, so the room starts in portrait
            // whatever the device orientation.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        /**
         * handle fullscreen scenario
         */
        public final void applyFullscreenToggle() {
            // Reads the current state and sets its opposite, so a second click restores the first
            // mode.
            setFullscreen(!isFullscreen());
        }
    }
}
