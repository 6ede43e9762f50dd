/*
 * Receives play-list events: status loaded, updated or changed, preparing, completion, errors and
 * clearing, plus requests to play next or previous and to shuffle.
 */
package app.radio.playback2;

import com.jalritia.pbook.bean.AudioListStatusBean;

public interface PlayListCallback {
    void onStatusLoaded(AudioListStatusBean audioListStatusBean);
    void onPlayCompleted();
    void onListCleared();
    void onPlayError();
    void onPreparing();
    void onStatusUpdated(AudioListStatusBean audioListStatusBean);
    void onStatusChanged(AudioListStatusBean audioListStatusBean);
    void playNext();
    void playPrevious();
    void shuffleList();
}
