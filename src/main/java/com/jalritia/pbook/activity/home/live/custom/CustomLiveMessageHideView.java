/*
 * Icon that shows or hides the room's chat message list. On attach, MessageHideComponent finds the
 * LiveMessageView by R.id.room_message_layout in the activity. Each click flips the component's
 * visible flag and applies VISIBLE or GONE to that view, and the host view then picks the show or
 * hide icon from the new flag.
 */
package com.jalritia.pbook.activity.home.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.aliyun.standard.liveroom.lib.component.view.LiveMessageView;
import com.jalritia.pbook.R;

import livecomponent.BaseLiveComponent;
import livecomponent.ComponentHost;
import livecomponent.LiveComponent;

public class CustomLiveMessageHideView extends androidx.appcompat.widget.AppCompatImageView implements ComponentHost {
    public final MessageHideComponent component = new MessageHideComponent();

    public CustomLiveMessageHideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.icon_live_message_show);
        setOnClickListener(this::onToggleClicked);
    }

    @Override
    public LiveComponent getComponent() {
        return component;
    }

    private void onToggleClicked(View view) {
        // The toggle must run before isMessageVisible is read, so the icon reflects the new state.
        component.toggleMessageVisibility();
        if (component.isMessageVisible()) {
            setImageResource(R.drawable.icon_live_message_show);
        } else {
            setImageResource(R.drawable.icon_live_message_hide);
        }
    }

    /**
     * 隐藏聊天消息
     */
    public static class MessageHideComponent extends BaseLiveComponent {
        /**
         * for message visibility toggling
         */
        public LiveMessageView messageView;

        /**
         * whether message component is visible or not, defaults to true
         */
        public boolean visible = true;

        /**
         * Relies on onAttach having looked up messageView, which is null until then.
         */
        public void toggleMessageVisibility() {
            // The flag and the view's visibility change together, so starting from true, the first
            // click hides the messages.
            visible = !visible;
            if (visible) {
                messageView.setVisibility(VISIBLE);
            } else {
                messageView.setVisibility(GONE);
            }
        }

        @Override
        public void onAttach(com.aliyun.standard.liveroom.lib.LiveContext roomDetail) {
            super.onAttach(roomDetail);
            messageView = roomDetail.getActivity().findViewById(R.id.room_message_layout);
        }

        public boolean isMessageVisible() {
            return visible;
        }
    }
}
