/*
 * Holds the course step list for the song player and moves through it in four play modes.
 * loadPlayList turns the intent's serialized step list into list items, keeping an original-order
 * copy and a copy for shuffling; all three lists hold the same item objects. Urls are filled
 * lazily: loadCurrentSongIfNeeded requests a step model when the current item has none, onAfterNet
 * writes url, title and picture into that item, and readyListener.onSongReady lets the activity
 * play it. playNext, playPrevious and togglePlayMode change currentIndex and the list order.
 */
package com.jalritia.pbook.activity.courseactivity.coursestep2.coursesteplist;

import android.app.Activity;
import android.text.TextUtils;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.coursestep2.CourseStepPresenter;
import com.jalritia.pbook.activity.courseactivity.coursestep2.IDAA;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Ask4Stepmodel;
import com.jalritia.pbook.bean.course.MusicStepListBean;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.bean.course.listenmusiclist.BralaBexListItemBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.PlayMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.helper.AppUtils;

import app.util3.StringUtils;

public class PlayListManager extends CourseStepPresenter {
	public MusicStepListBean musicStepList;
	public List<BralaBexListItemBean> playList;
	public List<BralaBexListItemBean> originalPlayList;
	public List<BralaBexListItemBean> shufflePlayList;
	public PlayMode playMode = PlayMode.STATE_ORDER;
	/**
	 * Stays -1 if the intent lacks the step list, so lookups of the current song have no valid
	 * item.
	 */
	public int currentIndex = -1;
	/**
	 * Set by the activity right after construction; it is called without a null check, so it must
	 * be set before any song is loaded.
	 */
	public PlayReadyListener readyListener;

	
	public PlayListManager(Activity activity, PlayerCallback activityFacade) {
		super(activity, activityFacade);
		playList = new ArrayList<BralaBexListItemBean>();
		originalPlayList = new ArrayList<BralaBexListItemBean>();
		shufflePlayList = new ArrayList<BralaBexListItemBean>();
	}

	public void loadPlayList() {
		if (activity.getIntent().hasExtra("stepinfolist")) {
			musicStepList = (MusicStepListBean) activity.getIntent()
					.getSerializableExtra("stepinfolist");
			// The start position comes from the intent, and the list gets one item per step in
			// intent order.
			currentIndex = musicStepList.getPos();
			for (int i = 0; i < musicStepList.getStepinfoList().size(); i++) {
				Stepinfo stepinfo = musicStepList.getStepinfoList().get(i);
				BralaBexListItemBean bean = new BralaBexListItemBean();
				bean.stepid = stepinfo.getStep_id();
				bean.title =stepinfo.getStep_name();
				bean.pic= stepinfo.getStep_pic();
				playList.add(bean);
			}

			// The same item objects go into every list, so a url written through playList is also
			// seen through the other two lists.
			originalPlayList.addAll(playList);
			shufflePlayList.addAll(playList);
		}
	}
	
