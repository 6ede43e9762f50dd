/*
 * Keeps one player page's title, two time labels and seek bar in step with the play list and the
 * playback status. init must run first: it takes the widgets and the start position from the
 * PlayerProgressView. showItem, playNext, playPrevious and refresh then move the shared position
 * field and reset the progress. updateStatus fills the times and the bar from the view's position
 * and duration, and the end of a drag on the bar goes back to view.seekTo.
 */
package app.bralabex;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jalritia.pbook.activity.home.BralabexGifSeekBar;
import com.jalritia.pbook.bean.AudioListStatusBean;
import com.jalritia.pbook.bean.course.BralabexBean;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.AutoScrollTextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import app.util3.StringUtils;

public class PlayerTextDoer extends BaseDoer {
    public PlayerProgressView view;
    public TextView titleView;
    public TextView elapsedView;
    public TextView durationView;
    public BralabexGifSeekBar progressBar;
    /**
     * Index into the view's play list of the item shown.
     */
    public int position = 0;

    /**
     * init hides the title and posts message 1 100 ms later, which makes it visible again.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    titleView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    // 时间格式化器
    public SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");

    public TranslateAnimation animation;

    public PlayerTextDoer(PlayerProgressView view) {
        super(view);
        this.view = view;
        // UTC stops the formatter from adding the local offset, so a Date built from a millisecond
        // count prints as elapsed minutes and seconds; with only mm, 3,725,000 ms prints 02:05.
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        animation = new TranslateAnimation(300,-300,0,0);
        animation.setDuration(10000);
        animation.setRepeatCount(500);
        animation.setRepeatMode(Animation.RESTART);
    }

    /**
     * index must be a valid list index; the title is shown plain, not repeated for scrolling.
     */
    public void showItem(int index) {
        List<BralabexBean> list = view.getPlayList();
        position = index;
        titleView.setText(list.get(position).title);
        resetProgress();
    }

    /**
     * A status with a program sets position to its cur_pos and shows its title repeated 20 times
     * with scrolling restarted; either way the progress is zeroed. titleView must be an
     * AutoScrollTextView, or the casts throw.
     */
    public void refresh(AudioListStatusBean statusBean) {
        if (statusBean != null && statusBean.taskProgram != null) {
            // 重新设置播放位置
            position = statusBean.cur_pos;
            Program program = statusBean.taskProgram;
            titleView.setText(repeatTitle(program.title,20));
            ((AutoScrollTextView) titleView).initScroll(jjBaseContext.getWindowManager());
            ((AutoScrollTextView) titleView).startScroll();

            resetProgress();
        } else {
            resetProgress();
        }
    }

    /**
     * Zeroes the bar's max and progress and shows 00:00 in both labels, as done on every item
     * change.
     */
    public void resetProgress() {
        progressBar.setMax(0);
        progressBar.setProgress(0);
        elapsedView.setText("00:00");
        durationView.setText("00:00");
    }

    /**
     * 重复歌曲名以实现左右滚动
     * @param title 原标题
     * @param repeat 重复次数
     */
    public final String repeatTitle(String title, int repeat) {
        StringBuffer sb = new StringBuffer();
        // Example: repeat 3 gives title, gap, title, gap, title; a repeat of 1 or less gives the
        // title once.
        for (int i = 0; i < repeat - 1; i++) {
            sb.append(title);
            sb.append("           ");
        }

        sb.append(title);
        return sb.toString();
    }


    @Override
    public void init() {
        titleView = view.getTitleView();
        // elapsedView takes getTimeView and durationView takes getElapsedView; updateStatus writes
        // the current time into the first and the total into the second.
        elapsedView = view.getTimeView();
        durationView = view.getElapsedView();
        progressBar = (BralabexGifSeekBar) view.getSeekBar();
        List<BralabexBean> list = view.getPlayList();
        position = view.getPosition();
        // The title is hidden, and later shown by message 1, only when there is an item to show.
        if (list != null && list.size() > 0) {
            titleView.setVisibility(View.INVISIBLE);
            titleView.setText(repeatTitle(list.get(position).title,20));
        }

        ((AutoScrollTextView) titleView).initScroll(jjBaseContext.getWindowManager());
        ((AutoScrollTextView) titleView).startScroll();

        handler.sendEmptyMessageDelayed(1, 100);
        // The bar's animation keeps running until updateStatus finds the view ready.
        progressBar.startAnimation();

        // Only the end of a drag seeks, with progress in the units updateStatus gave max, the
        // view's duration.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = seekBar.getProgress();
                view.seekTo(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }
        });
    }

    public void playNext() {
        // Example: with 3 items and position 2, 3 <= 2 fails and position wraps to 0; an empty
        // list changes nothing.
        List<BralabexBean> list = view.getPlayList();
        // At the last item, play wraps to item 0, as the music and the disc do.
        if (position + 1 <= view.getPlayList().size() - 1) {
            position ++;
            titleView.setText(list.get(position).title);
            resetProgress();
        } else {
            if (list.size() > 0) {
                position = 0;
                titleView.setText(list.get(0).title);
                resetProgress();
            }
        }
    }

    /**
     * The title is compared as plain text with the program title, so a title built by repeatTitle
     * differs and is replaced by the plain one. When the view is ready, the bar's max and progress
     * take its duration and position and the labels show them as mm:ss; otherwise the bar's
     * animation runs.
     */
    public void updateStatus(AudioListStatusBean statusBean) {
        String txt = titleView.getText().toString();
        if (! StringUtils.isEmpty(txt)) {
            if (statusBean.taskProgram != null && ! txt.equals(statusBean.taskProgram.title)) {
                titleView.setText(statusBean.taskProgram.title);
                titleView.setSelected(true);
            }
        } else {
            titleView.setText(statusBean.taskProgram.title);
            titleView.setSelected(true);
        }
        if (statusBean != null && statusBean.taskProgram != null) {
            if (view.isReady()) {
                long current = view.getCurrentPosition();
                long total = view.getDuration();
                progressBar.setMax((int) total);
                progressBar.setProgress((int) current);
                elapsedView.setText(formatter.format(new Date(current)));
                durationView.setText(formatter.format(new Date(total)));
                progressBar.stopAnimation();
            } else {
                progressBar.startAnimation();
            }
        }
    }

    public void playPrevious() {
        List<BralabexBean> list = view.getPlayList();
        // At index 0, play wraps to the last item, as the music and the disc do.
        if (list != null && list.size() > 0 && position - 1 >= 0) {
            position -- ;
            titleView.setText(list.get(position).title);
            resetProgress();
        } else {
            if (list != null && list.size() > 0) {
                // Example: with 3 items and position 0, position becomes 2.
                position = list.size() - 1;
                titleView.setText(list.get(position).title);
                resetProgress();
            }
        }
    }


}
