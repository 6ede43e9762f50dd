/*
 * Binds each answer option of a QA page to a list row and redraws single rows on request. Each row
 * shows an audio icon only when the option has audio; the icon frame follows the option's
 * playingimg value (1 to 4), which the host fragment advances while that audio plays. The row also
 * switches between a compact and an expanded layout according to qaselectindex. Before any row is
 * bound, the host must assign handler, jjAudioManager, title_model_id and qaFragmentCustomDoer,
 * because binding and clicks use them directly.
 */
package com.jalritia.pbook.activity.courseactivity.qa.fragment.listfragment;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.util.IGxtConstants;
import com.jalritia.pbook.widget.audiov2.AudioManager;

import java.util.List;

import app.course.qa.QAHomeworkDoer;

import logging.ErrorLogger;

import app.util3.StringUtils;

import me.ViewHolder;

public class FragmentQAListAdapter extends MyBaseAdapter<Stepmodelinfo> implements IGxtConstants {
    public Handler handler;
    public AudioManager jjAudioManager;
    /**
     * Position of the selected option in this adapter's list, or -1 when none is selected; the
     * host fragment reads and writes it when restoring or changing a selection.
     */
    public int selectIndex=-1;
    /**
     * Model id of the page's question step; it is stamped on each option's Program as parentId so
     * playback callbacks can tell this page's option audio apart.
     */
    public String title_model_id;
    public QAHomeworkDoer qaFragmentCustomDoer;
    public Context mContext;
    public FragmentQAListAdapter(Context context, int mLayoutId, List<Stepmodelinfo> mDatas) {
        super(context, mLayoutId, mDatas);
        mContext=context;
    }

    /**
     * Linear search by model id that returns the first match, or -1 when nothing matches; for ids
     * [a, b, c], "b" gives 1.
     */
    public int getIndexByid(String id) {
        int k=-1;
        for (int i=0;i<list.size();i++){
            if (list.get(i).getModel_id().equals(id)) {
                k=i;
                break;
            }
        }
        return k;
    }

    /**
     * Only posts to handler, so handler must be assigned before this is called.
     */
    public void sendMsg(int what, int arg1){
        Message m=new Message();
        m.what=what;
        m.arg1=arg1;
        handler.sendMessage(m);
    }


    /**
     * Rebinds one already-inflated row in place without a full notifyDataSetChanged; a null view
     * (row not on screen) is skipped, and any binding error is logged instead of thrown.
     */
    public void updateView(View view, int i) {
        if (view==null)return;
        try {
            setConvert((ViewHolder) view.getTag(), getList().get(i));
        }catch (Exception e){
            ErrorLogger.logException(e);
        }

    }
    @Override
    public void setConvert(ViewHolder convertView, final Stepmodelinfo stepmodelinfo) {
        if (StringUtils.isEmpty(stepmodelinfo.getModel_audio())) {
            convertView.getView(R.id.img).setVisibility(View.GONE);
        }else {
            convertView.getView(R.id.img).setVisibility(View.VISIBLE);
            // A new listener is set on every bind so it always captures the option currently bound
            // to this recycled row.
            convertView.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Program program=new Program(stepmodelinfo.getModel_audio(),15);
                    // Frame 3 is also the resting icon that the fragment restores when playback
                    // stops.
                    stepmodelinfo.getCustomModelInfoBean().playingimg=3;
                    program.programId=stepmodelinfo.getModel_id();
                    program.parentId=title_model_id;
                    jjAudioManager.playProgram(program);
                }
            });

                // Values other than 1 to 4 leave the icon image as it is.
                switch (stepmodelinfo.getCustomModelInfoBean().playingimg) {
                    case 1:
                        ((ImageView)convertView.getView(R.id.img)).setImageResource(R.drawable.qa_listen_1);
                        break;
                    case 2:
                        ((ImageView)convertView.getView(R.id.img)).setImageResource(R.drawable.qa_listen_2);
                        break;
                    case 3:
                        ((ImageView)convertView.getView(R.id.img)).setImageResource(R.drawable.qa_listen_3);
                        break;
                    case 4:
                        ((ImageView)convertView.getView(R.id.img)).setImageResource(R.drawable.qa_listen_4);
                        break;
                }
        }
        // -1 means this option is not selected; the compact layout is shown. A selected option
        // requests a homework submit for the page.
        if (stepmodelinfo.getCustomModelInfoBean().qaselectindex==-1){
            convertView.getView(R.id.lay_more).setVisibility(View.GONE);
            convertView.getView(R.id.lay_less).setVisibility(View.VISIBLE);
            ((TextView)convertView.getView(R.id.txt_less)).setText(stepmodelinfo.getModel_text());
        }else {
            convertView.getView(R.id.lay_less).setVisibility(View.GONE);
            convertView.getView(R.id.lay_more).setVisibility(View.VISIBLE);
            ((TextView)convertView.getView(R.id.txt_more)).setText(stepmodelinfo.getModel_text());
            // Runs on every bind of a selected row, including redraws during the audio animation,
            // so it relies on submitIfNew to ignore repeats for the same page.
            qaFragmentCustomDoer.submitIfNew(title_model_id);
        }
    }
}
