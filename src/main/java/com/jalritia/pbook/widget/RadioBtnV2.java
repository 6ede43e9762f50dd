/*
 * Inflates the radio_btn_v2 layout into itself and exposes its views through the binding and
 * getters, so pages can fill and update the player without knowing the layout's ids. The public
 * fields hold per-page state that the row itself never reads.
 */
package com.jalritia.pbook.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalritia.pbook.activity.home.GifSeekBar;
import com.jalritia.pbook.databinding.RadioBtnV2Binding;

/**
 * An audio player row (radio_btn_v2): play button, title and author, the seek bar (timeline) and
 * the played / total time, and the speed label.
 */
public class RadioBtnV2 extends RelativeLayout {

    public final RadioBtnV2Binding binding;
    /** The kind of page that made it (3 for a lesson page); kept for the page's own use. */
    public int type;
    /** Playback position seen at the page's last progress tick (the lesson page keeps it here). */
    public long lastPosition;

    public RadioBtnV2(Context context, int type) {
        // Delegates with no attributes, then records the page kind.
        this(context, (AttributeSet) null);
        this.type = type;
    }

    public RadioBtnV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this RelativeLayout.
        binding = RadioBtnV2Binding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Total time, title and subtitle; the played time starts at 00:00. */
    public void setInfo(String time, String title, String subtitle) {
        binding.endTime.setText(time);
        // The played time is reset too, so a row reused for another track starts at zero.
        binding.beginTime.setText("00:00");
        binding.infoTitle.setText(title);
        binding.infoAuthor.setText(subtitle);
    }

    public GifSeekBar getTimeline() {
        return binding.timeline;
    }

    public ImageView getPlayBtn() {
        return binding.imgBtnPlay;
    }

    public TextView getStartime() {
        return binding.beginTime;
    }

    public TextView getEndtime() {
        return binding.endTime;
    }

    public TextView getSpeedtime() {
        return binding.speedtxt;
    }
}
