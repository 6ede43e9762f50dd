/*
 * Renders a flat list of two row kinds, course group headers and video steps, each bound to its
 * own layout by item type. Headers show their open or closed icon, title and count. Steps show
 * their name, picture and a cached mark looked up in cachedStepIds. refreshData replaces both the
 * rows and the cached ids at once and redraws every row.
 */
package com.jalritia.pbook.activity.myactivity.myvideo.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.R;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import musicitem.CourseGroupItem;
import musicitem.CourseStepItem;

/**
 * Course headers and video steps of MyVideoListActivity; a step whose id is in cachedStepIds shows
 * the cached mark.
 */
public class MyVideoListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /** Course id of the open group; the activity closes it when another group opens. */
    public String expandedCourseId = "";

    /**
     * Checked with a linear contains for every step row bound, and replaced as a whole by
     * refreshData.
     */
    public List<String> cachedStepIds = new ArrayList<>();

    public MyVideoListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Each row's layout is chosen by its item type: TYPE_TITLE for group headers and TYPE_SONG
        // for steps.
        addItemType(CourseGroupItem.TYPE_TITLE, R.layout.item_mymusiclist_v2_title);
        addItemType(CourseStepItem.TYPE_SONG, R.layout.item_myvideolist);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // An exception while binding one row is logged and binding stops for that row only, so the
        // rest of the list still draws.
        try {
            if (item instanceof CourseGroupItem) {
                CourseGroupItem group = (CourseGroupItem) item;
                // fj_lay is hidden for the group marked first and shown on all others.
                helper.getView(R.id.fj_lay).setVisibility(group.first ? View.GONE : View.VISIBLE);
                ((ImageView) helper.getView(R.id.mml_status)).setImageResource(
                        group.getHeadItem().isCollapsed() ? R.drawable.mml_close : R.drawable.mml_open);
                ((TextView) helper.getView(R.id.title)).setText(group.getHeadItem().getTitle());
                ((TextView) helper.getView(R.id.songnum)).setText(group.getHeadItem().getSongCount());
            } else if (item instanceof CourseStepItem) {
                CourseStepItem step = (CourseStepItem) item;
                ((TextView) helper.getView(R.id.singtitle)).setText(step.getStepName());
                AppUtils.loadImageWithTypes(mContext, (ImageView) helper.getView(R.id.singimg), step.getStepPic());
                // Visibility is set in both directions because holders are reused; otherwise a
                // recycled row could keep an earlier row's mark.
                helper.getView(R.id.iv_cache).setVisibility(cachedStepIds.contains(step.getStepId()) ? View.VISIBLE : View.GONE);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** Shows data (kept by reference) with the given cached step ids. */
    public void refreshData(List<String> cachedStepIds, List<MultiItemEntity> data) {
        this.cachedStepIds = cachedStepIds;
        // mData is the base adapter's list and is replaced by reference, then notifyDataSetChanged
        // rebinds every row.
        this.mData = data;
        notifyDataSetChanged();
    }
}
