/*
 * Plays a list of nursery-rhyme audio items, all as program type 8, on a screen with a spinning
 * disc image, a scrolling title, a seek bar, and play/pause, previous/next, play-mode and speed
 * controls. initPlayer inflates the layout and builds a PlayListManager from the launching intent.
 * When offline with the audio cached it plays at once; otherwise the manager fetches the song
 * details and then calls onSongReady, which runs loadCurrentSong. loadCurrentSong picks network or
 * cached data, starts the disc rotation and playback, and records the song in RhymeCacheManager.
 * Player callbacks drive updatePlayState, which polls itself every 800 ms through uiHandler while
 * playing.
 */
package com.jalritia.pbook.activity.courseactivity.coursestep2.coursesteplist;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.audiospeed.AudioSpeedActivity;
import com.jalritia.pbook.activity.courseactivity.coursestep2.CourseStepPresenter;
import com.jalritia.pbook.activity.courseactivity.coursestep2.IDAA;
import com.jalritia.pbook.activity.home.BralabexGifSeekBar;
import com.jalritia.pbook.bean.course.listenmusiclist.BralaBexListItemBean;
import com.jalritia.pbook.bean.dbbean.NurseryRhymesCacheTableBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.AutoScrollTextView;
import com.jalritia.pbook.widget.audiov2.audiov2.BaseRadio2Activity;
import com.jalritia.pbook.widget.audiov2.audiov2.PlayerState;

import app.dao.NurseryRhymesCacheDao;

import app.helper.AppUtils;

import app.util2.PathManager;

import app.util3.StringUtils;

import cache.RhymeCacheManager;

import toast.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import logging.ErrorLogger;

/**
 * 儿歌
 * 
 */
