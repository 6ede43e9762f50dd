/*
 * Keeps the video layouts of a page, at most one per play position, so they can be stopped or
 * released together. pauseAll and pauseOthers flag a layout as pending before stopping it.
 * releaseAll frees the players of all layouts.
 */
package app.home.linkjump;

import com.jalritia.pbook.activity.home.pagedetails.PDVideoLayout;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class VideoLayoutManager {

    public List<PDVideoLayout> layouts = new ArrayList<>();

    /**
     * A layout whose playPosition is already registered is ignored, so the first one added for a
     * position stays.
     */
    public void addLayout(PDVideoLayout layout) {
        boolean contain = false;
        for (PDVideoLayout pd : layouts) {
            if (pd.playPosition == layout.playPosition) {
                contain = true;
                break;
            }
        }
        if (!contain) {
            layouts.add(layout);
        }
    }

    //视频停止播放
    public void pauseAll() {
        for (PDVideoLayout pd : layouts) {
            if (pd.videoView != null) {
                // The pending flag is set on every layout that has a view, whether or not it is
                // playing.
                pd.urlPending = true;
                pd.stopVideo();
            }
        }
    }

    //释放所有视频
    public void releaseAll() {
        // One try wraps the whole loop, so an exception from one release leaves the layouts after
        // it unreleased.
        try {
            for (PDVideoLayout pd : layouts) {
                if (pd.videoView != null) {
                    pd.videoView.release();
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    //停止其他位置正在播放的视频
    public void pauseOthers(int position) {
        for (PDVideoLayout pd : layouts) {
            // As in pauseAll, a layout without a view is skipped.
            if (pd.playPosition != position && pd.videoView != null && pd.videoView.isPlaying()) {
                pd.urlPending = true;
                pd.stopVideo();
            }
        }
    }


}
