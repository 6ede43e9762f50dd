/*
 * Shows the signed-in user's messages in a pull-to-refresh list fetched five at a time, and opens
 * a paper page or a homework screen when one is tapped. loadHandler sends the list request,
 * onMessagesLoaded merges the result into the shared messages list, and the adapter, the
 * select-all label and the delete button are then redrawn from that list. Each message's delete
 * status drives edit mode: 0 outside it, 1 unselected and 2 selected inside it. Both swipe and
 * batch deletes go through deleteMessages, which removes the confirmed ids locally. initViews must
 * run after both the fragment view and the host activity view exist.
 */
package com.jalritia.pbook.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.Texthomework;
import com.jalritia.pbook.activity.courseactivity.fliprecord.FlipRecordActivity;
import com.jalritia.pbook.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.jalritia.pbook.activity.courseactivity.homeworkpic.HomeworkpicActivity;
import com.jalritia.pbook.activity.courseactivity.repeatread2.RepeatreadActivity;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.activity.myactivity.MyMsgActivity;
import com.jalritia.pbook.adapter.indexapt.NoticeMsgAdapter;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.entity.PushMessageBean;
import com.jalritia.pbook.bean.entity.UserMessage;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.PullToRefreshBase;
import com.jalritia.pbook.widget.pulltorefresh.swipemenulistview.PullToRefreshSwipemenulistView;
import com.jalritia.pbook.widget.pulltorefresh.swipemenulistview.wmlv.SwipeMenuListView;

import app.config2.AppCallback;
import config.AppConfig;

import app.callback2.UploadCallback;

import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import swipemenu.SwipeMenu;
import swipemenu.SwipeMenuCreator;
import swipemenu.SwipeMenuItem;

import app.util2.ApiClient;
import app.util2.JsonUtils;
import app.util2.PreferenceCache;

import toast.ToastUtils;

import app.util3.PushMessageStatus;
import app.util3.StringUtils;

/**
 * Message list fragment with paging, swipe-to-delete and a multi-select edit mode; the list and
 * its tips are looked up in the fragment's own view, the edit bar on the host activity, so it
 * must be attached to a MyMsgActivity whose layout holds those ids.
 */
