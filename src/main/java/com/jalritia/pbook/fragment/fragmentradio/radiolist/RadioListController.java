/*
 * Holds the radio episode list for one category and ties it to playback. It pages the list from
 * the server, marks which row is playing by matching a Program's URL against each episode's
 * resource, picks the next episode when one ends, and builds type-17 Programs that carry the
 * current play mode. Paging has two paths: loadPaperList tags its request "loadmore" so onAfterNet
 * passes the response to callback, while requestPaperList goes through the superclass and
 * fillFromResult later copies the cached answer into paperList.
 */
package com.jalritia.pbook.fragment.fragmentradio.radiolist;

import android.app.Activity;

import com.jalritia.pbook.activity.courseactivity.coursestep2.CourseStepPresenter;
import com.jalritia.pbook.bean.Response;
import com.jalritia.pbook.bean.activity.netaskans.NetErrorBean;
import com.jalritia.pbook.bean.home.radio.Ans4PaperFmListBean;
import com.jalritia.pbook.bean.home.radio.Ask4PaperFmListBean;
import com.jalritia.pbook.bean.home.radio.PaperFmBean;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;
import com.jalritia.pbook.widget.audiov2.audiov2.PlayMode;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

/**
 * 电台列表的数据与播放控制
 */
public class RadioListController extends CourseStepPresenter {


    /**
     * Page number sent by loadPaperList; no method in this class changes it.
     */
    public int      pageNo        = 1;
    /**
     * Total from the last successful fillFromResult; null until one succeeds.
     */
    public Integer totalCount;
    /**
     * Its name is written into every Program built here, and single-cycle mode makes getNextPaper
     * repeat the current episode.
     */
    public PlayMode playMode = PlayMode.STATE_ORDER_Cycle;

    public RadioListCallback callback;
    public  List<PaperFmBean> paperList   = new ArrayList<>();
    public int               playingIndex       = -1; //列表中播放item的位置，索引



    public interface RadioListCallback {

        /**
         * success is false and responseData null when the loadmore request came back with a
         * network error.
         */
        void onListLoaded(boolean success, Response responseData);
    }

    public RadioListController(Activity activity, PlayerCallback callback) {
        super(activity, callback);

    }

    /**
     * Clears isPlaying on every episode whose resource equals the program URL and returns the last
     * such index, or -1; blank resources never match.
     */
    public int clearPlayingAt(Program program) {
        int md5 = -1;
        String url = program.url;
        for (int i = 0; i < paperList.size(); i++) {
            PaperFmBean item = paperList.get(i);
            if (AppUtils.isNotBlank(item.getPaper_model_resources())) {
                if (item.getPaper_model_resources().equals(url)) {
                    item.isPlaying = false;
                    md5 = i;
                }
            }
        }
        return md5;
    }

    /**
     * Matches the same way as clearPlayingAt but sets isPlaying; if the URL appears at 1 and at 4,
     * both rows are marked and 4 is returned.
     */
    public int markPlayingAt(Program program) {
        String url = program.url;

        int index = -1;

        for (int i = 0; i < paperList.size(); i++) {
            PaperFmBean item = paperList.get(i);
            if (AppUtils.isNotBlank(item.getPaper_model_resources())) {
                if (item.getPaper_model_resources().equals(url)) {
                    item.isPlaying = true;
                    index = i;
                }
            }
        }

        return index;
    }

    //过滤得到当前playingindex

    public int findPlayingIndex(AudioManager audioManager) {

        // Returns -1 unless audio is playing a non-null program of radio type 17; only in that
        // case is the matching row marked.
        if (audioManager.isPlaying()) {

            Program program = audioManager.getProgram();

            if (program != null) {

                if (program.intent.intentype == 17) {

                    return markPlayingAt(program);
                }
            }
        }

        return -1;
    }

    //播放结束时切换到列表的下一个


