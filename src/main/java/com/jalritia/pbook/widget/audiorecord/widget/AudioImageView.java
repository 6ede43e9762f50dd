/*
 * A BaseAudioBtn whose layout is a single image; tapping the image starts playback through
 * playCurrent or playCurrentInService, chosen by playType. The stop, complete and start callbacks
 * are handed on to listener when one is set.
 */
package com.jalritia.pbook.widget.audiorecord.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.BaseAudioBtn;

import app.helper.AppUtils;

public class AudioImageView extends BaseAudioBtn implements IGxtConstants {
    public ImageView imageView;

    public AudioImageView(Context context) {
        super(context);
    }

    public AudioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 停播回调
     */
    @Override
    public void onStop() {
        if (listener != null) {
            listener.stop();
        }
    }

    /**
     * 节目切换回调
     */
    @Override
    public long onStart() {
        if (listener != null) {
            return listener.getPosition();
        }
        // With no listener there is no position to report, so retryDelay is returned instead.
        return retryDelay;
    }

    /**
     * 播放完毕
     */
    @Override
    public void onComplete() {
        if (listener != null) {
            listener.stop();
        }
    }

    /**
     * 更新布局
     */
    @Override
    public void updateView() {
        try {
            // imageView is only assigned here; if inflation or lookup throws, the exception is
            // only logged and imageView can stay null.
            setContentView(R.layout.audioimageview_layout);
            imageView = (ImageView) findViewById(R.id.img);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 2 plays through the service; type 1 and any other value use
                    // playCurrent, which covers values written straight into the public field.
                    switch (getPlayType()) {
                        case 1:
                            playCurrent();
                            break;
                        case 2:
                            playCurrentInService();
                            break;
                        default:
                            playCurrent();
                            break;
                    }
                }
            });
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public int playType = 1;

    /**
     * Only 1 and 2 are accepted, so setPlayType(3) keeps the previous value, for example the
     * default 1.
     */
    public void setPlayType(int playType) {
        if (playType == 1) this.playType = 1;
        if (playType == 2) this.playType = 2;
    }

    private int getPlayType() {
        return playType;
    }
}
