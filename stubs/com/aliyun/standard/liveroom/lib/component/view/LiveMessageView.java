// Stand-in for the live room SDK's chat area (the chat service is not rebuilt): lists the room's
// messages, opening with the system notice when r() allows it; o(...) adds messages, s() keeps the
// newest in view; a click on a message is sent to the page as "ShowMessageClicked".
package com.aliyun.standard.liveroom.lib.component.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.databinding.IlrViewLiveMessageBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.room.model.RoomDetail;
import component.BaseComponent;
import component.Component;
import component.ComponentHolder;
import livemessage.ChatMessage;

public class LiveMessageView extends FrameLayout implements ComponentHolder {
    public final IlrViewLiveMessageBinding binding;
    public final List<ChatMessage> messages = new ArrayList<>();
    private final MessageComponent component = new MessageComponent();

    public LiveMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = IlrViewLiveMessageBinding.inflate(LayoutInflater.from(context), this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView.setAdapter(new MessageAdapter());
    }

    /** Whether the room opens with the system notice. */
    public boolean r() {
        return false;
    }

    /** Whether the list follows the newest message. */
    public boolean s() {
        return false;
    }

    public ChatMessage getSystemAlertMessageModel() {
        return null;
    }

    public void o(List<ChatMessage> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        messages.addAll(list);
        binding.recyclerView.getAdapter().notifyDataSetChanged();
        if (s()) {
            binding.recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    @Override
    public Component getComponent() {
        return component;
    }

    public class MessageComponent extends BaseComponent {
        @Override
        public void onRoomDetail(RoomDetail roomDetail) {
            ChatMessage notice = r() ? getSystemAlertMessageModel() : null;
            if (notice != null) {
                o(Collections.singletonList(notice));
            }
        }
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ChatMessage message = messages.get(position);
            SpannableStringBuilder text = new SpannableStringBuilder();
            if (!TextUtils.isEmpty(message.userName)) {
                text.append(message.userName).append("：");
                if (message.nameColor != 0) {
                    text.setSpan(new ForegroundColorSpan(message.nameColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            int start = text.length();
            text.append(message.content);
            if (message.contentColor != 0) {
                text.setSpan(new ForegroundColorSpan(message.contentColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            ((TextView) holder.itemView).setText(text);
            holder.itemView.setOnClickListener(v -> component.liveContext.post("ShowMessageClicked", message));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