public class FragmentMySysMsg extends Fragment implements AppCallback,
		IGxtConstants,Thread.UncaughtExceptionHandler  {

	/**
	 * Wraps listView; its refresh callback decides whether a pull reloads page 1 or fetches the
	 * next page.
	 */
	public PullToRefreshSwipemenulistView pullToRefreshList;
	public NoticeMsgAdapter adapter;

	public SwipeMenuListView listView;
	/**
	 * One-based page index sent as page_id; every reset to 1 pairs with refreshing = true so the
	 * next result replaces the list.
	 */
	public int pageId=1;
	public RelativeLayout editDelLayout;
	public TextView selectAllText, cancelDelText;
	public LinearLayout foundLayout;
	public TextView tipInfoText;
	public static final int LOAD_MESSAGE = 3;
	public Handler editModeHandler;

	public ImageView loadingImage;

	public static boolean sEnabled;

	public AnimationDrawable loadingAnimation;

	public LinearLayout defaultAnimBg;

	public LoginBackVo loginInfo;

	/**
	 * Shared with the adapter, which is built on this list, so code changes it in place and then
	 * calls notifyDataSetChanged; keep the same list object.
	 */
	public List<PushMessageBean> messages = new ArrayList<>(5);
	/**
	 * True when the next loaded page replaces the list, false when it is appended.
	 */
	public boolean refreshing = true;
	public boolean hasMoreData = true;
	public boolean pendingReload = false;//是否需要重新加载数据

	public boolean isEditMode = false;//是否编辑模式
	
	public boolean needReload = false;//阅读消息后返回时是否需要重新加载

	/**
	 * Opens PaperDetailsActivity for a paper message; when extend_product_obj carries a
	 * paper_style the paper id comes from it and the trial extra is set, otherwise
	 * extend_product_detail_id is used and the trial extra is left out.
	 */
	public static void openPaperDetails(Context ctx, PushMessageBean bean){
		// Any non-empty isFromPush adds NEED_RESTART to whichever intent is built below.
		boolean isFromPush = StringUtils.isNotEmpty(bean.getIsFromPush());
		if(bean.getExtend_product_obj()!=null && StringUtils.isNotEmpty(bean.getExtend_product_obj().getPaper_style())){
			String paper_style = bean.getExtend_product_obj().getPaper_style(); 
			String paper_id = bean.getExtend_product_obj().getPaper_id();
			// A paper_style of "1" and any other value end up with the same extras.
			if(paper_style.equals("1")){
				Intent intent = new Intent(ctx, PaperDetailsActivity.class);
				intent.putExtra("paperid", paper_id);
				intent.putExtra("VELRINEX_INTENT_ISSTRIAL", "-1");
				if(StringUtils.isNotEmpty(bean.getExtend_origin_id())){
					intent.putExtra("INTENT_PAPERDETAILS_INTEND", bean.getExtend_origin_id());
				}
				if(isFromPush){
                    intent.putExtra("NEED_RESTART", "NEED_RESTART");
                }
				ctx.startActivity(intent);
			}else {
				Intent intent = new Intent(ctx, PaperDetailsActivity.class);
				intent.putExtra("paperid", paper_id);
				intent.putExtra("VELRINEX_INTENT_ISSTRIAL", "-1");
				if(StringUtils.isNotEmpty(bean.getExtend_origin_id())){
					intent.putExtra("INTENT_PAPERDETAILS_INTEND", bean.getExtend_origin_id());
				}
				if(isFromPush){
                    intent.putExtra("NEED_RESTART", "NEED_RESTART");
                }
				ctx.startActivity(intent);
			}
		}else{
			Intent intent = new Intent(ctx, PaperDetailsActivity.class);
			intent.putExtra("paperid", bean.getExtend_product_detail_id());
			if(StringUtils.isNotEmpty(bean.getExtend_origin_id())){
				intent.putExtra("INTENT_PAPERDETAILS_INTEND", bean.getExtend_origin_id());
			}
			if(isFromPush){
                intent.putExtra("NEED_RESTART", "NEED_RESTART");
            }
			ctx.startActivity(intent);
		}
	}

	/**
	 * Converts density-independent pixels using the current display metrics, truncating toward
	 * zero; at density 2.0, dpToPx(90) gives 180.
	 */
	public final int dpToPx(int dp) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
	}

	/**
	 * Created lazily on first call; what 3 enters edit mode and what 4 leaves it, and each resets
	 * every message's delete status before redrawing.
	 */
	public Handler getEditModeHandler(){
		if(editModeHandler==null){
			editModeHandler=new Handler(){
				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
						// Each message goes to status 1 (shown unselected), the label is reset to
						// select-all, and the delete text is greyed and made unclickable until
						// something is selected.
						case 3://进入编辑模式
							editDelLayout.setVisibility(View.VISIBLE);
							isEditMode=true;
							selectAllText.setText("全选");
							int disabledColor = Color.parseColor("#f4c7be");
							cancelDelText.setTextColor(disabledColor);
							cancelDelText.setClickable(false);

							for (PushMessageBean p:messages) {
								p.setDeletestaus(1);
							}
							adapter.notifyDataSetChanged();
							break;
						case 4://退出编辑模式
							editDelLayout.setVisibility(View.GONE);
							isEditMode=false;

							for(PushMessageBean p:messages){
								p.setDeletestaus(0);
							}
							adapter.notifyDataSetChanged();
							break;
					}
				}
			};
		}

		return editModeHandler;
	}

	/**
	 * initViews runs here because it looks up the edit bar in the activity's layout and the list
	 * in this fragment's view, and both must already exist.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.activity_my_message, container, false);
	}

	public final void initViews() {
		//控制删除布局的显示
		editDelLayout = (RelativeLayout) getActivity().findViewById(R.id.lay_editdel);
		selectAllText = (TextView) getActivity().findViewById(R.id.alldel);
		cancelDelText = (TextView) getActivity().findViewById(R.id.canceldel);
		
		// Joins the ids of all messages at status 2 with commas and drops the trailing comma, so
		// selected ids 7 and 9 give "7,9"; nothing is sent when none are selected.
		cancelDelText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				StringBuffer sb = new StringBuffer(32);

				for (PushMessageBean p:messages) {
					if(p.getDeletestaus()==2){
						sb.append(p.getMessage_id()).append(",");
					}
				}

				if(sb.length()>0){
					String messageId = sb.toString();
					deleteMessages(messageId.substring(0,messageId.length()-1));
				}
			}
		});
		selectAllText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The label text is the toggle state: select-all applies markAsDeleted to every
				// message, the other label applies markAsArchived, and updateSelectAllState then
				// recounts status 2 and corrects the label and delete button.
				if (selectAllText.getText().toString().equals("全选")) {

					PushMessageStatus.markAsDeleted(messages);
					selectAllText.setText("取消全选");

					updateSelectAllState();
					adapter.notifyDataSetChanged();
				} else if (selectAllText.getText().toString().equals("取消全选")) {

					PushMessageStatus.markAsArchived(messages);
					selectAllText.setText("全选");

					updateSelectAllState();
					adapter.notifyDataSetChanged();
				}
			}
		});
		
		pullToRefreshList = (PullToRefreshSwipemenulistView) getView().findViewById(R.id.my_message);
		foundLayout = (LinearLayout) getView().findViewById(R.id.found_layout);
		tipInfoText = (TextView) getView().findViewById(R.id.text_tip_info);

		// Login info may be null; the list request sends empty strings in that case.
		loginInfo = PreferenceCache.getMemberInfo();

		adapter = new NoticeMsgAdapter(getActivity(), R.layout.notice_my_message_list, messages);
		listView = pullToRefreshList.getRefreshableView();
		listView.setAdapter(adapter);

		initLoadingAnimation();

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Any exception, such as a missing status or product type, is logged and the tap
				// is ignored.
				try {
					final PushMessageBean pmb = adapter.getItem(position);

					if(isEditMode){
						// In edit mode a tap toggles between 1 and 2, then the select-all label
						// and the delete button are recalculated.
						if(pmb.getDeletestaus()==2){
							pmb.setDeletestaus(1);
						}else{
							pmb.setDeletestaus(2);
						}

						updateSelectAllState();
						adapter.notifyDataSetChanged();
					}else{
						// Unread messages ("0") are marked read on the server and needReload is
						// set, so onResume reloads page 1 and shows the new status.
						if(pmb.getStatus().equals("0")){
							needReload = true;
							
							markMessageRead(pmb);
						}

						if(StringUtils.isEmpty(pmb.getExtend_product_detail_id())){
							Toast.makeText(getActivity(), "该条消息已被删除", Toast.LENGTH_LONG).show();
							return;
						}

						// Type "11" opens homework and "4" opens paper details; any other type
						// does nothing after the read update.
						if (pmb.getExtend_product_type().equals("11")) {
							openHomework(pmb);
						}else if (pmb.getExtend_product_type().equals("4")) {
							openPaperDetails(getActivity(),pmb);
						}else{
							return;
						}
						return;
					}
				} catch (Exception e) {
					AppUtils.logException(e);
				}
			}
		});
		// Builds one red delete action 90dp wide per row; pacItem is created but not added, so
		// index 0 is the only menu index.
		SwipeMenuCreator creator = new SwipeMenuCreator() {

			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem pacItem = new SwipeMenuItem(getActivity().getApplicationContext());
				SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity()
						.getApplicationContext());

				deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
						0x3F, 0x25)));
				deleteItem.setWidth(dpToPx(90));

				deleteItem.setTitle("删除");
				int textColor = Color.parseColor("#ffffff");
				deleteItem.setTitleSize(16);
				deleteItem.setTitleColor(textColor);
				menu.addMenuItem(deleteItem);
			}
		};
		listView.setMenuCreator(creator);
		// listener item click event
		listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				switch (index) {
					case 0:
						// The row is dropped locally right away while the server delete runs; when
						// the server confirms, deleteMessages finds nothing left to remove.
						final PushMessageBean message = adapter.getItem(position);
						deleteMessages(message.getMessage_id());

						messages.remove(position);
						// If the list is now empty it reloads page 1 at once; otherwise
						// pendingReload makes the next pull-up start again from page 1 rather than
						// requesting page N+1.
						if(messages.size() <= 0){
							pageId = 1;

							pendingReload = false;
							loadHandler.sendEmptyMessage(LOAD_MESSAGE);
							
							MyMsgActivity activity = (MyMsgActivity) getActivity();
							activity.onViewClicked2(2);
						}else{
							pendingReload = true;
							adapter.notifyDataSetChanged();
						}
						break;
				}
				return false;
			}
		});

		pullToRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Priority order: pull-down, then pending reload, then next page; when hasMoreData
				// is false the gesture just ends without a request.
				if (pullToRefreshList.isPullDownRefresh()) {
					adapter.notifyDataSetChanged();
					pageId = 1;
					refreshing = true;
					hasMoreData = true;
				} else if (pendingReload) {
					pendingReload = false;
					pageId = 1;
					refreshing = true;
					hasMoreData = true;
				} else if (hasMoreData) {
					refreshing = false;
					pageId += 1;
				} else {
					pullToRefreshList.onRefreshComplete();
					return;
				}

				((MvpBaseActivity) getActivity()).showLoadingDialog();
				// The request is only queued here; loadHandler sends it later and dismisses the
				// loading dialog right after sending, before any response.
				loadHandler.sendEmptyMessage(LOAD_MESSAGE);

				pullToRefreshList.onRefreshComplete();

				if(refreshing){
					((MvpBaseActivity) getActivity()).dismissLoadingDialog();
				}

			}
		});

		// First load uses the initial state: page 1 with refreshing true.
		loadHandler.sendEmptyMessage(LOAD_MESSAGE);
	}



	/**
	 * Shows the loading frame animation over the list; the list response or its failure hides
	 * defaultAnimBg again.
	 */
	public final void initLoadingAnimation(){
		loadingImage = (ImageView) getView().findViewById(R.id.loadingIv);

		defaultAnimBg= (LinearLayout)getView().findViewById(R.id.default_anim_bg);
		defaultAnimBg.setVisibility(View.VISIBLE);

		loadingImage.setBackgroundResource(R.drawable.frame2);

		//通过ImageView对象拿到背景显示的AnimationDrawable
		loadingAnimation = (AnimationDrawable) loadingImage.getBackground();

		//延迟到视图就绪后再开启动画
		loadingImage.post(new Runnable() {
			@Override
			public void run() {
				loadingAnimation.start();
			}
		});
	}

	/**
	 * Counts messages at status 2: with 5 messages, 5 selected switches the label to
	 * cancel-select-all, 3 keeps select-all, and with either the delete text is coloured and
	 * clickable; 0 greys and disables it. An empty list only disables the delete text.
	 */
	public final void updateSelectAllState(){
		int disabledColor = Color.parseColor("#f4c7be");
		int enabledColor = Color.parseColor("#ec6941");
		if(messages!=null && messages.size()>0){
			int selectedCount=0;
			for(PushMessageBean m:messages){
				if(m.getDeletestaus() == 2){
					selectedCount++;
				}
			}
			if(selectedCount > 0){
				cancelDelText.setTextColor(enabledColor);
				cancelDelText.setClickable(true);

				if(selectedCount==messages.size()){
					selectAllText.setText("取消全选");
				}else{
					selectAllText.setText("全选");
				}
			}else{
				selectAllText.setText("全选");
				cancelDelText.setTextColor(disabledColor);
				cancelDelText.setClickable(false);
			}
		}else{
			cancelDelText.setTextColor(disabledColor);
			cancelDelText.setClickable(false);
		}
	}

	//删除消息
	public void deleteMessages(final String messageId){
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put("customer_phone", loginInfo.getCustomer_phone());
			jsonObject.put("customer_id", loginInfo.getCustomer_id());
			jsonObject.put("message_id", messageId);
			jsonObject.put("version", AppConfig.getVersion());
			jsonObject.put("os_type", AppConfig.osType);

			ApiClient.sendRequest("/message/deletemessage.json", jsonObject.toString(), new UploadCallback<Object>() {

				@Override
				public void postFileResult(Object result, String rltMsg,
						String rltCode) {
					try {
						JSONObject obj = (JSONObject)result;
						String rltData = obj.getString("rlt_code");
						if(StringUtils.isNotEmpty(rltData) && rltData.equals("00")){
							// With messageId "7,9" and local ids 5, 7, 9, only message 5 is kept.
							String [] idStr = messageId.split(",");
							if(idStr==null || idStr.length<=0){
								return;
							}

							if(messages.size()>0){
								List<PushMessageBean> temp=new ArrayList<>();
								for(PushMessageBean b:messages) {
									boolean found = false;
									for (String idStr1 : idStr) {
										if (idStr1.equals(b.getMessage_id())) {
											found = true;
											break;
										}
									}
									if (!found) {
										temp.add(b);
									}
								}

								// Refilled in place rather than reassigned because the adapter
								// holds this list object.
								messages.clear();
								for (PushMessageBean b: temp) {
									messages.add(b);
								}
								adapter.notifyDataSetChanged();
								updateSelectAllState();

								((MyMsgActivity)getActivity()).refreshMessages();

								// After the last message is removed, the empty tip is shown, the
								// edit bar hidden and message 2 sent to the activity's uiHandler.
								if(adapter.getList().size()<=0){
									foundLayout.setVisibility(View.VISIBLE);
									tipInfoText.setText("您还没有收到任何消息喔");
									editDelLayout.setVisibility(View.GONE);
									MyMsgActivity activity = (MyMsgActivity)getActivity();
									activity.uiHandler.sendEmptyMessage(2);
								}
							}
						}
					} catch (JSONException e2) {
						e2.printStackTrace();
					}

				}

				@Override
				public void onFailure(String errorMsg) {

				}
			}, null, 10000);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Bound to the looper of the thread that constructs the fragment; any message with what
	 * LOAD_MESSAGE sends one page request using the current pageId and login.
	 */
	public Handler loadHandler = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			if(msg.what==LOAD_MESSAGE){
				try {

					JSONObject jsonObject = new JSONObject();
					jsonObject.put("customer_phone", loginInfo!=null?loginInfo.getCustomer_phone():"");
					jsonObject.put("customer_id", loginInfo!=null?loginInfo.getCustomer_id():"");
					// Asks for message types 5, 6 and 11, five per page; pageId is sent as a
					// string.
					jsonObject.put("message_type", "5,6,11");
					jsonObject.put("page_id", pageId+"");
					jsonObject.put("count", "5");
					jsonObject.put("version", AppConfig.getVersion());
					jsonObject.put("os_type",AppConfig.osType);
					ApiClient.sendRequest("message/usermessage.json", jsonObject.toString(), new UploadCallback<Object>() {

						@Override
						public void postFileResult(Object result, String rltMsg, String rltCode) {
							try {
								if(FragmentMySysMsg.this==null) {
									return;
								}
								
								// A null defaultAnimBg means initLoadingAnimation has not run, so
								// the response is dropped.
								if(defaultAnimBg==null) {
									return;
								}
								defaultAnimBg.setVisibility(View.GONE);
								JSONObject jsonObject = (JSONObject)result;
								String rltData = jsonObject.getString("rlt_data");


								List<PushMessageBean> messageBeans = new ArrayList<>();
								// rlt_data may be missing or the literal "null"; with data the
								// empty tip is hidden and message 1 goes to the activity's
								// uiHandler.
								if(rltData!=null&&!rltData.equals("null")){
									foundLayout.setVisibility(View.GONE);
									MyMsgActivity activity = (MyMsgActivity)getActivity();
									activity.uiHandler.sendEmptyMessage(1);

									UserMessage userMessage = (UserMessage) JsonUtils.fromJsonType(
											rltData, new TypeToken<UserMessage>() {}.getType());
									messageBeans = userMessage.getPushMessageBean();
								}else{
									// No data with an empty list shows the empty tip and stops; no
									// data with rows already shown hands an empty list to
									// onMessagesLoaded, which shows the no-more-data toast.
									if(adapter.getList().size()<=0){
										foundLayout.setVisibility(View.VISIBLE);

										editDelLayout.setVisibility(View.GONE);
										tipInfoText.setText("您还没有收到任何消息喔");
										MyMsgActivity activity = (MyMsgActivity)getActivity();
										activity.uiHandler.sendEmptyMessage(2);
										return;
									}else{
										foundLayout.setVisibility(View.GONE);
									}
								}

								onMessagesLoaded(messageBeans);

							} catch (Exception e) {
								AppUtils.logException(e);
							}
						}

						@Override
						public void onFailure(String errorMsg) {
							defaultAnimBg.setVisibility(View.GONE);
							if(getActivity()!=null){
								((MvpBaseActivity) getActivity()).dismissLoadingDialog();
							}
						}
					}, null, 10000);

					((MvpBaseActivity) getActivity()).dismissLoadingDialog();
				} catch (Exception e) {
					defaultAnimBg.setVisibility(View.GONE);
					AppUtils.logException(e);
				}
			}
		}
	};

	/**
	 * On refresh it saves each current message by id, clears the list and appends the new page; in
	 * edit mode it then reapplies markAsArchived and restores the saved delete status of ids still
	 * present, so selections survive a pull-down. When appending in edit mode, only the new page
	 * is marked before it is added.
	 */
	public final void onMessagesLoaded(List<PushMessageBean> messageBeans) {
		if(messages.size() < 10){
			hasMoreData = true;
		}

		//备份
		final Map<String, PushMessageBean> tempPm = new HashMap<>();
		if(refreshing){
			for (PushMessageBean pm:messages) {
				tempPm.put(pm.getMessage_id(), pm);
			}

			messages.clear();
		}else{
			if(isEditMode){
				PushMessageStatus.markAsArchived(messageBeans);
			}
		}

		for(PushMessageBean b : messageBeans){
			messages.add(b);
		}

		if(refreshing && isEditMode){
			PushMessageStatus.markAsArchived(messages);
			for (PushMessageBean pm:messageBeans) {
				if(tempPm.containsKey(pm.getMessage_id())){
					PushMessageBean tmp = tempPm.get(pm.getMessage_id());
					pm.setDeletestaus(tmp.getDeletestaus());
				}
			}
		}

		adapter.notifyDataSetChanged();
		updateSelectAllState();

		// An empty page shows a no-more-data toast.
		if(messageBeans.size() < 1){
			Toast.makeText(getActivity(), "没有更多数据了呢...", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Requires extend_product_obj to be non-null; it is copied into a Stepinfo and step_type picks
	 * the screen.
	 */
	public final void openHomework(PushMessageBean pushMessageBean) {
		final String courseId = pushMessageBean.getExtend_product_obj().getCourse_id();
		final String stepId = pushMessageBean.getExtend_product_obj().getStep_id();
		final String stepType = pushMessageBean.getExtend_product_obj().getStep_type();
		final String lessonId = pushMessageBean.getExtend_product_obj().getLesson_id();
		final String periodId = pushMessageBean.getExtend_product_obj().getPeriod_id();
		final String status = pushMessageBean.getExtend_product_obj().getStatus();
		final String extCourse_name = pushMessageBean.getExtend_product_obj().getCourse_name();
		final String extStep_name = pushMessageBean.getExtend_product_obj().getStep_name();
		final String extStep_pic = pushMessageBean.getExtend_product_obj().getStep_pic();
		Stepinfo step = new Stepinfo();
		step.setStep_id(stepId);
		step.setCourse_id(courseId);
		step.setLesson_id(lessonId);
		step.setPeriod_id(periodId);
		step.setCourse_name(extCourse_name);
		step.setStep_name(extStep_name);
		step.setStep_pic(extStep_pic);
		step.setStep_type(stepType);
		step.setStep_theme(pushMessageBean.getExtend_product_obj().getStep_theme());
		step.setSubmit_homework(pushMessageBean.getExtend_product_obj().getSubmit_homework());
		// "5", "11" and "14" all open RepeatreadActivity; "14" keeps the step type as read, and
		// "23" and "28" send no homework status extra.
		switch (stepType) {
			case "2":
				step.setStep_type("2");
				Intent intent = new Intent(getActivity(), HomeworkpicActivity.class);
				intent.putExtra("stepinfo", step);
				intent.putExtra("isfirst", periodId);
				intent.putExtra("myhomeworkstatus", status);
				startActivity(intent);
				break;
			case "5":
				step.setStep_type("5");
				Intent intent1 = new Intent(getActivity(), RepeatreadActivity.class);
				intent1.putExtra("stepinfo", step);
				intent1.putExtra("myhomeworkstatus", status);
				startActivity(intent1);
				break;
			case "6":
				step.setStep_type("6");
				Intent intent2 = new Intent(getActivity(), Texthomework.class);
				intent2.putExtra("stepinfo", step);
				intent2.putExtra("myhomeworkstatus", status);
				startActivity(intent2);
				break;
			case "11":
				step.setStep_type("11");
				Intent intent3 = new Intent(getActivity(), RepeatreadActivity.class);
				intent3.putExtra("stepinfo", step);
				intent3.putExtra("myhomeworkstatus", status);
				startActivity(intent3);
				break;
			case "14":
				Intent intent4 = new Intent(getActivity(), RepeatreadActivity.class);
				intent4.putExtra("stepinfo", step);
				intent4.putExtra("myhomeworkstatus", status);
				startActivity(intent4);
				break;
			case "23":
				step.setStep_type("23");
				Intent intent23 = new Intent(getActivity(), FlipRecordActivity.class);
				intent23.putExtra("stepinfo", step);
				startActivity(intent23);
				break;
			case "28":
				step.setStep_type("28");
				Intent intent27 = new Intent(getActivity(), HomeworkVideoActivity.class);
				intent27.putExtra("stepinfo", step);
				intent27.putExtra("isfirst", periodId);
				startActivity(intent27);
				break;
			default:
				ToastUtils.show(getActivity(), "未知的作业类型");
				break;
		}
	}

	/**
	 * Reloads page 1 after a message was opened from an unread state; onViewClicked2(2) on the
	 * host activity runs on every resume.
	 */
	@Override
	public void onResume() {
		if (needReload){
			needReload = false;
			pageId = 1;
			refreshing = true;
			hasMoreData = true;
			loadHandler.sendEmptyMessage(LOAD_MESSAGE);
		}
        ((MyMsgActivity) getActivity()).onViewClicked2(2);
		super.onResume();
	}

	//将消息设置为已读
	public final void markMessageRead(PushMessageBean m){
		try {
			JSONObject jsonObject = new JSONObject();
			// These fallback values are sent only when no login info is cached.
			jsonObject.put("customer_phone", loginInfo!=null?loginInfo.getCustomer_phone():"13000000000");
			jsonObject.put("customer_id", loginInfo!=null?loginInfo.getCustomer_id():"2");
			jsonObject.put("message_id", m.getMessage_id());
			jsonObject.put("version", AppConfig.getVersion());
			jsonObject.put("os_type", AppConfig.osType);
			ApiClient.sendRequest("message/updatemessage.json", jsonObject.toString(), new UploadCallback<Object>() {

				@Override
				public void postFileResult(Object result, String rltMsg,
						String rltCode) {
					try {
						JSONObject jsonObject = (JSONObject)result;
						String rltData = jsonObject.getString("rlt_data");

					} catch (JSONException e2) {
						e2.printStackTrace();
					} 
				}

				@Override
				public void onFailure(String errorMsg) {

				}
			}, null, 10000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The process-wide handler that was in place before onCreate installed this fragment.
	 */
	private Thread.UncaughtExceptionHandler previousHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Replaces the app-wide default handler, so uncaught exceptions on any thread are logged
		// here and then passed on to the handler it replaced.
		previousHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void onDestroy() {
		// Restores the previous handler only if this fragment is still the installed one, so a
		// handler set by other code after onCreate is left alone.
		if (Thread.getDefaultUncaughtExceptionHandler() == this) {
			Thread.setDefaultUncaughtExceptionHandler(previousHandler);
		}
		super.onDestroy();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		AppUtils.logInfo("GXT", "uncaughtException   "+ex);
		// Passes the exception on so the usual crash handling still runs; with no earlier handler
		// the process is killed.
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, ex);
		} else {
			android.os.Process.killProcess(android.os.Process.myPid());
		}
	}
}
