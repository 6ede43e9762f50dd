/*
 * Wires the header's left area so a tap finishes the host activity. The host only has to supply
 * findView through ViewFinder, and init must be called after the host's layout is set, because it
 * looks up header_left.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkrecord;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.jalritia.pbook.R;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

public class RecordDoer extends BaseDoer {

    /**
     * The same object passed to BaseDoer, kept here with its narrower type so findView can be
     * called.
     */
    public ViewFinder activity;

    public RecordDoer(ViewFinder listener) {
        super(listener);
        activity = listener;
    }

    // Gives the click listener access to the host activity held by BaseDoer
    public static Activity getActivity(RecordDoer doer) {
        return doer.jjBaseContext;
    }

    @Override
    public void init() {
        ((LinearLayout) activity.findView(R.id.header_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity(RecordDoer.this).finish();
            }
        });
    }

    /**
     * Lets the doer look up views without depending on a concrete Activity type.
     */
    public interface ViewFinder extends IBaseListener {

        View findView(int id);

    }

}
