/*
 * Plays one audio program at a time inside an Android service, controlled by a start intent that
 * carries a Program, by broadcast actions from the notification and other senders, and by a binder
 * interface for bound clients. The inner PlayerController owns the MediaPlayer and its
 * prepared/playRequested flags, and most of its state changes call back into the service's
 * broadcast methods. Those methods refresh the notification when the program asks for it and send
 * status broadcasts. onCreate takes a Wi-Fi lock, a receiver and a phone-state listener, and
 * onDestroy gives all three back; stop2 releases the player and stops the service.
 */
package com.jalritia.pbook.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.RemoteException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.StepageActivity;
import com.jalritia.pbook.activity.home.pagedetails.PaperDetailsActivity;
import com.jalritia.pbook.activity.pay.bean.Info4EventStatis;
import com.jalritia.pbook.bean.radio.Radio4stepage;
import com.jalritia.pbook.util.IGxtConstants;

import java.io.Serializable;

import app.util2.PreferenceCache;

import app.helper.AppUtils;

import config.AppConfig;

public class RadioPlaybackService extends Service implements IGxtConstants {
	
	/** 标识当前电台节目已变更 */
	public static final String ACTION_PROGRAM_CHANGED = "com.jalritia.pbook.intent.action.PROGRAM_CHANGED";
	/** 标识当前电台在播放或者停止 */
	public static final String ACTION_PLAYING_STATUS_CHANGED = "com.jalritia.pbook.intent.action.PLAYING_STATUS_CHANGED";
	/** 标识开始播放 */
	public static final String ACTION_PLAY = "com.jalritia.pbook.intent.action.PLAY";
	/** 标识停止播放 */
	public static final String ACTION_PAUSE = "com.jalritia.pbook.intent.action.PAUSE";
	/** 标识播放下一个 */
	public static final String ACTION_NEXT = "com.jalritia.pbook.intent.action.NEXT";
	/** 标识播放上一个 */
	public static final String ACTION_PREVIOUS = "com.jalritia.pbook.intent.action.PREVIOUS";
	/** 标识设置到指定播放位置 */
	public static final String ACTION_SEEK_TO_POSITION = "com.jalritia.pbook.intent.action.SEEK_TO_POSITION";
	/** 标识设置到指定播放位置百分比 */
	public static final String ACTION_SEEK_TO_PERCENT = "com.jalritia.pbook.intent.action.SEEK_TO_PERCENT";
	/** 标识退出服务 */
	public static final String ACTION_STOP = "com.jalritia.pbook.intent.action.STOP";
	/** 标识选择了新的可播放节目列表 */
	public static final String ACTION_SELECT_PROGRAM_LIST = "com.jalritia.pbook.intent.action.SELECT_PROGRAM_LIST";
	/** 标识播放到本条节目的结尾了 */
	public static final String ACTION_COMPLETE = "com.jalritia.pbook.intent.action.COMPLETE";

	/**
	 * Extra key under which status, program-changed and completion broadcasts carry the current
	 * Program as a Serializable.
	 */
	public static final String EXTRA_PROGRAM = "program";
	/** 播放状态 */
	public static final String EXTRA_IS_PLAYING = "is_playing";
	/** 指定播放位置（毫秒） */
	public static final String EXTRA_POSITION = "position";
	/** 指定播放位置百分比 */
	public static final String EXTRA_PERCENT = "percent";
	/** 可播放的节目列表 */
	public static final String EXTRA_PROGRAM_LIST = "program_list";
	/** 可播放节目列表中的位置 */
	public static final String EXTRA_PROGRAM_POSITION = "program_position";

	/*通知单*/
	public static final int NOTIFICATION_ID = 1;

	/**
	 * Acquired in onCreate and released in onDestroy, so Wi-Fi stays on while the service exists,
	 * not only while sound plays.
	 */
	public WifiManager.WifiLock wifiLock;
	
	/**
	 * Set to null in onDestroy; onStartCommand creates a new one when it finds null.
	 */
	public PlayerController player;
	/**
	 * Registered for the control actions and the headphone-unplug action in onCreate, unregistered
	 * in onDestroy.
	 */
	public ActionReceiver receiver;
	public NotificationManager notificationManager;

