/*
 * Shows the locally cached course videos as a two-level list of course group rows (MVCacheItem),
 * each holding step rows (MVCacheContextBean). onRefresh reads the cached records from
 * VideoCacheManager, groups them by course id into the items list that the adapter renders, and
 * opens the first group. Taps on group rows go to toggleCourseGroup and taps on step rows go to
 * onStepItemClick, which plays the step or, in edit mode, deletes its cache and removes the row.
 * Download progress is redrawn by MSG_ITEM_CHANGED messages, posted here on resume and by the
 * adapter while a row is downloading; each one re-binds the matching step row.
 */
package com.jalritia.pbook.activity.myactivity.myvideocachelist;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.SimplePlayActivity;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.dbbean.UserCourseProcessBean;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.bean.home.myvideocachelist.MVCacheContextBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.List;

import logging.ErrorLogger;

import app.helper.AppUtils;

import videocache.VideoCacheManager;

import app.videocache.MVCacheItem;

public class MyVideoCacheListActivity extends MvpBaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    public UIBean uiBean;

    public MyVideoCacheListAdapter adapter;

    /**
     * The adapter is built on this same list and has no header, so indexes into items are adapter
     * positions. Every add or remove here must be followed by the matching notify call.
     */
    public List<MultiItemEntity> items = new ArrayList<MultiItemEntity>(5);

    public VideoCacheManager cacheManager = new VideoCacheManager();

    /**
     * The adapter reads this to show each step row's img1 marker. onStepItemClick reads it to
     * choose deleting over playing.
     */
    public boolean editMode = false;//是否是编辑模式


    /**
     * Starts the screen from any Context with no extras; everything is loaded in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyVideoCacheListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setContentView(R.layout.activity_myvideocachelist_layout);
        uiBean = new UIBean(this);
        animateViewIn(uiBean.get(401));

        uiBean.get(201).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reload();
            }
        });


        uiBean.srlay(501).setOnRefreshListener(this);
        uiBean.list(601).init();
        adapter = new MyVideoCacheListAdapter(items);
        adapter.activity = this;
        uiBean.list(601).getRecyclerView().setAdapter(adapter);
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        adapter.setPreLoadNumber(5);
        // Group rows toggle open or closed. Any other row is cast to a step row; a failed cast or
        // a bad position is caught and logged.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    MultiItemEntity item = items.get(position);
                    if (item instanceof MVCacheItem) {
                        toggleCourseGroup((MVCacheItem) item, position);
                    } else {
                        onStepItemClick((MVCacheContextBean) items.get(position), position);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });

        // Flips edit mode and its label. notifyDataSetChanged then re-binds every row so the
        // adapter shows or hides the per-step img1 marker.
        uiBean.get(102).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    editMode = false;
                    uiBean.txt(102).setText("编辑");
                } else {
                    editMode = true;
                    uiBean.txt(102).setText("删除");
                }

                adapter.notifyDataSetChanged();
            }
        });
        // The footer is added before the first load, so it sits below the rows that onRefresh
        // fills in.
        adapter.addFooterView(createFooterView());
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops pending progress messages while the screen is hidden. onResume posts them again
        // through resumeDownloadProgress.
        handler.removeMessages(MSG_ITEM_CHANGED);
    }

    @Override
    public void handleMessage2(Message msg) {
    }

    /**
     * Rebuilds the list from the cache records in a single pass. Groups keep the order in which
     * their course first appears. For example, records (A,s1), (B,s2), (A,s3) give group A with s1
     * and s3 (count "2") and group B with s2 (count "1"). If getCachedVideoList returns null,
     * items stays cleared and the adapter is not told. The refresh spinner is turned off after the
     * catch, so it also stops after a failure.
     */
    @Override
    public void onRefresh() {
        try {
            items.clear();
            uiBean.srlay(501).setRefreshing(true);

            List<UserCourseProcessBean> userCourseProcessBeans = cacheManager.getCachedVideoList();
            if (userCourseProcessBeans != null) {
                List<MVCacheItem> mvCacheItems = new ArrayList<>();
                for (int i = 0; i < userCourseProcessBeans.size(); i++) {
                    UserCourseProcessBean bean = userCourseProcessBeans.get(i);
                    String courseId = bean.courseid;
                    String courseName = bean.value8;
                    boolean toAdd = false;
                    MVCacheItem curItem;
                    // A new group starts closed and takes its course name from the first record of
                    // that course. It is appended to mvCacheItems only after its first step is
                    // added.
                    if (containsCourse(courseId, mvCacheItems)) {
                        curItem = findCourseGroup(mvCacheItems, courseId);
                    } else {
                        toAdd = true;
                        curItem = new MVCacheItem();
                        curItem.setContextBean(new MVCacheContextBean());
                        curItem.getContextBean().setCourseId(courseId);
                        curItem.getContextBean().setClose(true);
                        curItem.getContextBean().setCourseName(courseName);
                    }

                    // Each record becomes one step row carrying its step, course and period ids
                    // plus its url, picture and name.
                    MVCacheContextBean subItem = new MVCacheContextBean();
                    subItem.setStepId(bean.stepid);
                    subItem.setCourseId(bean.courseid);
                    subItem.setPeriodid(bean.periodid);

                    if (bean.value5 == null) {
                        subItem.setUrl(bean.value1);
                        subItem.setStepPic(bean.value9);
                        subItem.setVideoName(bean.value7);
                    } else {
                        subItem.setUrl(bean.value1);
                        subItem.setStepPic(bean.value9);
                        subItem.setVideoName(bean.value7);
                    }

                    curItem.addSubItem(subItem);

                    //更新歌曲数量
                    List<MVCacheContextBean> subItems = curItem.getSubItems();
                    // The count is rewritten after every added step, so it ends equal to the
                    // group's final number of steps.
                    int subCount = subItems == null ? 0 : subItems.size();
                    curItem.getContextBean().setLibNum(String.valueOf(subCount));
                    if (toAdd) {
                        mvCacheItems.add(curItem);
                    }
                }
                items.clear();
                items.addAll(mvCacheItems);
                // Only the first group is opened and marked checked, and it is recorded as the
                // expanded course. expand(0) then inserts its step rows directly after it.
                if (items.size() > 0) {
                    //第一条展开
                    ((MVCacheItem) items.get(0)).getContextBean().setClose(false);
                    ((MVCacheItem) items.get(0)).checked = true;
                    adapter.expandedCourseId = ((MVCacheItem) items.get(0)).getContextBean().getCourseId();
                    adapter.setNewData(items);
                    adapter.expand(0);
                } else {
                    updateEmptyView();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        uiBean.srlay(501).setRefreshing(false);
    }


    /**
     * Acts only when no rows remain. It clears the adapter's data and installs an empty view with
     * the "no offline videos" text.
     */
    public final void updateEmptyView() {
        try {
            if (items.size() <= 0) {
                adapter.setNewData(null);
                View emptyView = uiBean.list(601).createEmptyView(getThis(), "暂无离线视频");
                adapter.setEmptyView(emptyView);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Matches on equals against the course id of each group that has a context bean. onRefresh
     * uses it to decide between reusing a group and creating one.
     */
    public final boolean containsCourse(String courseId, List<MVCacheItem> mvCacheItems) {
        for (MVCacheItem item : mvCacheItems) {
            if (item.getContextBean() != null && item.getContextBean().getCourseId().equals(courseId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeDownloadProgress();
    }

    /**
     * Only step rows currently in items are checked, meaning steps of open groups. Each
     * downloading step gets a delayed MSG_ITEM_CHANGED. The re-bind runs bindDownloadStatus, which
     * posts again while the step is still downloading, so polling continues every 300 ms.
     */
    public final void resumeDownloadProgress() {
        try {
            AppUtils.logGxt("onresume 开始");
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof MVCacheContextBean) {
                    MVCacheContextBean bean = (MVCacheContextBean) items.get(i);
                    IGxtConstants.VideoCacheStatus status = cacheManager.getCacheStatus(bean.getUrl(), bean.getStepId());
                    if (status == IGxtConstants.VideoCacheStatus.downloading) {
                        android.os.Message message = new android.os.Message();
                        message.what = MSG_ITEM_CHANGED;
                        message.obj = bean;
                        handler.sendMessageDelayed(message, 300);
                    }
                }
            }
            AppUtils.logGxt("onresume 结束");
        } catch (Exception e) {

        }
    }


    public static final int MSG_UNUSED = 2;
    /**
     * The handler acts only on MSG_ITEM_CHANGED, whose obj must be the step row to redraw.
     */
    public static final int MSG_ITEM_CHANGED = 1;


    /**
     * Created while the activity is constructed, so messages are handled on the main thread's
     * looper.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            try {
                if (msg.what == MSG_ITEM_CHANGED) {
                    MVCacheContextBean curVideoBean = (MVCacheContextBean) msg.obj;

                    // The position is looked up again by step id because rows may have moved since
                    // the message was posted. A step whose group was collapsed or whose row was
                    // deleted gives -1 and is dropped, which also ends its polling.
                    int pos = findStepPosition(curVideoBean.getStepId());
                    AppUtils.logGxt("下载pos " + pos);
                    if (pos == -1) {
                        return;
                    }
                    adapter.notifyItemChanged(pos);
                }
            } catch (Exception e) {
                ErrorLogger.logException(e);
            }
        }
    };


    /**
     * 点击了分步
     *
     * @param musicBean
     * @param pos
     */
    public final void onStepItemClick(MVCacheContextBean musicBean, int pos) {
        // The group index is found before any removal. The group row always comes before its
        // steps, so removing the step at pos does not shift courseIndex. For example, with the
        // group at 2 and steps at 3 to 5, deleting pos 4 leaves the group at 2 and its count goes
        // from "3" to "2". If the group had one step at 3, that row is removed and then the group
        // row at 2 is removed.
        if (editMode) {
            int courseIndex = findCourseIndex((musicBean).getCourseId());
            MVCacheItem courseLibBean = (MVCacheItem) items.get(courseIndex);

            // The cached file is deleted before the row changes, so the list never shows a step
            // whose cache is still present.
            cacheManager.deleteCache(musicBean.getStepId(), musicBean.getUrl());

            int subIndex = findSubItemIndex(courseLibBean, musicBean.getStepId());
            if (subIndex != -1) {
                courseLibBean.removeSubItem(subIndex);
            }
            items.remove(pos);
            adapter.notifyItemRemoved(pos);

            //更新歌曲数量
            if (courseLibBean.getSubItems() == null || courseLibBean.getSubItems().size() <= 0) {

                //整个专辑都要删掉
                items.remove(courseIndex);
                adapter.notifyItemRemoved(courseIndex);

                //删除了选中项
                boolean needChecked = courseLibBean.checked;
                // If the removed group was the checked one, the group now at the top is opened and
                // checked instead, the same way onRefresh does.
                if (needChecked) {
                    if (items.size() > 0 && items.get(0) instanceof MVCacheItem) {
                        ((MVCacheItem) items.get(0)).getContextBean().setClose(false);
                        ((MVCacheItem) items.get(0)).checked = true;
                        adapter.expandedCourseId = ((MVCacheItem) items.get(0)).getContextBean().getCourseId();
                        adapter.expand(0);
                    }
                }

            } else {
                // The shown count is stored as text, so it is parsed, decremented and written
                // back. The group row is then redrawn.
                int txtNum = Integer.valueOf(courseLibBean.getContextBean().getLibNum()) - 1;
                courseLibBean.getContextBean().setLibNum(String.valueOf(txtNum));
                adapter.notifyItemChanged(courseIndex);
            }
            updateEmptyView();
            return;
        }

        //直接播放吧
        Stepinfo curStepInfo = new Stepinfo();
        curStepInfo.setIstry(false);
        curStepInfo.setStep_pic(musicBean.getStepPic());
        curStepInfo.setCourse_id(musicBean.getCourseId());
        curStepInfo.setCourse_name(musicBean.getCourseName());
        curStepInfo.setPeriod_id(musicBean.getPeriodid());
        curStepInfo.setStep_id(musicBean.getStepId());

        curStepInfo.isDownloadVideo = true;

        SimplePlayActivity.launchWithCacheList(this, curStepInfo, musicBean.getUrl(), musicBean.getVideoName(), "cachelist");
    }

    /**
     * 点击了专辑的条目，触发展开收缩
     *
     * @param bitem
     * @param pos
     */
    public final void toggleCourseGroup(MVCacheItem bitem, int pos) {
        // Only type 1 rows react. Opening a group expands it first and then closes the group
        // recorded in expandedCourseId. The old group's index is looked up after the expand
        // because inserted rows can shift it. Closing a group leaves expandedCourseId unchanged.
        if (bitem.getItemType() == 1) {
            String oldCourseId = adapter.expandedCourseId;
            if (bitem.getContextBean().isClose()) {
                bitem.getContextBean().setClose(false);
                adapter.expand(pos);

                //与上个展开项目的关系
                if (AppUtils.isNotBlank(oldCourseId) &&
                        bitem.getContextBean() != null &&
                        !oldCourseId.equals(bitem.getContextBean().getCourseId())) {
                    int oldpos = findCourseIndex(oldCourseId);
                    if (oldpos != -1) {
                        MVCacheItem curItem = (MVCacheItem) items.get(oldpos);
                        curItem.getContextBean().setClose(true);
                        //CLOSE
                        adapter.collapse(oldpos);
                    }
                    adapter.expandedCourseId = bitem.getContextBean().getCourseId();
                }
            } else {
                bitem.getContextBean().setClose(true);
                adapter.collapse(pos);
            }
        }
    }

    /**
     * 根据stepid 找到课件名称在数组的位置
     *
     * @param stepId
     * @return
     */
    public final int findStepPosition(String stepId) {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                MultiItemEntity tmp = items.get(i);
                if (tmp instanceof MVCacheContextBean) {
                    if (((MVCacheContextBean) tmp).getStepId() != null && ((MVCacheContextBean) tmp).getStepId().equals(stepId)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 根据courseid找到专辑在数组的位置
     *
     * @param courseId
     * @return
     */
    public final int findCourseIndex(String courseId) {
        if (items == null || items.size() <= 0) {
            return 0;
        } else {
            for (int i = 0; i < items.size(); i++) {
                MultiItemEntity tmp = items.get(i);
                if (tmp instanceof MVCacheItem) {
                    if (((MVCacheItem) tmp).getContextBean() != null && ((MVCacheItem) tmp).getContextBean().getCourseId().equals(courseId)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Searches the group's own step list, not items. Blank ids never match, and -1 means nothing
     * to remove.
     */
    public final int findSubItemIndex(MVCacheItem parentItem, String stepId) {
        List<MVCacheContextBean> subItems = parentItem.getSubItems();
        if (subItems == null || subItems.size() <= 0 || AppUtils.isBlank(stepId)) {
            return -1;
        }
        for (int i = 0; i < subItems.size(); i++) {
            if (AppUtils.isNotBlank(subItems.get(i).getStepId()) && subItems.get(i).getStepId().equals(stepId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first group with this course id, or null. onRefresh calls it only after
     * containsCourse has returned true.
     */
    public final MVCacheItem findCourseGroup(List<MVCacheItem> mvCacheItems, String courseId) {
        for (MVCacheItem item : mvCacheItems) {
            if (item.getContextBean() != null && item.getContextBean().getCourseId().equals(courseId)) {
                return item;
            }
        }
        return null;
    }


    @Override
    public void onLoadMoreRequested() {
    }

    /**
     * Inflated against the RecyclerView's parent with attachToRoot false, so it gets that parent's
     * layout params without being added to it. The adapter then hosts it as the footer.
     */
    public final View createFooterView() {
        return getLayoutInflater().inflate(R.layout.mvcachelist_footer_view, (ViewGroup) uiBean.list(601).getRecyclerView().getParent(), false);
    }
}
