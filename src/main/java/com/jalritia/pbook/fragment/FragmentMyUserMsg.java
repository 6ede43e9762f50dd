/*
 * Shows the signed-in user's messages in a pull-to-refresh list with a swipe-to-delete menu,
 * loading them page by page from the server into the shared `messages` list that backs the
 * adapter. Every load goes through `refreshHandler`'s MSG_LOAD_DATA case, which posts a JSON
 * request; its reply goes to `updateMessages`, which either replaces the list or appends to it
 * depending on `isRefresh`. Edit mode is switched by messages 3 and 4 on the handler from
 * `getEditModeHandler`. It tags each bean's delete status: 0 when edit mode is off, 1 for
 * unselected and 2 for selected. The select-all and delete buttons on the host activity's bar read
 * these tags and send the chosen ids to `deleteMessages`.
 */
package com.jalritia.pbook.fragment;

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
import com.jalritia.pbook.activity.myactivity.MyMsgActivity;
import com.jalritia.pbook.activity.myactivity.MyMsgDetailActivity;
import com.jalritia.pbook.adapter.indexapt.MyMsgAdapter;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.bean.entity.PushMessageBean;
import com.jalritia.pbook.bean.entity.UserMessage;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.PullToRefreshBase;
import com.jalritia.pbook.widget.pulltorefresh.swipemenulistview.PullToRefreshSwipemenulistView;
import com.jalritia.pbook.widget.pulltorefresh.swipemenulistview.wmlv.SwipeMenuListView;

import app.callback2.UploadCallback;
import app.helper.AppUtils;
import app.util2.ApiClient;
import app.util2.JsonUtils;
import app.util2.PreferenceCache;
import app.util3.PushMessageStatus;
import app.util3.StringUtils;

import app.config2.AppCallback;
import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import swipemenu.SwipeMenu;
import swipemenu.SwipeMenuCreator;
import swipemenu.SwipeMenuItem;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户消息
 */
public class FragmentMyUserMsg extends Fragment implements AppCallback,IGxtConstants,Thread.UncaughtExceptionHandler{
	/**
	 * Created in initViews around `messages`; every change to that list below is followed by
	 * notifyDataSetChanged on this adapter.
	 */
	public MyMsgAdapter adapter; 	  	                        // adapter：我的消息适配器
	public PullToRefreshSwipemenulistView pullToRefresh;       //定义下拉刷新listView
	public SwipeMenuListView listView;					        // listView：滑动菜单listView
	/**
	 * Changed in place (clear/add/remove) and never reassigned, so the adapter built from it keeps
	 * seeing the same list.
	 */
	public List<PushMessageBean> messages = new ArrayList<PushMessageBean>(5);
															    // messages：消息列表
	public static int sPageCount = 5;						    // sPageCount：一页显示消息条数
	
	/**
	 * One-based page number sent as "page_id"; reset to 1 by refreshes and deletes, incremented by
	 * pull-up loads.
	 */
	public int pageId = 1;									    // pageId：列表页码

	public LinearLayout foundLayout; 							// foundLayout：查询结果提示布局 
	public TextView tipText;		       					        //  tipText：查询结果提示
	
	public static  boolean sEnabled;
	public RelativeLayout editDelLayout; 						// 编辑布局 
	public TextView allDelText, 							    // 全选删除view
	        							cancelDelText; 			// 删除选中项view

	public LoginBackVo loginInfo;								//用于从缓存拿info
	public Handler editModeHandler;
	/**
	 * True means the next reply replaces the list, false means it is appended as a further page.
	 */
	public boolean isRefresh=true;
	public static final int MSG_LOAD_DATA = 3;
	/**
	 * When false, a pull-up load ends at once without sending a request.
	 */
	public boolean hasMore=true;     							 //用于标记是否还有更多数据加载
	/**
	 * Set after a swipe delete that leaves items, so the next pull-up reloads page 1 instead of
	 * requesting the next page.
	 */
	public boolean reloadPending=false;						 //用于重新加载消息列表之前，记录状态是否要重置在
	public boolean isEditMode=false;							//记录在当前页面是否选中编辑模式
//	初始化图片加载
	public LinearLayout defaultAnimLayout; 						//定义加载布局
	public ImageView loadingImage; 							 //定义加载图片	
	public AnimationDrawable loadingAnim;					 //定义动画		
	
