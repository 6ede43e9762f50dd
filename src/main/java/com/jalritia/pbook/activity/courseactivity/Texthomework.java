/*
 * Shows one course step's written homework and lets the learner edit, save and submit it. Setup
 * reads a Stepinfo from the intent and requests the step's sample models; only a successful,
 * non-empty model reply triggers loadHomework, whose result (homeworkResult) drives the hint,
 * editability, submit-button style, rating list and flower button. Submitting runs
 * uploadHomework(true), which uploads the text and then calls submitHomework, which reloads the
 * homework. Leaving through the header or back key goes through handleBack, which may auto-save
 * with isUpdate set so the upload callbacks close the page. Audio is handled by binding
 * RadioPlaybackService and a broadcast receiver in onResume, released in onPause, with
 * messageHandler polling the playback duration.
 */
package com.jalritia.pbook.activity.courseactivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.jalritia.pbook.activity.home.TwolevercmtRadioBtn;
import com.jalritia.pbook.adapter.indexapt.HomeworkRatingAdapter;
import com.jalritia.pbook.bean.JsonManage;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.sendflower.Ask4SendflowerBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ans4submithomework;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4gethomework;
import com.jalritia.pbook.bean.course.Ask4submithomework;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.homework.SteppropertylistBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioPlaybackService;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import audio.AudioPlayHelper;

import config.AppConfig;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;

import dialog.DialogHelper;
import toast.ToastUtils;

import app.helper.AppUtils;

import hint.HomeworkHintHelper;
import homework.HomeworkParamsFiller;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.CallbackAdapter;
import app.net.NetHelper;

import app.ui.HomeworkFlowerPopup;

import steploader.CourseStepLoader;

import app.util2.ImageLoader2;
import app.util2.PreferenceCache;

import app.util3.ApiPaths;
import app.util3.StringUtils;

/**
 * The overrides at the end of the class (setRecordHistoryVisible, onGetContext, getStepInfo)
 * answer the implemented interfaces, so the step loader and completion helpers call back into this
 * activity through them.
 */
