/*
 * Tracks the download state of each period in a course list and redraws the affected rows.
 * loadDownloadStatuses seeds each item's downloadStatus from stored PeriodResStatus records. Once
 * registerReceiver has run, download broadcasts reach DownloadStatusReceiver, which moves that
 * code through updateDownloadStatus, and only the visible row is redrawn. updateItemView turns the
 * code into icon and progress-bar visibility. canDownload gates a start request by network state
 * and current code, then either shows a confirmation dialog or queues the period with
 * LorreVoManager.
 */
package course.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.jalritia.pbook.R;
import com.jalritia.pbook.fragment.fragmentradio.radiolist.download.ResDialogActivity;
import com.jalritia.pbook.bean.course.Ans4Periodlist;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.dbbean.PeriodResStatusBean;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.controller.util.NetRefreshListView;

import app.dao.PeriodResStatusDao;

import logging.ErrorLogger;

import app.helper.AppUtils;

import app.lorrevo.LorreVoManager;
import app.lorrevo.DownloadNetworkHelper;

import toast.ToastUtils;

import me.ViewHolder;

/**
 * Status codes set on Periodlistinfo.downloadStatus here: 1 finished, 2 paused, 3 downloading, 4
 * waiting, 6 paused by network change, 10 not downloaded; 7, 8 and 9 are only read.
 */
public class CourseDownloadDoer extends BaseDoer {

    public CourseDownloadListener listener;
    public PeriodResStatusDao resStatusManager;
    /**
     * Set by loadDownloadStatuses and null before it runs.
     */
    public Ans4Periodlist periodList;
    /**
     * Created in registerReceiver and released in unregisterReceiver; both calls must use this
     * same object.
     */
    public DownloadStatusReceiver downloadReceiver;

    public CourseDownloadDoer(CourseDownloadListener listener) {
        super(listener);
        this.listener = listener;
        resStatusManager = new PeriodResStatusDao();
    }

    @Override
    public void init() {
    }

    public void loadDownloadStatuses() {
        periodList = listener.getPeriodList();
        // Items are only annotated when the list's isdownload flag is exactly "1"; otherwise every
        // downloadStatus keeps its value.
        if (!periodList.getRlt_data().getIsdownload().equals("1")) return;
        for (Periodlistinfo periodlistinfo : periodList.getRlt_data().getList()) {
            PeriodResStatusBean periodResStatusBean = resStatusManager.findByPeriodId(
                    periodlistinfo.getPeriod_id());
            // No stored record gives code 10, which updateItemView draws as the not-downloaded
            // icon.
            if (periodResStatusBean == null) {
                periodlistinfo.downloadStatus = 10;
                continue;
            }
            // The stored downloadstate is used as is, so stored states must use the same codes
            // that updateItemView switches on.
            periodlistinfo.downloadStatus = periodResStatusBean.downloadstate;
        }
    }

    /**
     * Finds the first adapter row whose period id equals period_id, maps the broadcast action to a
     * status code and redraws that row if it is on screen. A null period_id matches no row, since
     * String.equals(null) is false.
     */
    public final void updateDownloadStatus(String period_id, String action) {
        int eventCode;
        // Stays -1 when no row matches, and the method then returns without touching any view.
        int positionInDataSource = -1;
        NetRefreshListView.ListAdapter listAdapter = listener.getAdapter();
        for (int i = 0; i <= listAdapter.getList().size() - 1; i++) {
            Periodlistinfo periodlistinfo = ((Periodlistinfo) listAdapter.getList().get(i));
            if (periodlistinfo.getPeriod_id().equals(period_id)) {
                // Two-step mapping: action string to event code here, then event code to status
                // below. An unknown action gives -1, which leaves the status unchanged but still
                // marks the row for redraw.
                switch (action) {
                    case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADWAIT":
                        eventCode = 0;
                        break;
                    case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPAUSE":
                        eventCode = 1;
                        break;
                    case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADING":
                        eventCode = 2;
                        break;
                    case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADFINISH":
                        eventCode = 3;
                        break;
                    case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPERCENTREFRESH":
                        eventCode = 4;
                        break;
                    case "com.jalritia.pbook.intent.action.lorrevo.NET_DOWNLOADPAUSE":
                        eventCode = 5;
                        break;
                    case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADREMOVE":
                        eventCode = 6;
                        break;
                    case "com.jalritia.pbook.intent.action.lorrevo.FINISH_REFRESHCATALOG":
                        eventCode = 7;
                        break;
                    case "com.jalritia.pbook.intent.action.lorrevo.FAILURE_REFRESHCATALOG":
                        eventCode = 8;
                        break;
                    default:
                        eventCode = -1;
                }

                switch (eventCode) {
                    case 0:
                        periodlistinfo.downloadStatus = 4;
                        break;
                    case 1:
                        periodlistinfo.downloadStatus = 2;
                        break;
                    case 2:
                        periodlistinfo.downloadStatus = 3;
                        break;
                    case 3:
                        periodlistinfo.downloadStatus = 1;
                        break;
                    case 4:
                        // 进度刷新
                        periodlistinfo.downloadStatus = 3;
                        break;
                    // Not reached through DownloadStatusReceiver, which forwards NET_DOWNLOADPAUSE
                    // as DOWNLOADPAUSE, so that broadcast ends as 2.
                    case 5:
                        // 由于网络变化暂停
                        periodlistinfo.downloadStatus = 6;
                        break;
                    case 6:
                        periodlistinfo.downloadStatus = 10;
                        break;
                    case 7:
                        // 更新完资源目录
                        periodlistinfo.downloadStatus = 10;
                        break;
                    // A failed catalog refresh also resets the row to not-downloaded, in addition
                    // to showing the toast.
                    case 8:
                        // 失败更新资源目录
                        periodlistinfo.downloadStatus = 10;
                        ToastUtils.show(jjBaseContext, "更新资源目录失败，请稍后尝试");
                        break;
                    default:
                }
                positionInDataSource = i;
                break;
            }
        }
        if (positionInDataSource == -1) return;
        int from = listener.getListView().getFirstVisiblePosition();
        // Adapter position minus first visible position gives the child index, e.g. row 12 with
        // row 10 at the top is child 2. A negative value means the row is scrolled above the
        // screen and is skipped.
        int locationInChild = positionInDataSource - from;
        if (locationInChild >= 0) {
            listAdapter.updateView(
                    listener.getListView().getChildAt(locationInChild),
                    positionInDataSource);
        }
    }

