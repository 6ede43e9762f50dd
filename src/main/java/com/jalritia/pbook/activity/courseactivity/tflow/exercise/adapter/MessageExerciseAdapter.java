/*
 * Binds chat messages to item_teacher_message rows, each showing its title, text and an optional
 * picture. A message from sender "0" that has options also gets one inflated TextView for each
 * option. An option tap is the only place state changes: a right pick sets the message's selected
 * flag and rebinds the row, which then colours the right option green. addMessage appends a
 * message and notifies only that insertion.
 */
package com.jalritia.pbook.activity.courseactivity.tflow.exercise.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;

import java.util.List;

import app.helper.AppUtils;
import message.ExerciseAnswer;

/**
 * The messages of a chat exercise. A line of the other side (sender "0") lists its options; a tap
 * on one reports its audio with tag 1 when it is the right one (flag "1"), then the choice; once
 * answered right the line takes no more taps. A reply (sender "1") shows its text and picture.
 */
public class MessageExerciseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnMessageActionListener {
        void onOptionUpdated(String opID, int tag);

        void onProblemChosen(String id, boolean isRight);
    }

    public Context context;
    public List<ExerciseAnswer> messages;
    public int[] iconSizes;
    public OnMessageActionListener listener;

    public MessageExerciseAdapter(Context context, List<ExerciseAnswer> messages, int[] iconSizes) {
        this.context = context;
        this.messages = messages;
        this.iconSizes = iconSizes;
    }

    public void setListener(OnMessageActionListener listener) {
        this.listener = listener;
    }

    public void addMessage(ExerciseAnswer message) {
        messages.add(message);
        // Notifies only the new last row, so rows already shown are not rebound.
        notifyItemInserted(messages.size() - 1);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_teacher_message, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ExerciseAnswer message = messages.get(position);
        View item = holder.itemView;
        ((TextView) item.findViewById(R.id.tv_teacher_name)).setText(message.getFlowTitle());
        ((TextView) item.findViewById(R.id.tv_teacher_problem)).setText(message.getText());
        ImageView picture = item.findViewById(R.id.iv_teacher_problem);
        if (TextUtils.isEmpty(message.getImage())) {
            picture.setVisibility(View.GONE);
        } else {
            picture.setVisibility(View.VISIBLE);
            AppUtils.loadImageWithTypes(context, picture, message.getImage(), -1);
        }
        // The op view is hidden on every row.
        item.findViewById(R.id.op).setVisibility(View.GONE);
        LinearLayout optionsLayout = item.findViewById(R.id.ll_teacher_problem);
        // Options are rebuilt on every bind, since a recycled row may still hold another message's
        // options.
        optionsLayout.removeAllViews();
        // Replies, and other-side messages without options, end here with an empty options area.
        if (!"0".equals(message.getSender()) || message.getOptions() == null) {
            return;
        }
        for (ExerciseAnswer.AnswerOption option : message.getOptions()) {
            TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_teacher_problem_options, optionsLayout, false);
            tv.setText(option.getText());
            // The right option turns green only after the message is answered; before that, every
            // option is grey.
            tv.setTextColor(message.isSelected() && "1".equals(option.getFlag()) ? Color.parseColor("#3cb371") : Color.parseColor("#333333"));
            tv.setOnClickListener(v -> {
                // Once a message is answered right, or while no listener is set, taps do nothing.
                if (message.isSelected() || listener == null) {
                    return;
                }
                boolean right = "1".equals(option.getFlag());
                // The option's audio is reported first, with tag 1 for a right pick and 0 for a
                // wrong one; a wrong pick leaves the message open for another try.
                listener.onOptionUpdated(option.getAudio(), right ? 1 : 0);
                if (right) {
                    message.setSelected(true);
                    // getAdapterPosition gives the row's current place, even if messages were
                    // added after this row was bound.
                    notifyItemChanged(holder.getAdapterPosition());
                }
                // The option's flag goes to the listener after any rebind request, on both right
                // and wrong picks.
                listener.onProblemChosen(option.getFlag(), right);
            });
            optionsLayout.addView(tv);
        }
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }
}