public class Texthomework extends FragmentActivity
        implements StepInfoProvider, CourseStepLoader.CourseStepListener, IGxtConstants {

    @ViewInject(R.id.teacherimg)
	public ImageView teacherImage;
	
	@ViewInject(R.id.teachername)
	public TextView teacherName;
	
	@ViewInject(R.id.teacherdesc)
	public TextView teacherDesc;
	
	@ViewInject(R.id.teachertime)
	public TextView teacherTime;
	
	@ViewInject(R.id.teacherate)
	public NoScrollListView rateList;
	
	@ViewInject(R.id.info)
	public TextView infoView;
	
	@ViewInject(R.id.img)
	public ImageView pictureView;
	
	@ViewInject(R.id.lay_model)
	public LinearLayout modelLayout;
	
	@ViewInject(R.id.record_history)
	public TextView recordHistoryText;

	/* ---------------  作业状态相关 ---------------- */
	@ViewInject(R.id.right_one_img)
	public RelativeLayout rightOneLayout;
	
	@ViewInject(R.id.right_two_img)
	public ImageView rightTwoImage;
	
	@ViewInject(R.id.header_text)
	public TextView headerText;
	
	@ViewInject(R.id.et_work)
	public EditText workEdit;
	
	@ViewInject(R.id.img_homeworkstatus)
	public ImageView homeworkStatusImage;
	
	@ViewInject(R.id.homeworkstatus)
	public TextView homeworkStatusText;
	
	@ViewInject(R.id.lay_teacher)
	public LinearLayout teacherLayout;
	
	@ViewInject(R.id.radio)
	public TwolevercmtRadioBtn radioBtn;
	
	@ViewInject(R.id.header_left)
	public LinearLayout headerLeftLayout;
	
	/**
	 * Server status string: "0" not yet submitted, "1"/"2" submitted, "3" being reviewed (editing
	 * locked), "4" reviewed with feedback. It starts from the intent extra and is overwritten by
	 * loadHomework, the text watcher and the submit click.
	 */
	public String homeworkStatus; // 作业状态
	
	/**
	 * Backing list shared with the rating adapter; refreshRatings clears and refills this same
	 * instance rather than replacing it.
	 */
	public List<SteppropertylistBean> listbean=new ArrayList<SteppropertylistBean>(5);
	
	public HomeworkRatingAdapter homeworkRatingAdapter;
	
	/**
	 * Set only by handleBack; while true, both upload callbacks close the page instead of going on
	 * to submit.
	 */
	public boolean isUpdate = false;
	
	public LoginBackVo loginBack;// 登录成功后返回的信息
	
	// 音乐播放相关
	public RadioReceiver radioReceiver; 
	public RadioService playbackService; // 音乐播放服务
	
	/**
	 * Null until loadHomework succeeds; the submit click, text watcher, handleBack and
	 * refreshFlowerButton all read it.
	 */
	public Ans4Gethomework homeworkResult;
	
	public String stepPic;
	/**
	 * Taken from the first model in the stepmodel reply and sent as model_id on upload; stays null
	 * if no model arrives.
	 */
	public String modelId; // 范文id
	public String courseId; // 课程id
	public String stepId; // 步骤stepid
	
	public StepCompleteDoer pageHelper;
	
	/**
	 * A trial course blocks both header buttons with a toast.
	 */
	public boolean isTry = false; // 是否是试用课程
	
	/**
	 * Static, so every instance shares it and the most recent initPage overwrites it.
	 */
	public static String courseName;
	
	public HomeworkHintHelper statusHelper;
	
	public Stepinfo stepInfo;
	
	public Ans4submithomework ans4submithomework;//提交作业返回信息
	
	// 请求获取范文所用参数
	public Ask4Stepmodel ask4Stepmodel;
	public Ans4Stepmodel ans4StepModel;
	
	// 提交作业所用参数
	public Ask4submithomework ask4submithomework;
	
	/**
	 * The radio button currently tied to playback; message 60 replaces it and onServiceConnected
	 * hands it the player.
	 */
	public TwolevercmtRadioBtn lastRadioBtn;
	
	public CourseStepLoader stepLoader;
	
	/**
	 * The order matters: the layout must be set before inject fills the view fields, and initPage
	 * uses those fields.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.texthomework_layout);
		ViewUtils.inject(this);
		
		initPage();
	}
	
	/**
	 * Requires the "stepinfo" extra, because stepInfo is dereferenced right away for the ids,
	 * title and submit flag.
	 */
	public void initPage() {
		
		statusHelper = new HomeworkHintHelper(this, teacherLayout, radioBtn);
		statusHelper.bindStatusViews(homeworkStatusImage, teacherImage);
		statusHelper.bindTeacherViews(homeworkStatusText, teacherDesc, teacherName, teacherTime);
		radioReceiver = new RadioReceiver();
		loginBack = PreferenceCache.getMemberInfo();
		
		Intent intent=getIntent();
		stepInfo = (Stepinfo) intent.getSerializableExtra("stepinfo");
				
		new TrainingStepCompleter(this, stepInfo).submitTrainingStep();
	
		stepId = stepInfo.getStep_id();
		courseId = stepInfo.getCourse_id();
		isTry = stepInfo.istry();
		
		// 设置页面标题
		headerText.setText(stepInfo.getStep_name());
		
		// This value only holds until loadHomework replaces it, but handleBack reads it if the
		// user leaves before the homework arrives.
		if(intent.hasExtra("myhomeworkstatus")) {
			homeworkStatus=intent.getStringExtra("myhomeworkstatus");
		}
		
		courseName=stepInfo.getCourse_name();
		stepPic=stepInfo.getStep_pic();
		pageHelper = new StepCompleteDoer(this);
		
		// Starts the network chain; the homework is requested only from this call's success
		// callback.
		loadStepModels(stepId);
		// Hidden but still taking space until setRecordHistoryVisible(true) is called.
		recordHistoryText.setVisibility(View.INVISIBLE);
		recordHistoryText.setOnClickListener(new View.OnClickListener() {
						
			@Override
			public void onClick(View v) {
				// 查看历史作业
				Intent historyIntent = new Intent(Texthomework.this, MyHomeworkRecordActivity.class);
				historyIntent.putExtra("courseid", courseId);
				historyIntent.putExtra("stepid", stepId);
				startActivity(historyIntent);
			}
		});	
		
		stepLoader = new CourseStepLoader(this);
		stepLoader.load(courseId, stepId);
		
		headerLeftLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				handleBack();
			}
		});
		
		// 看重改意见状态下修改作业后，状态改回可提交
		workEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// canRedo turns true only after a status "4" load. Editing then rewrites the
				// cached status to "1", so the submit click no longer stops on "4". Example:
				// reviewed homework, the user types one character, the status becomes "1" and the
				// submit button style switches to active.
				if(canRedo) {
					homeworkStatus=homeworkResult.getRlt_data().getStatus();
					if(StringUtils.isNotEmpty(homeworkStatus) && homeworkStatus.equals("4")) {
						homeworkResult.getRlt_data().setStatus("1");
						((TextView)findViewById(R.id.subhomeworklay)).setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		// Only shows toasts (trial, or status "3"); no other status triggers anything.
		rightTwoImage.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if (isTry) {
					ToastUtils.show(Texthomework.this,
							"当前为试用课程，此功能暂未开放，请您购买正式课程");
					return;
				}
				if (homeworkResult!=null
						&& StringUtils.isNotEmpty(homeworkResult.getRlt_data().getStatus())) {
					if(homeworkResult.getRlt_data().getStatus().equals("3")){
						ToastUtils.show(Texthomework.this, "老师还没有批改完成哟，稍后再来!");
					}
				}
			}
		});
		
		//提交作业
		rightOneLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checks run in order: trial, empty text, homework not loaded, status "4" (must
				// edit first), status "3" (under review), then the submit count.
				if (isTry) {
					ToastUtils.show(Texthomework.this,
							"当前为试用课程，此功能暂未开放，请您购买正式课程");
					return;
				}

				String homeworkStr = workEdit.getText().toString();
				if (StringUtils.isEmpty(homeworkStr)) {
					ToastUtils.show(Texthomework.this, "亲，请先输入评语~");
				} else {
					
					if (homeworkResult == null || homeworkResult.getRlt_data() == null) {
						return;
					}
					homeworkStatus=homeworkResult.getRlt_data().getStatus();
					if(StringUtils.isNotEmpty(homeworkStatus) && homeworkStatus.equals("4")) {
						Toast.makeText(Texthomework.this, "再次提交重新完成作业哦!", Toast.LENGTH_SHORT).show();
						return;
					}
					
					if(homeworkResult !=null
							&& StringUtils.isNotEmpty(homeworkResult.getRlt_data().getStatus())){
						if(homeworkResult.getRlt_data().getStatus().equals("3")){
							ToastUtils.show(Texthomework.this, "老师正在批阅中哦，等老师批完再来修改吧");
							return;
						}
					}
					
					// Both counts arrive as strings and must parse as integers. Example:
					// submit_times "2" and max_times "3" leave ym = 1 and the dialog offers one
					// more chance; "3" and "3" are refused here.
					int currentts = Integer.valueOf(homeworkResult.getRlt_data().getSubmit_times()).intValue();

					int totalts= Integer.valueOf(homeworkResult.getRlt_data().getMax_times()).intValue();
					if(currentts>=totalts){
						ToastUtils.show(Texthomework.this, "亲,提交次数超过最大次数，不再允许提交~");
						return;
					}		
					
					 
					int ym=totalts - currentts;
					
						DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(
								Texthomework.this);
						builder.setTitle(R.string.prompt);
						builder.setMessage("当前还剩"+ym+"次提交机会提交后将覆盖现在的作业记录和老师评语");
						builder.setPositiveButton(R.string.confirm,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// isUpdate is still false on this path unless handleBack
										// already ran, so a successful upload goes on to
										// submitHomework.
										uploadHomework(true);
										dialog.dismiss();
									}
								});
						builder.setNegativeButton(R.string.cancel,
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								});
						builder.create().show();
					}
				}
			
		});
		
		// 该步骤不需要提交作业时，隐藏提交和老师点评区域
		if(isSubmitDisabled()) {
			rightOneLayout.setVisibility(View.GONE);
			findViewById(R.id.lay_teacher).setVisibility(View.GONE);
			findViewById(R.id.img_homeworkstatus).setVisibility(View.GONE);
			findViewById(R.id.homeworkstatus).setVisibility(View.GONE);
			findViewById(R.id.txt_teacher).setVisibility(View.GONE);
		    findViewById(R.id.line_teacher).setVisibility(View.GONE);
			pageHelper.init();
		}
	}
	
	/**
	 * Rounds to the nearest pixel. Example: density 2.0 and 24 dp give 48.5, truncated to 48.
	 */
	public final int dpToPx(int dp) {
		final float scale = getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}
	
	/**
	 * Finishes through the application's activity manager and plays the slide-out animation; any
	 * exception is only logged, and the page may then stay open.
	 */
	public synchronized void exitPage() {
		try {
			ApplicationController appController = (ApplicationController) getApplication();
			appController.getWsofTActivityManager().finishActivity(Texthomework.this);
			overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
	
	/**
	 * Three outcomes: empty text exits; text equal to the single loaded record exits; otherwise it
	 * may save first.
	 */
	public final void handleBack() {
		// 如果页面没有作业，不需要保存作业，直接退出
		if (StringUtils.isEmpty(workEdit.getText().toString())) {
			exitPage();
			return;
		}
		
		// 内容与已加载的作业相同，不需要保存，直接退出
		if(homeworkResult != null && homeworkResult.getRlt_data() != null && homeworkResult.getRlt_data().getList() != null && 
				homeworkResult.getRlt_data().getList().size() == 1 &&
				workEdit.getText().toString().equals(homeworkResult.getRlt_data().getList().get(0).getHomework_desc())) {
			exitPage();
			return;
		}
		
		// 标记为退出前保存
		isUpdate = true;
		
		// 有作业状态且不在批阅中时自动保存，否则直接退出
		if(StringUtils.isNotEmpty(homeworkStatus) && !homeworkStatus.equals("3")) {
			uploadHomework(false);
		} else {
			exitPage();
		}
	}
	
	/**
	 * customer_id is sent only when the cached member has both a phone and an id. A failed request
	 * is ignored, so the homework is then never loaded and the submit click returns silently.
	 */
	public final void loadStepModels(String stepId) {
		
		ask4Stepmodel = new Ask4Stepmodel();
		ask4Stepmodel.setStep_id(stepId);
		ask4Stepmodel.setOs_type(AppConfig.OS_TYPE);
		ask4Stepmodel.setVersion(AppConfig.getVersion());
		
		if (loginBack != null
				&& StringUtils.isNotEmpty(loginBack.getCustomer_phone())
				&& StringUtils.isNotEmpty(loginBack.getCustomer_id())) {
			ask4Stepmodel.setCustomer_id(loginBack.getCustomer_id());
		}

		String param = JsonManage.getRequestJson(ask4Stepmodel);
		String url = ApiPaths.buildUrl("/course/stepmodel.json");
		
		NetHelper.postEncrypted(url, param, new CallbackAdapter(){

			@Override
			public void failure(String msg) {
				
			}

			@Override
			public void success(JsonObject jsonObject) {
				ans4StepModel = JsonManage.getGson().fromJson(jsonObject, Ans4Stepmodel.class);
				// An empty model list also skips loadHomework, leaving homeworkResult null.
				if (ans4StepModel != null && ans4StepModel.getRlt_data() != null && ans4StepModel.getRlt_data().size() != 0) {
					
					// 只取第一个返回的范文id
					Stepmodelinfo stepmodelinfo = ans4StepModel.getRlt_data().get(0);
					modelId = stepmodelinfo.getModel_id();
					
					// 显示范文
					showStepModels(ans4StepModel.getRlt_data());
					
					// 刷新练习题
					loadHomework(stepId, courseId);
				}
			}
		}, 1000);
	}
	
	/**
	 * 显示范文
	 * @param models
	 */
	public final void showStepModels(List<Stepmodelinfo> models) {
		// Clears the container first, so a repeated call does not duplicate the views. Type "2"
		// becomes a text block and "3" an image; any other type is skipped.
		modelLayout.removeAllViews();
		// 获取步骤模型 
		for (Stepmodelinfo m : models) {
			if (m.getModel_type().equals("2")) {
				TextView tv = new TextView(this);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				params.setMargins(dpToPx(24), 0, dpToPx(24), dpToPx(24));
				tv.setLayoutParams(params);
				tv.setTextColor(getResources().getColor(R.color.paper_details_text));
				tv.setText(m.getModel_text());
				tv.setLineSpacing(9, 1);
				modelLayout.addView(tv);
			}
			
			if (m.getModel_type().equals("3")) {
				ImageView iv = new ImageView(this);
				iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, 
						LinearLayout.LayoutParams.WRAP_CONTENT);
				iv.getLayoutParams();
				params.setMargins(dpToPx(24), 0, dpToPx(24), dpToPx(24));
				iv.setLayoutParams(params);
				WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
				PreferenceCache.getLessonResCacheBean();
				// The image width is the screen width minus the 24 dp side margins. Example: a
				// 1080 px screen at density 3 gives 1080 - 144 = 936.
				int width = wm.getDefaultDisplay().getWidth() - dpToPx(24) * 2;
				ImageLoader2.loadImage(iv, m.getModel_pic(), 20, width);
				modelLayout.addView(iv);
			}
		}
	}
	
	/**
	 * 加载练习题
	 */
	public final void loadHomework(final String stepId, final String courseId) {
		// 加载最新练习题
		Ask4gethomework ask4gethomework = new Ask4gethomework();
		ask4gethomework.setOs_type(AppConfig.OS_TYPE);
		ask4gethomework.setVersion(AppConfig.getVersion());
		if (loginBack != null
				&& StringUtils.isNotEmpty(loginBack.getCustomer_phone())
				&& StringUtils.isNotEmpty(loginBack.getCustomer_id())) {
			ask4gethomework.setCustomer_id(loginBack.getCustomer_id());
		}
		
		ask4gethomework.setCourse_id(courseId);
		ask4gethomework.setStep_id(stepId);
		
		String param = JsonManage.getRequestJson(ask4gethomework);
		String url = ApiPaths.buildUrl("/course/gethomework.json");
		
		NetHelper.postEncrypted(url, param, new CallbackAdapter(){

			@Override
			public void failure(String msg) {
				AppUtils.logError("GXT", "网络获取作业失败");
			}

			@Override
			public void success(JsonObject jsonObject) {
				homeworkResult = JsonManage.getGson().fromJson(jsonObject, Ans4Gethomework.class);
				if (homeworkResult != null &&  homeworkResult.getRlt_data() != null) {
					// 显示练习题
					
					homeworkStatus=homeworkResult.getRlt_data().getStatus();
					
					// A blank status shows a toast and leaves all homework views untouched.
					if(AppUtils.isBlank(homeworkStatus)){
						
						AppUtils.showToast("不能成功获取作业状态");
						return;
					}
										
					// Only status "3" disables the editor; an unknown status leaves the hint and
					// editability as they were.
					switch (homeworkStatus) {
					case "0":
						statusHelper.showHint("赶紧去提交作业哦");
						workEdit.setEnabled(true);
						break;
					case "1":
					case "2":
						
						statusHelper.showHint("你的作业已经提交给老师");
						workEdit.setEnabled(true);
						break;
					case "3":
						
						statusHelper.showHint("老师正在批阅哦");
						workEdit.setEnabled(false);
						break;
						
					case "4":
						
						statusHelper.showReview(Texthomework.this, homeworkResult, messageHandler, playbackService);
						workEdit.setEnabled(true);
						break;
					default:
						break;
					}
					
					// The button is drawn inactive for status "4", for status "3", or once the
					// submit count reaches the maximum; otherwise it is drawn active.
					if(homeworkStatus.equals("4")||homeworkStatus.equals("3")||
							Integer.valueOf(homeworkResult.getRlt_data().getSubmit_times()).intValue() >= Integer.valueOf(homeworkResult.getRlt_data().getMax_times()).intValue()){
						
						((TextView)findViewById(R.id.subhomeworklay)).setBackgroundResource(R.drawable.repeatread_homework_unsub_style_shape);
											
					}else{
						
						((TextView)findViewById(R.id.subhomeworklay)).setBackgroundResource(R.drawable.homeworkpic_submit_select_styleshape);
					}
					
					// 只有一条作业记录时显示其内容
					if(homeworkResult.getRlt_data().getList().size()==1){
						
						workEdit.setText(homeworkResult.getRlt_data().getList().get(0).getHomework_desc());
					}
					
					refreshRatings();
					
					refreshFlowerButton();
					
					if(homeworkStatus.equals("4")) {
						canRedo = true;
					}
				}
			}
		}, 1 * 1000);
	}
	
    // 显示作业评分项
	public final void refreshRatings() {
		if(rateList != null)
		{
			if (homeworkResult != null && homeworkResult.getRlt_data() != null) 
			{
				if(StringUtils.hasItems(homeworkResult.getRlt_data().getSteppropertylist()))
				{
					rateList.setVisibility(View.VISIBLE);
					homeworkRatingAdapter = new HomeworkRatingAdapter(this, R.layout.item_homework_rating_layout, listbean);
				
				listbean.clear();
				listbean.addAll(homeworkResult.getRlt_data().getSteppropertylist());
				rateList.setAdapter(homeworkRatingAdapter);
				homeworkRatingAdapter.notifyDataSetChanged();
				} 
				else 
				{
					rateList.setVisibility(View.GONE);
				}
			}
			else
			{
				rateList.setVisibility(View.GONE);
			}
		}
	}
	// 刷新送花按钮
		public final void refreshFlowerButton() {
			final Ans4Gethomework result=homeworkResult;
			if (findViewById(R.id.flowerlay)!=null) {				
				final RelativeLayout flowerLay=(RelativeLayout)findViewById(R.id.flowerlay);
				final ImageView flowerImg=(ImageView)findViewById(R.id.flowerimg2);
				if (result!=null&&result.getRlt_data()!=null&&AppUtils.isNotBlank(result.getRlt_data().getStatus())) {
					String status=result.getRlt_data().getStatus();
					String flowerStatus=result.getRlt_data().getFlower_status();
					// flower_status: 0 未送花 1 已送花
					if (status.equals("4")&&AppUtils.isNotBlank(flowerStatus)) {
						flowerLay.setVisibility(View.VISIBLE);
						findViewById(R.id.line4).setVisibility(View.GONE);	
						flowerImg.setImageResource(flowerStatus.equals("0")?R.drawable.homework_songhua:R.drawable.homework_yisong);
						flowerImg.setOnClickListener(new View.OnClickListener() {							
							@Override
							public void onClick(View v) {
								// Only "0" sends the request. On success the cached status is set
								// to "1" locally, so a second tap shows the already-sent toast
								// without a new request. Only a success listener is given, so a
								// failed request changes nothing on screen.
								if (result.getRlt_data().getFlower_status().equals("0")) {
									Ask4SendflowerBean ask4bean=new Ask4SendflowerBean();
									ask4bean.setHc_id(result.getRlt_data().getHc_id());
									AppUtils.appSettings.requestSilently(ask4bean, new INetinfoOnlySuccessListener() {
										@Override
										public void onAfterNet(Response response,
												Object object) {
											new HomeworkFlowerPopup(Texthomework.this).showAtLocation(flowerImg, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
											flowerImg.setImageResource(R.drawable.homework_yisong);
											result.getRlt_data().setFlower_status("1");
										}
									});
								}else {
									AppUtils.showToast("已送过花了哦");
								}
							}
						});
					}else {
						flowerLay.setVisibility(View.GONE);
						findViewById(R.id.line4).setVisibility(View.VISIBLE);	
					}
				}else {
					flowerLay.setVisibility(View.GONE);	
					findViewById(R.id.line4).setVisibility(View.VISIBLE);	
				}
			}
		}
		
	
	/**
	 * 上传作业
	 * @param isComplete 上传后是否提交作业
	 */
	@SuppressWarnings("serial")
	public final void uploadHomework(final boolean isComplete) {
		ArrayList<File> files = new ArrayList<File>();
		
		Map<String, String> params = new HashMap<String, String>() {{
			if(loginBack.getCustomer_id() !=null){
				put("customer_id",loginBack.getCustomer_id());
			}
			put("course_id", courseId);
			put("step_id", stepId);
			put("model_id", modelId);
			put("homework_desc", workEdit.getText().toString().trim());
			put("version", AppConfig.getVersion());
			put("os_type", AppConfig.OS_TYPE);
		}};
		
		HomeworkParamsFiller.fill(params, stepInfo);
		
		NetHelper.uploadFiles(ApiPaths.buildUrl("/course/dohomework.json"), "file", files, params, new CallbackAdapter() {

			@Override
			public void failure(String msg) {
				AppUtils.logDebug("GXT", "上传失败 " + msg);
				if(AppUtils.isNotBlank(msg)) {
					AppUtils.showToast(msg);
				}
				
				// With isUpdate set, the page closes even when the save fails, after showing the
				// server message if there is one.
				if(isUpdate) {
					exitPage(); // 退出
				}
			}

			@Override
			public void success(JsonObject jsonObject) {
				AppUtils.logDebug("GXT", "上传成功 ");
				
				// 保存后，关闭页面
				if(isUpdate) {
					exitPage();
				} else {
					// 如果主动提交, 直接提交
					if(isComplete) {
						submitHomework(stepId, courseId);
					}
				}
			}
		});
	}
	
	/**
	 * 开启服务
	 */
	public final void registerRadio() {
		Intent intent = new Intent(this,RadioPlaybackService.class);
		bindService(intent, serviceConnection, 0);
		
		// 添加广播接收者
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.jalritia.pbook.intent.action.PROGRAM_CHANGED");
		intentFilter.addAction("com.jalritia.pbook.intent.action.PLAYING_STATUS_CHANGED");
		intentFilter.addAction("com.jalritia.pbook.intent.action.COMPLETE");
		registerReceiver(radioReceiver, intentFilter);
	}
	
	/**
	 * 停止服务
	 */
	public final void unregisterRadio() {
		unregisterReceiver(radioReceiver);
		unbindService(serviceConnection);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// 页面统计结束
		MobclickAgent.onPageEnd("PAGE-Found");
		
		//关闭service
		unregisterRadio();
		
		// Runs after the radio teardown on every pause, paired with markStepStarted in onResume.
		pageHelper.markStepDone();
	}
	
	
	@Override
	public void onResume() {
		super.onResume();
		// 页面统计开始
		MobclickAgent.onPageStart("PAGE-Found");
		
		//开启service
		registerRadio();
		
		pageHelper.markStepStarted();
	}
	
	public boolean canRedo = false;
	
	/**
	 * Converts the binder into the RadioService interface and hands it to the current radio
	 * button. A disconnect clears it, which makes the duration poll skip its read.
	 */
	public ServiceConnection serviceConnection = new ServiceConnection() {

		/**
		 * 绑定 Service 成功时调用
		 */
		@Override
		public void onServiceConnected(ComponentName className,	IBinder service) {
			AppUtils.logDebug("GXT", "服务建立连接");
			playbackService = RadioService.Stub.asInterface(service);
			
			if(lastRadioBtn!=null){
				lastRadioBtn.setPlayer(playbackService);
			}
			
		}

		/**
		 * Activity 与 Service 断开连接时调用
		 */
		@Override
		public void onServiceDisconnected(ComponentName className) {
			AppUtils.logDebug("GXT", "服务连接关闭");
			playbackService = null;
		}
	};
	
	//通过广播接收器更新
	public class RadioReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			AppUtils.logInfo("GXT", "接收到音乐广播信息: %s" + intent.getAction());
			
			// 获得Program对象
			Program p = (Program) intent.getSerializableExtra("program");
			
			// 播放状态改变广播
			if (intent.getAction().equals("com.jalritia.pbook.intent.action.PROGRAM_CHANGED") ||
					intent.getAction().equals("com.jalritia.pbook.intent.action.PLAYING_STATUS_CHANGED")) {
				onProgramChanged(p);
			}
			
			// 音乐播放完成
			if (intent.getAction().equals("com.jalritia.pbook.intent.action.COMPLETE")) {
				AudioPlayHelper.onComplete(Texthomework.this);
				if(p.intent.intentype == 5) {
					if(lastRadioBtn!=null) {
						lastRadioBtn.loadDuration();
					}
				}
			}
		}
	}
	
	/**
	 * 播放器 状态改变，播放完毕时会调用
	 * @param program
	 */
	public final void onProgramChanged(Program program) {
		
		if (program == null) {
			return;
		}
		
		try {	
			if (playbackService == null) {
				messageHandler.sendEmptyMessage(322);
			}
			
			if(program.intent.intentype == 5){
				messageHandler.removeMessages(323);
				messageHandler.sendEmptyMessageDelayed(323, 500);
			}
		} catch (Exception e) {
			AppUtils.logError("GXT", e.getMessage());
		}
	}
	
	/**
	 * 关闭页面时，停止音乐
	 */
	public final void stopRadioIfPlaying() {
		try {
			if(playbackService != null) {
				if(playbackService.getIndex() == 5) {
					AudioPlayHelper.stop(this);
				}
			}
		} catch (Exception e) {
			AppUtils.logError("gxt", e.getMessage());
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removing 323 ends the self-rescheduling duration poll, which otherwise keeps running
		// after the page is gone.
		messageHandler.removeMessages(323);
		stopRadioIfPlaying();
	}
	
	/**
	 * Message 60 carries a radio button's view id in arg1; a different button resets the old one's
	 * animation before becoming lastRadioBtn. Message 322 rebinds if the service is still null.
	 */
	public Handler messageHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			case 60:
				int radioid = msg.arg1;
				
				// 播放新音乐，手动停止旧音乐
				if (lastRadioBtn != null) {
					if (lastRadioBtn.getId() != radioid) {
						lastRadioBtn.resetAnimation();
					}
				}
				lastRadioBtn = (TwolevercmtRadioBtn) findViewById(radioid);
				break;
				
			case 322:
				if (playbackService == null) {
					Intent mIntent = new Intent(Texthomework.this,RadioPlaybackService.class);
					Texthomework.this.bindService(mIntent, serviceConnection, 0);
				}

				break;
				
			case 323:
				// Reschedules itself every 800 ms even when nothing is read; an exception skips
				// the reschedule and ends the loop until onProgramChanged starts it again.
				try {
					if (lastRadioBtn != null) {
						if (playbackService != null) {
							long dur = playbackService.getDuration();
							lastRadioBtn.showDuration(dur);
						}
					}
					
					// 循环读取时长
					messageHandler.sendEmptyMessageDelayed(323, 800);
				} catch (Exception e) {
					AppUtils.logError("GXT", e.getMessage());
				}
				
				break;
			}
		}
	};
	
	/**
	 * 提交作业
	 * @param stepId 步骤id
	 * @param courseId 课程id
	 */
	public final void submitHomework(final String stepId, final String courseId) {
		loginBack = PreferenceCache.getMemberInfo();
		ask4submithomework=new Ask4submithomework();
		ask4submithomework.setStep_id(stepId);
		ask4submithomework.setOs_type(AppConfig.OS_TYPE);
		ask4submithomework.setVersion(AppConfig.getVersion());
		ask4submithomework.setCourse_id(courseId);
		if (loginBack != null
				&& StringUtils.isNotEmpty(loginBack.getCustomer_phone())
				&& StringUtils.isNotEmpty(loginBack.getCustomer_id())) {
			ask4submithomework.setCustomer_id(loginBack.getCustomer_id());
		}
	
		String param = JsonManage.getRequestJson(ask4submithomework);
		String url = ApiPaths.buildUrl("/course/submithomework.json");
		NetHelper.postEncrypted(url, param, new CallbackAdapter() {

			@Override
			public void success(JsonObject jsonObject) {
				ans4submithomework =JsonManage.getGson().fromJson(jsonObject, Ans4submithomework.class);					
				if (ans4submithomework == null){
					return;
				}	
				
				pageHelper.init();
				
				homeworkStatusImage.setImageResource(R.drawable.rpt_done_homework);
				homeworkStatusText.setTextColor(getResources().getColor(R.color.homework_submit));
				homeworkStatusText.setText("你的作业已经提交给老师");
				
				//重新获取进行显示
				loadHomework(stepId, courseId);
				
				// 提交成功
				DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder(Texthomework.this);
				builder.setTitle(R.string.prompt);
				builder.setMessage("您已成功提交作业，请等待老师批阅");
				builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				builder.setNegativeButton(null, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				
				builder.create().show();
			}

			@Override
			public void failure(String msg) {

			}
		} , 1000);
	}
	
	//是否不需要提交作业
		public boolean  isSubmitDisabled() {
			if(stepInfo.getSubmit_homework().equals("0")){
				return true;
			}
			return false;
		}

	@Override
	public void setRecordHistoryVisible(boolean visible) {
		recordHistoryText.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public Activity onGetContext() {
		return this;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
			return true;
		}
		// Other keys are passed on to the default handling.
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public Stepinfo getStepInfo() {
		return stepInfo;
	}
}
