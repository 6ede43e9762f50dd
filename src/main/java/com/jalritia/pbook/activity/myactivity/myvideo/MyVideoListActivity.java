/*
 * Shows the user's course videos as expandable course groups, each holding its steps, and can
 * switch to a view with only the steps whose video is cached. On create, the list is filled from
 * the presenter when the device is online, or from the response last saved in preferences when it
 * is offline. handleMusicList and applyCourseData rebuild two item lists: one with all courses and
 * one with only the cached steps. showingCache chooses which list the adapter, clicks and the
 * player use. Tapping a step launches MyVideoPlayActivity with every step of the displayed list,
 * and tapping a header expands that group and collapses the one expanded before it.
 */
package com.jalritia.pbook.activity.myactivity.myvideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.myactivity.myvideo.adapter.MyVideoListAdapter;
import com.jalritia.pbook.bean.course.Ans4BriviVelList;
import com.jalritia.pbook.bean.course.MusicCourseListBean;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.bean.course.StepLessBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.dbbean.UserCourseProcessBean;
import com.jalritia.pbook.common.MvpBaseActivity;

import java.util.ArrayList;
import java.util.List;

import app.brivivel.BriviVelController;
import musicitem.CourseGroupItem;
import musicitem.CourseStepItem;
import app.helper.AppUtils;
import app.view.CourseMusicView;
import app.util2.PreferenceStore;
import toast.ToastUtils;
import app.util3.StringUtils;
import videocache.VideoCacheManager;

public class MyVideoListActivity extends MvpBaseActivity<BriviVelController, CourseMusicView> implements CourseMusicView, SwipeRefreshLayout.OnRefreshListener {
	public static final String CACHE_KEY = "MY_VIDEO_LIST_DATA_CACHE";

	/**
	 * Root content view, animated in by initViews.
	 */
	@BindView(R.id.view)
	public View view;

	@BindView(R.id.header_left)
	public LinearLayout headerLeft;

	@BindView(R.id.tv_show_cache)
	public TextView tvShowCache;

	@BindView(R.id.rv)
	public RecyclerView rv;

	@BindView(R.id.refreshLayout)
	public SwipeRefreshLayout refreshLayout;

	/**
	 * Adapter whose data is replaced by either entities or cachedEntities through refreshData; its
	 * expandedCourseId records which course group is open.
	 */
	public MyVideoListAdapter adapter;

	/**
	 * Top-level course groups of the full list; buildItems fills it and the click handlers index
	 * into it while showingCache is false.
	 */
	public List<MultiItemEntity> entities = new ArrayList<>(5);

	// Same list as entities, restricted to steps that are already cached
	public List<MultiItemEntity> cachedEntities = new ArrayList<>(5);

	/**
	 * Gives the cached video records whose step ids fill cachedStepIds.
	 */
	public VideoCacheManager progressManager;

	/**
	 * True while the adapter shows cachedEntities; every lookup by position or course id reads
	 * whichever list this selects.
	 */
	public boolean showingCache = false;

	/**
	 * Step ids with a cached video; they decide offline playback and which steps
	 * filterCachedCourses keeps.
	 */
	public List<String> cachedStepIds = new ArrayList<>();

