/*
 * Rebuilds a vertical list of reply rows from a list of CommentBean each time bindComments is
 * called. Rows with a voice clip show a play bubble bound to the given handler.
 */
package com.jalritia.pbook.activity.home.pagedetails.twolevelcmt;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.jalritia.pbook.bean.newspaper.CommentBean;
import com.jalritia.pbook.databinding.TwoleveritemV2LayoutBinding;
import com.jalritia.pbook.widget.audiov2.audiov2.AudioManager;

import java.util.List;

import app.util3.StringUtils;

/**
 * The replies under a paper comment: one row each with the replier's name, the text and, for a
 * voice reply, its play bubble (which reports to the page's handler).
 */
public class TwolevercmtViewer extends LinearLayout {

    public String commentId;

    public TwolevercmtViewer(Context context) {
        this(context, null);
    }

    public TwolevercmtViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void bindComments(List<CommentBean> replies, String commentId, Handler handler, AudioManager audioManager) {
        this.commentId = commentId;
        // Cleared first, so rebinding a recycled comment row shows only the new replies. replies
        // must not be null; an empty list leaves the viewer empty.
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (CommentBean reply : replies) {
            // Inflated straight into this layout, so each row is added in list order.
            TwoleveritemV2LayoutBinding row = TwoleveritemV2LayoutBinding.inflate(inflater, this, true);
            row.authorText.setText(reply.getCustomer_name() + "：");
            row.infoText.setText(reply.getComment());
            // The bubble shows only for a non-empty voice value; the text row appears either way.
            if (StringUtils.isNotEmpty(reply.getComment_voice())) {
                row.radioButton.setVisibility(View.VISIBLE);
                row.radioButton.bind(reply.getComment_voice(), handler, null);
            } else {
                row.radioButton.setVisibility(View.GONE);
            }
        }
    }
}
