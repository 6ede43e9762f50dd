/*
 * Lists the signed-in user's check-in records for one training and date, page by page, and plays
 * their audio. initData reads date, subtitle and the training bean from the IntentBean, fills the
 * header from the cached member, attaches CardCmtAdapter and triggers onRefresh. loadRecords(true)
 * resets pageNo to 1 and replaces items; loadRecords(false) appends the next page.
 * onLoadMoreRequested asks for more pages until items reaches totalCount. The AudioManager
 * callbacks find the playing comment by id and toggle its "songpic" flag so that its row redraws.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.mycardrecord;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.campaign.cardcalendar.CardCmtAdapter;
import com.jalritia.pbook.activity.courseactivity.campaign.trainingdesc.TrainingDescIntentBean;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.trainging.getmytrainingrecord.Ans4GetmytrainingrecordBean;
import com.jalritia.pbook.bean.activity.trainging.getmytrainingrecord.Ask4GetmytrainingrecordBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.customerbean.IntentBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

import app.util2.PreferenceCache;
import config.AppConfig;
import app.helper.AppUtils;
import login.LoginNavigator;

public class MyCardrecordActivity extends MvpBaseActivity implements AudioManager.AudioListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener

{

	public UIBean uiBean;

	public TrainingDescIntentBean trainingBean;

	public IntentBean intentBean;
	public AudioManager audioManager;

	/**
	 * Shared backing list: the adapter receives this same list, a refresh clears and refills it,
	 * and photo tiles look comments up in it through indexOfComment.
	 */
	public List<AdapterItem> items = new ArrayList<>(5);

	public CardCmtAdapter commentAdapter;
	/**
	 * Total from the last refresh; load-more stops once items holds this many rows. The starting
	 * value only applies before the first response.
	 */
	public int totalCount = 10;
	/**
	 * 1-based page number sent to the server. It is reset to 1 on refresh and incremented before
	 * each load-more request.
	 */
	public int pageNo = 1;

	public String date;
	public String subtitle;

	public static void start(Context context, IntentBean bean) {
		// Returns without opening anything when checkLogin reports false.
		if (!LoginNavigator.checkLogin(context)) return;
		Intent intent = new Intent(context, MyCardrecordActivity.class);
		intent.putExtra("bean", bean);
		context.startActivity(intent);
	}

	@Override public void handleMessage2(Message msg) {

	}

	@Override public void initData() {
		setContentView(R.layout.activity_mycardrecord_layout);
		uiBean = new UIBean(this);
		audioManager = new AudioManager(this, this);
		audioManager.bindRadioService();
		animateViewIn(uiBean.get(401));
		uiBean.srlay(501).setOnRefreshListener(this);
		uiBean.get(201).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				reload();
			}
		});
		// fillUserInfo needs subtitle and loadRecords needs date and trainingBean, so these reads
		// must stay before the calls at the end of initData.
		intentBean = (IntentBean) getIntent().getSerializableExtra("bean");
		date = intentBean.getTxt("date");
		subtitle = intentBean.getTxt("subtitle");
		trainingBean = (TrainingDescIntentBean) intentBean.getObj("trainbean");
		uiBean.get(2).setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				// The title falls back to a fixed training-camp name when trainingName is blank.
				// The link's qcode comes from encodeValues applied to the channel and trainingId.
				String title = "快来，围观我在［" + (AppUtils.isNotBlank(trainingBean.trainingName) ? trainingBean.trainingName : "Bright Pages训练营") + "］的所有打卡记录";
				String cont = "不积跬步无以至千里，不看记录不知道我的努力";
				String url = AppConfig.serverUrl + "/mobile/training/showhomework.do?qcode=" + AppUtils.configHolder.encodeValues(AppUtils.configHolder.getChannel(), trainingBean.trainingId) + "&share=";
				String phot = trainingBean.trainingListPic;
				AppUtils.configHolder.shareContent(getThis(), title, cont, url, phot);
			}
		});
		// setupAdapter must create commentAdapter before onRefresh, because the response handler
		// calls its methods.
		fillUserInfo();
		setupAdapter();
		onRefresh();
	}

	public final void setupAdapter() {
		commentAdapter = new CardCmtAdapter(getThis(), items);
		uiBean.list(601).init();
		uiBean.list(601).getRecyclerView().setAdapter(commentAdapter);
		// isFirstOnly(false) replays the load animation every time a row is bound. Preload 5 asks
		// for the next page when five rows remain.
		commentAdapter.isFirstOnly(false);
		commentAdapter.openLoadAnimation(2);
		commentAdapter.setPreLoadNumber(5);
		commentAdapter.audioManager = audioManager;
		commentAdapter.setOnLoadMoreListener(this, uiBean.list(601).getRecyclerView());
	}

	public final boolean isValidPlayProgram(Program program) {
		// Only programs with intent type 22 and a non-blank URL count as comment audio; the
		// playback callbacks ignore all others.
		return program.intent.intentype == 22 && !AppUtils.isBlank(program.url);
	}

	@Override public void onPaused(Program program) {
		if (!isValidPlayProgram(program)) return;
		int index = indexOfComment(program.id);
		// A refresh that removed the comment gives index -1, and then there is nothing to update.
		if (index < 0) return;
		// Removing "songpic" clears the playing marker set in onPlaying, and notifyItemChanged
		// redraws only that row.
		items.get(index).valueMap.remove("songpic");
		commentAdapter.notifyItemChanged(index);
	}

	@Override public void onProgramChanged(Program program) {
		AppUtils.logGxt("播放准备完成");
	}

	@Override public void onCompleted(Program program) {
		// Completion is handled like a pause, so the row loses its playing marker.
		onPaused(program);
	}

	@Override public void onPlaying(Program program) {
		if (!isValidPlayProgram(program)) return;
		int index = indexOfComment(program.id);
		if (index < 0) return;
		long length = audioManager.getDuration();
		// The duration is stored as a string in the row's valueMap, next to the "songpic" = "1"
		// marker that onPaused later removes.
		items.get(index).valueMap.put("songlength", String.valueOf(length));
		items.get(index).valueMap.put("songpic", "1");
		commentAdapter.notifyItemChanged(index);
	}

	public int indexOfComment(String cmtid) {
		for (int i = 0; i < items.size(); i++) {
			// Linear search over the "cmtid" values that returns the first match, or -1 when there
			// is none.
			if (items.get(i).get("cmtid").equals(cmtid)) return i;
		}
		return -1;
	}

	@Override public void onDestroy() {
		super.onDestroy();
		try {
			if (audioManager != null) {
				// Only a program of type 22 is stopped before unbinding. Failures are logged, so
				// destruction still completes.
				audioManager.stopProgramIfPlaying(22);
				audioManager.unbindRadioService();
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override public void onRefresh() {
		try {
			// items is emptied up front, and loadRecords(true) clears it again before adding the
			// first page.
			items.clear();
			uiBean.srlay(501).setRefreshing(true);
			reloadRecords();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		// The spinner is switched off once reloadRecords returns, even if it threw, because the
		// catch only logs.
		uiBean.srlay(501).setRefreshing(false);
	}

	@Override public void onResume() {
		super.onResume();
		try {
			audioManager.resumePlayback();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public final void showEmpty() {
		try {
			// Acts only when items is empty: it clears the adapter, shows the "no check-in records
			// yet" empty view and hides view 202.
			if (items.size() <= 0) {
				commentAdapter.setNewData(null);
				View empty1 = uiBean.list(601).createEmptyView(getThis(), "你还没有打卡记录哦");
				commentAdapter.setEmptyView(empty1);
				uiBean.get(202).setVisibility(View.GONE);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * 加载打卡记录
	 */
	public final void loadRecords(final boolean refresh) {
		Ask4GetmytrainingrecordBean ask = new Ask4GetmytrainingrecordBean();
		// A refresh always asks for page 1. A load-more uses the pageNo that onLoadMoreRequested
		// has already incremented.
		if (refresh) pageNo = 1;
		ask.setTraining_id(trainingBean.trainingId);
		ask.setTraining_date(date);
		ask.setPage_id(pageNo);
		AppUtils.appSettings.requestWithLoadingNoTag(getThis(), ask, new INetinfoOnlySuccessListener() {
			@Override public void onAfterNet(Response response, Object askOrNil) {
				Ans4GetmytrainingrecordBean backbean = (Ans4GetmytrainingrecordBean) response;
				// Refresh branch: updates totalCount from the response, then either replaces items
				// with the first page or falls back to showEmpty. The fallback runs when the
				// response, its data or the converted list is empty.
				if (refresh) {
					if (backbean != null && backbean.getRlt_data() != null) {
						totalCount = Integer.valueOf(backbean.getRlt_data().getTotal());
						uiBean.get(601).setVisibility(View.VISIBLE);

						List<AdapterItem> recordItems = commentAdapter.toItems(backbean);
						if (recordItems != null && recordItems.size() > 0) {
							uiBean.get(202).setVisibility(View.VISIBLE);
							items.clear();
							items.addAll(recordItems);
							commentAdapter.setNewData(items);
						} else {
							showEmpty();
						}
					} else {
						showEmpty();
					}

				} else {
					// Load-more branch: appends converted rows when data came back, then always
					// calls loadMoreComplete so the adapter can ask again. Since setNewData(items)
					// made items the adapter's data, addData also grows items, which
					// onLoadMoreRequested compares with totalCount.
					if (backbean != null && backbean.getRlt_data() != null) {
						List<AdapterItem> recordItems = commentAdapter.toItems(backbean);
						commentAdapter.addData(recordItems);
					}
					commentAdapter.loadMoreComplete();
				}
			}
		});
	}

	@Override public void onLoadMoreRequested() {
		// Runs on the RecyclerView after a 5 ms delay. With totalCount 23, holding 20 rows fetches
		// the next page, while holding 23 calls loadMoreEnd. A negative totalCount never ends
		// paging.
		uiBean.list(601).getRecyclerView().postDelayed(new Runnable() {
			@Override public void run() {
				if (items.size() >= totalCount && totalCount >= 0) {
					commentAdapter.loadMoreEnd();
				} else {
					pageNo += 1;
					loadRecords(false);
				}
			}
		}, 5);
	}

	public final void fillUserInfo() {
		LoginBackVo member = PreferenceCache.getMemberInfo();
		if (member != null) {
			// Shows the customer name, or the phone number when the name is blank. The avatar
			// loads only when a photo URL is set, and nothing is filled when no member is cached.
			String name = AppUtils.isNotBlank(member.getCustomer_name()) ? member.getCustomer_name() : (member.getCustomer_phone());
			uiBean.txt(101).setText(name);
			uiBean.txt(102).setText(subtitle);
			if (AppUtils.isNotBlank(member.getCustomer_photo())) {
				AppUtils.loadCircleAvatar(getThis(), uiBean.img(1).getView(), member.getCustomer_photo());
			}
		}
	}

	public final void reloadRecords() {
		// Always reloads from page 1, replacing the current rows.
		loadRecords(true);
	}
}
