/*
 * Binds each answer model to a grid cell in setConvert, the MyBaseAdapter hook, and updateView
 * lets the owner rebind one visible cell. Speaker taps build a Program and play it on
 * jjAudioManager. Any cell drawn as selected asks qaFragmentCustomDoer to submit for the question.
 * title_model_id, jjAudioManager and qaFragmentCustomDoer are public fields that the owner must
 * set before cells bind or are tapped.
 */
package com.jalritia.pbook.activity.courseactivity.qa.fragment.gridfragment;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.adapter.base.MyBaseAdapter;
import com.jalritia.pbook.bean.course.Stepmodelinfo;
import com.jalritia.pbook.service.Program;
import com.jalritia.pbook.widget.audiov2.AudioManager;

import java.util.List;

import app.course.qa.QAHomeworkDoer;
import app.helper.AppUtils;
import app.util3.StringUtils;
import me.ViewHolder;

/**
 * Grid of the picture answers of one QA page (the question, stepList[0], is in the fragment
 * header): the picture, a mark on the selected one, and a speaker for answers with audio.
 */
public class QAGridAdapter extends MyBaseAdapter<Stepmodelinfo> {
    public Handler handler;
    public AudioManager jjAudioManager;
    public int selectIndex = -1;
    /**
     * Model id of the question; it is sent as the program's parentId and to submitIfNew.
     */
    public String title_model_id;
    public QAHomeworkDoer qaFragmentCustomDoer;
    public Context mContext;

    public QAGridAdapter(Context context, int layoutId, List<Stepmodelinfo> data) {
        super(context, layoutId, data);
        mContext = context;
    }

    /**
     * The position of the answer with this model_id, or -1.
     */
    public int getIndexByid(String id) {
        // A linear scan that returns the first match; for example, ids a, b, c searched for b give
        // 1.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getModel_id().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebinds one visible cell in place; a null view is a cell off screen.
     */
    public void updateView(View view, int i) {
        if (view == null) {
            return;
        }
        try {
            // The view's tag must be its ViewHolder. Any failure here, such as a wrong tag or
            // index, is logged and the cell is left unchanged.
            setConvert((ViewHolder) view.getTag(), getList().get(i));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void setConvert(ViewHolder holder, final Stepmodelinfo stepmodelinfo) {
        AppUtils.loadImageWithTypes(mContext, (ImageView) holder.getView(R.id.img), stepmodelinfo.getModel_pic(), -1);
        ImageView play = (ImageView) holder.getView(R.id.play);
        // No audio means no speaker.
        if (StringUtils.isEmpty(stepmodelinfo.getModel_audio())) {
            play.setVisibility(View.GONE);
        } else {
            play.setVisibility(View.VISIBLE);
            play.setOnClickListener(v -> {
                // Type 15 and parentId are what the fragment's playback callbacks look for.
                Program program = new Program(stepmodelinfo.getModel_audio(), 15);
                // Frame 3 is set on the model before playing, so a rebind now draws qa_listen_3.
                stepmodelinfo.getCustomModelInfoBean().playingimg = 3;
                // programId and tag both carry the answer's model id.
                program.programId = stepmodelinfo.getModel_id();
                program.tag = stepmodelinfo.getModel_id();
                program.parentId = title_model_id;
                jjAudioManager.playProgram(program);
            });
            // The frame lives on the model, not the view, so a rebind redraws it; values other
            // than 1 to 4 leave the speaker's image as it was.
            switch (stepmodelinfo.getCustomModelInfoBean().playingimg) {
                case 1:
                    play.setImageResource(R.drawable.qa_listen_1);
                    break;
                case 2:
                    play.setImageResource(R.drawable.qa_listen_2);
                    break;
                case 3:
                    play.setImageResource(R.drawable.qa_listen_3);
                    break;
                case 4:
                    play.setImageResource(R.drawable.qa_listen_4);
                    break;
            }
        }
        // Selection is read from qaselectindex on the model; the mark and its backing layout show
        // and hide together.
        boolean selected = stepmodelinfo.getCustomModelInfoBean().qaselectindex == 1;
        holder.getView(R.id.img_select).setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.getView(R.id.lay_select).setVisibility(selected ? View.VISIBLE : View.GONE);
        if (selected) {
            // Runs on every bind of the selected cell, not only when the cell is chosen.
            qaFragmentCustomDoer.submitIfNew(title_model_id);
        }
    }
}
