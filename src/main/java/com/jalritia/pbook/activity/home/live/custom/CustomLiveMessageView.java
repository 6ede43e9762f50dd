/*
 * Chat list for the live room that supplies a welcome and rules notice as the system alert
 * message. It paints every incoming sender name in one fixed color before handing the batch to the
 * base list.
 */
package com.jalritia.pbook.activity.home.live.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.aliyun.standard.liveroom.lib.component.view.LiveMessageView;

import java.util.List;

import livemessage.ChatMessage;

import util.ListUtils;

public class CustomLiveMessageView extends LiveMessageView {
    public CustomLiveMessageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean r() {
        return true;
    }

    @Override
    public boolean s() {
        return true;
    }

    @Nullable
    @Override
    public ChatMessage getSystemAlertMessageModel() {
        //进入直播间的系统提示消息
        ChatMessage  chatMessage= new ChatMessage("","欢迎大家来到直播间！直播间内严禁出现违法违规、低俗色情、吸烟酗酒、人身伤害等内容，若有违规行为请及时举报。");
        // The content color matches the name color applied in o.
        chatMessage.contentColor = Color.parseColor("#12DBE6");
        return chatMessage;
    }
    @Override
    public void o(List<ChatMessage> messages) {
        // A null or empty batch skips recoloring but still reaches super.o.
        if (ListUtils.isNotEmpty(messages)) {
            for(ChatMessage chatMessage:messages) {
                chatMessage.nameColor = Color.parseColor("#12DBE6");//聊天消息名字的颜色
            }
        }
        super.o(messages);
    }
}
