/*
 * Fills the sing-along screen from the step info and step model that LearnSingView exposes,
 * creating the picture, text and audio views in code inside the view's dynamic layout. Every audio
 * button is bound to the view's one AudioBtnManager with the same channel, so pause can stop them
 * through that manager by channel alone.
 */
package learnsing;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalritia.pbook.bean.course.Ans4Stepmodel;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.widget.audiorecord.widget.AudioImageView;

import java.util.List;

import app.helper.AppUtils;
import app.util2.ImageLoader2;

/**
 * Lays out the song step: the step picture as background, then for each model its picture, its
 * text and a button that plays its audio (channel 7, the one the screen stops on exit).
 */
public class LearnSingPresenter {
    /**
     * pause stops by this value, so the buttons and pause must keep using the same channel.
     */
    public static final int AUDIO_TYPE = 7;
    public LearnSingView view;

    public LearnSingPresenter(LearnSingView view) {
        this.view = view;
    }

    public void init() {
        Activity activity = view.onGetContext();
        Ans4Stepmodel stepModel = view.getStepModel();
        // The background is loaded only when step info exists and its picture is non-blank;
        // otherwise the background image keeps what it already had.
        if (view.getStepInfo() != null && AppUtils.isNotBlank(view.getStepInfo().getStep_pic())) {
            ImageLoader2.display(view.getBgImage(), view.getStepInfo().getStep_pic());
        }
        LinearLayout layout = view.getDynamicLayout();
        // Clearing first lets init run again without doubling the rows.
        layout.removeAllViews();
        // A missing step model or a null list returns early, which leaves the layout empty and
        // without the setVisibility call at the end.
        List<Stepmodelinfo> models = stepModel == null ? null : stepModel.getRlt_data();
        if (models == null) {
            return;
        }
        // Each model adds up to three views in a fixed order: picture, text, then audio button. A
        // blank field skips only its own view.
        for (Stepmodelinfo model : models) {
            if (AppUtils.isNotBlank(model.getModel_pic())) {
                ImageView image = new ImageView(activity);
                image.setAdjustViewBounds(true);
                // Full width, with a height that follows the picture; adjustViewBounds keeps the
                // picture's aspect ratio inside those bounds.
                layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                ImageLoader2.display(image, model.getModel_pic());
            }
            if (AppUtils.isNotBlank(model.getModel_text())) {
                TextView text = new TextView(activity);
                text.setText(model.getModel_text());
                layout.addView(text);
            }
            if (AppUtils.isNotBlank(model.getModel_audio())) {
                AudioImageView button = new AudioImageView(activity);
                button.setProgram(model.getModel_audio(), AUDIO_TYPE, false);
                // Binding to the view's manager ties this button to the manager that pause calls.
                button.bindManager(view.getAudioBtnManager());
                layout.addView(button);
            }
        }
        // Reached even when every model was blank, so the layout can be shown with nothing in it.
        layout.setVisibility(View.VISIBLE);
    }

    /** Leaving the screen stops the song. */
    public void pause() {
        // The view may return no manager; in that case nothing is stopped.
        if (view.getAudioBtnManager() != null) {
            view.getAudioBtnManager().stopIfPlaying(AUDIO_TYPE);
        }
    }

    /**
     * resume does nothing, so audio stopped in pause does not restart on its own.
     */
    public void resume() {
    }
}
