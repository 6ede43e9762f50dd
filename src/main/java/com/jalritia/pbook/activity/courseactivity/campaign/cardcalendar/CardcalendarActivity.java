/*
 * Shows a training camp's check-in calendar for one training id, the check-in records of the
 * chosen day, and buttons that open the learning, settings, teacher and record screens. initData
 * wires the views in order: initToday selects today, which loads the first page of records, and
 * initCalendar builds the month pager and requests the panel data. The panel response fills
 * dayStatusMap, which backs the calendar refresh and the "today done" check, and it also decides
 * which action buttons and status texts show. The record list pages through results via the
 * adapter's load-more callback, and AudioManager events update the row whose id matches the
 * playing program.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.mycardrecord.MyCardrecordActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.CardCourseSetActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardlearn.CardLearnActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.cardteacher.CardTeacherActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescActivity;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.trainging.gettrainingrecord.Ans4GetTrainingRecordBean;
import com.jalritia.pbook.bean.activity.trainging.gettrainingrecord.Ask4GetTrainingRecordBean;
import com.jalritia.pbook.bean.activity.trainging.traingingpanel.Ans4traingingpanelBean;
import com.jalritia.pbook.bean.activity.trainging.traingingpanel.Ask4traingingpanelBean;
import com.jalritia.pbook.bean.activity.trainging.traingingpanel.TraingingpanelItemBean;
import com.jalritia.pbook.bean.activity.trainging.traingingpanel.TraingingpanelRltDataBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.test.cardcalendar.ccdar.EnumCardDayStatus;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;
import com.jalritia.pbook.widget.cardcalendar.CalendarAttr;
import com.jalritia.pbook.widget.cardcalendar.CalendarDate;
import com.jalritia.pbook.widget.cardcalendar.CalendarPage;
import com.jalritia.pbook.widget.cardcalendar.CalendarViewAdapter;
import com.jalritia.pbook.widget.cardcalendar.DensityUtil;
import com.jalritia.pbook.widget.cardcalendar.MonthPager;

import dialog.DialogHelper;
import app.helper.AppUtils;
import ui.calendar.CalendarSelectionListener;
import render.AreaDialogs;
import state.DayStatus;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CardcalendarActivity extends MvpBaseActivity implements AudioManager.AudioListener {

	public UIBean uiBean;

	public Context context;

	public TrainingDescIntentBean intentBean;

	public CalendarDate selectedDate;

	public Ans4traingingpanelBean trainingPanel;

	/**
	 * Rows of the record list for the selected day; the initial capacity of 5 is only a sizing
	 * hint, and the list is cleared and refilled on each first-page load.
	 */
	public List<AdapterItem> commentItems = new ArrayList<>(5);
	public CardCmtAdapter commentAdapter;
	/**
	 * Server-reported record total for the selected day; -1 means no first page has arrived yet,
	 * which the load-more check treats as "not full", so loading continues.
	 */
	public int totalCount = -1;
	/**
	 * One-based page index for the record request; reset to 1 on each day selection and moved up
	 * or down by loadTrainingRecords.
	 */
	public int pageId = 1;

	/**
	 * Drawables shown in the full-screen photo pager, one page per entry; getCount returns this
	 * array's length.
	 */
	public int[] pictureResIds = {R.drawable.test_pic_bg, R.drawable.fm_child, R.drawable.share};

	/**
	 * Starts this screen with request code 18 and the training bean under the "bean" extra, which
	 * initData reads back.
	 */
	public static void startFromActivity(Activity context, TrainingDescIntentBean intentBean) {
		Intent intent = new Intent(context, CardcalendarActivity.class);
		intent.putExtra("bean", intentBean);
		context.startActivityForResult(intent, 18);
	}

	/**
	 * Same launch as startFromActivity but from a Fragment, so the result returns to that
	 * fragment.
	 */
	public static void startFromFragment(Fragment context, TrainingDescIntentBean intentBean) {
		Intent intent = new Intent(context.getActivity(), CardcalendarActivity.class);
		intent.putExtra("bean", intentBean);
		context.startActivityForResult(intent, 18);
	}

	@Override
	public void handleMessage2(Message msg) {

	}

	/**
	 * Only what 1 is handled: it stores msg.obj in trainingDetail and shows the photo overlay
	 * (parent, pager and background); the photo click listener hides the same three views again.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 1:
					trainingDetail = msg.obj;
					parentView.setVisibility(View.VISIBLE);
					photoPager.setVisibility(View.VISIBLE);
					bgView.setVisibility(View.VISIBLE);
					break;
				default:
					break;
			}
		}
	};

	public Object trainingDetail;

	@Override
	public void initData() {
		setContentView(R.layout.activity_cardcalendar_layout);
		uiBean = new UIBean(this);
		context = this;
		// Created before initToday and initCalendar because the panel callback and isTodayGreen
		// read this map.
		dayStatusMap = new HashMap<>();
		intentBean = (TrainingDescIntentBean) getIntent().getSerializableExtra("bean");

		// The AudioManager must exist before initCommentList, which hands the same instance to the
		// comment adapter.
		audioManager = new AudioManager(this, this);
		audioManager.bindRadioService();

		animateViewIn(uiBean.get(401));

		statusText = (TextView) findViewById(R.id.name_txt2);

		uiBean.get(215).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intentBean.hideActionFlag = "1";
				TrainingDescActivity.start(getThis(), intentBean);
			}
		});

		monthPager = (MonthPager) findViewById(R.id.calendar_view);
		// Fixes the month pager height at 270dp, converted to pixels for the current screen
		// density.
		monthPager.setViewHeight(DensityUtil.dp2px(getThis(), 270.0F));

		// initToday must run before initCalendar; it sets currentDate and selectedDate, and
		// selectDay starts the first record load, whose callback uses commentAdapter, which
		// initCommentList creates at the end of this method.
		initToday();
		initCalendar();

		findViewById(R.id.lay1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				reload();
			}
		});

		uiBean.get(6).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The previous and next arrows just move the pager one page; onPageSelected then
				// updates currentDate and the month header.
				monthPager.setCurrentItem(monthPager.getCurrentItem() - 1);
			}
		});

		uiBean.get(7).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				monthPager.setCurrentItem(monthPager.getCurrentItem() + 1);
			}
		});

		uiBean.get(119).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Moves the calendar back to today's month without changing the selected day or
				// reloading records.
				resetToToday();
			}
		});

		uiBean.get(213).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				IntentBean ib = new IntentBean();
				ib.putOBJ("trainbean", intentBean);
				// The date is added only after a day has been selected; initToday sets
				// selectedDate at startup, so it is normally present.
				if (selectedDate != null) {
					ib.put("date", StringUtils.formatDate(selectedDate.toDate()));
				}
				if (trainingPanel != null && trainingPanel.getRlt_data() != null) {
					String periodCount = trainingPanel.getRlt_data().getPeriod_count();
					// The subtitle is built from the panel's personal check-in count and required
					// period count, so it is added only after loadTrainingPanel has succeeded.
					ib.put("subtitle", "已打卡" + trainingPanel.getRlt_data().getMy_punch_count() + "次/共需打卡" + periodCount + "次");
				}
				MyCardrecordActivity.start(getThis(), ib);
			}
		});

		uiBean.get(101).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the flag stops showUnfinishedDialog from prompting again once the user
				// has gone to the settings screen by this button.
				showSettingsPrompt = false;
				CardCourseSetActivity.startActivityForResult(getThis(), intentBean);
			}
		});

		uiBean.get(202).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (trainingPanel != null && trainingPanel.getRlt_data() != null) {
					// Panel values overwrite the teacher fields from the intent so the teacher
					// screen gets the latest account and QR picture, if the panel has loaded.
					intentBean.teacherWxAccount = trainingPanel.getRlt_data().getTeacher_wxaccount();
					intentBean.teacherWxQrCodePic = trainingPanel.getRlt_data().getTeacher_wxqcodepic();
				}

				CardTeacherActivity.start(getThis(), intentBean);
			}
		});

		uiBean.get(210).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (trainingPanel != null && trainingPanel.getRlt_data() != null) {
					// The learning screen is blocked in two cases: the panel reports date status
					// "4", or the intent bean has date status 3 with order status -1.
					// loadTrainingPanel copies both values into intentBean, so after a panel load
					// the two checks read the same data.
					String trainingDateStatus = trainingPanel.getRlt_data().getTraining_date_status();
					if (trainingDateStatus != null && trainingDateStatus.equals("4")) {
						AppUtils.showToast("训练营已过期");
						return;
					}
				}

				if (intentBean != null && intentBean.trainingDateStatus == 3) {
					if (intentBean.orderStatus == -1) {
						AppUtils.showToast("本期报名已经结束");
						return;
					}
				}

				CardLearnActivity.start(getThis(), intentBean);
			}
		});

		setupPhotoPager();

		initCommentList();
	}

	/**
	 * Linear search of the record rows by their "cmtid" value; returns the first match or -1,
	 * which onPlaying and onPaused use to ignore programs not in the current list.
	 */
	public int indexOfComment(String songId) {
		for (int i = 0; i < commentItems.size(); i++) {
			if (commentItems.get(i).get("cmtid").equals(songId)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Requests one page of 10 records for the given day. With isFirstPage true it replaces the
	 * list and toggles between the list (601) and the empty view (212); otherwise it appends to
	 * the adapter and ends the load-more state.
	 */
	public final void loadTrainingRecords(CalendarDate calendarDate, final boolean isFirstPage) {

		Date date = calendarDate.toDate();
		String dateStr = StringUtils.formatDate(date);

		Ask4GetTrainingRecordBean bean = new Ask4GetTrainingRecordBean();
		bean.setCount(10);

		if (isFirstPage) {
			pageId = 1;
		} else {
			// The page number advances before the request is sent and is rolled back if the
			// load-more fails, so the same page is requested on the next attempt.
			pageId += 1;
		}

		bean.setPage_id(pageId);
		bean.setTraining_id(intentBean.trainingId);
		bean.setTraining_date(dateStr);

		AppUtils.appSettings.requestEncryptedDefault(bean, new INetinfo2Listener() {
			@Override
			public void onAfterNet(String url, Response response, NetErrorBean err, Object tag) {

				if (AppUtils.appSettings.showNetError(err)) {
					// On error, a first-page load leaves the views as they were, while a load-more
					// rolls pageId back and tells the adapter the load failed so it can offer a
					// retry.
					if (!isFirstPage) {
						pageId -= 1;
						commentAdapter.loadMoreFail();
					}
					return;
				}

				Ans4GetTrainingRecordBean recordBean = (Ans4GetTrainingRecordBean) response;
				if (isFirstPage) {
					if (recordBean != null && recordBean.getRlt_data() != null) {
						// totalCount is parsed from the response's total string, so the load-more
						// check can compare it with the list size; a non-numeric total throws
						// here.
						totalCount = Integer.valueOf(recordBean.getRlt_data().getTotal());

						uiBean.get(601).setVisibility(View.VISIBLE);
						List<AdapterItem> data = commentAdapter.toItems(recordBean);
						// An empty first page shows the empty view and hides the list, while the
						// previous day's rows stay in commentItems.
						if (data == null || data.size() <= 0) {
							uiBean.get(212).setVisibility(View.VISIBLE);
							uiBean.get(601).setVisibility(View.GONE);
							return;
						}
						commentItems.clear();
						commentItems.addAll(data);
						commentAdapter.setNewData(commentItems);

						uiBean.get(212).setVisibility(View.GONE);
						return;
					}
					uiBean.get(601).setVisibility(View.GONE);
					uiBean.get(212).setVisibility(View.VISIBLE);
					return;
				}
				// A load-more with no data still completes the load state, so the adapter can
				// request again on the next scroll.
				if (recordBean != null && recordBean.getRlt_data() != null) {
					List<AdapterItem> data = commentAdapter.toItems(recordBean);
					commentAdapter.addData(data);
				}
				commentAdapter.loadMoreComplete();
			}
		});
	}

	public final void initCommentList() {
		commentAdapter = new CardCmtAdapter(CardcalendarActivity.this, commentItems);

		uiBean.list(601).init();
		uiBean.list(601).getRecyclerView().setNestedScrollingEnabled(false);
		uiBean.list(601).getRecyclerView().setAdapter(commentAdapter);
		// Load-more fires when the list is within 5 rows of the end.
		commentAdapter.setPreLoadNumber(5);

		// The adapter shares this activity's AudioManager, so playback started from a row reports
		// back through the AudioListener methods below.
		commentAdapter.audioManager = audioManager;

		commentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {

				Runnable task = new Runnable() {
					@Override
					public void run() {
						// The list counts as full only once a real total is known: for example, a
						// total of 23 with 20 rows loaded requests page 3, and 23 rows or more
						// ends loading; with totalCount at -1 it always loads.
						boolean full = (commentItems.size() >= totalCount && totalCount >= 0);
						if (full) {
							commentAdapter.loadMoreEnd();
						} else {
							loadTrainingRecords(selectedDate, false);
						}
					}
				};

				// The check is posted with a 5 ms delay on the RecyclerView rather than run inside
				// the adapter's callback.
				uiBean.list(601).getRecyclerView().postDelayed(task, 5L);
			}
		}, uiBean.list(601).getRecyclerView());
	}

	/**
	 * Sets currentDate to today, shows its year and month in the header, and selects today, which
	 * reloads its first page of records; the calendar pager itself is not moved.
	 */
	public final void initToday() {
		currentDate = new CalendarDate();
		uiBean.txt(119).setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
		selectDay(currentDate);
	}

	/**
	 * Builds today's key as year-month-day with a 1-based month and no zero padding, so the fifth
	 * of March gives a key ending in "-3-5", the same format applyPanelData uses. It returns true
	 * only if that key has a status reported as green_card.
	 */
	public final boolean isTodayGreen() {
		Date date = new Date();
		String dateStr = "";
		//隐式方式实例化Calendar实例，Calendar实例代表当前时间
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		dateStr = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);

		if (dayStatusMap.containsKey(dateStr)) {
			if (dayStatusMap.get(dateStr) != null) {
				EnumCardDayStatus status = dayStatusMap.get(dateStr).getCardStatus(null);
				if (status == EnumCardDayStatus.green_card) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Rebuilds dayStatusMap from the panel's list and refreshes the calendar, then updates the
	 * panel views. The map is cleared first, so days missing from the new response lose their old
	 * status. An exception from any item, such as a bad number or date, is logged and ends the
	 * method, so later items and updatePanelViews are skipped.
	 */
	public final void applyPanelData(Ans4traingingpanelBean traingingpanelBean) {
		try {
			if (traingingpanelBean != null && traingingpanelBean.getRlt_data() != null) {
				if (traingingpanelBean.getRlt_data().getList() != null) {
					dayStatusMap.clear();
					for (int i = 0; i < traingingpanelBean.getRlt_data().getList().size(); i++) {
						TraingingpanelItemBean bean = traingingpanelBean.getRlt_data().getList().get(i);
						DayStatus dayStatus = new DayStatus();
						dayStatus.status = Integer.valueOf(bean.getTraining_period_status());
						dayStatus.date = StringUtils.parseDate(bean.getTraining_period_date());

						Calendar calendar = Calendar.getInstance();
						calendar.setTime(dayStatus.date);

						dayStatus.dateKey = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
						dayStatusMap.put(dayStatus.dateKey, dayStatus);
					}
					calendarAdapter.refresh();
				}
			}
			updatePanelViews(traingingpanelBean);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * Shows the "settings not finished" prompt only while showSettingsPrompt is true; its positive
	 * button clears the flag and opens the settings screen, and the negative button only
	 * dismisses.
	 */
	public final void showUnfinishedDialog() {
		if (showSettingsPrompt == false) {
			return;
		}
		DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(getThis());
		builder.setTitle("提示");
		builder.setMessage("您还没有完成设置哦?");
		builder.setPositiveButton("去完成", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int i) {
				showSettingsPrompt = false;
				CardCourseSetActivity.startActivityForResult(getThis(), intentBean);
				dialog.dismiss();
			}
		});
		// A null label is passed for the negative button; how DialogHelper handles that is decided
		// inside DialogBuilder.
		builder.setNegativeButton(null, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int i) {
				dialog.dismiss();
			}
		});

		Dialog dialog = builder.create();
		dialog.show();
	}

	public TextView statusText;
	/**
	 * Starts true so the first panel load with order status "0" can prompt, and is cleared once
	 * the user heads to settings.
	 */
	public boolean showSettingsPrompt = true;

	public CalendarDate currentDate;

	/**
	 * Sets button visibility and texts from the panel's date status and order status. With status
	 * "3", order -1 hides settings and greys the learn button, order 0 shows only settings and may
	 * prompt, and order 1 shows both. With status "4", learning is hidden and settings shows only
	 * for order 1. Any exception, for example from a missing status string, is logged and leaves
	 * the remaining views unchanged.
	 */
	public final void updatePanelViews(Ans4traingingpanelBean traingingpanelBean) {
		try {
			if (traingingpanelBean != null && traingingpanelBean.getRlt_data() != null) {
				TraingingpanelRltDataBean dataBean = traingingpanelBean.getRlt_data();

				String trainingDateStatus = dataBean.getTraining_date_status();
				String orderStatus = dataBean.getOrder_status();
				if (trainingDateStatus.equals("3")) {
					//未报名
					if (orderStatus.equals("-1")) {
						uiBean.get(101).setVisibility(View.GONE);
						uiBean.get(210).setVisibility(View.VISIBLE);
						uiBean.get(210).setBackgroundColor(AppUtils.resourceMapper.getColorValue(R.color.gray_8d));

						statusText.setText("本期报名已经结束");
					}
					//报名未配置
					if (orderStatus.equals("0")) {
						uiBean.get(101).setVisibility(View.VISIBLE);
						uiBean.get(210).setVisibility(View.GONE);

						showUnfinishedDialog();
					}
					//报名已配置
					if (orderStatus.equals("1")) {
						uiBean.get(101).setVisibility(View.VISIBLE);
						uiBean.get(210).setVisibility(View.VISIBLE);
						uiBean.get(210).setBackgroundColor(AppUtils.resourceMapper.getColorValue(R.color.c23b48a));

						statusText.setVisibility(View.VISIBLE);

						// With a pending-count string present, zero or fewer tasks shows either
						// "done today" or "no task", based on isTodayGreen; a positive count shows
						// the number of tasks; with no count the text is "start learning".
						if (AppUtils.isNotBlank(dataBean.getUndo_period_count())) {
							int undoCount = Integer.valueOf(dataBean.getUndo_period_count());
							AppUtils.logGxt("当前数量 " + undoCount);
							if (undoCount <= 0) {
								if (isTodayGreen()) {
									statusText.setText("今日打卡已完成");
								} else {
									statusText.setText("当前无打卡任务");
								}
							} else {
								String mStorage = undoCount + "条待打卡任务";
								statusText.setText(mStorage);
							}
						} else {
							statusText.setText("开始学习");
						}
					}
				}

				//                 (训练营结束) 训练营关闭
				if (trainingDateStatus.equals("4")) {
					if (orderStatus.equals("-1")) {
						uiBean.get(101).setVisibility(View.GONE);
						uiBean.get(210).setVisibility(View.GONE);
					}
					if (orderStatus.equals("0")) {
						uiBean.get(101).setVisibility(View.GONE);
						uiBean.get(210).setVisibility(View.GONE);
					}
					if (orderStatus.equals("1")) {
						uiBean.get(101).setVisibility(View.VISIBLE);
						uiBean.get(210).setVisibility(View.GONE);
					}
				}

				// Each stat field falls back to an empty string, so values from an earlier panel
				// load don't stay on screen when the new one omits them.
				if (AppUtils.isNotBlank(dataBean.getLeft_day())) {
					uiBean.txt(111).setText(dataBean.getLeft_day());
				} else {
					uiBean.txt(111).setText("");
				}
				if (AppUtils.isNotBlank(dataBean.getPercent())) {
					uiBean.txt(117).setText(dataBean.getPercent());
				} else {
					uiBean.txt(117).setText("");
				}
				if (AppUtils.isNotBlank(dataBean.getShare_times())) {
					uiBean.txt(114).setText(dataBean.getShare_times());
				} else {
					uiBean.txt(114).setText("");
				}
				if (AppUtils.isNotBlank(dataBean.getPunch_count())) {
					uiBean.txt(108).setText(dataBean.getPunch_count() + "次打卡");
				} else {
					uiBean.txt(108).setText("");
				}
				if (AppUtils.isNotBlank(dataBean.getOrder_count())) {
					uiBean.txt(107).setText(dataBean.getOrder_count() + "人已参加");
				} else {
					uiBean.txt(107).setText("");
				}
				if (AppUtils.isNotBlank(dataBean.getTraining_rangefrom()) && AppUtils.isNotBlank(dataBean.getTraining_rangeto())) {
					// Both range ends are parsed with the server's full timestamp pattern,
					// including fractional seconds, and reformatted as year/month/day text.
					String date = StringUtils.formatDate(StringUtils.parseDate(dataBean.getTraining_rangefrom(), "yyyy-MM-dd HH:mm:ss.S"), "yyyy年MM月dd日");
					String date2 = StringUtils.formatDate(StringUtils.parseDate(dataBean.getTraining_rangeto(), "yyyy-MM-dd HH:mm:ss.S"), "yyyy年MM月dd日");
					String dataString = date + " 至 " + date2;
					uiBean.txt(104).setText(dataString);
				} else {
					uiBean.txt(104).setText("");
				}
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * Called at startup and from the calendar's onDateSelected; it labels the record header with
	 * the day, stores it as selectedDate for load-more and the record screen, and loads page 1.
	 */
	public final void selectDay(CalendarDate calendarDate) {
		Date date = calendarDate.toDate();
		String datestr = StringUtils.formatDate(date);
		uiBean.txt(121).setText(datestr + " 打卡记录");

		selectedDate = calendarDate;

		pageId = 1;

		loadTrainingRecords(calendarDate, true);
	}

	/**
	 * Loads the panel without showing errors and ignores responses that are not OK. On success it
	 * copies the name, teacher, picture and both status codes into intentBean, which is later
	 * passed to the child screens, and then applies the panel to the calendar and views.
	 */
	public final void loadTrainingPanel() {
		Ask4traingingpanelBean bean = new Ask4traingingpanelBean();
		bean.setTraining_id(intentBean.trainingId);
		AppUtils.appSettings.requestSilently(bean, new INetinfoOnlySuccessListener() {
			@Override
			public void onAfterNet(Response response, Object tag) {
				if (!AppUtils.isResponseOk(response)) {
					return;
				}
				trainingPanel = (Ans4traingingpanelBean) response;
				if (trainingPanel.getRlt_data() != null) {
					intentBean.trainingName = trainingPanel.getRlt_data().getTraining_name();
					((TextView) findViewById(R.id.header_text)).setText(intentBean.trainingName);
					intentBean.teacherWxAccount = trainingPanel.getRlt_data().getTeacher_wxaccount();
					intentBean.teacherWxQrCodePic = trainingPanel.getRlt_data().getTeacher_wxqcodepic();
					intentBean.trainingListPic = trainingPanel.getRlt_data().getTraining_list_pic();

					// Both statuses are parsed to int here and are not guarded, unlike the string
					// checks in updatePanelViews.
					intentBean.trainingDateStatus = Integer.valueOf(trainingPanel.getRlt_data().getTraining_date_status());
					intentBean.orderStatus = Integer.valueOf(trainingPanel.getRlt_data().getOrder_status());
					applyPanelData(trainingPanel);
				}
			}
		});
	}

	/**
	 * The listener must exist before the adapter, which takes it in its constructor, and the
	 * adapter must exist before setupMonthPager attaches it; loadTrainingPanel comes last because
	 * applyPanelData calls calendarAdapter.refresh().
	 */
	public final void initCalendar() {
		createCalendarListener();

		// Day cells are built from cardcalendar_day_v2 by AreaDialogs, which also receives this
		// activity.
		dayAdapter = new AreaDialogs(context, R.layout.cardcalendar_day_v2, this);

		calendarAdapter = new CalendarViewAdapter(
				context,
				calendarListener,
				CalendarAttr.CalendarType.MONTH,
				CalendarAttr.WeekArrayType.Monday, dayAdapter);

		calendarAdapter.setModeListener(new CalendarViewAdapter.CalendarTypeListener() {
			@Override
			public void onModeChanged(CalendarAttr.CalendarType calendarType) {

			}
		});

		setupMonthPager();

		loadTrainingPanel();
	}

	public CalendarViewAdapter calendarAdapter;
	public AreaDialogs dayAdapter;

	public MonthPager monthPager;
	public ArrayList<CalendarPage> seedPages = new ArrayList<>();
	/**
	 * Starts at the pager's center page, the same index setupMonthPager selects first.
	 */
	public int currentPosition = MonthPager.centerIndex;

	/**
	 * Keyed by the non-padded year-month-day string built in applyPanelData; isTodayGreen must
	 * build keys the same way to find a match.
	 */
	public HashMap<String, DayStatus> dayStatusMap;

	public final void createCalendarListener() {
		calendarListener = new CalendarSelectionListener() {

			@Override
			public void onMonthChanged(int position) {
				monthPager.selectOtherMonth(position);
			}

			@Override
			public void onDateSelected(CalendarDate date) {
				selectDay(date);
			}
		};
	}

	/**
	 * Unlike initToday, this moves the calendar adapter to today and updates the header, but
	 * leaves selectedDate and the record list unchanged.
	 */
	public final void jumpToToday() {
		currentDate = new CalendarDate();
		calendarAdapter.setDate(currentDate);
		uiBean.txt(119).setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
	}

	public void resetToToday() {
		jumpToToday();
	}

	public CalendarSelectionListener calendarListener;

	public final void setupMonthPager() {
		monthPager.setAdapter(calendarAdapter);
		monthPager.setCurrentItem(MonthPager.centerIndex);

		monthPager.setPageTransformer(false, new ViewPager.PageTransformer() {
			@Override
			public void transformPage(View page, float position)
			{
				float alpha = 0.0F;

				// Fades pages by distance from center: position 0 gives alpha 1 and position 0.75
				// gives sqrt(0.25) = 0.5.
				alpha = (float) Math.sqrt(1.0F - Math.abs(position));
				page.setAlpha(alpha);
			}
		});

		monthPager.setOnPageSelectListener(new MonthPager.PageSelectListener() {
			@Override
			public void onPageSelected(int position) {
				currentPosition = position;
				seedPages = calendarAdapter.getPages();

				// Pages are reused in a cycle, so the pager position is taken modulo the page
				// count; for example, with three pages, position 7 maps to page 1, whose seed date
				// sets the header month.
				if (seedPages.get(position % seedPages.size()) != null) {
					CalendarDate date = seedPages.get(position % seedPages.size()).getSeedDate();
					currentDate = date;
					uiBean.txt(119).setText(currentDate.getYear() + "年" + currentDate.getMonth() + "月");
				}
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	public AudioManager audioManager;

	/**
	 * A finished program is handled like a pause, so the row loses its playing marker.
	 */
	@Override
	public void onCompleted(Program mProgram) {
		onPaused(mProgram);
	}

	@Override
	public void onPlaying(Program mProgram) {
		if (!isOwnSongEvent(mProgram)) {
			return;
		}

		// pos is -1 when the program's id is not in the current list, for example after the
		// selected day changed, and the event is then ignored.
		int pos = indexOfComment(mProgram.id);
		if (pos < 0) {
			return;
		}
		long len = audioManager.getDuration();
		// Stores the duration as text under "songlength" and sets "songpic" to "1"; onPaused
		// removes "songpic", and the row is redrawn each time.
		commentItems.get(pos).valueMap.put("songlength", String.valueOf(len));
		commentItems.get(pos).valueMap.put("songpic", "1");
		commentAdapter.notifyItemChanged(pos);
	}

	@Override
	public void onProgramChanged(Program mProgram) {
		AppUtils.logGxt("播放准备完成");
	}

	@Override
	public void onPaused(Program mProgram) {
		if (!isOwnSongEvent(mProgram)) {
			return;
		}
		int pos = indexOfComment(mProgram.id);
		if (pos < 0) {
			return;
		}
		commentItems.get(pos).valueMap.remove("songpic");
		commentAdapter.notifyItemChanged(pos);
	}

	/**
	 * Only programs of intent type 22 with a non-blank url count as this screen's audio; onDestroy
	 * stops the same type 22.
	 */
	public final boolean isOwnSongEvent(Program oprogram) {
		return oprogram.intent.intentype == 22 && !AppUtils.isBlank(oprogram.url);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// When a child screen returns with matching code 13 or 16, the panel and today's records
		// are reloaded and code 18 is passed to setResultCode, so the screen that launched this
		// one can see the change.
		if (requestCode == 13 && resultCode == 13) {
			loadTrainingPanel();
			initToday();
			AppUtils.configHolder.setResultCode(18, this);
		}
		if (requestCode == 16 && resultCode == 16) {
			loadTrainingPanel();
			initToday();
			AppUtils.configHolder.setResultCode(18, this);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			audioManager.resumePlayback();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			if (audioManager != null) {
				// Stops this screen's type-22 program before unbinding the service; the null check
				// covers teardown before initData created the manager.
				audioManager.stopProgramIfPlaying(22);
				audioManager.unbindRadioService();
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public ViewPager photoPager;
	public View bgView;
	public View parentView;

	/**
	 * Builds the full-screen photo pager over pictureResIds; each page is a zoomable PhotoView,
	 * and tapping any page hides the overlay views that the handler shows.
	 */
	public final void setupPhotoPager() {
		try {
			parentView = findViewById(R.id.parent);
			bgView = findViewById(R.id.bg);
			photoPager = (ViewPager) findViewById(R.id.photopager);
			photoPager.setAdapter(new PagerAdapter() {
				@Override
				public Object instantiateItem(ViewGroup container, final int index) {
					final PhotoView photoView = new PhotoView(CardcalendarActivity.this);
					photoView.enable();
					photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
					photoView.setImageResource(pictureResIds[index]);
					photoView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							parentView.setVisibility(View.GONE);
							bgView.setVisibility(View.GONE);
							photoPager.setVisibility(View.GONE);
						}
					});
					container.addView(photoView);
					return photoView;
				}

				@Override
				public void destroyItem(ViewGroup container, int position, Object object) {
					// Pages are removed when the pager drops them, and isViewFromObject matches by
					// identity because instantiateItem returns the PhotoView itself.
					container.removeView((View) object);
				}

				@Override
				public int getCount() {
					return pictureResIds.length;
				}

				@Override
				public boolean isViewFromObject(View view, Object object) {
					return view == object;
				}
			});
		} catch (Exception e) {
			AppUtils.logException(e);
		}


	}

}
