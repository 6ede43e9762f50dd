/*
 * Renders the shared list of course groups and song rows, choosing the title or song layout from
 * the view type registered in the constructor. The activity supplies the list and cacheKeys, at
 * construction and through updateData, and both are held by reference. expandedCourseId is stored
 * here, but only the activity reads or writes it, to track the open group.
 */
package com.jalritia.pbook.activity.myactivity.musiclist.musiclist2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.R;

import java.util.List;

import musicitem.CourseGroupItem;
import musicitem.CourseStepItem;

import app.helper.AppUtils;

public class MyMusicListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public String expandedCourseId = "";
    public List<String> cacheKeys;//缓存过的key
    public MyMusicListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(MyMusicListActivity.TYPE_TITLE, R.layout.item_mymusiclist_v2_title);
        addItemType(MyMusicListActivity.TYPE_SONG, R.layout.item_mymusiclist_v2_song);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        try {
            // Any exception while binding a row is logged, so one bad row leaves the others drawn.
            switch (helper.getItemViewType()) {
                case MyMusicListActivity.TYPE_TITLE:
                    bindTitle(helper, item);
                    break;
                case MyMusicListActivity.TYPE_SONG:
                    bindSong(helper, item);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void bindSong(BaseViewHolder helper, MultiItemEntity item) {
        TextView singTitle;
        ImageView singImg;
        ImageView isCache;
        CourseStepItem tmpItem = (CourseStepItem) item;

        singTitle = (TextView) helper.getView(R.id.singtitle);
        singTitle.setText(tmpItem.getStepName());

        singImg = (ImageView) helper.getView(R.id.singimg);
        isCache = (ImageView) helper.getView(R.id.iv_cache);


        AppUtils.loadImageWithTypes(mContext, singImg,tmpItem.getStepPic());

        // The key is built as in the activity, and the cache icon shows only when it is in
        // cacheKeys; cacheKeys is null before the first updateData, so contains throws, convert
        // logs it and the icon keeps its earlier visibility.
        String cacheKey = tmpItem.getCourseId() + tmpItem.getPeriodId() + tmpItem.getStepId();
        if (cacheKeys.contains(cacheKey)) {
            isCache.setVisibility(View.VISIBLE);
        } else {
            isCache.setVisibility(View.GONE);
        }
    }

    public final void bindTitle(BaseViewHolder helper, MultiItemEntity item) {
        CourseGroupItem entity;
        ImageView bgImg;
        TextView title;
        TextView stepSize;

        entity = (CourseGroupItem) item;
        bgImg = (ImageView) helper.getView(R.id.mml_status);
        // fj_lay is hidden only for the group buildSectionItems marked first.
        helper.getView(R.id.fj_lay).setVisibility(entity.first ? View.GONE : View.VISIBLE);
        if (entity.getHeadItem().isCollapsed()) {
            bgImg.setImageResource(R.drawable.mml_close);
        } else {
            bgImg.setImageResource(R.drawable.mml_open);
        }

        title = (TextView) helper.getView(R.id.title);
        title.setText(entity.getHeadItem().getTitle());

        stepSize = (TextView) helper.getView(R.id.songnum);
        stepSize.setText(entity.getHeadItem().getSongCount());
    }

    /**
     * 更新缓存，和数据
     */
    public void updateData(List<String> mCacheKeys, List<MultiItemEntity> mData) {
        this.cacheKeys = mCacheKeys;
        // mData is the base adapter's list field, so the adapter now works directly on the
        // caller's list.
        this.mData = mData;
        notifyDataSetChanged();
    }
}
