/*
 * Coordinates course period downloads as a lazily created singleton, keeping each period's state
 * in PeriodResStatusDao and announcing changes as broadcasts that carry the period id under
 * EXTRA_LESSON_ID. A request goes to promptDownload, then startDownload, which queues the period
 * as STATE_WAITING if another period is downloading, or else marks it downloading and hands it to
 * PeriodResourceDownloader. That downloader reports back through onResourceSaved,
 * onPeriodFinished, onStepListFailed and onStorageLow; finishing and step-list failure both call
 * startNextDownload to take the next pending row. Network loss and return go through
 * DownloadNetworkHelper, which calls back into this class as its LorreVoListener.
 */
package app.lorrevo;

import android.content.Context;
import android.content.Intent;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.fragment.fragmentradio.radiolist.download.ResDialogActivity;
import com.jalritia.pbook.bean.LessonResCacheBean;
import com.jalritia.pbook.bean.course.Lessonlistinfo;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.dbbean.LorreVoCacheBean;
import com.jalritia.pbook.bean.dbbean.PeriodResStatusBean;
import com.jalritia.pbook.bean.entity.LoginBackVo;

import app.dao.LorreVoCacheDao;
import app.dao.PeriodResStatusDao;
import app.helper.AppUtils;
import app.util2.FileUtils2;
import app.util2.PathManager;
import app.util2.PreferenceCache;
import app.util3.StringUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class LorreVoManager implements LorreVoListener, PeriodResourceDownloader.PeriodDownloadListener{
	//---------------------常量定义--------------------------
	public static final int STATE_NONE = 10;      // 初始状态
	public static final int STATE_FINISHED = 1;   // 下载完成
	public static final int STATE_PAUSED = 2;  // 暂停下载
	public static final int STATE_DOWNLOADING = 3;// 正在下载
	public static final int STATE_WAITING = 4;    // 正在等待下载
	public static final int STATE_NET_PAUSED=6;//网络切换导致的暂停下载
	public static final int STATE_CHECKING = 7;   // 校验完整性
	public static final int STATE_STOPPED = 8;    // 下载终止
	public static final int STATE_RETRY = 9;    // 重试

	public static final String ACTION_DOWNLOADING =
			"com.jalritia.pbook.intent.action.lorrevo.DOWNLOADING";
	public static final String ACTION_DOWNLOAD_WAIT =
			"com.jalritia.pbook.intent.action.lorrevo.DOWNLOADWAIT";
	public static final String ACTION_DOWNLOAD_FINISH =
			"com.jalritia.pbook.intent.action.lorrevo.DOWNLOADFINISH";
	public static final String ACTION_DOWNLOAD_PAUSE =
			"com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPAUSE";
	public static final String ACTION_NET_DOWNLOAD_PAUSE=
			"com.jalritia.pbook.intent.action.lorrevo.NET_DOWNLOADPAUSE";

	public static final String ACTION_DOWNLOAD_REMOVE =
			"com.jalritia.pbook.intent.action.lorrevo.DOWNLOADREMOVE";
	public static final String ACTION_DOWNLOAD_PERCENT_REFRESH =
			"com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPERCENTREFRESH";
	public final static String ACTION_MOBILE_NET_CLICK = "com.jalritia.pbook.intent.action.lorrevo.34GONCLICK";
	public static final String ACTION_FINISH_REFRESH_CATALOG="com.jalritia.pbook.intent.action.lorrevo.FINISH_REFRESHCATALOG";
	public static final String ACTION_FAILURE_REFRESH_CATALOG="com.jalritia.pbook.intent.action.lorrevo.FAILURE_REFRESHCATALOG";
	/**
	 * Extra key under which sendLessonBroadcast puts the period id.
	 */
	public static final String EXTRA_LESSON_ID = "KEY_LESSONID";
	//---------------------成员变量--------------------------

	/**
	 * 数据库访问对象
	 */
	public final PeriodResStatusDao resDao;

	/**
	 * 文件下载对象
	 */
	public final PeriodResourceDownloader downloadScheduler;
	//---------------------成员方法--------------------------
	/**
	 * 广播发送
	 */
	@Override
	public void broadcastAction(String action,String lessonid){
		sendLessonBroadcast(action, lessonid);
	}

	/**
	 * 转向处理文件下载请求
	 */
	@Override
	public void requestDownload(Periodlistinfo period){
		// Goes through promptDownload, so a download restarted after a network change still
		// honours the one-time hint.
		promptDownload(period);
	}

	/**
	 * 处理存储空间不足
	 */
	@Override
	public void onStorageLow(Periodlistinfo period) {
		// Removes the period's status row, then opens the low-storage dialog.
		// FLAG_ACTIVITY_NEW_TASK is needed because appContext is not an Activity. No next download
		// is started here.
		resDao.deleteByPeriodId(period.getPeriod_id());
		Intent intent = new Intent(appContext,
				ResDialogActivity.class);
		intent.putExtra("KEY_ISBACKGROUND",
				"TYPE_SMALLMEM");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appContext.startActivity(intent);
	}

	/**
	 * 更新下载进度
	 */
	@Override
	public void onResourceSaved(LorreVoCacheBean item) {
		// Expects a status row for the period, since its fields are set without a null check.
		PeriodResStatusBean tmpItem = resDao
				.findByPeriodId(item.periodid);
		tmpItem.lastupdatetime = StringUtils
				.formatDate(new Date());
		// 更新计算精度
		int totalcount = dbDao
				.countByPeriod(item.periodid);
		int finishcount = dbDao
				.countDownloadedByPeriod(item.periodid);
		// The percent is finished/total rounded to two decimals, times 100, cut to an int: 1 of 4
		// gives "0.25", then 25.0, then 25. With no cache rows, the stored percent is left as it
		// was.
		if (totalcount != 0) {
			String value = Double.toString(1.0 * (double) finishcount / (double) totalcount);
			String new_value = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
			double percent = 100 * Double.valueOf(new_value).doubleValue();
			tmpItem.downloadpercent = ((Double) percent).intValue();
		}
		resDao.save(tmpItem);
		// 精度刷新广播发送
		sendLessonBroadcast(
				ACTION_DOWNLOAD_PERCENT_REFRESH,
				item.periodid);

	}
	@Override
	public void onStepListFailed(Periodlistinfo period) {
		// A failed step list resets the period to STATE_NONE and announces its removal before the
		// error dialog, then moves on to the next pending period.
		resDao.saveDownloadStateById(
				period.getPeriod_id(), STATE_NONE);
		sendLessonBroadcast(ACTION_DOWNLOAD_REMOVE,
				period.getPeriod_id());
		Intent intent = new Intent(appContext,
				ResDialogActivity.class);
		intent.putExtra("KEY_ISBACKGROUND",
				"TYPE_DOWNERROR");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appContext.startActivity(intent);
		startNextDownload();
	}

	/**
	 * 处理课程课件下载完毕
	 */
	@Override
	public void onPeriodFinished(Periodlistinfo period){
		// The state becomes STATE_FINISHED before the percent is recomputed and saved on the same
		// row.
		resDao.saveDownloadStateById(period.getPeriod_id(), STATE_FINISHED);
		// 更新计算精度
		PeriodResStatusBean tmpItem = resDao.findByPeriodId(period.getPeriod_id());
		int totalcount = dbDao.countByPeriod(period.getPeriod_id());
		int finishcount = dbDao.countDownloadedByPeriod(period.getPeriod_id());
		if (totalcount != 0) {
			String value = Double.toString(1.0 * (double) finishcount / (double) totalcount);
			String new_value = new BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
			double percent = 100 * Double.valueOf(new_value).doubleValue();
			tmpItem.downloadpercent = ((Double) percent).intValue();
		}
		resDao.save(tmpItem);
		// 当前课程下载完毕广播发送
		sendLessonBroadcast(ACTION_DOWNLOAD_FINISH, period.getPeriod_id());
		// Starting the next period last keeps the finish broadcast ahead of any broadcast for the
		// next period.
		startNextDownload();
	}

	public final void startNextDownload(){
		// Rebuilds a Periodlistinfo from the stored row with its id, name, course name and course
		// id, and sends it through promptDownload, so the hint check applies to queued periods
		// too. Nothing happens when no row is pending.
		PeriodResStatusBean nextitem = resDao.findNextPending();
		if (nextitem != null) {
			Periodlistinfo period = new Periodlistinfo();
			period.setPeriod_id(nextitem.periodid);
			period.coursename=nextitem.coursename;
			period.courseid=nextitem.courseid;
			period.setPeriod_name(nextitem.perioidname);
			promptDownload(period);
		}
	}

	/**
	 * 检查是否有其他资源正在下载中
	 */
	public final boolean queueIfBusy(Periodlistinfo period) {
		//如果其他课程在下载，则加入下个队列
		PeriodResStatusBean downloading= resDao
				.findByState(STATE_DOWNLOADING);
		// A period that is itself already marked downloading is not queued; startDownload then
		// marks it again and passes it to the downloader.
		if (downloading != null
				&& !downloading.periodid.equals(period.getPeriod_id())) {
			waitDownload(period);
			return true;
		}
		return false;
	}

	public static LorreVoManager instance;

	public static LorreVoManager getInstance() {
		// The constructor reads ApplicationController's context and queries the DAOs, so the first
		// call needs the application set up.
		if (instance == null) {
			synchronized (LorreVoManager.class) {
				if (instance == null) {
					instance = new LorreVoManager();
				}
			}
		}
		return instance;
	}

	/**
	 * 初始化时执行
	 */
	public void recoverInterruptedDownload() {
		try {
			PeriodResStatusBean downloading = resDao
					.findByState(STATE_DOWNLOADING);
			// A row still in STATE_DOWNLOADING when the manager is built means that download was
			// cut off, so its status row and cache rows are deleted. Errors are swallowed, so they
			// do not stop construction.
			if (downloading != null) {
				FileUtils2.createDir(PathManager.courseLibDir + downloading.courseid
						+ PathManager.separator + downloading.periodid
						+ PathManager.separator);
				resDao.deleteByPeriodId(downloading.periodid);
				dbDao.deleteByPeriodId(downloading.periodid, 1);
				AppUtils.logDebug("GXT", "启动时成功检测删除 " +
						downloading.periodid);
			}

		} catch (Exception ex) { }
	}

	/**
 	* 开始下载
 	* @param period 课程信息
 	*/
	public void startDownload(Periodlistinfo period) {
		if (queueIfBusy(period)) {
			return;
		}
		// The state is saved before downloadPeriod, so queueIfBusy and hasDownloadingLesson see
		// this period as busy while it runs.
		resDao.saveDownloadStateById(period.getPeriod_id(), STATE_DOWNLOADING);
		sendLessonBroadcast(ACTION_DOWNLOADING,
				period.getPeriod_id());
		downloadScheduler.downloadPeriod(period);
	}

	/**
	 * 弹出提示
	 */
	public final void promptDownload(final Periodlistinfo period) {
		//该用户已经提示过下载
		LoginBackVo memberInfo=PreferenceCache.getMemberInfo();
		// Once this customer has seen the hint, downloads start at once. The first time, the hint
		// is recorded and ResDialogActivity opens with the period in KEY_FRONTITEM, and no
		// download starts here. memberInfo must not be null.
		if (PreferenceCache.hasLorreVoHint(memberInfo.getCustomer_id(),
				"default")){
			startDownload(period);
			return;
		}
		PreferenceCache.addLorreVoHint(memberInfo.getCustomer_id(), "default");
		Intent intent = new Intent(appContext,
				ResDialogActivity.class);
		intent.putExtra("KEY_ISBACKGROUND",
				"TYPE_DOWNHINT");
		intent.putExtra("KEY_FRONTITEM",period);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		appContext.startActivity(intent);
	}

	/**
	 * 网络状态监听
	 */
	public void onNetworkStateChanged(Periodlistinfo period){
		// Cached here means a status row exists in any state (see isCached); the active check
		// reads the lesson cache, not this row.
		boolean inCache = isCached(period.getPeriod_id());//完整缓存
		boolean activeDownload = hasActiveLesson(); // 有正在下载课程
		int downloading = getDownloadState(period.getPeriod_id());
		StringBuilder sb = new StringBuilder();
		if (inCache){
			sb.append("1");
			// Appends "1" + state as text: a cached period in STATE_PAUSED (2) with an active
			// lesson builds "1" then "12", giving "112".
			if (activeDownload){
				sb.append("1"+downloading);
			}else{
				sb.append("-1");

			}
		}else{
			sb.append("-1");
			if (activeDownload){
				sb.append("1");
			}else{
				sb.append("-1");

			}
		}
		// "1-1" and "-1-1" (nothing active) prompt a download. "-11" (not cached, something
		// active), PAUSED "112" and NET_PAUSED "116" queue the period. WAITING "114" pauses it,
		// and DOWNLOADING "113" is ignored. Other codes, such as FINISHED "111" or STATE_NONE
		// "1110", match no case and do nothing.
		String type = sb.toString();
		//---------------------状态检测集合---------------
		switch (type){
			case "1-1":
			case "-1-1":
				promptDownload(period);
				break;
			case "-11":
			case "112":
			case "116":
				waitDownload(period);
				break;
			case "114":
				pauseDownload(period);
				break;
			case "113":
				onDownloadIgnored(period);
		}
		//---------------------状态检测集合----------------
	}

	public final void onDownloadIgnored(Periodlistinfo period){
	}

	public final void pauseDownload(Periodlistinfo period){
		// Records and broadcasts the pause; onNetworkStateChanged uses this for a waiting period.
		resDao.saveDownloadStateById(
				period.getPeriod_id(), STATE_PAUSED);
		sendLessonBroadcast(ACTION_DOWNLOAD_PAUSE,
				period.getPeriod_id());
	}

	public final void waitDownload(Periodlistinfo period){
		// 状态设置等待状态
		resDao.saveDownloadState(period,
				STATE_WAITING);
		sendLessonBroadcast(ACTION_DOWNLOAD_WAIT,
				period.getPeriod_id());
		//下载控制
		if (!hasDownloadingLesson()){
			// If no period is downloading, the queue starts right away, which may pick this period
			// or another pending one.
			startNextDownload();
		}
	}

	public final int getDownloadState(String periodId){
		PeriodResStatusBean tmpItem = resDao
				.findByPeriodId(periodId);
		// A period with no row reports STATE_NONE (10).
		if (tmpItem == null) {
			return STATE_NONE;
		} else {
			return tmpItem.downloadstate;
		}
	}

	public final boolean hasActiveLesson() {
		resDao.hasDownloading();
		// Decided from the cached lesson map in PreferenceCache, unlike hasDownloadingLesson,
		// which reads the period status table.
		return findLessonByState(STATE_DOWNLOADING) !=null;
	}

	//---------------------常用资源---------------------
	public final Context appContext;

	public void sendLessonBroadcast(String action,String lessonid){
		Intent intent = new Intent();
		intent.putExtra(EXTRA_LESSON_ID,
				lessonid);
		intent.setAction(action);
		appContext.sendBroadcast(intent);
	}

	@Override
	public void onPause() {
		// Cancels the current scheduler request; DownloadNetworkHelper has already saved the
		// net-paused state before calling this.
		downloadScheduler.cancel();
	}

	/**
	 * 网络状态发生改变
	 */
	public void onNetworkLost(){
		// Marks the downloading period net-paused and cancels it; onNetworkRestored later restarts
		// that period through promptDownload.
		networkHelper.pauseDownloadOnNetSwitch();
	}

	public void onNetworkRestored(){
		networkHelper.resumeNetPausedDownload();
	}

	public DownloadNetworkHelper networkHelper;
	public static Lessonlistinfo findLessonByState(int state) {
		LessonResCacheBean lessonResCacheBean = PreferenceCache.getLessonResCacheBean();
		if(lessonResCacheBean == null){
			return null;
		}
		Map<String, Lessonlistinfo> lessonlistinfoMap = lessonResCacheBean.reslists;
		if(lessonlistinfoMap == null || lessonlistinfoMap.size() <= 0){
			return null;
		} else {
			// Returns the first lesson whose getRestate equals state, in the map's iteration
			// order; returns null when the cache or map is missing or empty.
			Iterator<Map.Entry<String, Lessonlistinfo>> it = lessonlistinfoMap.entrySet().iterator();
			while(it.hasNext()){
				Map.Entry<String, Lessonlistinfo> entry = it.next();
				if(entry.getValue().getRestate() == state) {
					return entry.getValue();
				}
			}
		}
		return null;
	}

	/***
	 * 数据库访问对象
	 */

	public final LorreVoCacheDao dbDao;
	public LorreVoManager() {
		appContext = ApplicationController.getInstance().getApplicationContext();
		// The helper only stores this reference here, so the fields set below need not exist yet.
		networkHelper = new DownloadNetworkHelper(this);
		resDao = new PeriodResStatusDao();
		downloadScheduler = new PeriodResourceDownloader(this);
		dbDao = new LorreVoCacheDao();
		// Runs last because it needs resDao and dbDao already created.
		recoverInterruptedDownload();
	}

	/**
	 * 是否有正在下载的课程
	 */
	public final boolean hasDownloadingLesson(){
		return DownloadNetworkHelper.findPeriodByState(STATE_DOWNLOADING)!=null;
	}

	/**
	 * 是否已经缓存
	 */
	public final boolean isCached(String periodId) {
		// True for a row in any state, so waiting, paused and finished periods all count as
		// cached.
		return resDao.findByPeriodId(periodId)!=null;
	}
}