public class BralaBexStepListActivity extends BaseRadio2Activity implements
		CourseStepPresenter.PlayerCallback, PlayListManager.PlayReadyListener, IDAA{
	@ViewInject(R.id.header_left)
	public LinearLayout back;
	
	// 歌名滚动字幕
	@ViewInject(R.id.songtitle)
	public TextView mTitle;
	
	// 列表播放模式
	@ViewInject(R.id.playtepe_img)
	public ImageView playTypeImg;
	
	/* 播放进度 */
	@ViewInject(R.id.startime)
	public TextView tvStartime;
	@ViewInject(R.id.endtime)
	public TextView tvEndtime;
	@ViewInject(R.id.seek_progroess)
	public BralabexGifSeekBar seekBar;
	
	// 播放，暂停，上一首，下一首
	@ViewInject(R.id.control_playpause)
	public ImageView ivPlayPause;
	@ViewInject(R.id.circlediscimg)
	public ImageView ivDiscImage;
	@ViewInject(R.id.control_preview)
	public ImageView btnPrevious;
	@ViewInject(R.id.control_next)
	public ImageView btnNext;
	@ViewInject(R.id.speedtxt)
	public TextView speedTxt;
	@ViewInject(R.id.speedlay)
	public RelativeLayout speedlay;
	/**
	 * Owns the song list, current index and play mode; it is created in initPlayer, so it is null
	 * before that runs.
	 */
	public PlayListManager listManager;
	/**
	 * Last animated disc angle, kept by the animator's update listener so that a rebuilt animation
	 * carries on from here instead of snapping back to 0.
	 */
	public float rotationAngle = 0.0f;
	public NurseryRhymesCacheDao cdao;
	public ObjectAnimator objectAnimator;

	/**
	 * Formats millisecond values as minutes:seconds. UTC keeps a Date built from a duration
	 * showing that duration, e.g. 83000 ms shows 01:23; only minutes are shown, so 3723000 ms
	 * shows 02:03.
	 */
	public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
	{ timeFormat.setTimeZone(TimeZone.getTimeZone("UTC")); }
	
	/**
	 * Builds a type-8 program that starts by itself and may be cached; type 8 is the only id
	 * getProgramIds returns, which onDestroy uses to stop these programs.
	 */
	public Program createProgram(String url, String title, String pic,String uniqueId){
		Program program = new Program(url,8);  //儿歌类型
		program.autoPlay = true;
		program.cacheable = true;
		program.title = title;
		program.pic = pic;
		program.id = uniqueId;
		
		return program;
	}

	/**
	 * 加载当前歌信息，给播放对象
	 */
	public final void loadCurrentSong() {
		// Concatenated course, period and step id, or empty when any part is missing; it keys the
		// offline cache lookup.
		String uniqueIds = listManager.getCurrentStepId();
		
		NurseryRhymesCacheTableBean cacheReturn = cdao.findByEncodedId(uniqueIds);
		BralaBexListItemBean ans_curSong = (BralaBexListItemBean)listManager.getPlayData(EDAA.LML_Cur_SONG);
		String picStr;
		String title;
		String url;
		
		
		// Network data is used whenever the device is online or nothing is cached; the cache
		// record is used only offline with a record present, and its image path only if the image
		// file is cached.
		if(StringUtils.isNetworkConnected(this) || cacheReturn == null){
			picStr = ans_curSong.pic;
			url = ans_curSong.url;	
			title = ans_curSong.title;
		}else{
			if(cdao.isImageCached(uniqueIds)){
				picStr  =(cacheReturn.resrootpath  + PathManager.separator+ cacheReturn.imageFileName);
			}else{
				picStr = "";
			}
			
			title = cacheReturn.audioName;
			url =cacheReturn.url;
		}
		
		if(!(TextUtils.isEmpty(picStr))){
			AppUtils.loadImageWithTypes(this,ivDiscImage, picStr, -1);
		}  
		// The title is repeated 20 times with spacing so the auto-scroll text has enough length to
		// keep looping.
		mTitle.setText(buildScrollText(title, 20));

		((AutoScrollTextView) mTitle).initScroll(getWindowManager());
		((AutoScrollTextView) mTitle).startScroll();
		
		// 唱片旋转动画
		startRotation();
		// Resets the button and progress to idle before the new program starts; the player
		// callbacks move the state on from here.
		updatePlayState(PlayerState.STATE_IDLE);
		
		// Re-reads the current song on each tap instead of reusing the values captured above,
		// since next/previous or a play-mode change may have moved the index since this listener
		// was set.
		ivPlayPause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String uniqueIdx = listManager.getCurrentStepId();
				
				NurseryRhymesCacheTableBean cacheReturn = cdao.findByEncodedId(uniqueIdx);
				BralaBexListItemBean ans_curSongx = (BralaBexListItemBean)listManager.getPlayData(EDAA.LML_Cur_SONG);
				
				String title;
				String url;
				
				if(StringUtils.isNetworkConnected(BralaBexStepListActivity.this) || cacheReturn == null){				
					url = ans_curSongx.url;	
					title = ans_curSongx.title;
				}else{
					title = cacheReturn.audioName;
					url =cacheReturn.url;
				}
				if(TextUtils.isEmpty(url)){
					ToastUtils.show(BralaBexStepListActivity.this, "网络问题，请检查你的网络");
					
					return;
				}
				
				Program program = createProgram(url, title, ans_curSongx.pic,uniqueIdx);
				// Only items with a complete step key are recorded in the rhyme cache.
				if(!TextUtils.isEmpty(listManager.getCurrentStepId())){
					RhymeCacheManager.cacheRhyme(listManager.getCurrentStepId() ,program.title,  program.url,   ((BralaBexListItemBean) listManager.getPlayData(EDAA.LML_Cur_SONG)).pic);
				}

				playProgram(program);
			}
		});

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Seeks only when the user lets go of the thumb; progress is in milliseconds
				// because updateProgress sets the maximum to the duration.
				seekTo(seekBar.getProgress());
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
										  boolean fromUser) {
			}
		});
		
		// Plays at once; with no url (offline and uncached, or never fetched) it shows the network
		// toast and stops the current playback instead.
		if(!(TextUtils.isEmpty(url))){
			Program program = createProgram(url, title, ans_curSong.pic,uniqueIds);
			if(!TextUtils.isEmpty(listManager.getCurrentStepId())){
				RhymeCacheManager.cacheRhyme(listManager.getCurrentStepId() , program.title,  program.url,((BralaBexListItemBean) listManager.getPlayData(EDAA.LML_Cur_SONG)).pic);
			}
			playProgram(program);
		}else{
			ToastUtils.show(BralaBexStepListActivity.this, "网络问题，请检查你的网络");
			
			stopPlayback();
		}
	}

	@Override
	public void onCompleted(Program program) {
		updatePlayState(PlayerState.STATE_PLAYBACK_COMPLETED);
		// Advances only when playback ended by itself; a forced interrupt leaves the index
		// unchanged. Passing true keeps order mode silent at the last song and repeats the same
		// song in single-cycle mode.
		if(!(program.intent.ifForcedInterrupt)){
			listManager.playNext(true);
		}
	}

	// 更新播放按钮状态
	public final void updatePlayState(PlayerState state) {
		// Progress is refreshed first so the time labels match the new state before the button
		// changes.
		updateProgress(state);
		switch (state) {
			case STATE_PLAYING:
				ivPlayPause
						.setImageResource(R.drawable.btn_bralabex_pause_selector);

				// Message 3 makes uiHandler call updatePlayState again after 800 ms, so while
				// playing the progress refreshes about every 800 ms; every other state removes the
				// message, which ends the loop.
				uiHandler.sendEmptyMessageDelayed(3, 800);
				break;
			case STATE_PAUSED:
			case STATE_PLAYBACK_COMPLETED:
			case STATE_PREPARING:
			case STATE_IDLE:
				ivPlayPause
						.setImageResource(R.drawable.btn_bralabex_play_selector);
				uiHandler.removeMessages(3);
				break;
		}

	}
	/**
	 * Reads position and duration only for playing and paused, and duration only for completed;
	 * other states leave both at 0. Preparing shows the bar's animation and 00:00/00:00, while
	 * completed shows 00:00 against the full duration.
	 */
	public final void updateProgress(PlayerState state) {
		try {
			long duration = 0;
			long currentPos = 0;
			switch (state) {
				case STATE_PREPARING:
					seekBar.startAnimation();
					break;

				case STATE_PLAYING:
				case STATE_PAUSED:
					currentPos = getPosition();
					duration = getDuration();
					seekBar.stopAnimation();
					break;
				case STATE_PLAYBACK_COMPLETED:
					duration = getDuration();
					seekBar.stopAnimation();
					break;
				case STATE_IDLE:
					seekBar.stopAnimation();
					break;
			}
			seekBar.setMax((int) duration);
			seekBar.setProgress((int) currentPos);
			tvStartime.setText(timeFormat.format(new Date(currentPos)));
			tvEndtime.setText(timeFormat.format(new Date(duration)));
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
	/**
	 * 滚动显示歌曲名字
	 */
	public final String buildScrollText(String src, int replaceTimes) {
		StringBuffer stringBuffer = new StringBuffer();
		// Appends replaceTimes copies with spacing between them but none after the last; e.g. "A"
		// with 3 gives A, spaces, A, spaces, A. A count of 1 or less gives a single copy.
		for (int i = 0; i < replaceTimes - 1; i++) {
			stringBuffer.append(src);
			stringBuffer.append("           ");
		}

		stringBuffer.append(src);
		return stringBuffer.toString();
	}
	/**
	 * Handles only message 3, the progress poll; it does nothing once the activity is no longer
	 * alive, and a stopped player turns the poll into the completed state, which ends it.
	 */
	public Handler uiHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			try {
				if (!AppUtils.configHolder.isActivityAlive(BralaBexStepListActivity.this
						.getThis()))
					return;
				switch (msg.what) {
					case 3:
						if (isPlaying()) {
							updatePlayState(PlayerState.STATE_PLAYING);
						} else {
							updatePlayState(PlayerState.STATE_PLAYBACK_COMPLETED);
						}

						break;
				}
			} catch (Exception e) {
				AppUtils.logException(e);
			}
		}
	};

	/* 唱片旋转动画 */
	public final void startRotation() {
		try {
			// A new animator is built only when none is running, so repeated calls don't stack
			// rotations. It turns from rotationAngle-360 to rotationAngle, one full turn every 15
			// seconds at constant speed, repeating forever.
			if ((ivDiscImage != null) && (objectAnimator == null || !objectAnimator.isRunning())) {
				objectAnimator = ObjectAnimator.ofFloat(ivDiscImage, "Rotation", rotationAngle - 360f,
						rotationAngle);
				objectAnimator.setDuration(15000);
				objectAnimator.setRepeatMode(ValueAnimator.RESTART);
				objectAnimator.setInterpolator(new LinearInterpolator());
				objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
				objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						rotationAngle = (Float) animation.getAnimatedValue();
					}
				});
				objectAnimator.start();
			}else{
				AppUtils.logGxt("动画开启 不需要开启]");
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * Cancels the animator but keeps rotationAngle, so the next startRotation builds a fresh
	 * animator that resumes from the same visual angle.
	 */
	public final void pauseRotation() {
		try {
			if(objectAnimator != null){
				objectAnimator.cancel();
			}else{
				AppUtils.logGxt("动画暂停异常 ["+objectAnimator+"], ["+ivDiscImage+"].");
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The speed screen returns its own request code as the result code; only in that case is
		// the label refreshed from the audio manager, e.g. "1.5X".
		if (requestCode == AudioSpeedActivity.REQUEST_CODE && resultCode == AudioSpeedActivity.REQUEST_CODE) {
			float currentSpeed = audioManager.getSpeed();
			speedTxt.setText(currentSpeed + "X");
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Stops the disc rotation, unbinds the radio service and then stops every program of the types
	 * listed by getProgramIds.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		uiHandler.removeMessages(1);

		pauseRotation();
		audioManager.unbindRadioService();

		List<Integer> typesList = getProgramIds();
		audioManager.stopProgramsIn(typesList);
	}

	@Override
	public void onResume() {
		super.onResume();
		audioManager.resumePlayback();
	}
	/**
	 * Sets up the screen once. The play list must load before any current-song lookup, because
	 * currentIndex comes from the intent.
	 */
	@Override
	public void initPlayer() {
		try {
			setContentView(R.layout.activity_bralabex2_layout);
			// Fills the @ViewInject fields; they are null until this call.
			ViewUtils.inject(this);

			cdao = new NurseryRhymesCacheDao();

			initialized = true;

			seekBar.setPadding(0, 0, 0, 0);

			// 列表播放
			btnPrevious.setVisibility(View.VISIBLE);
			btnNext.setVisibility(View.VISIBLE);
			// The activity serves both as the player callback and as the ready listener, so
			// onAfterNet and loadCurrentSongIfNeeded call back into onSongReady here.
			listManager = new PlayListManager(this, this);
			listManager.readyListener = this;


			listManager.loadPlayList();

			playTypeImg.setImageResource(R.drawable.btn_bralabex_playtype_order_selector);
			playTypeImg.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listManager.togglePlayMode();
					playTypeImg.setImageResource(listManager.getPlayModeIcon());
				}
			});

			ivPlayPause.setImageResource(R.drawable.btn_bralabex_play_selector);
			((AutoScrollTextView) mTitle).initScroll(getWindowManager());
			
			//  下一首
			btnNext.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					listManager.playNext(false);
				}
			});
			
			 //上一首
			btnPrevious.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					listManager.playPrevious(false);
	
				}
			});
			
			//开始获取数据更新
			String sixuuid = listManager.getCurrentStepId();
			NurseryRhymesCacheTableBean cacheReturn = cdao.findByEncodedId(sixuuid);
			// Offline with the audio file cached, the cached url is written into the list item and
			// the song plays directly. Otherwise the manager fetches a missing url when online, or
			// goes straight to onSongReady.
			if(!StringUtils.isNetworkConnected(this)  && cdao.isAudioCached(sixuuid)){			
				listManager.playList.get(listManager.currentIndex).url  = cacheReturn.url;
				loadCurrentSong();
			}else{
				listManager.loadCurrentSongIfNeeded();
			}
			// 倍速点击
			speedlay.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					try {
						// Opens the speed screen with the current speed; the chosen value is shown
						// in onActivityResult.
						float currentSpeed = audioManager.getSpeed();
						AudioSpeedActivity.start(getThis(), currentSpeed);
					} catch (Exception e) {
						AppUtils.logException(e);
						AppUtils.showToast("onclick " + e.toString());
					}
				}
			});
			
		} catch (Exception e) {
			ErrorLogger.logException(e);
		}
	}

	@Override
	public void handleMessage2(android.os.Message msg) {

	}

	@Override
	public List<Integer> getProgramIds() {
		List<Integer> types = new ArrayList<Integer>();
		types.add(8);
		return types;
	}

	@Override
	public void onPaused(Program program) {
		updatePlayState(PlayerState.STATE_PAUSED);
	}

	@Override
	public void onProgramChanged(Program program) {
		updatePlayState(PlayerState.STATE_PREPARING);
	}

	@Override
	public void onPlaying(Program program) {
		updatePlayState(PlayerState.STATE_PLAYING);
	}

	@Override
	public void onRequestResult(boolean success, String id, String path) {
	}

	@Override
	public void onSongReady() {
		loadCurrentSong();
	}
}
