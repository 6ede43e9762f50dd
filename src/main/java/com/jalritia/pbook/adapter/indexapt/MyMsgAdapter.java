/*
 * Lists push messages. Each row shows a round launcher icon, a delete mark whose look follows the
 * item's delete status, the title, the elapsed time, a shortened message body and an unread dot.
 * The icon is decoded and rounded once in the constructor, and that same bitmap is reused for
 * every row.
 */
package com.jalritia.pbook.adapter.indexapt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.entity.PushMessageBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

import me.ViewHolder;

import app.util2.ImageLoader2;
import app.util2.PreferenceCache;

public class MyMsgAdapter extends MyBaseAdapter<PushMessageBean> implements IGxtConstants {
    /**
     * Holds the same value as the base class's resourceId field, which is the one getView reads.
     */
    private int resourceId;
    private Bitmap bitmap;
    /**
     * Read from the preference cache once, when the adapter is created.
     */
    private LoginBackVo loginModel = PreferenceCache.getMemberInfo();

    public MyMsgAdapter(Context context, int resource,
                        List<PushMessageBean> list) {
        super(context, resource, list);
        this.resourceId = resource;
        bitmap = ImageLoader2.toRoundBitmap(BitmapFactory.decodeResource(ApplicationController.getInstance().getResources(), R.drawable.ic_launcher));
    }

    @Override
    public void setConvert(ViewHolder holder, PushMessageBean item) {
        ((ImageView) holder.getView(R.id.user_icon_message)).setImageBitmap(bitmap);
        //删除状态的改变
        if (item.getDeletestaus() == 0) {
            ImageView deltag = (ImageView) holder.getView(R.id.del_flag);
            deltag.setVisibility(View.GONE);
        }
        // Status 0 hides the mark, 1 shows it unselected and 2 shows it selected. Any other value
        // changes nothing, so a reused row keeps its previous mark.
        if (item.getDeletestaus() == 1) {
            ImageView deltag = (ImageView) holder.getView(R.id.del_flag);
            deltag.setVisibility(View.VISIBLE);
            deltag.setImageResource(R.drawable.message_unselected);
        }
        if (item.getDeletestaus() == 2) {
            ImageView deltag = (ImageView) holder.getView(R.id.del_flag);
            deltag.setVisibility(View.VISIBLE);
            deltag.setImageResource(R.drawable.message_selected);
        }
        holder.setText(R.id.user_title_message, item.getTitle());
        holder.setText(R.id.time_message, item.getElapsed_time());
        String str;
        // Bodies longer than 35 characters are cut to their first 35 plus "...". For example, a
        // 50-character message shows 35 characters and the ellipsis. The message must not be null
        // here.
        if (item.getMessage().length() > 35) {
            str = item.getMessage().substring(0, 35) + "...";
        } else {
            str = item.getMessage();
        }
        //未读信息
        if (item.getStatus().equals("0")) {//0是未读，1是已读
            // Only the exact string "0" shows the dot. The status must not be null, and any other
            // value hides the dot.
            holder.getView(R.id.unreadmsg).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.unreadmsg).setVisibility(View.GONE);
        }
        holder.setText(R.id.title_message, str);

    }
}
