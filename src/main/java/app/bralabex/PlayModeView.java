/*
 * Contract for a play-mode control: it exposes the mode layout and button, gets and sets the play
 * type, reports shuffle, and gives its button manager.
 */
package app.bralabex;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalritia.pbook.controller.util.IBaseListener;
import com.jalritia.pbook.widget.audiov2.AudioListBtnManager;

public interface PlayModeView extends IBaseListener {
    LinearLayout getModeLayout();
    ImageView getPlayModeButton();
    AudioListBtnManager.EnumPlayType getPlayType();
    void setPlayType(AudioListBtnManager.EnumPlayType enumPlayType);
    boolean isShuffle();

    AudioListBtnManager getBtnManager();
}
