/*
 * Binds each option of one listening question to a text row that is shown only while the option's
 * visible flag is set; the flag is changed elsewhere and a row reflects it once it is bound again.
 * A tap on a visible row goes to the listener: validity "1" reports onAnswerResult(true), any
 * other value, null included, reports onAnswerStart and then onAnswerResult(false).
 */
package com.jalritia.pbook.activity.courseactivity.hearing.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.activity.courseactivity.hearing.bean.HearingBean;

import java.util.List;

/**
 * The options of a listening question; an option stays hidden until it is revealed. A tap on a
 * wrong option reports onAnswerStart then onAnswerResult(false), on the right one
 * onAnswerResult(true).
 */
public class HearingOptionsAdapter extends RecyclerView.Adapter<HearingOptionsAdapter.Holder> {

    public interface SelectionListener {
        void onAnswerStart();

        void onAnswerResult(boolean isCorrect);
    }

    public Context context;
    public HearingBean bean;
    public List<HearingBean.OptionsBean> options;
    public SelectionListener listener;

    public HearingOptionsAdapter(Context context, HearingBean bean, List<HearingBean.OptionsBean> options) {
        this.context = context;
        this.bean = bean;
        this.options = options;
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_hearing, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HearingBean.OptionsBean option = options.get(position);
        holder.tv.setText(option.getText());
        // INVISIBLE rather than GONE, so hidden options keep their space and the rows do not move
        // as options appear.
        holder.itemView.setVisibility(option.isVisible() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // Taps are ignored when no listener is set or while the option is still hidden; the
            // flag is read from the bean at the moment of the tap.
            if (listener == null || !option.isVisible()) {
                return;
            }
            // Comparing from the literal keeps a null validity from failing and counts it as a
            // wrong option.
            if ("1".equals(option.getValidity())) {
                listener.onAnswerResult(true);
            } else {
                listener.onAnswerStart();
                listener.onAnswerResult(false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options == null ? 0 : options.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView tv;

        public Holder(View itemView) {
            super(itemView);
            // The root view of item_hearing must itself be a TextView, or this cast throws when
            // the row is created.
            tv = (TextView) itemView;
        }
    }
}