	/**
	 * Preset values from the presenter, looked up by the enum's name, take priority; otherwise the
	 * value is built from the current state. An exception, such as an index out of range, is
	 * logged and null is returned.
	 */
	public Object getPlayData(IDAA.EDAA what) {
		Object r = super.getPresetData(what.name());
		if (r != null)
			return r;
		r = null;
		try {
			switch (what) {
			case LML_List:
				r = playList;
				break;
			case LML_PLAYMODE:
				r = playMode;
				break;
			case LML_PLAYMODE_RES:
				r = getPlayModeIcon();
				break;
			case LML_Cur_SONG:
				r = playList.get(currentIndex);
				break;
			case LML_Cur_SONG_PROGRAM:
				r = createCurrentProgram();
				break;
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		return r;
	}

	public String getCurrentStepId(){
		// The intent's step list is in its original order, so the current playList item, which
		// may have been reordered by shuffle, is mapped back to its original position.
		Stepinfo stepinfo = musicStepList.getStepinfoList().get(originalIndexOfCurrent());
		// Key is course id + period id + step id joined as text, e.g. "12", "3" and "45" give
		// "12345"; empty if the step is null or any part is empty.
		if(stepinfo != null&&!TextUtils.isEmpty(stepinfo.getCourse_id())&&!TextUtils.isEmpty(stepinfo.getPeriod_id())&&!TextUtils.isEmpty(stepinfo.getStep_id())){
			return  stepinfo.getCourse_id() + stepinfo.getPeriod_id() + stepinfo.getStep_id();
		}else{
			return "";
		}
	}
	
	public Program createCurrentProgram() {
		// Same type 8 as the activity's programs, but unlike the activity's createProgram it sets
		// no id.
		int requiredProgramType = 8;
		BralaBexListItemBean song = (BralaBexListItemBean) getPlayData(IDAA.EDAA.LML_Cur_SONG);
		Program program = new Program(song.url, requiredProgramType);
		program.autoPlay = true;
		program.cacheable = true;
		program.title = song.title;
		program.pic = song.pic;
		return program;
	}
	@Override
	public void onAfterNet(String path, Response result, NetErrorBean errBean,
			Object bundle) {
		try {
			// Results for a closed activity are dropped; a network error shows its message and
			// stops here.
			if (!AppUtils.configHolder.isActivityAlive(activity))
				return;
			if (errBean != null) {
				AppUtils.showToast(errBean.msg);
				return;
			}
			boolean ok = false;
			switch (path) {
				case "/course/stepmodel.json":
					Ans4Stepmodel ans = (Ans4Stepmodel) result;
					ok = true;
					List<Stepmodelinfo> modelinfos = ans.getRlt_data();
					// Each model writes into the same current item, so with several models the
					// last one's values remain.
					for (Stepmodelinfo modelinfo : modelinfos) {
						playList.get(currentIndex).url  =modelinfo.getModel_audio();
						playList.get(currentIndex).title  = modelinfo.getModel_name();
						playList.get(currentIndex).pic = modelinfo.getModel_pic() ;
					}
					readyListener.onSongReady();
					break;
			}
			// Paths not handled here go to the presenter.
			if (!ok) {
				super.onAfterNet(path, result, errBean, bundle);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
	
	/**
	 * 自动判断一下网络是否有播放链接
	 */
	public void loadCurrentSongIfNeeded(){
		BralaBexListItemBean curSong = playList.get(currentIndex);

		// Requests only when the url is blank and a network exists; offline or already filled, it
		// goes straight to onSongReady, where the activity uses the cache or shows the network
		// toast.
		if (AppUtils.isBlank(curSong.url) && StringUtils.isNetworkConnected(activity)) {
			Ask4Stepmodel ask = new Ask4Stepmodel();
			ask.setStep_id(curSong.stepid);
			AppUtils.appSettings.requestEncryptedDefault(ask, this);
			return ;
		}else{
			readyListener.onSongReady();
		}
	}
	/**
	 * fromCompletion is true when a song ended by itself and false for the next button. Order mode
	 * stops at the end, order-cycle wraps to 0, single-cycle repeats on completion but advances on
	 * the button, and random reshuffles and restarts at 0 at the end.
	 */
	public void playNext(boolean fromCompletion) {
		switch (playMode) {
		case STATE_ORDER:
			if (!isLastSong()) {
				currentIndex++;
				loadCurrentSongIfNeeded();
			} else if (!fromCompletion) {
				AppUtils.showToast("已经是最后一首歌曲");
			}
			break;
		case STATE_Single_Cycle:
			if(!fromCompletion){
				currentIndex = !(isLastSong()) ? (currentIndex + 1) : 0;
			}
			loadCurrentSongIfNeeded();
			break;
		case STATE_ORDER_Cycle:
			currentIndex = !(isLastSong()) ? (currentIndex + 1) : 0;
			loadCurrentSongIfNeeded();
			break;
		case STATE_RANDOM:
			if (isLastSong()) {
				Collections.shuffle(shufflePlayList);
				currentIndex = 0;
			} else {
				currentIndex++;
			}
			loadCurrentSongIfNeeded();
			break;
		}

	}

	/**
	 * Unlike playNext, both cycle modes stay at index 0 from the first song rather than wrapping
	 * to the end.
	 */
	public void playPrevious(boolean fromCompletion) {
		switch (playMode) {
		case STATE_ORDER:
			if (!isFirstSong()) {
				currentIndex--;
				loadCurrentSongIfNeeded();
			} else if (!fromCompletion) {
				AppUtils.showToast("已经是第一首歌曲");
			}
			break;
		case STATE_Single_Cycle:
			currentIndex = !(isFirstSong()) ? (currentIndex - 1) : 0;
			loadCurrentSongIfNeeded();
			break;
		case STATE_ORDER_Cycle:
			currentIndex = !(isFirstSong()) ? (currentIndex - 1) : 0;
			loadCurrentSongIfNeeded();
			break;
		case STATE_RANDOM:
			if (isFirstSong()) {
				Collections.shuffle(shufflePlayList);
				currentIndex = 0;
			} else {
				currentIndex--;
			}
			loadCurrentSongIfNeeded();
			break;
		}
	}

	/**
	 * Cycles order → order-cycle → single-cycle → random → order. Moving into order-cycle or order
	 * restores the original order and moving into random reshuffles; each time the index is moved
	 * to the item with the same step id so the same song stays current.
	 */
	public void togglePlayMode(){
		PlayMode nextMode = PlayMode.STATE_ORDER;
		switch(playMode){
			case STATE_ORDER:		
				String uniqueId = playList.get(currentIndex).stepid;
				playList.clear();
				playList.addAll(originalPlayList);
				for (int i = 0; i < playList.size(); i++) {
					if (playList.get(i).stepid.equals(uniqueId)) {
						currentIndex = i;
						break;
					}
				}
				nextMode = PlayMode.STATE_ORDER_Cycle;
				break;
			case STATE_Single_Cycle:
				String uniqueIds = playList.get(currentIndex).stepid;
				Collections.shuffle(shufflePlayList);
				playList.clear();
				playList.addAll(shufflePlayList);
				for (int i = 0; i < playList.size(); i++) {
					if (playList.get(i).stepid.equals(uniqueIds)) {
						currentIndex = i;
						break;
					}
				}
				nextMode = PlayMode.STATE_RANDOM;
				break;
			case STATE_ORDER_Cycle:
				nextMode = PlayMode.STATE_Single_Cycle;
				break;
			case STATE_RANDOM:
				String uniqueIdx = playList.get(currentIndex).stepid;
				playList.clear();
				playList.addAll(originalPlayList);
				for (int i = 0; i < playList.size(); i++) {
					if (playList.get(i).stepid.equals(uniqueIdx)) {
						currentIndex = i;
						break;
					}
				}	
				nextMode = PlayMode.STATE_ORDER;
				break;
		}
		playMode = nextMode;
	}

	public Stepinfo getCurrentStepinfo(){

		return musicStepList.getStepinfoList().get(originalIndexOfCurrent());
	}

	/**
	 * Position of the current item in originalPlayList, which has the intent step list's order.
	 */
	private int originalIndexOfCurrent() {
		return originalPlayList.indexOf(playList.get(currentIndex));
	}
	public int getPlayModeIcon() {
		int r = -1;
		switch (playMode) {
		case STATE_ORDER:		
			r = R.drawable.btn_bralabex_playtype_order_selector;
			break;
		case STATE_Single_Cycle:
			r = R.drawable.btn_bralabex_playtype_single_selector;
			break;
		case STATE_ORDER_Cycle:
			r = R.drawable.btn_bralabex_playtype_loop_selector;
			break;
		case STATE_RANDOM:
			r = R.drawable.btn_bralabex_playtype_random_selector;
			break;
		}
		return r;
	}

	public boolean isLastSong() {
		// True for the last index; with an empty list and index -1 it is also true.
		return currentIndex == (playList.size() - 1);
	}

	public boolean isFirstSong() {
		return currentIndex == 0;
	}

	public interface PlayReadyListener {
		void onSongReady();
	}
}
