/*
 * Base type that the video screen uses for every exercise page.
 */
package com.jalritia.pbook.activity.courseactivity.videointeractive.ui;

import androidx.fragment.app.Fragment;

/**
 * An exercise page of an interactive video; the host animates the page's speaker while the
 * page's audio plays.
 */
public class VIFragment extends Fragment {

    /**
     * Empty by default; the host passes true when the page audio starts and false when it stops.
     */
    public void playSpeakerAnimation(boolean play) {
    }
}
