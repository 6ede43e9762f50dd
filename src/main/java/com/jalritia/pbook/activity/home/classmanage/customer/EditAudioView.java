/*
 * An audio attachment block for the rich editor. It inflates the edit-audio layout into itself and
 * binds a playable radio button to a URL. Taps on its delete icon go to a listener along with the
 * view itself, so the owner can find and remove it.
 */
package com.jalritia.pbook.activity.home.classmanage.customer;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.wiki.custom.WikiRadioBtn;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

public class EditAudioView extends LinearLayout implements View.OnClickListener {

    public WikiRadioBtn radioBtn;
    public ImageView deleteIcon;
    public OnAudioDeleteListener listener;
    /**
     * The URL last passed to setAudio; null until then.
     */
    public String audioUrl;


    public EditAudioView(Context context) {
        super(context);

        initView(context);
    }

    public EditAudioView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EditAudioView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }


    public final void initView(Context context) {

        // Inflating with this as root attaches the layout's children directly, so the findViewById
        // calls below search this view.
        View.inflate(context, R.layout.layout_edit_audio, this);

        radioBtn = (WikiRadioBtn) findViewById(R.id.radio_btn);
        deleteIcon = (ImageView) findViewById(R.id.iv_delete);

        deleteIcon.setOnClickListener(this);
    }


    public void setAudio(String url, Handler audioHandler, AudioManager audioManager) {
        this.audioUrl = url;
        // Playback is handed to WikiRadioBtn with the Handler and AudioManager supplied by the
        // caller.
        radioBtn.bind(url, audioHandler, audioManager);
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setOnAudioDeleteListener(OnAudioDeleteListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The view does not remove itself; removal is left to the listener, and without one
            // the tap does nothing.
            case R.id.iv_delete:
                if (listener != null) {
                    listener.onAudioDelete(this);
                }
                break;
        }
    }


    public interface OnAudioDeleteListener {
        void onAudioDelete(EditAudioView audioView);
    }
}
