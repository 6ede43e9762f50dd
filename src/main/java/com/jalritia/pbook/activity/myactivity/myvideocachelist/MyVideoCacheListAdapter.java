/*
 * Renders the activity's item list with two row layouts: course group rows of type 1 and step rows
 * of type 2. Edit mode, the cache manager and the handler are all read through the activity field.
 * Each step row is drawn by its cache status: cached hides the download area, downloading shows a
 * progress bar and schedules a redraw, and the other statuses show a download button that starts a
 * download and schedules the same redraw.
 */
package com.jalritia.pbook.activity.myactivity.myvideocachelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.home.myvideocachelist.MVCacheContextBean;
import com.jalritia.pbook.controller.coursecache.coursevideocache.CVCDownLoadBean;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.List;

import app.helper.AppUtils;

import videocache.DownloadManager;

import app.videocache.MVCacheItem;

public class MyVideoCacheListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Must be set before the first bind, because convertStep and bindDownloadStatus dereference
     * it; initData assigns it right after construction.
     */
    public MyVideoCacheListActivity activity;
    /**
     * Course id of the group last opened. Empty means none yet. toggleCourseGroup reads it to find
     * the group it must close.
     */
    public String expandedCourseId = "";

    /**
     * The type numbers must match each entity's getItemType: 1 for groups and 2 for steps.
     * toggleCourseGroup relies on the 1.
     */
    public MyVideoCacheListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_mymusiclist_v2_title);
        addItemType(2, R.layout.item_myvideocache_context);
    }

    /**
     * Other view types draw nothing. Exceptions are logged, so one bad row does not break binding
     * of the rest.
     */
    @Override
    public void convert(BaseViewHolder holder, MultiItemEntity item) {
        try {
            switch (holder.getItemViewType()) {
                case 1:
                    convertCourse(holder, item);
                    break;
                case 2:
                    convertStep(holder, item);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void convertStep(BaseViewHolder holder, MultiItemEntity item) {
        MVCacheContextBean bean = (MVCacheContextBean) item;
        ((TextView) holder.getView(R.id.singtitle)).setText(bean.getVideoName());

        ImageView imageView = holder.getView(R.id.singimg);
       AppUtils.loadImageWithTypes(mContext,imageView,bean.getStepPic());

        if (activity.editMode) {
            holder.getView(R.id.img1).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.img1).setVisibility(View.GONE);
        }

        bindDownloadStatus(holder, bean);
    }

    /**
     * For example, a step at 40 percent shows the bar at 40 of 100. 300 ms later the handler
     * re-binds the row, which reads the progress again and posts again until the status leaves
     * downloading.
     */
    public final void bindDownloadStatus(BaseViewHolder holder, MVCacheContextBean bean) {
        IGxtConstants.VideoCacheStatus status = activity.cacheManager.getCacheStatus(bean.getUrl(), bean.getStepId());
        switch (status) {
            case no_cache:
                //可缓存
                AppUtils.logGxt("未下载");
                bindDownloadClick(holder, bean);
                break;
            case chached:
                //已缓存不显示图标
                holder.getView(R.id.downinglay).setVisibility(View.GONE);
                break;
            case downloading:
                //下载中，显示进度
                holder.getView(R.id.downinglay).setVisibility(View.VISIBLE);
                holder.getView(R.id.downingbar).setVisibility(View.VISIBLE);
                ((SeekBar) holder.getView(R.id.downingbar)).setMax(100);
                ((SeekBar) holder.getView(R.id.downingbar)).setPadding(0, 0, 0, 0);
                ((SeekBar) holder.getView(R.id.downingbar)).setProgress(activity.cacheManager.getDownloadProgress(bean.getUrl(), bean.getStepId()));

                android.os.Message message = new android.os.Message();
                message.what = MyVideoCacheListActivity.MSG_ITEM_CHANGED;
                message.obj = bean;
                activity.handler.sendMessageDelayed(message, 300);
                break;
            case need_update:
                AppUtils.logGxt("下载更新");
                bindDownloadClick(holder, bean);
                break;
            case failed:
                AppUtils.logGxt("下载失败");
                bindDownloadClick(holder, bean);
                break;
            default:
                break;
        }
    }

    /**
     * The click listener is set again on every bind because holders are recycled between rows. The
     * download request is built from the row's step id, url and name.
     */
    public final void bindDownloadClick(BaseViewHolder holder, MVCacheContextBean bean) {
        holder.getView(R.id.downinglay).setVisibility(View.VISIBLE);
        holder.getView(R.id.downingbar).setVisibility(View.GONE);
        holder.getView(R.id.downinglay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CVCDownLoadBean cachebean = new CVCDownLoadBean();
                Stepinfo infostep = new Stepinfo();
                infostep.setStep_id(bean.getStepId());
                cachebean.stepInfo = infostep;
                cachebean.courseId = bean.getUrl();
                cachebean.filePath = bean.getVideoName();

                DownloadManager.startDownload(cachebean);

                // Schedules a redraw so the row switches to the progress bar once the manager
                // reports the step as downloading.
                android.os.Message message = new android.os.Message();
                message.what = MyVideoCacheListActivity.MSG_ITEM_CHANGED;
                message.obj = bean;
                activity.handler.sendMessageDelayed(message, 300);
            }
        });
    }


    /**
     * The fj_lay view is hidden only on the checked group. The status icon follows the close flag,
     * and the count text comes from LibNum.
     */
    public final void convertCourse(BaseViewHolder holder, MultiItemEntity item) {
        MVCacheItem bitem = (MVCacheItem) item;
        ImageView statusIcon = (ImageView) holder.getView(R.id.mml_status);
        holder.getView(R.id.fj_lay).setVisibility(bitem.checked ? View.GONE : View.VISIBLE);

        if (bitem.getContextBean().isClose()) {
            statusIcon.setImageResource(R.drawable.mml_close);
        } else {
            statusIcon.setImageResource(R.drawable.mml_open);
        }
        ((TextView) holder.getView(R.id.title)).setText(bitem.getContextBean().getCourseName());
        ((TextView) holder.getView(R.id.songnum)).setText("(共" + bitem.getContextBean().getLibNum() + "个)");
    }
}