    /**
     * Listens for the ten actions handled by DownloadStatusReceiver. From API 33 (TIRAMISU)
     * RECEIVER_NOT_EXPORTED is passed, so other apps cannot send to it; older versions use the
     * two-argument call.
     */
    public void registerReceiver() {
        downloadReceiver = new DownloadStatusReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.DOWNLOADING");
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.DOWNLOADWAIT");
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.DOWNLOADFINISH");
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPAUSE");
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.DOWNLOADREMOVE");
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPERCENTREFRESH");
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.NET_DOWNLOADPAUSE");
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.34GONCLICK");
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.FINISH_REFRESHCATALOG");
        intentFilter.addAction("com.jalritia.pbook.intent.action.lorrevo.FAILURE_REFRESHCATALOG");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            jjBaseContext.registerReceiver(downloadReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            jjBaseContext.registerReceiver(downloadReceiver, intentFilter);
        }
    }

    /**
     * Must follow registerReceiver, because Android throws IllegalArgumentException for a receiver
     * that is not registered.
     */
    public void unregisterReceiver() {
        jjBaseContext.unregisterReceiver(downloadReceiver);
    }

    /**
     * Returns true only when the network is available and the status is 1, 7 or 8. Every other
     * path returns false after handling the request itself, with a toast, a confirmation dialog or
     * a direct enqueue.
     */
    public boolean canDownload(Periodlistinfo periodlistinfo) {
        if (!DownloadNetworkHelper.isNetworkAvailable(jjBaseContext)) {
            ToastUtils.show(jjBaseContext, "网络不可用，请稍后尝试");
            return false;
        }

        int status = periodlistinfo.downloadStatus;
        if (status != 1 && status != 7 && status != 8) {
            // When isNetworkConnected is true, the user confirms first. The item goes to
            // ResDialogActivity under KEY_FRONTITEM, and the receiver's 34GONCLICK case reads an
            // item back under that same key and queues it.
            if (DownloadNetworkHelper.isNetworkConnected(jjBaseContext)) {
                // 弹出网络确认对话框
                Intent dialog = new Intent(jjBaseContext, ResDialogActivity.class);
                dialog.putExtra("KEY_ISBACKGROUND", "TYPE_FRONT4NET");
                dialog.putExtra("KEY_FRONTITEM", periodlistinfo);
                dialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                jjBaseContext.startActivity(dialog);
                // Zero resources turn off the activity transition animation.
                jjBaseContext.overridePendingTransition(0, 0);
                return false;
            } else {
                // Status 9 blocks queuing, and a toast says the resource catalog is being updated.
                if (periodlistinfo.downloadStatus == 9) {
                    ToastUtils.show(jjBaseContext, "更新资源目录中,请稍后再试...");
                    return false;
                }
                enqueueDownload(periodlistinfo);
                // Returns false even though the download was just queued.
                return false;
            }
        }
        return true;
    }

    public final void enqueueDownload(Periodlistinfo periodlistinfo) {
        LorreVoManager.getInstance().onNetworkStateChanged(periodlistinfo);
    }

