/*
 * Runs one video homework step: it reads the step from the launching Intent, asks the server for
 * the step's model text and homework record, and updates the hint, status and submit views when
 * onAfterNet receives each reply, keyed by request path. The user records through CameraActivity,
 * a recorded path arrives through onNewIntent, and VideoPlayActivity can clear it with result 101.
 * Submitting confirms in a dialog, then uploads on a worker thread through presenter8, and
 * hideLoading closes the progress dialog and fetches the record again. While resumed it binds a
 * radio playback service and a broadcast receiver, and the handler's message codes tie playback,
 * progress and thumbnails together.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkpic;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.jalritia.pbook.activity.courseactivity.homeworkvideo.CameraActivity;
import com.jalritia.pbook.activity.courseactivity.homeworkvideo.VideoPlayActivity;
import com.jalritia.pbook.activity.home.TwolevercmtRadioBtn;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Gethomework;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4gethomework;
import com.jalritia.pbook.bean.course.GethomeworkRltData;
import com.jalritia.pbook.bean.course.Gethomeworkinfo;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.entity.LoginBackVo;
import com.jalritia.pbook.common.MvpBaseActivity;
import com.jalritia.pbook.controller.netinfo.netaskans2.INetinfo2Listener;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.service.RadioPlaybackService;
import com.jalritia.pbook.service.RadioService;
import com.jalritia.pbook.widget.NoScrollListView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import homework.HomeworkPresenter;
import homework.HomeworkView;

import steploader.CourseStepLoader;

import app.util2.FileUtils2;
import app.util2.PathManager;
import app.util2.PreferenceCache;

import logging.ErrorLogger;

import app.util3.AppSettings;
import app.util3.MediaUtils;
import app.util3.StringUtils;

import app.helper.AppUtils;

import app.course2.StepCompleteDoer;
import app.course2.StepInfoProvider;
import app.course2.TrainingStepCompleter;

import app.permission.PermissionHelper;

import callback.PermissionCallback;

import hint.HomeworkHintHelper;

import dialog.DialogHelper;
import toast.ToastUtils;

import audio.AudioPlayHelper;

import config.AppConfig;

public class HomeworkVideoActivity extends MvpBaseActivity implements HomeworkView, CourseStepLoader.CourseStepListener, StepInfoProvider, INetinfo2Listener
{
	/**
	 * Static, so it is shared by every instance and outlives this one; loadStepInfo sets it, and
	 * requestStepModel and initData's first requestHomework read it.
	 */
	public static String		stepId;
	/**
	 * Static copy of the latest gethomework reply, set in onAfterNet; until it arrives
	 * onSubmitClick returns early.
	 */
	public static Ans4Gethomework homeworkAnswer;
	/**
	 * Built in loadStepInfo; init() runs only when presenter8 reports the step as submitted.
	 */
	public StepCompleteDoer	initializer;

	public String				courseId;
	/**
	 * Copied from Stepinfo.istry(); when true, onSubmitClick shows a toast and stops before any
	 * other check.
	 */
	public boolean				isTrial;
	public LoginBackVo			loginInfo;
	@ViewInject(R.id.lay_teacher)
	public LinearLayout					teacherLayout;								// 老师点评布局
	@ViewInject(R.id.teachername)
	public TextView					teacherName;								// 老师名字
	@ViewInject(R.id.teacherdesc)
	public TextView					teacherDesc;								// 老师点评
	@ViewInject(R.id.teachertime)
	public TextView					teacherTime;								// 老师点评时间
	@ViewInject(R.id.homeworkstatus)
	public TextView					statusText;								// 作业状态
	@ViewInject(R.id.lay_line)
	public View						teacherLine;
	@ViewInject(R.id.teacherimg)
	public ImageView					teacherImage;
	@ViewInject(R.id.teacherate)
	public NoScrollListView				teacherList;

	/**
	 * Latest stepmodel reply, returned to collaborators through getStepModel.
	 */
	public Ans4Stepmodel	stepModelResponse;

	/**
	 * Made once by showProgress and reused for later messages; dismissProgress hides it without
	 * dropping it.
	 */
	public ProgressDialog				progressDialog;
	/**
	 * Handler code posted after a background thread fills thumbnail, so the bitmap is set on the
	 * main thread.
	 */
	public final int					imageWhat	= 102;

	@ViewInject(R.id.header_left)
	public LinearLayout					headerLeft;
	@ViewInject(R.id.header_text)
	public TextView					headerText;
	@ViewInject(R.id.img_homeworkstatus)
	public ImageView					statusImage;
	@ViewInject(R.id.right_one_img)
	public RelativeLayout				rightOneLayout;
	@ViewInject(R.id.right_two_img)
	public ImageView					rightTwoImage;
	@ViewInject(R.id.radio)
	public TwolevercmtRadioBtn				radioButton;
	public CourseStepLoader recordLoader;
	@ViewInject(R.id.record_history)
	public TextView					recordHistoryText;
	@ViewInject(R.id.iv_shooting)
	public ImageView					shootingView;
	@ViewInject(R.id.iv_play)
	public ImageView					playView;
	@ViewInject(R.id.subhomeworklay)
	public TextView					submitView;

	/**
	 * Server status code "0" to "4". onSubmitClick turns "4" into "2" locally so the next tap
	 * takes the upload path.
	 */
	public String						homeworkStatus;							// 作业状态
	public Stepinfo stepInfo;							// 通过 Intent 传入的 stepinfo

	/**
	 * Either the path from the CameraActivity result or the first server record's path; empty or
	 * null hides the play button.
	 */
	public String videoPath;
	/**
	 * Written by the frame-extraction thread in onAfterNet and read when the imageWhat message
	 * arrives.
	 */
	public Bitmap thumbnail;
	@ViewInject(R.id.tv_hint)
	public TextView hintText;

	/**
	 * The progress dialog goes up before the worker thread starts, so it covers the whole upload;
	 * hideLoading later closes it with message 110.
	 */
	private void confirmUpload( final File file, DialogInterface dialog, int which )
	{
		showUploadProgress();

		new Thread( () -> HomeworkVideoActivity.this.uploadFile( file ) ).start();

		dialog.dismiss();
	}

	/**
	 * Checks run in order: trial, teacher reviewing, missing data, then a reviewed homework reset,
	 * no submissions left, no video, missing file, and finally the confirm dialog.
	 */
	private void onSubmitClick( View v )
	{
		if ( isTrial )
		{
			ToastUtils.show( HomeworkVideoActivity.this, "当前为试用课程，此功能暂未开放，请您购买正式课程" );
			return;
		}

		if ( presenter8.checkTeacherReviewing() )
		{
			return;
		}

		// Without a reply, or with a null status, there is nothing to compare, so the tap is
		// ignored.
		if ( homeworkStatus == null || homeworkAnswer == null || homeworkAnswer.getRlt_data() == null )
		{
			return;
		}

		// Reviewed homework with tries left is reset to resubmit mode, not uploaded. Example:
		// status "4", submit_times "1", max_times "3": 1 < 3, so the views reset and
		// homeworkStatus becomes "2".
		if ( homeworkStatus.equals( "4" ) && Integer.valueOf( homeworkAnswer.getRlt_data().getSubmit_times() ) < Integer.valueOf( homeworkAnswer.getRlt_data().getMax_times() ) )
		{
			hintHelper.showHint( "赶紧去提交作业哦" );
			playView.setVisibility( View.GONE );
			shootingView.setImageResource( R.drawable.icon_pai_video );
			submitView.setBackgroundResource( R.drawable.homeworkpic_submit_select_styleshape );
			submitView.setText( "提交作业" );
			homeworkStatus = "2";

		}
		else if ( Integer.valueOf( homeworkAnswer.getRlt_data().getSubmit_times() ) >= Integer.valueOf( homeworkAnswer.getRlt_data().getMax_times() ) )
		{
			// Reached whenever submissions are used up, for example 3 of 3, whatever the status.
			ToastUtils.show( HomeworkVideoActivity.this, getString( R.string.homework_submit_hint ) );
		}
		else if ( TextUtils.isEmpty( videoPath ) )
		{
			ToastUtils.show( HomeworkVideoActivity.this, "请先拍摄再上传哦~" );
		}
		else
		{

			// 先判断文件是否存在，拍摄过并且存在才可以上传，没拍摄上传无效。
			File mPicFile = new File( videoPath );

			// A path taken from the server record passes only if it names an existing local file;
			// otherwise the same "record first" toast shows.
			if ( mPicFile.exists() )
			{

				// Remaining tries is max minus used, e.g. max "3" and submitted "1" give 2 in the
				// message.
				int submit_times = Integer.valueOf( homeworkAnswer.getRlt_data().getMax_times() ) - Integer.valueOf( homeworkAnswer.getRlt_data().getSubmit_times() );
				DialogHelper.DialogBuilder builder = new DialogHelper.DialogBuilder( this );

				builder.setTitle( R.string.prompt );

				String submitHint = "当前还剩" + submit_times + "次提交机会" + "\\n" + "你可以在下方的历史作业记录中查看你所有的作业记录";

				// The literal holds a backslash followed by n; this replace turns it into a real
				// line break for the dialog.
				submitHint = submitHint.replace( "\\n", "\n" );

				builder.setMessage( submitHint );
				// Confirm starts the upload through confirmUpload; cancel only closes the dialog.
				builder.setPositiveButton( R.string.confirm, ( dialog, which ) -> HomeworkVideoActivity.this.confirmUpload( mPicFile, dialog, which ) );
				builder.setNegativeButton( R.string.cancel, ( dialog, which ) -> HomeworkVideoActivity.this.dismissDialog( dialog, which ) );
				builder.setCancelable( true );

				Dialog dialog = builder.create();
				dialog.show();
			}
			else
			{
				ToastUtils.show( HomeworkVideoActivity.this, "请先拍摄再上传哦~" );
			}
		}

	}

	private void onRightTwoClick( View v )
	{
		this.presenter8.shareHomework();

	}

	private void onBackClick( View v )
	{
		exitPage();
	}

	/**
	 * Passes the current step's course and step ids and an isVideo flag, so the history screen
	 * lists this step's video records.
	 */
	private void openRecordHistory( View v )
	{
		Intent intent = new Intent( this, MyHomeworkRecordActivity.class );
		intent.putExtra( "courseid", this.getCurrentStep().getCourse_id() );
		intent.putExtra( "stepid", this.getCurrentStep().getStep_id() );
		intent.putExtra( "isVideo", true );

		startActivity( intent );
	}

	/**
	 * Both branches request camera and microphone; when AppSettings asks for the media permission,
	 * READ_MEDIA_VIDEO takes the place of WRITE_EXTERNAL_STORAGE. The camera opens only from
	 * onGranted, and a denial does nothing.
	 */
	private void openCamera( View v )
	{
		if (AppSettings.INSTANCE.useMediaImagesPermission()) {
			PermissionHelper.requestPermissionsActivity(this, new PermissionCallback() {
				@Override
				public void onGranted(List<String> allGranted) {
					Intent intent = new Intent(HomeworkVideoActivity.this, CameraActivity.class);
					intent.putExtra("CAMERA_SOURCE", "001");
					startActivity(intent);
				}

				@Override
				public void onDenied(List<String> deniedList) {

				}
			}, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.READ_MEDIA_VIDEO");
		} else {
			PermissionHelper.requestPermissionsActivity(this, new PermissionCallback() {
				@Override
				public void onGranted(List<String> allGranted) {
					Intent intent = new Intent(HomeworkVideoActivity.this, CameraActivity.class);
					intent.putExtra("CAMERA_SOURCE", "001");
					startActivity(intent);
				}

				@Override
				public void onDenied(List<String> deniedList) {

				}
			}, "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
		}
	}

	private void playVideo( View v )
	{
		Intent intent = new Intent( this, VideoPlayActivity.class );
		intent.putExtra( "videoPath", videoPath );
		// Request code 100 is the one onActivityResult checks before clearing the video.
		startActivityForResult( intent, 100 );
	}

	/**
	 * Order matters: presenter8 must exist before loadStepInfo calls it, views must be injected
	 * before hintHelper binds them and headerText is set, and loadStepInfo must fill stepId and
	 * courseId before the two requests.
	 */
	@Override
	public void initData()
	{
		presenter8 = new HomeworkPresenter(this);
		setContentView( getLayoutInflater().inflate( R.layout.activity_homework_video, null ) );

		ViewUtils.inject( this );

		hintHelper = new HomeworkHintHelper( this, teacherLayout, radioButton );
		hintHelper.bindStatusViews( statusImage, teacherImage );
		hintHelper.bindTeacherViews( statusText, teacherDesc, teacherName, teacherTime );
		hintHelper.teacherList = teacherList;

		// Created here so registerPlaybackReceiver has a receiver to register.
		radioReceiver = new RadioReceiver();

		loadStepInfo();
		requestStepModel();
		this.requestHomework( HomeworkVideoActivity.stepId, this.courseId );

		rightTwoImage.setOnClickListener( v -> HomeworkVideoActivity.this.onRightTwoClick( v ) );
		rightOneLayout.setOnClickListener( v -> HomeworkVideoActivity.this.onSubmitClick( v ) );

		headerLeft.setOnClickListener( v -> HomeworkVideoActivity.this.onBackClick( v ) );

		// INVISIBLE keeps its layout space; it appears only when setRecordHistoryVisible(true) is
		// called.
		recordHistoryText.setVisibility( View.INVISIBLE );
		recordHistoryText.setOnClickListener( v -> HomeworkVideoActivity.this.openRecordHistory( v ) );
		recordLoader = new CourseStepLoader( this );
		recordLoader.load( this.getCurrentStep().getCourse_id(), this.getCurrentStep().getStep_id() );

		shootingView.setOnClickListener( v -> HomeworkVideoActivity.this.openCamera( v ) );

		playView.setOnClickListener( v -> HomeworkVideoActivity.this.playVideo( v ) );
	}

	/**
	 * The first call creates and shows the dialog with this message; later calls only change the
	 * message, so callers call show() themselves.
	 */
	public final ProgressDialog showProgress(String message) {
		if(progressDialog == null){
			progressDialog = ProgressDialog.show(this, "", message);
		}
		progressDialog.setMessage(message);

		return progressDialog;
	}

	public final void showUploadProgress()
	{
		showProgress("正在上传视频,请稍后...").show();
	}

	public final void dismissProgress(){
		// Guards against being called before any upload or after the dialog is already gone.
		if(progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * Runs on a worker thread from confirmUpload; the true flag is what separates it from
	 * uploadFileSilently.
	 */
	private void uploadFile( File file )
	{
		this.presenter8.submitHomework( file, true );
	}

	/**
	 * Used by uploadVideoIfNeeded on exit, passing false to submitHomework with no progress
	 * dialog.
	 */
	private void uploadFileSilently( File file )
	{
		this.presenter8.submitHomework( file, false );
	}

	public RadioReceiver radioReceiver;
	/**
	 * On connect it wraps the binder as the RadioService interface and hands it to the active
	 * radio button. On disconnect it clears playbackService, so the next program event asks the
	 * handler (code 322) to bind again.
	 */
	public ServiceConnection serviceConnection = new ServiceConnection()
	{
		@Override
		public void onServiceConnected( ComponentName name, IBinder service )
		{
			AppUtils.logDebug( "GXT", "服务建立连接" );
			playbackService = RadioService.Stub.asInterface( service );
			if ( radioBtn != null )
			{
				radioBtn.setPlayer( playbackService );
			}
		}

		@Override
		public void onServiceDisconnected( ComponentName name )
		{
			AppUtils.logDebug( "GXT", "服务连接关闭" );
			playbackService = null;
		}
	};
	public RadioService playbackService;

	/** 声音广播接收 */
	public class RadioReceiver extends BroadcastReceiver
	{

		@Override
		public void onReceive( Context context, Intent intent )
		{
			AppUtils.logInfo( "GXT", "接收到音乐广播信息: %s" + intent.getAction() );

			// The program extra is read for every action and can be null; handleProgram returns
			// early on null.
			Program mProgram = (Program) intent.getSerializableExtra( "program" );

			// Program or status changes start binding and duration polling through handleProgram.
			if ( intent.getAction().equals( "com.jalritia.pbook.intent.action.PROGRAM_CHANGED" ) || intent.getAction().equals( "com.jalritia.pbook.intent.action.PLAYING_STATUS_CHANGED" ) )
			{
				handleProgram( mProgram );
			}

			// Any other registered action is only logged.
			if ( intent.getAction().equals( "com.jalritia.pbook.intent.action.COMPLETE" ) )
			{
				// 播放完毕后恢复
				AudioPlayHelper.onComplete( HomeworkVideoActivity.this );

				// Only programs of intent type 5 reload the duration on the active radio button.
				if ( mProgram.intent.intentype == 5 && radioBtn != null )
				{
					radioBtn.loadDuration();
				}
			}
		}

	}

	/**
	 * The radio button now playing, found by the id sent with message 60; it is separate from the
	 * injected radioButton.
	 */
	public TwolevercmtRadioBtn radioBtn;

	@Override
	public void handleMessage2(Message msg){}

	/**
	 * Message codes: 110 closes progress, imageWhat shows the thumbnail, 10 shows a toast after
	 * 500 ms, 60 switches the active radio button, 322 binds the playback service, and 323 polls
	 * the duration.
	 */
	public Handler handler = new Handler()
	{
		public void handleMessage( Message msg )
		{
			switch ( msg.what )
			{
				case 110:
					dismissProgress();
					break;
				case imageWhat:
					// The thumbnail is shown only while a video path still exists, so a late frame
					// cannot replace the icon after the video was cleared.
					if ( !TextUtils.isEmpty( HomeworkVideoActivity.this.videoPath ) && thumbnail != null )
					{
						shootingView.setImageBitmap( thumbnail );
					}
					break;
				case 10:
					String toastText = ( String ) msg.obj;
					ToastUtils.showToastDelayed(getApplicationContext(), toastText, 500);
					break;
				case 60:
					int id = msg.arg1;
					// The old button's animation is reset only when a different button takes over.
					if ( radioBtn != null && radioBtn.getId() != id )
					{
						radioBtn.resetAnimation();
					}
					radioBtn = (TwolevercmtRadioBtn) findViewById( id );
					break;
				case 322:
					if ( playbackService == null )
					{
						Intent serviceIntent = new Intent( HomeworkVideoActivity.this, RadioPlaybackService.class );
						// Flag 0 binds without auto-create, so this connects only if the service
						// is already running.
						bindService( serviceIntent, serviceConnection, 0 );
					}
					break;
				case 323:
					try
					{
						if ( radioBtn != null && playbackService != null )
						{
							long goal = playbackService.getDuration();
							radioBtn.showDuration( goal );
						}
						// Reposts itself every 800 ms until onDestroy or handleProgram removes
						// code 323; a throwing service call skips the repost and ends the poll.
						handler.sendEmptyMessageDelayed( 323, 800 );
					}
					catch ( Exception e )
					{
						AppUtils.logException(e);
					}
					break;
				default:
					break;
			}
			super.handleMessage( msg );
		}
	};

	/** 注销音乐广播 */
	public final void unregisterPlaybackReceiver()
	{
		// Pairs with registerPlaybackReceiver; onPause calls this and onResume calls that, so each
		// resume registers and binds again.
		HomeworkVideoActivity.this.unregisterReceiver( radioReceiver );
		unbindService( serviceConnection );
	}

	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );

		// Result 101 from the player clears the video: the path is dropped, the camera icon comes
		// back and the play button hides.
		if ( requestCode == 100 && resultCode == 101 )
		{
			videoPath = null;
			shootingView.setImageResource( R.drawable.icon_pai_video );
			updateDeleteButton();
		}

	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		// Stops the self-reposting duration poll so it cannot run after destroy.
		handler.removeMessages( 323 );

		// Removes the temporary media folder under PathManager when the page goes away.
		FileUtils2.deleteFolder( PathManager.photoTempDir );

		stopPlayback();
	}

	public final void stopPlayback()
	{
		// Only a program at index 5 is stopped; errors from the remote service are logged, not
		// thrown.
		if ( playbackService != null )
		{
			try
			{
				if (playbackService.getIndex() == 5)
				{
					AudioPlayHelper.stop( this );
				}
			}
			catch ( Exception e )
			{
				ErrorLogger.logException(e);
			}
		}
	}

	/**
	 * Lets collaborators that hold this activity as a view look up widgets by id.
	 */
	@Override
	public View onFindViewById( int id )
	{
		return findViewById( id );
	}

	@Override
	public Activity onGetContext()
	{
		return this;
	}

	@Override
	public boolean onKeyDown( int keyCode, KeyEvent event )
	{
		// Back is reported as consumed. Back runs exitPage, which may start a background
		// upload before finishing.
		if ( keyCode == KeyEvent.KEYCODE_BACK )
		{
			exitPage();
			return true;
		}
		return super.onKeyDown( keyCode, event );
	}

	@Override
	public void onFinish()
	{
		this.finish();
	}

	@Override
	public Stepinfo getCurrentStep()
	{
		return stepInfo;
	}

	/**
	 * Replies are dispatched on the request path; any other path is ignored.
	 */
	@Override
	public void onAfterNet( String mLinkValue, Response obj, NetErrorBean netError, Object netObj )
	{
		switch ( mLinkValue )
		{
			case "/course/gethomework.json":
			{
				if ( !( obj instanceof Ans4Gethomework ) )
				{
					return;
				}

				// Stored statically so onSubmitClick and getHomeworkInfo see the latest record.
				homeworkAnswer = (Ans4Gethomework) obj;

				GethomeworkRltData rlt_data = homeworkAnswer.getRlt_data();

				if ( rlt_data != null && rlt_data.getList() != null && rlt_data.getList().size() > 0 )
				{
					// Only the first record is used; its path becomes the current video.
					Gethomeworkinfo gethomeworkinfo = rlt_data.getList().get( 0 );
					if ( gethomeworkinfo != null )
					{
						videoPath = gethomeworkinfo.getPath();

						if ( !TextUtils.isEmpty( videoPath ) )
						{
							new Thread()
							{
								@Override
								public void run()
								{
									super.run();

									// The frame is pulled off the main thread at 80 * 2 = 160 by
									// 160, then shown through the imageWhat message.
									thumbnail = MediaUtils.extractFrame( videoPath, 80 * 2, 80 * 2 );
									handler.sendEmptyMessage( imageWhat );

								}
							}.start();
						}

						updateDeleteButton();
					}
				}

				if ( homeworkAnswer != null && homeworkAnswer.getRlt_data() != null )
				{
					homeworkStatus = homeworkAnswer.getRlt_data().getStatus();

					// A blank status shows a toast and stops before any button styling.
					if ( AppUtils.isBlank( homeworkStatus ) )
					{
						AppUtils.showToast( "获取作业状态失败" );
						return;
					}

					switch ( homeworkStatus )
					{
						// "1" and "2" share the submitted hint; "4" shows the teacher's review
						// with the handler and playback service.
						case "1":
						case "2":
							this.hintHelper.showHint( "你的作业已经提交给老师" );
							break;
						case "3":
							this.hintHelper.showHint( "老师正在批阅哦" );
							break;
						case "4":
							this.hintHelper.showReview( getThis(), homeworkAnswer, handler, playbackService );
							break;
						case "0":
							this.hintHelper.showHint( "赶紧去提交作业哦" );
							break;
						default:
							break;
					}

					// Submit looks active only when the status is neither "3" nor "4" and tries
					// remain, e.g. status "0" with 0 of 2 used.
					if ( !homeworkStatus.equals( "4" ) && !homeworkStatus.equals( "3" ) && Integer.valueOf( homeworkAnswer.getRlt_data().getSubmit_times() ) < Integer.valueOf( homeworkAnswer.getRlt_data().getMax_times() ) )
					{
						submitView.setBackgroundResource( R.drawable.homeworkpic_submit_select_styleshape );
					}
					else
					{
						submitView.setBackgroundResource( R.drawable.repeatread_homework_unsub_style_shape );
					}

					// Reviewed homework with tries left stays active and gets the redo label;
					// onSubmitClick then handles the reset.
					if ( homeworkStatus.equals( "4" ) && Integer.valueOf( homeworkAnswer.getRlt_data().getSubmit_times() ) < Integer.valueOf( homeworkAnswer.getRlt_data().getMax_times() ) )
					{
						submitView.setBackgroundResource( R.drawable.homeworkpic_submit_select_styleshape );
						submitView.setText( "重做" );
					}

					// When presenter8 reports the step as submitted, the teacher review, status
					// icon, status text and divider are all hidden.
					if ( presenter8.isSubmitted() )
					{
						teacherLayout.setVisibility( View.GONE );
						statusImage.setVisibility( View.GONE );
						statusText.setVisibility( View.GONE );
						teacherLine.setVisibility( View.GONE );
					}

				}
				break;
			}
			case "/course/stepmodel.json":
			{

				if ( obj instanceof Ans4Stepmodel )
				{
					this.stepModelResponse = (Ans4Stepmodel) obj;
					List<Stepmodelinfo> mList = stepModelResponse.getRlt_data();

					// Only the first model entry's text fills the hint view.
					if ( mList != null && mList.size() > 0 )
					{
						Stepmodelinfo info = mList.get( 0 );

						if ( info != null )
						{
							String model_text = info.getModel_text();
							hintText.setText( model_text );
						}
					}

				}
				break;
			}
			default:
				break;
		}

	}

	public final void loadStepInfo()
	{
		// The Intent must carry a serializable "stepinfo" extra; every later field comes from it.
		stepInfo = (Stepinfo) getIntent().getSerializableExtra( "stepinfo" );
		// The training step is reported as soon as the step info is read.
		new TrainingStepCompleter(this.getThis(), stepInfo ).submitTrainingStep();

		stepId = stepInfo.getStep_id();
		courseId = stepInfo.getCourse_id();
		isTrial = stepInfo.istry();
		String name = stepInfo.getStep_name();
		if ( StringUtils.isNotEmpty( name ) )
		{
			headerText.setText( name );
		}

		presenter8.hideHomeworkViews();
		initializer = new StepCompleteDoer( this );
		// For a submitted step the header submit area is hidden and initializer runs.
		if ( presenter8.isSubmitted() )
		{
			initializer.init();
			rightOneLayout.setVisibility( View.GONE );
		}

	}

	/**
	 * Binds first, then listens for program, status, completion and one more homework action.
	 */
	public final void registerPlaybackReceiver()
	{
		Intent service = new Intent( this, RadioPlaybackService.class );
		this.bindService( service, serviceConnection, 0 );

		IntentFilter filter = new IntentFilter();
		filter.addAction( "com.jalritia.pbook.intent.action.PROGRAM_CHANGED" );
		filter.addAction( "com.jalritia.pbook.intent.action.PLAYING_STATUS_CHANGED" );
		filter.addAction( "com.jalritia.pbook.intent.action.COMPLETE" );
		filter.addAction( "com.jalritia.pbook.intent.HOMEWORKPIC_TYPE_COMPRESSIMG" );
		this.registerReceiver( radioReceiver, filter );
	}

	/** 音乐点播 */
	public final void handleProgram(Program mProgram)
	{
		// A broadcast without a program does nothing.
		if ( mProgram == null )
		{
			return;
		}

		try
		{
			// Asks the handler to bind when no service is connected yet.
			if ( playbackService == null )
			{
				handler.sendEmptyMessage( 322 );
			}

			int intentype = mProgram.intent.intentype;
			if ( intentype == 5 )
			{
				// Removing first keeps a single poll chain; the new one starts after 500 ms.
				handler.removeMessages( 323 );
				handler.sendEmptyMessageDelayed( 323, 500 );
			}
		}
		catch ( Exception e )
		{
			ErrorLogger.logException(e);
		}
	}



	@Override
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPageEnd( "PAGE-Found" );
		// Stops playback listening while paused; onResume restores it.
		unregisterPlaybackReceiver();

		this.presenter8.openStepPreview();

	}

	@Override
	public void onResume()
	{
		super.onResume();
		MobclickAgent.onPageStart( "PAGE-Found" );
		registerPlaybackReceiver();

		this.presenter8.openWorkDetail();

	}

	@Override
	public void onNewIntent( Intent intent )
	{
		super.onNewIntent( intent );

		if ( intent != null )
		{
			// A recorded path arrives here; its first frame becomes the shooting icon and the play
			// button shows.
			videoPath = intent.getStringExtra( "videoPath" );
			MediaMetadataRetriever media = new MediaMetadataRetriever();
			media.setDataSource( videoPath );

			Bitmap          bitmap = media.getFrameAtTime();

			shootingView.setImageBitmap( bitmap );

			updateDeleteButton();
		}
	}

	public final void updateDeleteButton()
	{
		// The play button shows only while a video path is set.
		if(TextUtils.isEmpty(videoPath)){
			playView.setVisibility( View.GONE );
		}else{
			playView.setVisibility( View.VISIBLE );
		}
	}

	@Override
	public void reloadStep()
	{
		this.finish();
	}

	/**
	 * Any pending silent upload starts before the page finishes.
	 */
	public void exitPage()
	{
		uploadVideoIfNeeded();

		this.finish();
	}

	public final void uploadVideoIfNeeded()
	{
		// Only acts when presenter8 reports the step as submitted and the path names an existing
		// file; the upload runs on its own thread with no progress dialog.
		if ( this.presenter8.isSubmitted() )
		{
			if ( TextUtils.isEmpty( videoPath ) )
			{
				return;
			}

			File mPicFile = new File( this.videoPath );

			if ( mPicFile.exists() )
			{
				new Thread( () -> HomeworkVideoActivity.this.uploadFileSilently( mPicFile ) ).start();
			}
		}
	}

	@Override
	public void hideLoading()
	{
		// Sent through the handler so the progress dialog closes on the main thread; then the
		// record is fetched again to refresh status and buttons.
		this.reloaded = true;
		// The submit is through: the upload's progress dialog goes.
		handler.sendEmptyMessage( 110 );
		this.requestHomework( this.stepInfo.getStep_id(), this.stepInfo.getCourse_id() );
	}

	public boolean reloaded = false;
	public HomeworkPresenter presenter8;
	public HomeworkHintHelper hintHelper;

	@Override
	public Stepinfo getStepInfo()
	{
		return stepInfo;
	}

	@Override
	public Ans4Gethomework getHomeworkInfo()
	{
		return homeworkAnswer;
	}

	/**
	 * INVISIBLE rather than GONE keeps the layout from shifting when the link appears.
	 */
	@Override
	public void setRecordHistoryVisible(boolean visible)
	{
		if(visible){
			recordHistoryText.setVisibility( View.VISIBLE );
		}else{
			recordHistoryText.setVisibility( View.INVISIBLE );
		}
	}

	@Override
	public Ans4Stepmodel getStepModel()
	{
		return stepModelResponse;
	}

	/**
	 * The customer id is sent only when both the stored phone and id are non-empty; the reply
	 * arrives in onAfterNet under stepmodel.json.
	 */
	public final void requestStepModel()
	{
		loginInfo = PreferenceCache.getMemberInfo();

		Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
		ask4Stepmodel.setStep_id( stepId );
		ask4Stepmodel.setOs_type( AppConfig.osType );
		ask4Stepmodel.setVersion( AppConfig.getVersion() );

		if ( loginInfo != null && StringUtils.isNotEmpty( loginInfo.getCustomer_phone() ) && StringUtils.isNotEmpty( loginInfo.getCustomer_id() ) )
		{
			ask4Stepmodel.setCustomer_id( loginInfo.getCustomer_id() );
		}
		AppUtils.appSettings.requestEncryptedDefault( ask4Stepmodel, this );

	}

	/**
	 * Same customer-id rule as requestStepModel; the reply goes to onAfterNet under
	 * gethomework.json.
	 */
	public final void requestHomework( String stepId, String mCourseId )
	{
		loginInfo = PreferenceCache.getMemberInfo();

		Ask4gethomework ask4gethomework = new Ask4gethomework();
		ask4gethomework.setOs_type( AppConfig.osType );
		ask4gethomework.setVersion( AppConfig.getVersion() );

		if ( loginInfo != null && StringUtils.isNotEmpty( loginInfo.getCustomer_phone() ) && StringUtils.isNotEmpty( loginInfo.getCustomer_id() ) )
		{
			ask4gethomework.setCustomer_id( loginInfo.getCustomer_id() );
		}
		ask4gethomework.setCourse_id( mCourseId );
		ask4gethomework.setStep_id( stepId );
		AppUtils.appSettings.requestEncryptedDefault( ask4gethomework, this );
	}

	public static void dismissDialog( DialogInterface dialog, int which )
	{
		dialog.dismiss();
	}
}
