/*
 * Builds the pads of one test page into two stacked row layouts and keeps them in viewers, whose
 * index is the pad position that the tap listener reports and that the fragment's order and the
 * host use.
 */
package com.jalritia.pbook.activity.courseactivity.wordmem;

import android.widget.RelativeLayout;

import com.jalritia.pbook.bean.activity.wordmem.EType;
import com.jalritia.pbook.bean.activity.wordmem.PadViewer;
import com.jalritia.pbook.bean.activity.wordmem.WordMemGroup1Bean;
import com.jalritia.pbook.bean.activity.wordmem.WordMemPageBean;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;
import ui.ViewBuilder;

/**
 * Draws the picture pads of a test page (group 2) in two rows: 2+2 for four words, else up to
 * 3+3. A tap on a pad goes to the listener with the pad's position.
 */
public class WordMemGroup2Helper {

    public interface Listener {
        WordMemoryActivity getActivity();

        WordMemPageBean getPageBean();

        void onPadClick(int pos);
    }

    /**
     * Pad views in draw order; index i is the pad for itemList entry i.
     */
    public final List<PadViewer> viewers = new ArrayList<>();

    public void draw(RelativeLayout body, Listener listener, String title) {
        WordMemoryActivity activity = listener.getActivity();
        List<WordMemGroup1Bean> items = listener.getPageBean().group2Bean.itemList;
        // Four words split 2+2. Any other count fills row 1 with up to three first, so five words
        // give 3+2 and three words leave row 2 empty.
        int firstRow = items.size() == 4 ? 2 : 3;
        RelativeLayout row1 = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, body)
                .wrapContent().applyPortraitLayout().build();
        RelativeLayout row2 = (RelativeLayout) ViewBuilder.create(EType.relativeLayout, activity, body)
                .wrapContent().applyPortraitLayout().addRule(RelativeLayout.BELOW, row1.getId()).build();
        // Cleared so that a redraw replaces the pads instead of adding to them.
        viewers.clear();
        // Words past the sixth get no pad.
        for (int i = 0; i < items.size() && i < 6; i++) {
            PadViewer pad = new PadViewer(i);
            viewers.add(pad);
            pad.initOneRow(i, listener, i < firstRow ? row1 : row2, viewers, title);
            WordMemGroup1Bean item = items.get(i);
            if (item.piclist != null && !item.piclist.isEmpty()) {
                AppUtils.loadImageWithTypes(activity, pad.pic_img, item.piclist.get(0), -1);
            }
            // Copied into a final local so that each click listener reports its own position.
            final int pos = i;
            pad.bg_lay.setOnClickListener(v -> listener.onPadClick(pos));
        }
    }
}