	/**
	 * Set when an unread message is opened; onResume then reloads page 1.
	 */
	public boolean needsReload=false;
	/**
	 * Default handler in place before onCreate; exceptions are passed on to it, and onDestroy puts
	 * it back.
	 */
	private Thread.UncaughtExceptionHandler previousHandler;
	/**
	 * Built with the no-argument constructor, so it runs on the looper of the thread that creates
	 * the fragment.
	 */
	public Handler refreshHandler = new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			if(msg.what == MSG_LOAD_DATA){
				try {
					JSONObject obj = new JSONObject();
					// Without a cached login, empty strings are sent for the phone and id.
					obj.put("customer_phone", loginInfo!=null?loginInfo.getCustomer_phone():"");
					obj.put("customer_id", loginInfo!=null?loginInfo.getCustomer_id():"");
					obj.put("message_type","1,2");
					obj.put("page_id", pageId+"");
					obj.put("count", sPageCount);
					obj.put("version", AppConfig.getVersion());
					obj.put("os_type", AppConfig.osType);
					ApiClient.sendRequest("message/usermessage.json",
							obj.toString(), new UploadCallback<Object>() {

								@Override
								public void postFileResult(Object result, String rltMsg, String rltCode) {
									try {
										if (FragmentMyUserMsg.this == null) {
											return;
										}
										
										// Both views are assigned in initViews; a reply that
										// arrives while either is still null is dropped.
										if (defaultAnimLayout == null || foundLayout==null) {
											return;
										}
										defaultAnimLayout.setVisibility(View.GONE);
										JSONObject json = (JSONObject) result;
										// getString throws if the key is absent; the catch below
										// logs it. A body holding the text "null" counts as no
										// data.
										String rtlData = json.getString("rlt_data");
										List<PushMessageBean> list = new ArrayList<PushMessageBean>();
										// The host's uiHandler gets message 1 when data arrives
										// and message 2 when the list ends up empty.
										if (rtlData != null && !rtlData.equals("null")) {
											foundLayout.setVisibility(View.GONE);
											((MyMsgActivity)getActivity()).uiHandler.sendEmptyMessage(1);
											UserMessage msg = (UserMessage) JsonUtils
													.fromJsonType(rtlData, new TypeToken<UserMessage>() {}.getType());
											list = msg.getPushMessageBean();
										}else {
											// An empty reply with items already shown falls
											// through to updateMessages with an empty list, which
											// shows the no-more-data toast.
											if (adapter.getList().size() > 0) {
												foundLayout.setVisibility(View.GONE);
											}else {
												foundLayout.setVisibility(View.VISIBLE);
												tipText.setText("您还没有收到任何消息喔");
												editDelLayout.setVisibility(View.GONE);
												((MyMsgActivity)getActivity()).uiHandler.sendEmptyMessage(2);
												
												return;
											}
										}
										updateMessages(list);
									} catch (Exception e) {
										AppUtils.logException(e);
									}
								}

								@Override
								public void onFailure(String resutCode) {
									// On failure, the loading layout is hidden and the host's
									// loading dialog is dismissed.
									defaultAnimLayout.setVisibility(View.GONE);
									MvpBaseActivity activity=(MvpBaseActivity) getActivity();
									if(activity!=null){
										activity.dismissLoadingDialog();
									}
								}
							}, null, 10000);
					((MvpBaseActivity)getActivity()).dismissLoadingDialog();
				} catch (Exception e) {
					// Any failure while building or sending the request also hides the loading
					// layout.
					defaultAnimLayout.setVisibility(View.GONE);
					AppUtils.logException(e);
				}
			}
		};
	};
	/**
	 * 更新全选取消全选状态
	 */
	public final void updateSelectAllState() {
		// Counts status-2 beans. With 5 messages and 2 selected, delete is enabled and the label
		// reads "全选". With 5 of 5 it reads "取消全选". With 0 selected, delete is disabled. An empty
		// list only disables delete.
		int unable=Color.parseColor("#f4c7be");
		int enable=Color.parseColor("#ec6941");
		if(messages!=null && messages.size()>0){
			int count=0;
			for (PushMessageBean pushMessageBean : messages) {
				if(pushMessageBean.getDeletestaus()==2){
					count++;
				}
			}
			if(count>0){
				cancelDelText.setTextColor(enable);
				cancelDelText.setClickable(true);
				if(count==messages.size()){
					allDelText.setText("取消全选");
				}else{
					allDelText.setText("全选");
				}
			}else{
				allDelText.setText("全选");
				cancelDelText.setTextColor(unable);
				cancelDelText.setClickable(false);
			}
		}else{
			cancelDelText.setTextColor(unable);
			cancelDelText.setClickable(false);
		}
	}

	/**
	 * Truncates toward zero; for example, 90 dp at density 2.0 gives 180 px.
	 */
	public final int convertDpToPx(int i) {
	     return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, i, getResources().getDisplayMetrics());

	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Not attached to the container here, because the fragment manager adds the returned view
		// itself.
		return inflater.inflate(R.layout.activity_my_message, container, false);
	}
	
	/**
	 * 用于在编辑模式切换时响应的处理器
	 */
	public Handler getEditModeHandler(){
		// Created once, on first request. Message 3 enters edit mode with every bean unselected
		// and delete disabled; message 4 leaves it and clears every tag to 0.
		if(editModeHandler==null){
			editModeHandler=new Handler(){
				@Override
				public void handleMessage(Message msg) {
					switch (msg.what) {
					case 3:
						editDelLayout.setVisibility(View.VISIBLE);
						// 将全选操作按钮初始化为非可点击状态
						allDelText.setText("全选");
						int unable=Color.parseColor("#f4c7be");
						cancelDelText.setTextColor(unable);
						cancelDelText.setClickable(false);
						isEditMode=true;
						for (PushMessageBean pushMessageBean : messages) {
							pushMessageBean.setDeletestaus(1);
						}
						adapter.notifyDataSetChanged();
						break;
					case 4:
						editDelLayout.setVisibility(View.GONE);
						isEditMode=false;
						for (PushMessageBean pushMessageBean : messages) {
							pushMessageBean.setDeletestaus(0);
						}
						adapter.notifyDataSetChanged();
						break;
					default:
						break;
					}
				}
			};
		}
		
		return editModeHandler;
	}
	
	/**
	 * The list and its tips are looked up in the fragment's own view, the edit bar in the host
	 * activity, so it needs the activity layout to be in place already. It is called from
	 * onActivityCreated, and at the end it starts the first load.
	 */
	public final void initViews() {
		editDelLayout = (RelativeLayout)getActivity().findViewById(R.id.lay_editdel);
		allDelText = (TextView)getActivity().findViewById(R.id.alldel);
		cancelDelText = (TextView)getActivity().findViewById(R.id.canceldel);
		cancelDelText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Collects selected ids as "12,15," and drops the trailing comma to send "12,15";
				// with nothing selected, no request is made.
				StringBuffer sb=new StringBuffer(32);
				// 将选中的item对象的唯一ID记录下来
				for (PushMessageBean pushMessageBean : messages) {
					if(pushMessageBean.getDeletestaus()==2){
						sb.append(pushMessageBean.getMessage_id()).append(",");
					}
				}
				if(sb.length()>0){
					deleteMessages(sb.toString().substring(0, sb.length()-1));
				}
			}
		});
		allDelText.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//  判断是全选还是取消全选
				if(allDelText.getText().toString().equals("全选")){
					PushMessageStatus.markAsDeleted(messages);
					allDelText.setText("取消全选");
					updateSelectAllState();
					adapter.notifyDataSetChanged();
				}else if (allDelText.getText().toString().equals("取消全选")){
					PushMessageStatus.markAsArchived(messages);
					allDelText.setText("全选");
					updateSelectAllState();
					adapter.notifyDataSetChanged();
				}
			}
		});
		
		pullToRefresh = (PullToRefreshSwipemenulistView) getView().findViewById(R.id.my_message);
		foundLayout = (LinearLayout)getView().findViewById(R.id.found_layout);
		tipText = (TextView)getView().findViewById(R.id.text_tip_info);
		
		// Read once per initViews; loads and deletes use this cached copy.
		loginInfo = PreferenceCache.getMemberInfo();
		// The adapter wraps the same `messages` instance that the rest of the class changes in
		// place.
		adapter = new MyMsgAdapter(getActivity(), R.layout.my_message_list, messages);
		listView = pullToRefresh.getRefreshableView();
		listView.setAdapter(adapter);
		// 初始化图片加载控件
		initLoadingAnimation();
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				try {
					PushMessageBean pu = adapter.getItem(position);
					// In edit mode, a tap toggles between 2 and 1; any value other than 2 becomes
					// 2.
					if (isEditMode) {
						// 判断选中状态
						if (pu.getDeletestaus() == 2) {
							pu.setDeletestaus(1);
						} else {
							pu.setDeletestaus(2);
						}
						updateSelectAllState();
						adapter.notifyDataSetChanged();
					}else{
//						如果为未读，立即更改标记为已读
						if (pu.getStatus().equals("0")) {
							needsReload=true;
							markItemRead(pu);
						}
						Intent intent = new Intent(getActivity(),
								MyMsgDetailActivity.class);
						// The detail activity has to read the bean under this exact key.
						intent.putExtra("pumessgaebean", pu);
						startActivity(intent);
					}
				} catch (Exception e) {
					AppUtils.logException(e);
				}
			}
		});
		
		//设置侧滑菜单
		SwipeMenuCreator creator = new SwipeMenuCreator() {
			
			@Override
			public void create(SwipeMenu menu) {
				SwipeMenuItem lookMenuItem = new SwipeMenuItem(getActivity().getApplicationContext());
				SwipeMenuItem deleteMenuItem = new SwipeMenuItem(getActivity().getApplicationContext());
				
				deleteMenuItem.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)));
				// The menu adds only the delete item, so it always arrives in the click listener
				// as index 0.
				deleteMenuItem.setWidth(convertDpToPx(90));
				deleteMenuItem.setTitle("删除");
				
				int textColor = Color.parseColor("#ffffff");
				deleteMenuItem.setTitleSize(16);
				deleteMenuItem.setTitleColor(textColor);
				menu.addMenuItem(deleteMenuItem);
				
			}
		};
		
		listView.setMenuCreator(creator);
		listView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
			
			@Override
			public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
				//按住删除按钮后的状态
				if(index==0){
					// The server delete is sent and the row removed locally at once, without
					// waiting for the reply. If the list becomes empty, page 1 is reloaded.
					PushMessageBean pu= adapter.getItem(position);
					deleteMessages(pu.getMessage_id());
					messages.remove(position);
					if(messages.size()<=0){
						pageId=1;
						reloadPending=false;
						refreshHandler.sendEmptyMessage(MSG_LOAD_DATA);
						((MyMsgActivity)getActivity()).sendMessage2(2);
					}else{
						reloadPending=true;
						adapter.notifyDataSetChanged();
					}
				}
				return false;
			}
		});
        
		pullToRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Three cases: a pull-down reloads page 1, a pull-up after a swipe delete also
				// reloads page 1, and any other pull-up asks for the next page unless hasMore is
				// false.
				if (pullToRefresh.isPullDownRefresh()) {
					adapter.notifyDataSetChanged();
					pageId = 1;
					isRefresh = true;
					hasMore=true;
				}else if(reloadPending){
					reloadPending=false;
					pageId=1;
					isRefresh=true;
					hasMore=true;
				}else{
//					如果没有更多了，直接停止刷新并退出方法
					if (!hasMore) {
						pullToRefresh.onRefreshComplete();
						return;
					}
					isRefresh = false;
					pageId++;
				}
				((MvpBaseActivity)getActivity()).showLoadingDialog();
				refreshHandler.sendEmptyMessage(MSG_LOAD_DATA);
				// Ends the refresh indicator as soon as the load message is queued, not when the
				// reply comes in.
				pullToRefresh.onRefreshComplete();
				if (isRefresh) {
					((MvpBaseActivity)getActivity()).dismissLoadingDialog();
				}
			}
		});
		
		
		// First load, using the initial values pageId 1 and isRefresh true.
		refreshHandler.sendEmptyMessage(MSG_LOAD_DATA);
	}
	/**
	 * Shows the loading layout. The frame animation's start is posted so it runs after the view is
	 * attached, not during setup.
	 */
	public final void initLoadingAnimation() {
		loadingImage = (ImageView)getView().findViewById(R.id.loadingIv);
		defaultAnimLayout = (LinearLayout) getView().findViewById(R.id.default_anim_bg);
		defaultAnimLayout.setVisibility(View.VISIBLE);
		loadingImage.setBackgroundResource(R.drawable.frame2);
		loadingAnim = (AnimationDrawable) loadingImage.getBackground();
		loadingImage.post(new Runnable() {
			
			@Override
			public void run() {
				loadingAnim.start();
			}
		});
	}
	/**
	 * Takes a comma-separated id list. The local list changes only when the server's rlt_code is
	 * "00"; any other reply leaves it untouched.
	 */
	public void deleteMessages(final String string) {

		try {
			JSONObject obj = new JSONObject();
			obj.put("customer_phone", loginInfo.getCustomer_phone());
			obj.put("customer_id", loginInfo.getCustomer_id());
			obj.put("message_id", string);
			obj.put("version", AppConfig.getVersion());
			obj.put("os_type", AppConfig.osType);
			ApiClient.sendRequest("/message/deletemessage.json",String.valueOf(obj), new UploadCallback<Object>() {

						@Override
						public void postFileResult(Object result, String rlt_msg, String rlt_code) {
							try {
								JSONObject json = (JSONObject) result;
								// The code is read from the reply body, not from the callback's
								// rlt_code parameter.
								String  rltCode = json.getString("rlt_code");
								if(StringUtils.isNotEmpty(rltCode) && rltCode.equals("00")){
									String [] strings=string.split(",");
									if(strings!=null && strings.length>0 && messages.size()>0){
										List<PushMessageBean> temp=new ArrayList<PushMessageBean>();
//										用于判断当前messages中没有删除的对象，并存放到temp集合中
										for (PushMessageBean pushMessageBean : messages) {
											boolean match=false;
											for (String strkey : strings) {
												if(strkey.equals(pushMessageBean.getMessage_id())){
													match=true;
													break;
												}
											}
											if(!match){
												temp.add(pushMessageBean);
											}
										}
										// Rebuilt in place from the kept beans so the adapter's
										// list instance stays the same.
										messages.clear();
										for (PushMessageBean pushMessageBean : temp) {
											messages.add(pushMessageBean);
										}
										adapter.notifyDataSetChanged();
										updateSelectAllState();
										((MyMsgActivity)getActivity()).refreshMessages();
										if (adapter.getList().size() <= 0) {
											foundLayout.setVisibility(View.VISIBLE);
											tipText.setText("您还没有收到任何消息喔");
											editDelLayout.setVisibility(View.GONE);
											((MyMsgActivity)getActivity()).uiHandler.sendEmptyMessage(2);
										}
									}
								}
							} catch (JSONException e) {
								AppUtils.logException(e);
							}
						}

						@Override
						public void onFailure(String resutCode) {
						}
					}, null, 10000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	
	/**
	 * On a refresh, it snapshots the old beans by id, clears the list and adds the new page. In
	 * edit mode, a bean that comes back with a known id keeps its old tag; for example, id "7"
	 * that was 2 stays selected. On a load-more in edit mode, only the new beans are marked before
	 * they are appended.
	 */
	public final void updateMessages(List<PushMessageBean> list) {
		if(messages.size()<10){
			hasMore=true;
		}
		Map<String, PushMessageBean> old=new HashMap<String, PushMessageBean>();
		if(isRefresh){
			old=new HashMap<String, PushMessageBean>();
			for (PushMessageBean message : messages) {
				old.put(message.getMessage_id(), message);
			}
			messages.clear();
		}else if(isEditMode){
			PushMessageStatus.markAsArchived(list);
		}
		for (PushMessageBean msg : list) {
			messages.add(msg);
		}
		if(isRefresh && isEditMode){
			PushMessageStatus.markAsArchived(messages);
			for (PushMessageBean msg : list) {
				if(old.containsKey(msg.getMessage_id())){
					msg.setDeletestaus(old.get(msg.getMessage_id()).getDeletestaus());
				}
			}
		}
		adapter.notifyDataSetChanged();
		updateSelectAllState();
		// An empty page shows the no-more-data toast, whether it came from a refresh or a
		// load-more.
		if (list.size() < 1) {
			Toast.makeText(getActivity(), "没有更多数据了呢...", Toast.LENGTH_SHORT).show();
		}
	}
	//标记为已读
	public final void markItemRead(final PushMessageBean message) {
		try {
			JSONObject obj = new JSONObject();
			obj.put("customer_phone", loginInfo != null ? loginInfo.getCustomer_phone() : "00000000000");
			obj.put("customer_id", loginInfo != null ? loginInfo.getCustomer_id() : "2");
			obj.put("message_id", message.getMessage_id());
			obj.put("version", AppConfig.getVersion());
			obj.put("os_type", AppConfig.osType);
			ApiClient.sendRequest("message/updatemessage.json",obj.toString(), new UploadCallback<Object>() {

						@Override
						public void postFileResult(Object result, String rltMsg, String rltCode) {
							String rtlData;
							try {
								JSONObject json = (JSONObject) result;
								rtlData = json.getString("rlt_data");
								
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onFailure(String resutCode) {
						}
					}, null, 10000);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs here because initViews needs both getView() and the host activity's views.
		initViews();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Installs this fragment as the handler for uncaught exceptions in the whole process. It
		// logs them and passes them on to the handler that was set before.
		previousHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void onDestroy() {
		// Restores the previous handler only if this fragment is still the default, so a handler
		// installed later is not overwritten.
		if (Thread.getDefaultUncaughtExceptionHandler() == this) {
			Thread.setDefaultUncaughtExceptionHandler(previousHandler);
		}
		super.onDestroy();
	}

	@Override
	public void uncaughtException(Thread thread, Throwable throwable) {
		// Logs the exception, then delegates to the earlier handler; if there was none, it is only
		// logged.
		AppUtils.logInfo("GXT", "uncaughtException   " + throwable);
		if (previousHandler != null) {
			previousHandler.uncaughtException(thread, throwable);
		}
		
	}
	
	@Override
	public void onResume() {
		// Set after opening an unread message; this reloads page 1 from scratch.
		if(needsReload){
			needsReload=false;
			pageId=1;
			isRefresh=true;
			hasMore=true;
			refreshHandler.sendEmptyMessage(MSG_LOAD_DATA);
		}
		((MyMsgActivity)getActivity()).sendMessage2(2);
		super.onResume();
	}
}
