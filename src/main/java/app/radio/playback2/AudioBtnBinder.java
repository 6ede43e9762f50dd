/*
 * Playback button delegate that can also be bound to an AudioBtnManager and identified by an id.
 */
package app.radio.playback2;

import com.jalritia.pbook.widget.audiov2.AudioBtnManager;

public interface AudioBtnBinder extends AudioBtnDelegate {
    void bindButtonManager(AudioBtnManager buttonManager);
    int getId();
}
