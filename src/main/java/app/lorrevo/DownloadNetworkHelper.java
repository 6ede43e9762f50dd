/*
 * Moves period download states, stored through the static PeriodResStatusDao, when the network
 * changes, and drives downloads through a LorreVoListener. pauseDownloadOnNetSwitch marks the
 * downloading period STATE_NET_PAUSED before cancelling, which lets resumeNetPausedDownload later
 * find and restart it. markNetPausedAsPaused turns that mark into an ordinary pause, so
 * resumeNetPausedDownload no longer finds it. The no-argument constructor leaves listener null, so
 * on such an instance only the static lookups and markNetPausedAsPaused can be used.
 */
package app.lorrevo;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.dbbean.PeriodResStatusBean;

import app.dao.PeriodResStatusDao;
import app.helper.AppUtils;
import app.net.NetHelper;

/**
 * 网络状态感知器
 */
public class DownloadNetworkHelper {

    public DownloadNetworkHelper(LorreVoListener listener){
        this.listener=listener;
    }

    public DownloadNetworkHelper() {

    }

    public LorreVoListener listener;

    /**
     * 通过状态查找课程
     */
    public static Periodlistinfo findPeriodByState(int state){
        // Only the period id and name are copied into the result; other Periodlistinfo fields stay
        // unset.
        PeriodResStatusBean item= dbAccess.findByState(state);
        if(item==null){
            return null;
        }else {
            Periodlistinfo info =new Periodlistinfo();
            info.setPeriod_id(item.periodid);
            info.setPeriod_name(item.perioidname);
            return info;
        }
    }

    public static Periodlistinfo findPeriodById(String periodid) {
        // There is no null check here, so the id must have a stored status row.
        PeriodResStatusBean item= dbAccess.findByPeriodId(periodid);
        Periodlistinfo info =new Periodlistinfo();
        info.setPeriod_id(item.periodid);
        info.setPeriod_name(item.perioidname);
        return info;
    }

    public static  PeriodResStatusDao dbAccess=new PeriodResStatusDao();

    /**
     * 网络从wifi<->移动网络的切换
     */
    public void pauseDownloadOnNetSwitch(){
        Periodlistinfo item= findPeriodByState(LorreVoManager.STATE_DOWNLOADING);
        if(item==null){//当前没有课程下载
            return;
        }
        // The state is saved before the listener cancels, so the period can be found as net-paused
        // after the cancel.
        dbAccess.saveDownloadStateById(item.getPeriod_id(),
                LorreVoManager.STATE_NET_PAUSED);
        //通知服务停止当前下载
        listener.onPause();
        //发送广播
        listener.broadcastAction(LorreVoManager.ACTION_NET_DOWNLOAD_PAUSE,item.getPeriod_id());
    }

    /**
     * 标记网络切换导致的暂停下载为普通暂停
     */
    public void markNetPausedAsPaused(){
        Periodlistinfo item=findPeriodByState(LorreVoManager.STATE_NET_PAUSED);
        if(item==null){
            AppUtils.logDebug("GXT", "当前没有因网络切换导致暂停的下载课程");
            return;
        }else{ // 2 已存在网络暂停的下载
            AppUtils.logDebug("GXT", "当前存在因网络切换导致暂停的下载课程");
            dbAccess.saveDownloadStateById(
                    item.getPeriod_id(), LorreVoManager.STATE_PAUSED);
        }
    }

    /**
     * 恢复网络切换中断的下载
     */
    public void resumeNetPausedDownload() {
        final Periodlistinfo item=findPeriodByState(LorreVoManager.STATE_NET_PAUSED);
        if(item==null){
            return;
        }else {
            //开始下载
            listener.requestDownload(item);
        }
    }

    /**
     * 移动网络是否已经连接
     */
    public static boolean isNetworkConnected(Context context) {
        // Checks only the mobile network: with Wi-Fi alone connected this returns false.
        NetworkInfo networkinfo = ((ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE))
                .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return null != networkinfo && networkinfo.getState() == NetworkInfo.State.CONNECTED;
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        return NetHelper.isNetworkAvailable(context);
    }
}