    /**
     * A non-static inner class, so it calls this instance's update and enqueue methods directly.
     */
    public class DownloadStatusReceiver extends BroadcastReceiver {
        public DownloadStatusReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String period_id = null;
            // period_id stays null when the broadcast has no KEY_LESSONID, and such updates match
            // no row.
            if (intent.hasExtra("KEY_LESSONID")) {
                period_id = intent.getStringExtra("KEY_LESSONID");
            }
            AppUtils.logInfo("GXT", "当前action类型 " + action);
            switch (action) {
                case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADWAIT":
                    updateStatus(period_id, "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADWAIT");
                    break;
                case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPAUSE":
                    updateStatus(period_id, "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPAUSE");
                    break;
                case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADING":
                    updateStatus(period_id, "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADING");
                    break;
                case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADFINISH":
                    updateStatus(period_id, "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADFINISH");
                    break;
                case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADREMOVE":
                    updateStatus(period_id, "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADREMOVE");
                    break;
                case "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPERCENTREFRESH":
                    updateStatus(period_id, "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPERCENTREFRESH");
                    break;
                // This action carries a whole Periodlistinfo under KEY_FRONTITEM rather than a
                // lesson id, and queues its download.
                case "com.jalritia.pbook.intent.action.lorrevo.34GONCLICK":
                    Periodlistinfo periodlistinfo = (Periodlistinfo) intent
                            .getSerializableExtra("KEY_FRONTITEM");
                    startDownloadFromIntent(periodlistinfo);
                    break;
                // Forwarded as a plain pause, so the row shows code 2 rather than 6.
                case "com.jalritia.pbook.intent.action.lorrevo.NET_DOWNLOADPAUSE":
                    updateStatus(period_id, "com.jalritia.pbook.intent.action.lorrevo.DOWNLOADPAUSE");
                    break;
                case "com.jalritia.pbook.intent.action.lorrevo.FINISH_REFRESHCATALOG":
                    updateStatus(period_id, "com.jalritia.pbook.intent.action.lorrevo.FINISH_REFRESHCATALOG");
                    break;
                case "com.jalritia.pbook.intent.action.lorrevo.FAILURE_REFRESHCATALOG":
                    updateStatus(period_id, "com.jalritia.pbook.intent.action.lorrevo.FAILURE_REFRESHCATALOG");
                    break;
            }
        }
    }

    private void updateStatus(String period_id, String action) {
        updateDownloadStatus(period_id, action);
    }

    private void startDownloadFromIntent(Periodlistinfo periodlistinfo) {
        enqueueDownload(periodlistinfo);
    }

    /**
     * Codes 1, 7 and 8 hide both the status icon and the progress area, 4 and 10 show an icon, and
     * 3 shows the progress bar. Other codes, such as 2 and 6, match no case and leave the row's
     * views as they were.
     */
    public void updateItemView(ViewHolder holder, Periodlistinfo item) {
        switch (item.downloadStatus) {
            case 1: // 已下载
                holder.getView(R.id.downloadstatus).setVisibility(View.GONE);
                holder.getView(R.id.downinglay).setVisibility(View.GONE);
                break;
            case 3: // 下载中
                holder.getView(R.id.downloadstatus).setVisibility(View.GONE);
                holder.getView(R.id.downinglay).setVisibility(View.VISIBLE);
                holder.getView(R.id.downingimg).setVisibility(View.VISIBLE);
                holder.getView(R.id.downingbar).setVisibility(View.VISIBLE);
                ((SeekBar) holder.getView(R.id.downingbar)).setMax(100);
                ((SeekBar) holder.getView(R.id.downingbar)).setPadding(0, 0, 0, 0);
                // Progress comes from the stored record, not from the list item, on the 0 to 100
                // scale set just above, so a downloading row expects a stored record for its
                // period.
                PeriodResStatusBean periodResStatusBean = resStatusManager.findByPeriodId(item.getPeriod_id());
                ErrorLogger.debug("下载进度 " + periodResStatusBean.downloadpercent);
                ((SeekBar) holder.getView(R.id.downingbar)).setProgress(periodResStatusBean.downloadpercent);
                break;
            case 4: // 等待下载
                holder.getView(R.id.downloadstatus).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.downloadstatus)).setImageResource(R.drawable.download_wait);
                holder.getView(R.id.downinglay).setVisibility(View.GONE);
                break;
            case 10: // 未下载
                holder.getView(R.id.downloadstatus).setVisibility(View.VISIBLE);
                ((ImageView) holder.getView(R.id.downloadstatus)).setImageResource(R.drawable.coursedetailslist_undownload);
                holder.getView(R.id.downinglay).setVisibility(View.GONE);

                break;
            case 7:
            case 8:
                holder.getView(R.id.downloadstatus).setVisibility(View.GONE);
                holder.getView(R.id.downinglay).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * getListView and getAdapter must refer to the same list, or the row index computed in
     * updateDownloadStatus points at the wrong child.
     */
    public interface CourseDownloadListener extends IBaseListener {
        AdapterView getListView();

        NetRefreshListView.ListAdapter getAdapter();

        Ans4Periodlist getPeriodList();
    }
}
