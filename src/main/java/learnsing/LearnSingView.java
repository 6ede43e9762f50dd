/*
 * The screen parts LearnSingPresenter reads: the activity used as context for the views it
 * creates, the image and layout it fills, the manager its audio buttons bind to, and the step
 * data.
 */
package learnsing;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Stepinfo;
import com.jalritia.pbook.widget.audiov2.AudioBtnManager;

/** The sing-along screen as LearnSingPresenter sees it. */
public interface LearnSingView {
    Activity onGetContext();

    ImageView getBgImage();

    LinearLayout getDynamicLayout();

    AudioBtnManager getAudioBtnManager();

    Stepinfo getStepInfo();

    Ans4Stepmodel getStepModel();
}
