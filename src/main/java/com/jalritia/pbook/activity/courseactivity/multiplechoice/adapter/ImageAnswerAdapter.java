/*
 * Reuses TextAnswerAdapter's tap handling and changes only the row layout and how a row is filled:
 * the answer's picture goes into the row's image view instead of text. Taps therefore still report
 * the answer's isRight string through the inherited listener.
 */
package com.jalritia.pbook.activity.courseactivity.multiplechoice.adapter;

import android.content.Context;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.multiplechoice.bean.MultipleChoiceBean;

import java.util.List;

import app.helper.AppUtils;

/**
 * Picture answers of a multiple-choice question in a grid; a tap reports the answer's isRight.
 */
public class ImageAnswerAdapter extends TextAnswerAdapter {

    /**
     * Adds nothing to the parent interface, and the inherited setListener accepts the parent type.
     */
    public interface OnAnswerSelectedListener extends TextAnswerAdapter.OnAnswerSelectedListener {
    }

    public ImageAnswerAdapter(Context context, MultipleChoiceBean bean, List<MultipleChoiceBean.AnswerBean> answers) {
        super(context, bean, answers);
    }

    @Override
    public int layoutId() {
        return R.layout.item_image_answer;
    }

    @Override
    public void bindAnswer(Holder holder, MultipleChoiceBean.AnswerBean answer) {
        // ivAnswer is found by id in Holder, so item_image_answer must carry iv_answer or this
        // view is null.
        AppUtils.loadImageWithTypes(context, holder.ivAnswer, answer.getPicture(), -1);
    }
}
