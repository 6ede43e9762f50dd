/*
 * Sets up the header for the screen listing other children's recordings: the left header view
 * finishes the host activity and the title text is set. init must run once the host's layout
 * exists, since it finds both views through the host.
 */
package com.jalritia.pbook.activity.courseactivity.homeworkrecord;

import android.view.View;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.controller.util.BaseDoer;
import com.jalritia.pbook.controller.util.IBaseListener;

public class OtherRecordHeaderDoer extends BaseDoer {
    public HeaderHost detail;
    public interface HeaderHost extends IBaseListener{
        View findView(int id);
    }

    public OtherRecordHeaderDoer(HeaderHost detail) {
        super(detail);
        this.detail=detail;
    }

    @Override
    public void init() {
        detail.findView(R.id.header_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jjBaseContext.finish();
            }
        });
        ((TextView)detail.findView(R.id.header_text)).setText("其他小朋友录音");
    }
}