    public PaperFmBean getNextPaper(Program program) {
        if (paperList == null) {
            return null;
        }

        // 遍历得到position位置
        AppUtils.logGxt("当前URL " + program.url);

        // Stops at the first episode whose resource matches the URL, unlike markPlayingAt, which
        // keeps the last match.
        PaperFmBean detectItem = null;
        int position = -1;
        for (int i = 0; i < paperList.size(); i++) {
            PaperFmBean iItem = paperList.get(i);
            if (AppUtils.isNotBlank(iItem.getPaper_model_resources()) && iItem.getPaper_model_resources().equals(program.url)) {
                position = i;
                detectItem = iItem;
                break;
            }
        }

        AppUtils.logGxt("捕获位置 " + position);

        // An unknown URL gives null, so playback does not advance.
        if (position == -1) return null;

        //单曲循环模式
        if (playMode == PlayMode.STATE_Single_Cycle)
            return detectItem;

        // Order-cycle mode advances by one; at the end, for example position 2 in a list of 3,
        // null is returned rather than wrapping to 0.
        if ((position + 1) < paperList.size()) {

            return paperList.get(position + 1);
        }

        return null;
    }

    /**
     * Returns the index of the first exact URL match, or -1.
     */
    public int indexOfResource(String url) {
        for (int i = 0; i < paperList.size(); i++) {
            if (paperList.get(i).getPaper_model_resources().equals(url)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onAfterNet(String rpcAPI, Response result, NetErrorBean netError, Object callTag) {
        // Only the fmlist response tagged "loadmore" goes to callback; every other response is
        // left to the superclass.
        if (rpcAPI.equals("/readingpaper/fmlist.json") && callTag != null && ((String)callTag).equals("loadmore")) {
            if (netError != null) {
                callback.onListLoaded(false, null);
            } else {
                callback.onListLoaded(true, result);
            }
        } else {
            super.onAfterNet(rpcAPI, result, netError, callTag);
        }
    }

    //启动fm播放

    public Program buildProgram(PaperFmBean item)    {
        if (paperList == null)
            return null;

        // Fills the same fields as the adapter's row tap, so both paths give an equal Program for
        // an episode.
        Program program = new Program(item.getPaper_model_resources(), 17);
        program.fromList = true;
        program.title = item.getPaper_title();
        program.elapsedTime = item.getElapsed_time();
        program.paperId = item.getPaper_id();

        program.intent.id = playMode.name();

        return program;
    }

    //获取fm列表

    public void loadPaperList(String id) {
        Ask4PaperFmListBean param = new Ask4PaperFmListBean();
        param.setPage_id(pageNo);
        param.setPaper_type(id);

        // The "loadmore" tag is what routes the answer to callback in onAfterNet.
        AppUtils.appSettings.requestEncrypted(param, this, "loadmore");
    }

    //获取第一页：结果经 onRequestResult 由 fillFromResult 取出
    public void requestPaperList(int page, String id) {
        Ask4PaperFmListBean param = new Ask4PaperFmListBean();
        param.setPage_id(page);
        param.setPaper_type(id);

        AppUtils.appSettings.requestEncryptedDefault(param, this);
    }

    //添加数据

    public void fillFromResult() {
        // If the cached response or its data is missing, paperList and totalCount keep their old
        // values; otherwise the list is replaced, not appended to.
        Ans4PaperFmListBean temp = (Ans4PaperFmListBean)getCache("Daa_Paper_FM_list");

        if (temp != null && temp.getRlt_data() != null &&
                temp.getRlt_data().getPaperFmBean() != null) {
            totalCount = temp.getRlt_data().getTotal();
            paperList.clear();
            paperList.addAll(temp.getRlt_data().getPaperFmBean());
        }
    }


    //判断当前是否播放的是电台
    public boolean isRadioProgram(Program program)  {
        return (
                program != null && program.intent != null && program.intent.intentype == 17);

    }

}