	public PhoneStateListener phoneStateListener=new PhoneStateListener(){//电话状态
		@Override
		public void onCallStateChanged(int state, String phoneNumber) {
			// Ringing or an answered call pauses playback; going back to idle does nothing, so
			// playback does not resume by itself after a call.
			switch (state){
				case TelephonyManager.CALL_STATE_IDLE:
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
				case TelephonyManager.CALL_STATE_RINGING:
					if (player.isPlaying2()){
						player.pause2();
					}
					break;
			}
		}
	};


	/**
	 * Returned from onBind; getIndex, getTitle, getAlbum and isPlaying check player for null and
	 * then return -1, null or false, while the other methods use player directly.
	 */
	public IBinder binder = new RadioService.Stub() {
		@Override
		public int getIndex() throws RemoteException {
			// The type is the same intentype that updateNotification switches on: 1 for the step
			// page, 2 for the paper page.
			if (player != null && player.getProgram().intent!=null){
				return player.getProgram().intent.intentype;
			}else {
				return -1;
			}
		}

		@Override
		public String getTitle() throws RemoteException {
			if (player != null && player.getProgram() !=null){
				return player.getProgram().title;
			}else {
				return null;
			}
		}

		@Override
		public String getAlbum() throws RemoteException {
			if (player != null){
				return player.getProgram().url;
			}else {
				return null;
			}
		}

		@Override
		public void setSpeed(float speed) throws RemoteException {
			// A speed of zero or less is ignored, and so is any speed below API 23, where
			// PlaybackParams does not exist; the current params are copied with only the speed
			// changed.
			if (speed>0 && Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
				player.mediaPlayer.setPlaybackParams(player.mediaPlayer.getPlaybackParams().setSpeed(speed));
			}
		}

		@Override
		public Program getProgram() throws RemoteException {
			return player.getProgram();
		}

		@Override
		public void setProgram(Program pro) throws RemoteException {
		}

		@Override
		public long getDuration() throws RemoteException {
			// Reads 0 until onPrepared has run, because getDuration2 checks the prepared flag.
			return player.getDuration2();
		}

		@Override
		public long getPosition() throws RemoteException {
			return player.getPosition2();
		}


		@Override
		public float getSpeed() throws RemoteException {
			// Reports 1.0 below API 23, where the speed cannot be changed.
			return player.getSpeed2();
		}


		@Override
		public void setRepeatMode(int mode) throws RemoteException {
			player.seekToPosition(mode);
		}


		@Override
		public void setShuffleMode(int mode) throws RemoteException {
			player.seekToPercent(mode);
		}


		@Override
		public boolean isPlaying() throws RemoteException {
			return player != null && player.isPlaying2();
		}


		@Override
		public int getQueueSize() throws RemoteException {
			return player.getAudioSessionId();
		}

		@Override
		public void addProgram(Program pro) throws RemoteException {
		}

		@Override
		public void next() throws RemoteException {
			// playNext and playPrevious both just call load, so this reloads the current program
			// from its URL.
			PlayerController.skipToNext(player);
		}

		@Override
		public void pause() throws RemoteException {
			player.pause2();
		}

		@Override
		public void play() throws RemoteException {
			player.play2();
		}

		@Override
		public void previous() throws RemoteException {
			PlayerController.skipToPrevious(player);
		}

		@Override
		public void stop() throws RemoteException {
			player.stop2();
		}
	};


	@Override
	public void onCreate() {
		// All setup sits in one try block, so an exception is logged and every step after the
		// failing one is skipped.
		try {
			super.onCreate();
			player = new PlayerController();
			receiver = new ActionReceiver();
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

			//加入前台
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotificationChannel channel = new NotificationChannel("001", "HuiSharing", NotificationManager.IMPORTANCE_HIGH);
				notificationManager.createNotificationChannel(channel);
				Notification notification = new Notification.Builder(this).setChannelId("001").build();
				startForeground(NOTIFICATION_ID, notification);
			}

			IntentFilter filter = new IntentFilter();
			filter.addAction(ACTION_SELECT_PROGRAM_LIST);
			filter.addAction(ACTION_PLAY);
			filter.addAction(ACTION_PAUSE);
			filter.addAction(ACTION_NEXT);
			filter.addAction(ACTION_STOP);
			filter.addAction(ACTION_PREVIOUS);
			filter.addAction(ACTION_SEEK_TO_POSITION);
			filter.addAction(ACTION_SEEK_TO_PERCENT);
			// Sent when audio output is about to switch to the speaker, for example when
			// headphones are unplugged; the receiver answers it with pause2.
			filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);//监听耳机拔出的过滤器
			registerReceiver(receiver, filter);

