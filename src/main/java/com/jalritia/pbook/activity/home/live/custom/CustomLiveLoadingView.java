/*
 * Centered three-bounce spinner shown while the live player buffers. The layout builds the spinner
 * in code and starts hidden. When LoadingComponent attaches, it subscribes to the room's event hub
 * and changes the outer view's visibility: buffering shows it, while ready, stopped and any common
 * event hide it. The component is an inner class so its listener can call the enclosing view's
 * setVisibility.
 */
package com.jalritia.pbook.activity.home.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.aliyun.roompaas.live.exposable.event.LiveCommonEvent;
import com.github.ybq.android.spinkit.SpinKitView;
import com.jalritia.pbook.R;

import livecomponent.BaseLiveComponent;
import livecomponent.ComponentHost;
import livecomponent.LiveComponent;

import player.LiveEventListener;

public class CustomLiveLoadingView extends RelativeLayout implements ComponentHost {
    public final LoadingComponent component = new LoadingComponent();

    /**
     * 直播加载中
     */
    public CustomLiveLoadingView(final Context context) {
        // Both shorter constructors delegate to the three-argument one with defStyleAttr 0, so
        // every creation path builds the same spinner.
        this(context, null, 0);

    }

    public CustomLiveLoadingView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomLiveLoadingView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // prepare UI, built from code
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        // Passes the layout attributes on to the spinner and fixes the three-bounce style.
        final SpinKitView loading = new SpinKitView(getContext(), attrs, R.attr.SpinKitViewStyle, R.style.SpinKitView_ThreeBounce);
        loading.setId(android.R.id.text1);
        loading.setMax(100);
        loading.setProgress(10);
        loading.setSecondaryProgress(100);
        this.addView(loading, layoutParams);
        // hide by default
        setVisibility(GONE);
    }

    @Override
    public LiveComponent getComponent() {
        return component;
    }

    /**
     * 直播加载中LOADING状态
     */
    public class LoadingComponent extends BaseLiveComponent {

        @Override
        public void onAttach(final com.aliyun.standard.liveroom.lib.LiveContext roomDetail) {
            super.onAttach(roomDetail);
            // listen to player status, show loading
            liveEventHub.addListener(new LiveEventListener() {
                @Override
                public void onEvent(final LiveCommonEvent event) {
                    // Any common live event hides the spinner after the base handling runs, even
                    // without a ready callback.
                    super.onEvent(event);
                    setVisibility(GONE);
                }

                @Override
                public void onReady() {
                    setVisibility(GONE);
                }

                @Override
                public void onBuffering() {
                    // Buffering is the only callback that shows the spinner.
                    setVisibility(VISIBLE);
                }

                @Override
                public void onStopped() {
                    setVisibility(GONE);
                }
            });
        }
    }
}
