/*
 * Lists reply notices. Each row shows the replier's photo, name, reply text and elapsed time, a
 * delete mark and an unread dot, with the original message the reply refers to underneath. The
 * original is shown as a picture if it has one, or else as text. If it has neither, the row is
 * restyled as a removed message with grey placeholder text.
 */
package com.jalritia.pbook.adapter.indexapt;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.entity.PushMessageBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

import me.ViewHolder;

import app.util2.ImageLoader2;

import app.util3.StringUtils;

public class NoticeMsgAdapter extends MyBaseAdapter<PushMessageBean> implements IGxtConstants {


    public NoticeMsgAdapter(Context context, int resource, List<PushMessageBean> list) {
        super(context, resource, list);
    }

    @Override
    public void setConvert(ViewHolder holder, PushMessageBean item) {
        // The replier's photo goes through ImageLoader2 directly, while img2 below uses the
        // holder's own URL loader.
        ImageLoader2.display((ImageView)holder.getView(R.id.img), item.getReplay_customer_photo());
        holder.setText(R.id.text1, item.getReplay_customer_name());
        holder.setText(R.id.text2, item.getExtend_message());
        // Right after this, text2 is set back to black, because the removed-message branch below
        // turns it grey and row views get reused.
        holder.setText(R.id.text3, item.getElapsed_time());
        //text4原始内容
        int textcolor = Color.parseColor("#000000");
        ((TextView)holder.getView(R.id.text2)).setTextColor(textcolor);
        //删除状态的改变
        if (item.getDeletestaus() == 0) {
            ImageView deltag = (ImageView) holder.getView(R.id.del_flag);
            deltag.setVisibility(View.GONE);
        }
        // Status 0 hides the mark, 1 shows it unselected and 2 shows it selected. Any other value
        // leaves the mark as it was on the reused row.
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

        //未读信息
        if (item.getStatus().equals("0")) {//0是未读，1是已读
            // Only the exact string "0" shows the dot, and a null status would throw.
            holder.getView(R.id.unreadmsg).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.unreadmsg).setVisibility(View.GONE);
        }

        // When the original has both a photo and text, only this photo branch runs, so its text is
        // not shown.
        if(StringUtils.isNotEmpty(item.getExtend_origin_photo())){//原始消息有图片时显示图片，隐藏text4
            holder.getView(R.id.text4).setVisibility(View.GONE);
            holder.getView(R.id.img2).setVisibility(View.VISIBLE);
            // text1 and text3 are shown again here because the removed-message branch hides them
            // and rows are reused.
            holder.getView(R.id.text1).setVisibility(View.VISIBLE);
            holder.getView(R.id.text3).setVisibility(View.VISIBLE);
            holder.setImageUrl(R.id.img2, item.getExtend_origin_photo());
        }else if(StringUtils.isNotEmpty(item.getExtend_origin_message())){
            // Reached only when there is no original photo but the original text is set.
            holder.getView(R.id.text4).setVisibility(View.VISIBLE);
            holder.getView(R.id.img2).setVisibility(View.GONE);
            holder.getView(R.id.text1).setVisibility(View.VISIBLE);
            holder.getView(R.id.text3).setVisibility(View.VISIBLE);
            holder.setText(R.id.text4, item.getExtend_origin_message());//原始留言内容
        }else {
            // With neither photo nor text, the name view keeps its space as INVISIBLE, the time
            // and both original views are taken out, and the reply text is replaced.
            holder.getView(R.id.text4).setVisibility(View.GONE);
            holder.getView(R.id.text1).setVisibility(View.INVISIBLE);
            holder.getView(R.id.text3).setVisibility(View.GONE);
            holder.getView(R.id.img2).setVisibility(View.GONE);
            // This grey overrides the black set earlier. The next bind of this row sets black
            // again before reaching here.
            int textcolor2 = Color.parseColor("#8d8d8d");
            ((TextView)holder.getView(R.id.text2)).setText("该条消息已被删除"); //留言内容
            ((TextView)holder.getView(R.id.text2)).setTextColor(textcolor2);
            // text4 is filled as well, even though it stays hidden in this branch.
            holder.setText(R.id.text4, "该条消息已被删除");//原始留言内容
        }
    }
}