			WifiManager wm=(WifiManager)getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// WIFI_MODE_FULL keeps the radio fully active, which a network stream needs while the
			// screen is off.
			wifiLock=wm.createWifiLock(WifiManager.WIFI_MODE_FULL,"wifi_lock");
			wifiLock.acquire();

			TelephonyManager tm= (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
			tm.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
		}catch (Exception e){
			AppUtils.logException(e);
		}

	}

	@Override
	public void onDestroy() {
		AppUtils.logDebug("GXT", "onDestroy");

		stopForeground(true);
		notificationManager.cancel(NOTIFICATION_ID);
		TelephonyManager tm= (TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
		tm.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
		// release stops and frees the MediaPlayer and gives up audio focus; if stop2 already
		// nulled the MediaPlayer, release skips both.
		player.release();
		player = null;

		unregisterReceiver(receiver);
		wifiLock.release();

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			// A null intent is passed straight to the superclass, so nothing is loaded.
			if (intent==null){
				return super.onStartCommand(intent, flags, startId);
			}

			if (player==null){
				player =new PlayerController();
			}

			Bundle extras = intent.getExtras();
			// The Program is read under EXTRA_PROGRAM_LIST, not EXTRA_PROGRAM; setProgram records
			// 1 as the playback position, and load then starts an asynchronous prepare whose
			// onPrepared starts playback.
			if (extras != null && extras.containsKey(RadioPlaybackService.EXTRA_PROGRAM_LIST)) {
				Program program=(Program) extras.getSerializable(RadioPlaybackService.EXTRA_PROGRAM_LIST);
				player.setProgram(program,1);
				player.load();
			}

		}catch (Exception e){
			AppUtils.logException(e);
		}
		return super.onStartCommand(intent, flags, startId);
	}
	
	/**
	 * <b>广播消息</b>
	 * @param isPlaying
	 * @param program
	 */
    public final void broadcastPlayingStatus(boolean isPlaying, Program program) {
		
		// Announces the MediaPlayer's audio session through the platform audio-effect broadcast so
		// equalizer apps can attach; player.mediaPlayer must not be null here.
		if (isPlaying){//打开音频效果控制会话
			Intent in=new Intent("android.media.action.OPEN_AUDIO_EFFECT_CONTROL_SESSION");
			in.putExtra("android.media.extra.AUDIO_SESSION", player.mediaPlayer.getAudioSessionId());
			in.putExtra("android.media.extra.PACKAGE_NAME", getPackageName());
			sendBroadcast(in);
		}
		
		// The notification is rebuilt only for programs whose showNotification flag is set; the
		// broadcast below goes out either way.
		if (program!=null&&program.showNotification){
			AppUtils.logDebug("GXT", "play状态变更");
			updateNotification();
		}
		Intent intent = new Intent();
		intent.setAction(ACTION_PLAYING_STATUS_CHANGED);
		// The cast holds because onStartCommand obtained the Program through getSerializable.
		intent.putExtra(EXTRA_PROGRAM, (Serializable) program);
		intent.putExtra(EXTRA_IS_PLAYING, isPlaying);
		sendBroadcast(intent);
    }
    
	/**
	 * <b>广播消息</b>
	 * @param program
	 */
    public final void broadcastProgramChanged(Program program) {

		if (program!=null&&program.showNotification){
			AppUtils.logDebug("GXT", "play广播状态变更" );
			updateNotification();
		}
		Intent intent = new Intent();
		intent.setAction(ACTION_PROGRAM_CHANGED);
		intent.putExtra(EXTRA_PROGRAM, (Serializable) program);
		sendBroadcast(intent);
    }
    
    
	/**
	 * <b>处于播放状态时要开启通知</b>
	 */
    @SuppressLint("NewApi") public final void updateNotification() {
		String actionUrl = null;//描述点击按钮要干的动作
		int playResourceId = 0;//通知栏按钮的状态
		boolean playing = player.isPlaying2();
		Intent intent = null;//跳转
		// While playing, the button shows the pause icon and sends ACTION_PAUSE; otherwise the
		// play icon and ACTION_PLAY, so one button toggles.
		if (playing) {
			playResourceId = R.drawable.build_pause;
			actionUrl =ACTION_PAUSE ;
		} else {
			playResourceId = R.drawable.build_play;
			actionUrl = ACTION_PLAY;
		}
		
		// program must not be null; its intentype picks the screen opened on tap: 1 opens
		// StepageActivity with the Radio4stepage fields, 2 opens PaperDetailsActivity with the
		// paper id, and any other value leaves no content intent.
		final Program program = player.getProgram();
		//通知栏点击要跳转的界面
		if (program.intent!=null&&program.intent.intentype==1){//跳转到单元页
			Radio4stepage r4s= program.intent.radio4stepage;
			intent = new Intent(this, StepageActivity.class);
			intent.putExtra("stepid",r4s.stepid);
			intent.putExtra("courseid", r4s.courseid);
			intent.putExtra("lessonid", r4s.lessonid);
			intent.putExtra("periodid",r4s.periodid);
			intent.putExtra("coursename", r4s.coursename);
			intent.putExtra("stepname", r4s.stepname);
			intent.putExtra("istry", r4s.istry);
			intent.putExtra("stepinfo", r4s.stepinfo);

			intent.putExtra("isfromraio", r4s.stepinfo);
			// NEW_TASK is needed to start an activity from a service context; CLEAR_TASK replaces
			// whatever task the activity already had.
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		if (program.intent!=null&&program.intent.intentype==2){//跳转到卷子页
			String paperId = program.intent.paperid;
			intent=new Intent(this, PaperDetailsActivity.class);
			intent.putExtra("paperid", paperId);
			intent.putExtra("isfromraio", "GXT");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
		}
		
		NotificationCompat.Builder builder = new NotificationCompat.Builder(this)
		.setSmallIcon(R.drawable.ic_stat_playing)//新建一个通知
		.setContentTitle(program.title).setContentText(program.subtitle);
		if (intent!=null) {
			// Request code NOTIFICATION_ID with FLAG_UPDATE_CURRENT means each rebuild overwrites
			// the extras of the previous pending intent rather than adding a new one.
			PendingIntent contentIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
			builder.setContentIntent(contentIntent);
		}
		builder.setShowWhen(true);

		RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.collapsed_notification);
		contentView.setTextViewText(R.id.program_title, program.title);
		contentView.setImageViewResource(R.id.btn_play_pause, playResourceId);
		contentView.setOnClickPendingIntent(R.id.btn_play_pause, createActionIntent(actionUrl));
		// The second button sends ACTION_STOP, which goes through stop2 and ends the service.
		contentView.setOnClickPendingIntent(R.id.btn_skip_next, createActionIntent(ACTION_STOP));
		builder.setContent(contentView);
		Notification notification = builder.build();
		// From O on, the notification is rebuilt on channel "001" with only the small icon, so
		// title, text and content intent from the compat builder are not part of it; what shows
		// comes from the RemoteViews attached next.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			notification = new Notification.Builder(this).setChannelId("001").setSmallIcon(R.drawable.ic_stat_playing).build();
		}
		notification.contentView = contentView;


		// A second, separate RemoteViews with the same content serves as the expanded view.
		RemoteViews remoteView = new RemoteViews(getPackageName(), R.layout.collapsed_notification);
		remoteView.setTextViewText(R.id.program_title, program.title);
		remoteView.setImageViewResource(R.id.btn_play_pause, playResourceId);
		remoteView.setOnClickPendingIntent(R.id.btn_play_pause, createActionIntent(actionUrl));
		remoteView.setOnClickPendingIntent(R.id.btn_skip_next, createActionIntent(ACTION_STOP));
		notification.bigContentView=remoteView;
		
		
		
		
	
		// The launcher icon is decoded once and used as the thumbnail in both views.
		Bitmap bm= BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
		notification.contentView.setImageViewBitmap(R.id.thumbnail,bm);
		notification.bigContentView.setImageViewBitmap(R.id.thumbnail,bm);

		// Playing: FLAG_NO_CLEAR and startForeground keep the notification pinned and the service
		// in the foreground. Paused: stopForeground(false) drops foreground status but keeps the
		// notification, flags are cleared so it can be swiped away, and the swipe fires
		// ACTION_STOP.
		if (playing) {
			notification.flags |= Notification.FLAG_NO_CLEAR;
			startForeground(NOTIFICATION_ID, notification);
			notificationManager.notify(NOTIFICATION_ID, notification);
		} else {
			stopForeground(false);//取消
			notification.flags = 0;
			notification.deleteIntent = createActionIntent(ACTION_STOP);
			notificationManager.notify(NOTIFICATION_ID, notification);
		}
    }
    
    /**
     * The action's hashCode is the request code, so PLAY, PAUSE and STOP each get their own
     * pending intent instead of overwriting one another; the intent names only an action, so it
     * reaches the dynamically registered ActionReceiver.
     */
    public final PendingIntent createActionIntent(String action) {
		Intent intent = new Intent();
		intent.setAction(action);
		return PendingIntent.getBroadcast(this, action.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }
    

    
	/**
	 * Compares the action against each constant in turn; as the constants differ, at most one
	 * branch runs per broadcast.
	 */
	public class ActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent!=null){
				AppUtils.logDebug("GXT", "onReceive, Intent: %s, Extras:%s"+intent.toString() );
			}

			if (intent.getAction().equals(ACTION_PLAY)) {
				player.play2();
			}

			if (intent.getAction().equals(ACTION_NEXT)){
				PlayerController.skipToNext(player);
			}
			
			if (intent.getAction().equals(ACTION_PREVIOUS)){
				PlayerController.skipToPrevious(player);
			}

			if (intent.getAction().equals(ACTION_SEEK_TO_POSITION)){
				// EXTRA_POSITION is in milliseconds; a missing extra gives 0, which seeks to the
				// start.
				int position = intent.getIntExtra(EXTRA_POSITION, 0);
				AppUtils.logDebug("GXT", "ACTION_SEEK_TO_POSITION, position:%d"+position);
				player.seekToPosition(position);
			}
			if (intent.getAction().equals(ACTION_SEEK_TO_PERCENT)){
				int percent = intent.getIntExtra(EXTRA_PERCENT, 0);
				// The percent extra is converted to a position from the duration.
				player.seekToPercent(percent);
			}
			
			if (intent.getAction().equals(ACTION_STOP)){
				player.stop2();
			}
			if (intent.getAction().equals(ACTION_PAUSE)){
				AppUtils.logDebug("GXT", "Radioservice 进行停止处理");
				player.pause2();
			}
			if (intent.getAction().equals(AudioManager.ACTION_AUDIO_BECOMING_NOISY)){
				player.pause2();
			}
		}
	}
    
    
    /**
     * Wraps one MediaPlayer. prepared is set only by onPrepared and cleared by load, stop2 and
     * onError; playRequested records that playback was asked for. mediaPlayer is null after
     * release or stop2, and load builds a new one.
     */
    public class PlayerController implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener,MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener{
    	
    	
    	public boolean playRequested = false;
    	public Program currentProgram = new Program();
    	public boolean prepared = false;
    	public int playbackPosition;
    	public MediaPlayer mediaPlayer;
		public float playbackSpeed;
    	
    	public PlayerController(){
    		mediaPlayer = new MediaPlayer();
    		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    		mediaPlayer.setLooping(false);
    		mediaPlayer.setOnBufferingUpdateListener(this);
    		mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setScreenOnWhilePlaying(true);
    		mediaPlayer.setOnErrorListener(this);
    		mediaPlayer.setOnCompletionListener(this);
    		// A partial wake lock keeps the CPU running during playback with the screen off; the
    		// app needs the WAKE_LOCK permission for it.
    		mediaPlayer.setWakeMode(RadioPlaybackService.this, PowerManager.PARTIAL_WAKE_LOCK);
    		prepared = false;
    	}
    	
    	public void release() {
			playRequested = false;
			if (mediaPlayer!=null){
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
				AppUtils.configHolder.abandonAudioFocus2(RadioPlaybackService.this);
			}
		}
    	

		public float getSpeed2() {
			if (mediaPlayer!=null&&Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
				return mediaPlayer.getPlaybackParams().getSpeed();
			}
			return 1.0f;//默认不变速
		}

		public boolean isPlaying2() {
			// True as soon as playback is requested, even if the MediaPlayer has not produced
			// sound yet; false whenever the MediaPlayer is null.
			return mediaPlayer!=null && (this.playRequested || mediaPlayer.isPlaying());
		}

		public void load() {
			// Flags are cleared before the URL check, so a program without a URL ends up not
			// playing, with no broadcast.
			playRequested = false;
			currentProgram.started = false;
			if (this.currentProgram.url==null){
				return;
			}

			AppUtils.configHolder.requestAudioFocusIfPlaying(RadioPlaybackService.this);
			String uri = this.currentProgram.url;

			if (this.mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
	    		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	    		mediaPlayer.setLooping(false);
	    		mediaPlayer.setOnBufferingUpdateListener(this);
	    		mediaPlayer.setOnPreparedListener(this);
	    		mediaPlayer.setScreenOnWhilePlaying(true);
	    		mediaPlayer.setOnErrorListener(this);
	    		mediaPlayer.setOnCompletionListener(this);
	    		mediaPlayer.setWakeMode(RadioPlaybackService.this, PowerManager.PARTIAL_WAKE_LOCK);
			}
			
			// reset puts the player back in the idle state, the only state in which setDataSource
			// is allowed.
			mediaPlayer.reset();
			try {
				PreferenceCache.getLessonResCacheBean();
				mediaPlayer.setDataSource(uri);
				this.prepared = false;
				// Returns at once; onPrepared later sets prepared and starts playback, so loading
				// a program also plays it.
				mediaPlayer.prepareAsync();
			} catch (Exception e) {
				AppUtils.logDebug("GXT", "load program failed"    );
			}
			
			// Sent even when setting the source failed, since the failure is only logged.
			sendProgramChanged(RadioPlaybackService.this, currentProgram);
		}


		public void pause2() {
			AppUtils.logDebug( "GXT","pause");
			// MediaPlayer.pause is only valid once prepared, so before that only the flag is
			// cleared; the not-playing broadcast is sent in both cases.
			if (mediaPlayer != null && this.prepared) {
				this.mediaPlayer.pause();
			}
			
			this.playRequested = false;
			sendPlayingStatus(RadioPlaybackService.this, false, this.currentProgram);
		}
		
		/**
		 * Skips the prepared check and the broadcast; onCompletion uses it and sends
		 * ACTION_COMPLETE in place of a status broadcast.
		 */
		public final void pauseWithoutBroadcast() {
			AppUtils.logDebug( "GXT","pausewhitoutbroadest");
			this.playRequested = false;
			if (mediaPlayer != null) {
				mediaPlayer.pause();
			}
		}

		public void play2() {
			// Before onPrepared this does nothing and sends nothing, so a play request during
			// buffering is dropped.
			if (!this.prepared){
				AppUtils.logGxt("play:歌曲尚未准备完毕...");
				return;
			}
			
			this.playRequested = true;
			if (!mediaPlayer.isPlaying()) {
				mediaPlayer.start();
			}
			sendPlayingStatus(RadioPlaybackService.this, true, this.currentProgram);
		}

		/**
		 * Sends no broadcast itself; onPrepared sends one right after calling it.
		 */
		public final void startPlayback() {
	    	this.playRequested = true;
	    	currentProgram.started = true;
	    	if (!mediaPlayer.isPlaying()) {
	    		mediaPlayer.start();
	    	}
		}
		
		
		@Override
		public void onBufferingUpdate(MediaPlayer player, int i) {
		}

		@Override
		public void onCompletion(MediaPlayer player) {
			//一首歌完整结束时发的广播
			AppUtils.logDebug("GXT", "onCompletion, %d/%d"+player.getCurrentPosition()+player.getDuration());
			
			// Goes through the service's player field, which is this controller as long as it has
			// not been replaced.
			RadioPlaybackService.this.player.pauseWithoutBroadcast();
			
			Intent intent = new Intent();
			intent.setAction(ACTION_COMPLETE);
			intent.putExtra(EXTRA_PROGRAM, (Serializable) currentProgram);
			sendBroadcast(intent);
		}

		
		@Override
		public boolean onError(MediaPlayer player, int what, int extra) {
			try {
				AudioManager mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
				AppUtils.logGxt("onError " + what + "  " + extra+" mpstatus "+player.isPlaying()+" "+mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
				
				this.prepared = false;
				this.playRequested = false;
				sendPlayingStatus(RadioPlaybackService.this, false, this.currentProgram);
				Info4EventStatis eventInfo = new Info4EventStatis();
				eventInfo.eventValue = 100;
				eventInfo.eventName = "mediaplayer";
				eventInfo.params.put("onError", ""+what);
				eventInfo.params.put("extra", ""+extra);
				
				app.config2.AppConfig.sendStatis(RadioPlaybackService.this, eventInfo);
			}catch (Exception e){
				AppUtils.logException(e);
			}
			// Returning true marks the error as handled, so MediaPlayer does not go on to call
			// onCompletion.
			return true;
		}

	
		@Override
		public void onPrepared(MediaPlayer player) {
			
			AppUtils.logDebug("GXT", "onPrepared"    );
			prepared = true;
			startPlayback();
			
			sendPlayingStatus(RadioPlaybackService.this, true, this.currentProgram);
		}


		public void seekToPercent(float percent) {
			long duration = mediaPlayer.getDuration();
			// Example: a duration of 200000 ms and percent 25 give 200000 * 25 / 100 = 50000 ms.
			long targetPosition = (long) (duration * percent / 100);
			seekToPosition((int) targetPosition);
		}


		public void seekToPosition(int position) {
			AppUtils.logDebug( "GXT","seek");
			mediaPlayer.seekTo(position);
			// Rebroadcasts the current state so listeners can refresh their position display after
			// the seek.
			sendPlayingStatus(RadioPlaybackService.this, isPlaying2(), currentProgram);
		}


		public void setProgram(Program iprogram,int i) {
			currentProgram = iprogram;
			playbackPosition = i;
		}


		public void stop2() {
			prepared = false;
			playRequested = false;
			if (mediaPlayer!=null) {
				// reset before release; afterward mediaPlayer is null, so play2 must not be called
				// before load creates a new player.
				mediaPlayer.reset();
				mediaPlayer.release();
			}
			mediaPlayer=null;

			// stopSelf leads to onDestroy, whose release finds mediaPlayer already null.
			RadioPlaybackService.this.stopSelf();	
		}
		
		public static void skipToNext(PlayerController controller) {
			controller.playNext();
		}
		
		public static void skipToPrevious(PlayerController controller) {
			controller.playPrevious();
		}
		
		public int getDuration2() {
			return this.prepared ? mediaPlayer.getDuration() : 0;
		}
		
		public Program getProgram() {
			return currentProgram;
		}
		
		public long getPosition2() {
			return this.prepared ? mediaPlayer.getCurrentPosition() : 0;
		}
		
		public int getAudioSessionId() {
			return this.mediaPlayer.getAudioSessionId();
		}
		
		/**
		 * Both methods reload the current program; neither one changes which program is set.
		 */
		public final void playNext() {
			load();
		}

		public final void playPrevious() {
			load();
		}
		
    }

	@Override
	public IBinder onBind(Intent intent) {
		return this.binder;
	}

	/**
	 * Static bridge used by the inner PlayerController to reach the service's broadcast methods.
	 */
	public static void sendPlayingStatus(RadioPlaybackService radioPlaybackService, boolean isPlaying, Program program) {
		
		radioPlaybackService.broadcastPlayingStatus(isPlaying,  program);
	}

	public static void sendProgramChanged(RadioPlaybackService radioPlaybackService, Program program) {
		radioPlaybackService.broadcastProgramChanged(program);
	}



	@Override
	public boolean onUnbind(Intent intent) {// 取消绑定时执行
		AppUtils.logDebug("GXT", "onUnbind");
		return super.onUnbind(intent);
	}
	
	
}
