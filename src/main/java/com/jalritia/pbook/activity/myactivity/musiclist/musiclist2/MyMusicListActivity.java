/*
 * Shows the music courses as an expandable list of course groups and their songs, fetched from the
 * network or, when offline, read from a copy saved in preferences. A reply flows from onAfterNet
 * into saveCourseListCache and showCourseList. showCourseList rebuilds allItems through
 * buildSectionItems and then starts buildCacheKeys on a background thread. That thread fills
 * cacheKeys from the audio cache and messages UpdateHandler, which refreshes the adapter on the
 * main thread and builds cachedItems, the groups holding only cached songs. The showingCache flag
 * picks which of the two lists the adapter, clicks, toggling and lookups use, and
 * adapter.expandedCourseId names the open group so toggleSection can close it when another opens.
 */
package com.jalritia.pbook.activity.myactivity.musiclist.musiclist2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursestep2.coursesteplist.BralaBexStepListActivity;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4BriviVelList;
import com.jalritia.pbook.bean.course.Ask4BriviVelList;
import com.jalritia.pbook.bean.course.BriviVelListRltDataBean;
import com.jalritia.pbook.bean.course.MusicCourseListBean;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.bean.course.StepLessBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;

import app.dao.NurseryRhymesCacheDao;
import app.helper.AppUtils;
import app.util2.PreferenceStore;
import app.util3.StringUtils;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import musicitem.CourseGroupItem;
import musicitem.CourseStepItem;

