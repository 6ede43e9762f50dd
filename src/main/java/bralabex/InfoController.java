/*
 * Cycles the disc player's play mode on each tap of the mode area and keeps the mode button's
 * picture in step with it. init either hides the mode area or shows the current mode and installs
 * the tap handler. The handler asks nextMode for the following type, stores it on the view and
 * redraws the button through showMode.
 */
package bralabex;

import android.view.View;

import com.jalritia.pbook.R;
import com.jalritia.pbook.widget.audiov2.AudioListBtnManager.EnumPlayType;

import app.bralabex.PlayModeView;

/**
 * The play-mode button of the disc player: a tap on the mode area turns ORDER, LOOP, SINGLE and
 * RANDOM in that order. A single step plays in order and has no mode to choose.
 */
public class InfoController {
    public PlayModeView view;

    public InfoController(PlayModeView view) {
        this.view = view;
    }

    public void init() {
        if (view.isShuffle()) {
            view.getModeLayout().setVisibility(View.GONE);
            return;
        }
        // Pushes the stored type back through setPlayType so the setter has run once before any
        // tap, then shows that type.
        view.setPlayType(view.getPlayType());
        showMode(view.getPlayType());
        view.getModeLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnumPlayType next = nextMode(view.getPlayType());
                view.setPlayType(next);
                showMode(next);
            }
        });
    }

    /**
     * RANDOM and any type not listed fall to default and go back to ORDER, so four taps starting
     * from ORDER return to ORDER.
     */
    public static EnumPlayType nextMode(EnumPlayType type) {
        switch (type) {
            case ORDER:
                return EnumPlayType.LOOP;
            case LOOP:
                return EnumPlayType.SINGLE;
            case SINGLE:
                return EnumPlayType.RANDOM;
            default:
                return EnumPlayType.ORDER;
        }
    }

    public void showMode(EnumPlayType type) {
        switch (type) {
            case LOOP:
                view.getPlayModeButton().setImageResource(R.drawable.btn_bralabex_playtype_loop_selector);
                break;
            case SINGLE:
                view.getPlayModeButton().setImageResource(R.drawable.btn_bralabex_playtype_single_selector);
                break;
            case RANDOM:
                view.getPlayModeButton().setImageResource(R.drawable.btn_bralabex_playtype_random_selector);
                break;
            // ORDER and any other type show the order picture.
            default:
                view.getPlayModeButton().setImageResource(R.drawable.btn_bralabex_playtype_order_selector);
                break;
        }
    }
}
