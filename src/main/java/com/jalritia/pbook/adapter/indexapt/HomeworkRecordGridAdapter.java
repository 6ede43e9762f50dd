/*
 * Draws grid cells for homework record items. The constructor's isVideo flag decides, for the
 * whole adapter, whether every cell is a video cell or a picture cell.
 */
package com.jalritia.pbook.adapter.indexapt;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.course.homeworkrecord.HCBean;

import java.util.List;

import me.ViewHolder;

public class HomeworkRecordGridAdapter extends MyBaseAdapter<HCBean> {

    private boolean isVideo;

    public HomeworkRecordGridAdapter(Context context, int resource, List<HCBean> beannewss, boolean isVideo) {
        super(context, resource, beannewss);
        this.isVideo = isVideo;
    }

    @Override
    public void setConvert(ViewHolder holder, HCBean item) {
        ImageView play = (ImageView) holder.getView(R.id.iv_play);
        // Video cells show the play icon over a plain black background and never load the item's
        // path. Picture cells hide the icon and load the image from the path.
        if (isVideo) {
            ImageView img = (ImageView) holder.getView(R.id.img);
            play.setVisibility(View.VISIBLE);
            img.setBackgroundResource(R.color.pub_color_000000);
        } else {
            play.setVisibility(View.GONE);
            holder.setImageUrl(R.id.img, item.getPath());
        }
    }
}