	public static void start(Context context) {
		Intent starter = new Intent(context, MyVideoListActivity.class);
		context.startActivity(starter);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_video);
		ButterKnife.bind(this);
		progressManager = new VideoCacheManager();
		initViews();
	}

	/**
	 * Animates the root view, sets up pull-to-refresh and the RecyclerView, then loads data online
	 * through the presenter or offline from the saved response.
	 */
	public final void initViews() {
		animateViewIn(view);

		refreshLayout.setColorSchemeColors(Color.RED, Color.BLUE, Color.GREEN);
		refreshLayout.setOnRefreshListener(this);

		rv.setItemAnimator(new DefaultItemAnimator());
		rv.setLayoutManager(new LinearLayoutManager(this));
		((DefaultItemAnimator)rv.getItemAnimator()).setSupportsChangeAnimations(false);

		adapter = new MyVideoListAdapter(entities);
		adapter.isFirstOnly(false);
		adapter.openLoadAnimation(2);
		rv.setAdapter(adapter);
		rv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL));
		adapter.setPreLoadNumber(5);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				try {
					// The position is read from whichever list is on screen, so showingCache must
					// match the adapter's current data.
					final MultiItemEntity multiItemEntity = showingCache ? cachedEntities.get(position) : entities.get(position);
					if (multiItemEntity instanceof CourseStepItem) {
						// When online, any step opens the player; when offline, only a step whose
						// id is in cachedStepIds does, and any other shows a network-error toast.
						if (StringUtils.isNetworkConnected(MyVideoListActivity.this)) {
							openPlayer((CourseStepItem) multiItemEntity);
						} else {
							if (cachedStepIds.contains(((CourseStepItem) multiItemEntity).getStepId())) {
								openPlayer((CourseStepItem) multiItemEntity);
							} else {
								ToastUtils.show(MyVideoListActivity.this, "网络问题，请检查你的网络");
							}
						}
					} else {
						// Any item that is not a step is treated as a course group header.
						onGroupClicked((CourseGroupItem) multiItemEntity, position);
					}
				} catch (Exception exception) {
					AppUtils.logException(exception);
				}
			}
		});

		if (StringUtils.isNetworkConnected(this)) {
			presenter.loadMusicList();
		} else {
			applyCourseData(readCache());
		}
	}

	@Override
	public BriviVelController createPresenter() {
		return new BriviVelController();
	}

	@Override
	public void handleMusicList(Ans4BriviVelList ans4BriviVelList) {
		setRefreshing(false);

		saveCache(ans4BriviVelList);

		entities.clear();

		// Cleared so that only the ids from the current cache records are kept.
		cachedStepIds.clear();

		List<CourseGroupItem> dataList = buildItems(ans4BriviVelList.getRlt_data().getMusicCourseList(), true);

		for (int i = 0; i < dataList.size(); i++) {
			entities.add(dataList.get(i));
		}

		// Must run before filterCachedCourses below, which reads cachedStepIds to choose the steps
		// for the cached list.
		List<UserCourseProcessBean> userCourseProcessBeans = progressManager.getCachedVideoList();
		if (userCourseProcessBeans != null) {
			for (int i = 0; i < userCourseProcessBeans.size(); i++) {
				UserCourseProcessBean processBean = userCourseProcessBeans.get(i);
				if (processBean != null) {
					cachedStepIds.add(processBean.stepid);
				}
			}
		}
		// A new load always returns to the full list and resets the toggle label to match.
		showingCache = false;
		tvShowCache.setText("查看已缓存");
		adapter.refreshData(cachedStepIds, entities);

		adapter.loadMoreEnd();

		// Matches buildItems with firstExpand true, which leaves only the first group uncollapsed;
		// expandedCourseId lets onGroupClicked close that group later.
		adapter.expand(0);

		if (entities.size() > 0) {
			adapter.expandedCourseId = ((CourseGroupItem) entities.get(0)).getHeadItem().getCourseId();
		}

		// Built last, from the same response but with only the cached steps; buildItems again
		// expands its first group.
		cachedEntities.clear();

		List<CourseGroupItem> cachedDataList = buildItems(filterCachedCourses(ans4BriviVelList), true);
		for (int i = 0; i < cachedDataList.size(); i++) {
			cachedEntities.add(cachedDataList.get(i));
		}
	}

	@Override
	public void showError(String message) {
		setRefreshing(false);
	}

	@Override
	public void onRefresh() {
		setRefreshing(true);
		if (StringUtils.isNetworkConnected(this)) {
			presenter.loadMusicList();
		} else {
			setRefreshing(false);
			ToastUtils.show(this, "网络问题，请检查你的网络");
		}
	}

	@OnClick({R.id.header_left, R.id.tv_show_cache})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.header_left:
				finish();
				break;
			case R.id.tv_show_cache:
				// Each branch repeats what a fresh load does: it expands the first group, records
				// that group's course id and sets the label to the other view.
				showingCache = !showingCache;
				if (showingCache) {
					adapter.refreshData(cachedStepIds, cachedEntities);
					adapter.loadMoreEnd();
					adapter.expand(0);
					if (cachedEntities != null && cachedEntities.size() > 0) {
						adapter.expandedCourseId = ((CourseGroupItem) cachedEntities.get(0)).getHeadItem().getCourseId();
					}
					tvShowCache.setText("查看全部");
				} else {
					adapter.refreshData(cachedStepIds, entities);
					adapter.loadMoreEnd();
					adapter.expand(0);
					if (entities != null && entities.size() > 0) {
						adapter.expandedCourseId = ((CourseGroupItem) entities.get(0)).getHeadItem().getCourseId();
					}
					tvShowCache.setText("查看已缓存");
				}
				break;
		}
	}

	/**
	 * Posts the change to the layout's message queue, so the spinner updates on the UI thread
	 * after any pending layout work, whichever thread calls this.
	 */
	public void setRefreshing(final boolean status) {
		refreshLayout.post(new Runnable() {
			@Override
			public void run() {
				refreshLayout.setRefreshing(status);
			}
		});
	}

	// Opens the clicked course group and closes the one that was open before
	public final void onGroupClicked(CourseGroupItem courseGroupItem, int position) {
		// Only items whose type is 1 respond to a click.
		if (courseGroupItem.getItemType() == 1) {
			String lastClick = adapter.expandedCourseId;
			if (courseGroupItem.getHeadItem().isCollapsed()) {
				courseGroupItem.getHeadItem().setCollapsed(false);
				adapter.expand(position);
				// expandedCourseId changes only when it already holds a non-blank id that differs
				// from this course; the earlier group is looked up in the displayed list, marked
				// collapsed and collapsed.
				if (AppUtils.isNotBlank(lastClick)
						&& null != courseGroupItem.getHeadItem() && !lastClick.equals(courseGroupItem.getHeadItem().getCourseId())) {
					final int index = findCourseIndex(lastClick);
					if (index != -1) {
						((CourseGroupItem) (showingCache ? cachedEntities : entities).get(index)).getHeadItem().setCollapsed(true);
						adapter.collapse(index);
					}
					adapter.expandedCourseId = courseGroupItem.getHeadItem().getCourseId();
				}
			} else {
				// Collapsing a group leaves expandedCourseId unchanged.
				courseGroupItem.getHeadItem().setCollapsed(true);
				adapter.collapse(position);
			}
		}
	}

	/**
	 * Turns each course into a group header plus one child per step. With firstExpand true, only
	 * the group at index 0 is expanded and flagged first; with false, every group starts
	 * collapsed.
	 */
	public final List<CourseGroupItem> buildItems(List<MusicCourseListBean> dataList, boolean firstExpand) {
		List<CourseGroupItem> resultList = new ArrayList<>();
		for (int i = 0; i < dataList.size(); i++) {
			MusicCourseListBean musicCourseListBean = dataList.get(i);
			CourseGroupItem courseGroupItem = new CourseGroupItem();
			courseGroupItem.setHeadItem(new CourseStepItem());
			courseGroupItem.getHeadItem().setHeader(true);
			courseGroupItem.first = false;
			if (!firstExpand) {
				courseGroupItem.getHeadItem().setCollapsed(true);
			} else {
				courseGroupItem.getHeadItem().setCollapsed(i != 0);
				if (i == 0) {
					courseGroupItem.first = true;
				}
			}
			courseGroupItem.getHeadItem().setTitle(musicCourseListBean.getCourse_name());
			// The header label shows the step count, with 0 when the step list is null; for cached
			// courses this is the filtered count.
			courseGroupItem.getHeadItem().setSongCount(musicCourseListBean.getMusicStepBean() == null ? "(共0个)" : "(共" + musicCourseListBean.getMusicStepBean().size() + "个)");
			// Set before the add, so the value is the number of earlier groups minus one: the
			// first group gets -1, the second 0.
			courseGroupItem.getHeadItem().setIndex(resultList.size() - 1);
			resultList.add(courseGroupItem);

			if (null != musicCourseListBean.getMusicStepBean() && musicCourseListBean.getMusicStepBean().size() > 0) {
				// A header counts as last when its course has no steps, since nothing is drawn
				// below it.
				courseGroupItem.getHeadItem().setLast(false);
			} else {
				courseGroupItem.getHeadItem().setLast(true);
			}

			for (int j = 0; musicCourseListBean.getMusicStepBean() != null && j < musicCourseListBean.getMusicStepBean().size(); j++) {
				CourseStepItem courseStepItem = new CourseStepItem();
				courseStepItem.setParent(courseGroupItem.getHeadItem());
				courseStepItem.setLast(j == musicCourseListBean.getMusicStepBean().size() - 1);
				courseStepItem.setHeader(false);
				courseStepItem.setStepPic(musicCourseListBean.getMusicStepBean().get(j).getStep_pic());
				courseStepItem.setStepId(musicCourseListBean.getMusicStepBean().get(j).getStep_id());
				courseStepItem.setStepName(musicCourseListBean.getMusicStepBean().get(j).getStep_name());
				courseStepItem.setCourseId(musicCourseListBean.getCourse_id());
				courseStepItem.setPeriodId(musicCourseListBean.getMusicStepBean().get(j).getPeriod_id());
				courseStepItem.setCourseName(musicCourseListBean.getCourse_name());
				courseStepItem.setLessonId(musicCourseListBean.getMusicStepBean().get(j).getLesson_id());
				courseStepItem.setStepStatus(musicCourseListBean.getMusicStepBean().get(j).getStep_status());
				// The header's course id is set only inside this loop, so a course with no steps
				// leaves it at the CourseStepItem default.
				courseGroupItem.getHeadItem().setCourseId(musicCourseListBean.getCourse_id());
				courseGroupItem.addSubItem(courseStepItem);
			}
		}
		return resultList;
	}

	/**
	 * Finds the position of the group with this course id in the displayed list. It returns 0 when
	 * that list is empty and -1 when no group matches.
	 */
	public final int findCourseIndex(String courseId) {
		List<MultiItemEntity> displayEntities = showingCache ? cachedEntities : entities;
		if (displayEntities == null || displayEntities.size() <= 0) {
			return 0;
		}
		int courseIndex = -1;
		for (int i = 0; i < displayEntities.size(); i++) {
			MultiItemEntity mult = displayEntities.get(i);
			if (!(mult instanceof CourseGroupItem)) {
				continue;
			}
			CourseGroupItem group = (CourseGroupItem) mult;
			if (group.getHeadItem() != null && group.getHeadItem().getCourseId().equals(courseId)) {
				courseIndex = i;
				break;
			}
		}
		return courseIndex;
	}

	/**
	 * Puts the steps of every group in the displayed list into one playlist, expanded or not, and
	 * starts playback at the clicked step. For example, with group A of 3 steps and group B of 2,
	 * clicking B's second step gives pos 4.
	 */
	public final void openPlayer(final CourseStepItem courseStepItem) {

		MusicStepListBean musicStepListBean = new MusicStepListBean();

		List<MultiItemEntity> displayEntities = this.showingCache ? this.cachedEntities : this.entities;

		List<Stepinfo> stepinfoList = new ArrayList<Stepinfo>();
		for (int i = 0; i < displayEntities.size(); i++) {
			final MultiItemEntity multiItemEntity = displayEntities.get(i);
			if (multiItemEntity instanceof CourseGroupItem) {
				CourseGroupItem courseGroupItem = (CourseGroupItem) multiItemEntity;
				if (courseGroupItem.hasSubItem()) {
					for (CourseStepItem itemChild : courseGroupItem.getSubItems()) {
						if (!itemChild.isHeader()) {
							Stepinfo stepinfo = new Stepinfo();
							stepinfo.setStep_id(itemChild.getStepId());
							stepinfo.setStep_name(itemChild.getStepName());
							stepinfo.setPeriod_id(itemChild.getPeriodId());
							stepinfo.setCourse_name(itemChild.getCourseName());
							stepinfo.setCourse_id(itemChild.getCourseId());
							stepinfo.setStep_status(itemChild.getStepStatus());
							stepinfo.setLesson_id(itemChild.getLessonId());
							stepinfoList.add(stepinfo);
						}
					}
				}
			}
		}

		// Matched by step id; if nothing matches, pos is never set here and keeps the bean's
		// default.
		for (int i = 0; i < stepinfoList.size(); i++) {
			if (stepinfoList.get(i).getStep_id().equals(courseStepItem.getStepId())) {
				musicStepListBean.setPos(i);
				break;
			}
		}
		musicStepListBean.setStepinfoList(stepinfoList);

		MyVideoPlayActivity.launch(this, musicStepListBean);
	}

	// Keeps only the steps whose ids are in cachedStepIds, dropping courses left empty
	public final List<MusicCourseListBean> filterCachedCourses(Ans4BriviVelList ans4BriviVelList) {
		// Each kept course is a new bean that holds only its cached steps, so the response's own
		// step lists are not changed; step_count is copied from the original course.
		List<MusicCourseListBean> cachedCourses = new ArrayList<>();
		if (ans4BriviVelList == null || ans4BriviVelList.getRlt_data() == null) {
			return cachedCourses;
		}
		List<MusicCourseListBean> musicCourseListBeans = ans4BriviVelList.getRlt_data().getMusicCourseList();
		if (musicCourseListBeans != null) {
			for (int index = 0; index < musicCourseListBeans.size(); index++) {
				MusicCourseListBean courseListBean = musicCourseListBeans.get(index);
				if (courseListBean != null) {
					List<StepLessBean> cachedSteps = new ArrayList<>(5);
					List<StepLessBean> steps = courseListBean.getMusicStepBean();
					if (steps != null) {
						for (int stepIndex = 0; stepIndex < steps.size(); stepIndex++) {
							StepLessBean step = steps.get(stepIndex);
							if (step != null && cachedStepIds.contains(step.getStep_id())) {
								cachedSteps.add(step);
							}
						}
					}
					if (cachedSteps.size() > 0) {
						MusicCourseListBean cachedCourse = new MusicCourseListBean();
						cachedCourse.setMusicStepBean(cachedSteps);
						cachedCourse.setCourse_id(courseListBean.getCourse_id());
						cachedCourse.setCourse_name(courseListBean.getCourse_name());
						cachedCourse.setStep_count(courseListBean.getStep_count());
						cachedCourses.add(cachedCourse);
					}
				}
			}
		}
		return cachedCourses;
	}

	public final void applyCourseData(Ans4BriviVelList ans4BriviVelList) {
		// A null response or one without rlt_data, such as a missing saved copy, leaves the lists
		// and adapter as they were.
		if (ans4BriviVelList == null || ans4BriviVelList.getRlt_data() == null) {
			return;
		}

		entities.clear();

		List<CourseGroupItem> dataList = buildItems(ans4BriviVelList.getRlt_data().getMusicCourseList(), true);

		for (int i = 0; i < dataList.size(); i++) {
			entities.add(dataList.get(i));
		}

		// Adds to cachedStepIds without clearing it first. At offline start-up it is still empty,
		// so it ends up holding just the current cache records.
		List<UserCourseProcessBean> userCourseProcessBeans = progressManager.getCachedVideoList();
		if (userCourseProcessBeans != null) {
			for (int i = 0; i < userCourseProcessBeans.size(); i++) {
				UserCourseProcessBean processBean = userCourseProcessBeans.get(i);
				if (processBean != null) {
					cachedStepIds.add(processBean.stepid);
				}
			}
		}
		adapter.refreshData(cachedStepIds, entities);

		adapter.loadMoreEnd();

		adapter.expand(0);

		if (entities.size() > 0) {
			adapter.expandedCourseId = ((CourseGroupItem) entities.get(0)).getHeadItem().getCourseId();
		}

		cachedEntities.clear();

		// As in handleMusicList, the cached list is built only after cachedStepIds is filled.
		List<CourseGroupItem> cachedDataList = buildItems(filterCachedCourses(ans4BriviVelList), true);
		for (int i = 0; i < cachedDataList.size(); i++) {
			cachedEntities.add(cachedDataList.get(i));
		}
	}

	public final Ans4BriviVelList readCache() {
		// CACHE_KEY names both the preference store and the entry, so readCache and saveCache
		// share the same stored response.
		PreferenceStore preferenceStore = new PreferenceStore(ApplicationController.getInstance().getApplicationContext(), CACHE_KEY);
		return preferenceStore.getObject(CACHE_KEY, Ans4BriviVelList.class);
	}

	public final void saveCache(Ans4BriviVelList ans4BriviVelList) {
		PreferenceStore preferenceStore = new PreferenceStore(ApplicationController.getInstance().getApplicationContext(), CACHE_KEY);
		preferenceStore.putObject(CACHE_KEY, ans4BriviVelList);
	}
}