public class MyMusicListActivity extends MvpBaseActivity implements SwipeRefreshLayout.OnRefreshListener, INetinfo2Listener, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.left_img)
    public ImageView leftImg;
    @BindView(R.id.header_left)
    public LinearLayout headerLeft;
    @BindView(R.id.header_text)
    public TextView headerText;
    @BindView(R.id.tv_show_cache)
    public TextView tvShowCache;
    @BindView(R.id.desktop_taskbar)
    public RelativeLayout desktopTaskbar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SwipeRefreshLayout refreshLayout;//下拉刷新布局

    /**
     * Serves both as the preferences file name and as the key inside it for the saved course list.
     */
    public static final String SONG_LIST_CACHE_KEY = "SONG_LIST_DATA_CACHE";
    /**
     * Each entry is course id, period id and step id joined with no separator; buildCacheKeys
     * fills it and updateData shares it with the adapter.
     */
    public List<String> cacheKeys = new ArrayList<>();//缓存过的key
    /**
     * View types the adapter maps to the title and song layouts; toggleSection also checks a
     * group's type against TYPE_TITLE.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_SONG = 2;
    public UpdateHandler updateHandler;
    public MyMusicListAdapter adapter;
    /**
     * Passed to the adapter at construction, so it is the adapter's data list until updateData
     * switches lists; expanding a group inserts its step rows here, so it can hold both group
     * heads and step rows.
     */
    public List<MultiItemEntity> allItems = new ArrayList<>(5);//全部列表数据
    /**
     * Groups rebuilt by UpdateHandler from getFilteredCourseList, holding only songs whose key is
     * in cacheKeys.
     */
    public List<MultiItemEntity> cachedItems = new ArrayList<>(5);
    /**
     * True while the cached-only list is on screen; clicks, toggling, indexOfCourse and
     * startStepList read the list it selects, and onRefresh sends no request while it is set.
     */
    public boolean showingCache = false;
    /**
     * Last course list with data, from the network or from preferences; getFilteredCourseList
     * reads it to build cachedItems.
     */
    public Ans4BriviVelList courseListResponse;

    @Override
    public void initData() {
        setContentView(R.layout.activity_mymusiclist_v2_layout);
        // Binding must come before init, which uses the bound views at once.
        ButterKnife.bind(this);
        // The handler must exist before init, because init can reach showCourseList and
        // buildCacheKeys, whose thread posts to it; created on the main thread, it handles
        // messages there.
        updateHandler = new UpdateHandler();
        animateViewIn(findViewById(R.id.avv));
        init();
    }

    /**
     * 辅助：构建嵌套结构List
     *
     * @param courseList 课程列表
     * @param expand     是否展开第一个课程，否则全部折叠
     * @return Tree nested entities.
     */
    public final List<CourseGroupItem> buildSectionItems(List<MusicCourseListBean> courseList, boolean expand) {
        //总结点
        List<CourseGroupItem> bookNodes = new ArrayList<>();
        for (int i = 0; i < courseList.size(); i++) {
            MusicCourseListBean course = courseList.get(i);
            CourseGroupItem sortItem = new CourseGroupItem();
            sortItem.setHeadItem(new CourseStepItem());
            sortItem.getHeadItem().setHeader(true);
            sortItem.first = false;
            if (!expand) {
                sortItem.getHeadItem().setCollapsed(true);
            } else {
                // With expand true only the group at index 0 starts open and is marked first,
                // which makes the adapter hide its fj_lay view; with expand false every group
                // starts collapsed and none is first.
                sortItem.getHeadItem().setCollapsed(i != 0);
                if (i == 0) {
                    sortItem.first = true;
                }
            }
            sortItem.getHeadItem().setTitle(course.getCourse_name());
            // The count is the step list size, so a course with 3 steps reads "(共3首)" and one with
            // a null list reads "(共0首)".
            sortItem.getHeadItem().setSongCount((course.getMusicStepBean() == null ? "(共0首)" : "(共" + course.getMusicStepBean().size() + "首)"));
            sortItem.getHeadItem().setIndex(bookNodes.size() - 1);
            bookNodes.add(sortItem);

            // setLast marks the head itself when the course has no steps; otherwise the loop below
            // marks only the final step of the group.
            if (course.getMusicStepBean() != null && course.getMusicStepBean().size() > 0) {
                sortItem.getHeadItem().setLast(false);
            } else {
                sortItem.getHeadItem().setLast(true);
            }

            //子节点
            for (int j = 0; course.getMusicStepBean() != null && j < course.getMusicStepBean().size(); j++) {
                // Each step becomes a child row linked to its head and carrying the ids used for
                // its cache key and by startStepList; the head gets its course id only inside this
                // loop, so it stays unset for a course with no steps.
                CourseStepItem stephead = new CourseStepItem();
                stephead.setParent(sortItem.getHeadItem());
                stephead.setLast(j == course.getMusicStepBean().size() - 1);
                stephead.setHeader(false);
                stephead.setStepPic(course.getMusicStepBean().get(j).getStep_pic());
                stephead.setStepId(course.getMusicStepBean().get(j).getStep_id());
                stephead.setStepName(course.getMusicStepBean().get(j).getStep_name());
                stephead.setCourseId(course.getCourse_id());
                stephead.setPeriodId(course.getMusicStepBean().get(j).getPeriod_id());
                stephead.setCourseName(course.getCourse_name());
                stephead.setLessonId(course.getMusicStepBean().get(j).getLesson_id());
                stephead.setStepStatus(course.getMusicStepBean().get(j).getStep_status());
                sortItem.getHeadItem().setCourseId(course.getCourse_id());
                sortItem.addSubItem(stephead);
            }
        }

        return bookNodes;
    }

    public final void init() {
        refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
        refreshLayout.setOnRefreshListener(this);
        // Change animations are turned off below so rows refreshed in place are redrawn without
        // the default cross-fade.
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((DefaultItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new MyMusicListAdapter(allItems);
        // isFirstOnly(false) replays the load animation each time a row comes into view, not only
        // the first time.
        adapter.isFirstOnly(false);
        adapter.openLoadAnimation(2);  // 设置动画
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
        adapter.setPreLoadNumber(5);
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    MultiItemEntity item;

                    // The position indexes the list currently handed to the adapter, which
                    // showingCache selects.
                    if (isShowingCache()) {
                        item = cachedItems.get(position);
                    } else {
                        item = allItems.get(position);
                    }

                    // Step rows open the song list screen; any other row is taken as a group head
                    // and toggled.
                    if (item instanceof CourseStepItem) {
                        if (StringUtils.isNetworkConnected(MyMusicListActivity.this)) {
                            startStepList(((CourseStepItem) item));
                        } else {
                            CourseStepItem courseStepItem = ((CourseStepItem) item);
                            // Offline, a song opens only when its audio is cached; for course
                            // "12", period "3" and step "45" the key is "12345", the same form
                            // buildCacheKeys stores.
                            String key = courseStepItem.getCourseId() + courseStepItem.getPeriodId() + courseStepItem.getStepId();
                            if (getCacheKeys().contains(key)) {
                                startStepList(((CourseStepItem) item));
                            } else {
                                ToastUtils.show(MyMusicListActivity.this, "网络问题，请检查你的网络");
                            }
                        }

                    } else {
                        toggleSection(((CourseGroupItem) item), position);
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });
        tvShowCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Switching view keeps the same cacheKeys and points the adapter at the chosen
                // list with its first group expanded; recording that group's course id lets
                // toggleSection close it when another opens.
                showingCache = !showingCache;

                if (showingCache) {
                    adapter.updateData(cacheKeys, cachedItems);
                    adapter.loadMoreEnd();
                    adapter.expand(0);//默认展开第一个
                    if (cachedItems != null && cachedItems.size() > 0) {
                        adapter.expandedCourseId = ((CourseGroupItem) cachedItems.get(0)).getHeadItem().getCourseId();
                    }
                    tvShowCache.setText("查看全部");
                } else {
                    adapter.updateData(cacheKeys, allItems);
                    adapter.loadMoreEnd();
                    adapter.expand(0);//默认展开第一个
                    if (allItems != null && allItems.size() > 0) {
                        adapter.expandedCourseId = ((CourseGroupItem) allItems.get(0)).getHeadItem().getCourseId();
                    }
                    tvShowCache.setText("查看已缓存");
                }
            }
        });


        // Offline start shows the course list last saved to preferences. Nothing is shown if no
        // list was saved earlier.
        if (StringUtils.isNetworkConnected(this)) {
            onRefresh();
        } else {
            Ans4BriviVelList cachedList = loadCachedCourseList();
            if (cachedList != null && cachedList.getRlt_data() != null) {
                courseListResponse = cachedList;
                showCourseList(cachedList);
            }
        }
    }

    /**
     * Reads the list written by saveCourseListCache; only init reads it, and only when there is no
     * network.
     */
    public final Ans4BriviVelList loadCachedCourseList() {
        PreferenceStore temStore = new PreferenceStore(ApplicationController.getInstance().getApplicationContext(), SONG_LIST_CACHE_KEY);
        return temStore.getObject(SONG_LIST_CACHE_KEY, Ans4BriviVelList.class);
    }

    /**
     * Called only after a reply with data, so a failed request keeps the earlier saved list.
     */
    public final void saveCourseListCache(Ans4BriviVelList courseListRlt) {
        PreferenceStore temStore = new PreferenceStore(ApplicationController.getInstance().getApplicationContext(), SONG_LIST_CACHE_KEY);
        temStore.putObject(SONG_LIST_CACHE_KEY, courseListRlt);
    }


    /**
     * 展开\折叠
     */
    public final void toggleSection(CourseGroupItem item, int pos) {
        // Groups act as an accordion: opening one also closes the group named by
        // adapter.expandedCourseId when that id is set and differs, and only then is the new id
        // recorded; collapsing leaves the recorded id as it is.
        if (item.getItemType() == TYPE_TITLE) {
            String lastExpandedId = adapter.expandedCourseId;
            if (item.getHeadItem().isCollapsed()) {
                item.getHeadItem().setCollapsed(false);
                adapter.expand(pos);

                if (AppUtils.isNotBlank(lastExpandedId)) {
                    if (item.getHeadItem() != null) {
                        if (!lastExpandedId.equals(item.getHeadItem().getCourseId())) {
                            // The lookup searches the list on screen, so the position matches it.
                            int newPos = indexOfCourse(lastExpandedId);
                            if (newPos != -1) {
                                CourseGroupItem temItem = (CourseGroupItem) (showingCache ? cachedItems : allItems).get(newPos);
                                temItem.getHeadItem().setCollapsed(true);
                                adapter.collapse(newPos);
                            }

                            adapter.expandedCourseId = item.getHeadItem().getCourseId();

                        }
                    }
                }
            } else {
                item.getHeadItem().setCollapsed(true);
                adapter.collapse(pos);
            }
        }
    }

    public final void startStepList(CourseStepItem item) {

        MusicStepListBean mSteplistinfo = new MusicStepListBean();

        List<Stepinfo> stepinfoList = null;

        List<MultiItemEntity> tmp;

        if (showingCache) {
            tmp = cachedItems;
        } else {
            tmp = allItems;
        }

        stepinfoList = new ArrayList<>();

        // Only group heads are walked and their own sub items read, so step rows inserted by
        // expanding are not counted twice and collapsed groups still add their songs; the result
        // is every song of the shown list in display order.
        for (int i = 0; i < tmp.size(); i++) {
            MultiItemEntity entity = tmp.get(i);

            if (entity instanceof CourseGroupItem) {
                CourseGroupItem tempItem = (CourseGroupItem) entity;

                if (tempItem.hasSubItem()) {
                    for (CourseStepItem subItem : tempItem.getSubItems()) {
                        if (!subItem.isHeader()) {
                            Stepinfo temBean = new Stepinfo();
                            temBean.setStep_id(subItem.getStepId());
                            temBean.setStep_name(subItem.getStepName());
                            temBean.setPeriod_id(subItem.getPeriodId());
                            temBean.setCourse_name(subItem.getCourseName());
                            temBean.setCourse_id(subItem.getCourseId());
                            temBean.setStep_status(subItem.getStepStatus());
                            temBean.setLesson_id(subItem.getLessonId());
                            stepinfoList.add(temBean);
                        }
                    }
                }
            }
        }

        // The clicked song is found by step id and the first match wins; with groups of 3 and 2
        // songs, clicking the second song of the second group gives pos 4.
        for (int j = 0; j < stepinfoList.size(); j++) {
            if (stepinfoList.get(j).getStep_id().equals(item.getStepId())) {
                mSteplistinfo.setPos(j);
                break;
            }
        }

        mSteplistinfo.setStepinfoList(stepinfoList);

        Intent intent = new Intent(MyMusicListActivity.this, BralaBexStepListActivity.class);
        // The next screen gets the whole song list plus the start position under the
        // "stepinfolist" extra.
        intent.putExtra("stepinfolist", mSteplistinfo);
        startActivity(intent);
    }

    @Override public void onLoadMoreRequested() {

    }

    /**
     * 展示课程list
     */
    public final void showCourseList(Ans4BriviVelList courseListRlt) {
        // allItems is cleared and refilled in place rather than replaced, because the adapter may
        // be holding this same list object.
        allItems.clear();
        List<CourseGroupItem> list = buildSectionItems(courseListRlt.getRlt_data().getMusicCourseList(), true);
        for (int i = 0; i < list.size(); i++) {
            allItems.add((MultiItemEntity) list.get(i));
        }
        adapter.notifyDataSetChanged();

        // Cache icons and cachedItems catch up only when the background collection finishes and
        // UpdateHandler runs.
        buildCacheKeys(courseListRlt.getRlt_data());
    }

    /**
     * 在后台线程中收集已缓存歌曲的key，完成后通知刷新列表
     */
    public final void buildCacheKeys(final BriviVelListRltDataBean data) {
        new Thread() {
            @Override public void run() {
                super.run();
                // The dao lookups run off the main thread; each step whose audio is cached adds
                // its key in the joined form the click handler and adapter also build.
                NurseryRhymesCacheDao dao = new NurseryRhymesCacheDao();
                List<MusicCourseListBean> mCourseList = data.getMusicCourseList();
                if (mCourseList != null) {
                    for (int i = 0; i < mCourseList.size(); i++) {
                        MusicCourseListBean item = mCourseList.get(i);
                        if (item != null) {
                            String course_id = item.getCourse_id();
                            List<StepLessBean> stepList = item.getMusicStepBean();
                            if (stepList != null) {
                                for (int j = 0; j < stepList.size(); j++) {
                                    StepLessBean stepItem = stepList.get(j);
                                    if (stepItem != null) {
                                        String cacheKey = course_id + stepItem.getPeriod_id() + stepItem.getStep_id();
                                        if (dao.isAudioCached(cacheKey)) {
                                            // Keys are appended without clearing earlier ones, so
                                            // a repeated refresh may add a key twice; every reader
                                            // uses contains, so results do not change.
                                            getCacheKeys().add(cacheKey);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                //上面已经CacheKeys的填充，所以主线程使用的时候，不会有问题
                getUpdateHandler().sendEmptyMessage(100);
            }
        }.start();
    }

    /**
     * Copies each course keeping only its cached steps and drops courses left with none;
     * step_count comes from the source course, so a course of 5 songs with 2 cached keeps
     * step_count 5 while its group label, built from the list, reads "(共2首)". Returns an empty
     * list when courseListResponse has no data.
     */
    public final List<MusicCourseListBean> getFilteredCourseList() {
        List<MusicCourseListBean> filteredCourseList = new ArrayList<>();
        if (courseListResponse != null && courseListResponse.getRlt_data() != null) {
            List<MusicCourseListBean> mCourseList = courseListResponse.getRlt_data().getMusicCourseList();
            if (mCourseList != null) {
                for (int i = 0; i < mCourseList.size(); i++) {
                    MusicCourseListBean item = mCourseList.get(i);
                    if (item != null) {
                        String course_id = item.getCourse_id();
                        List<StepLessBean> tempList = new ArrayList<>(5);

                        List<StepLessBean> stepList = item.getMusicStepBean();
                        if (stepList != null) {
                            for (int j = 0; j < stepList.size(); j++) {
                                StepLessBean stepItem = stepList.get(j);
                                if (stepItem != null) {
                                    String cacheKey = course_id + stepItem.getPeriod_id() + stepItem.getStep_id();
                                    if (cacheKeys.contains(cacheKey)) {
                                        tempList.add(stepItem);
                                    }
                                }
                            }
                        }

                        if (tempList.size() > 0) {
                            MusicCourseListBean tempCourse = new MusicCourseListBean();
                            tempCourse.setMusicStepBean(tempList);
                            tempCourse.setCourse_id(item.getCourse_id());
                            tempCourse.setCourse_name(item.getCourse_name());
                            tempCourse.setStep_count(item.getStep_count());
                            filteredCourseList.add(tempCourse);
                        }
                    }
                }
            }
        }

        return filteredCourseList;
    }

    @Override public void onRefresh() {
        try {
            // While the cached-only list is shown no request is made and the spinner is simply
            // stopped.
            if (showingCache) {
                showRefreshing(false);
            } else {
                if (StringUtils.isNetworkConnected(this)) {
                    // The list stays as it is until the response arrives, so a failed request
                    // leaves it shown.
                    showRefreshing(true);

                    Ask4BriviVelList musicListReq = new Ask4BriviVelList();
                    musicListReq.setPage_id(1);
                    // The reply comes back through onAfterNet, with this activity passed as
                    // listener.
                    AppUtils.appSettings.requestEncryptedDefault(musicListReq, MyMusicListActivity.this);
                } else {
                    showRefreshing(false);
                    ToastUtils.show(MyMusicListActivity.this, "网络问题，请检查你的网络");
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override public void onAfterNet(String netAskTag, Response rltData, NetErrorBean error, Object reqBody) {
        try {
            // The spinner stops on every reply, errors included, before the tag is checked.
            showRefreshing(false);
            switch (netAskTag) {
                case "/course/coursemusiclist.json":
                    // Only the course list tag is handled; a reply without data leaves the shown
                    // list and the saved copy untouched.
                    courseListResponse = (Ans4BriviVelList) rltData;
                    if (courseListResponse != null && courseListResponse.getRlt_data() != null) {
                        saveCourseListCache(courseListResponse);
                        showCourseList(courseListResponse);
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 缓存key收集完成后刷新列表，并生成已缓存列表
     */
    public class UpdateHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Runs on the main thread once buildCacheKeys is done, whatever msg.what holds: it
            // points the adapter back at allItems with the filled keys so cache icons appear,
            // opens the first group and records its id, then rebuilds cachedItems.
            adapter.updateData(getCacheKeys(), allItems);
            adapter.loadMoreEnd();
            adapter.expand(0);//默认展开第一个
            if (allItems != null && allItems.size() > 0) {
                adapter.expandedCourseId = ((CourseGroupItem) allItems.get(0)).getHeadItem().getCourseId();
            }

            // cachedItems is refilled in place, since the adapter holds this object after a switch
            // to the cached view.
            cachedItems.clear();
            List<MusicCourseListBean> filterCourseList = getFilteredCourseList();
            List<CourseGroupItem> list = buildSectionItems(filterCourseList, true);
            for (int i = 0; i < list.size(); i++) {
                cachedItems.add((MultiItemEntity) list.get(i));
            }
        }
    }

    /**
     * Searches group heads in the shown list and returns the index of the one with that course id,
     * -1 when none matches, and 0 when the list is empty.
     */
    public final int indexOfCourse(String course_id) {
        List<MultiItemEntity> displayItems = showingCache ? cachedItems : allItems;
        if (displayItems == null || displayItems.size() <= 0) {
            return 0;
        }

        for (int i = 0; i < displayItems.size(); i++) {
            MultiItemEntity item = displayItems.get(i);
            if (item instanceof CourseGroupItem) {
                CourseGroupItem temItem = (CourseGroupItem) item;
                if (temItem.getHeadItem() != null && temItem.getHeadItem().getCourseId().equals(course_id)) {
                    return i;
                }
            }
        }

        return -1;
    }

    public void showRefreshing(final boolean result) {
        // Posting defers the change to the UI thread's queue, after the work currently running
        // there.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(result);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateHandler != null) {
            // Drops any queued cache-key message so it is not handled after destruction.
            updateHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void handleMessage2(Message msg) {

    }

    private boolean isShowingCache() {
        return this.showingCache;
    }

    private List getCacheKeys() {
        return this.cacheKeys;
    }

    private UpdateHandler getUpdateHandler() {
        return this.updateHandler;
    }
}
