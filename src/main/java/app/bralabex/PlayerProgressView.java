/*
 * Contract that PlayerTextDoer reads to fill a page's title, time labels and seek bar: play list,
 * position, widgets, readiness, playback position and duration, and seek requests.
 */
package app.bralabex;

import android.widget.SeekBar;
import android.widget.TextView;

import com.jalritia.pbook.bean.course.BralabexBean;
import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.widget.audiov2.AudioListBtnManager;

import java.util.List;

/**
 * 播放器每页的进度条部分
 */
public interface PlayerProgressView extends IBaseListener{
    List<BralabexBean> getPlayList() ;
    Integer getPosition();

    TextView getTitleView();
    TextView getTimeView();
    TextView getElapsedView();
    boolean isReady();
    SeekBar getSeekBar();
    long getCurrentPosition();
    long getDuration();
    void seekTo(int progress);
    AudioListBtnManager getBtnManager();
}
