/*
 * Binds a list of DateItem entries to rows built from list_item_date_time, showing each item's
 * date text in a single text view. The text colour comes from each item's own isSelected flag, red
 * when selected and white otherwise, so callers change the highlight by updating the items and
 * notifying the adapter.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.cardcourseset2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.R;

import java.util.ArrayList;

import picker.DateItem;

//日期列表的适配器
public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.DateTimeViewHolder> {

    public Context context;
    /**
     * Starts at -1; nothing in this adapter reads or writes it, so row colours do not depend on
     * it.
     */
    public int selectedPosition=-1;

    /**
     * The same list the caller passed in, not a copy, so changes the caller makes to it show after
     * a notify call.
     */
    public ArrayList<DateItem> items;

    public class DateTimeViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView textView;

        public DateTimeViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_data);
        }
    }

    public PickerAdapter(Context context, ArrayList<DateItem> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public void onBindViewHolder(DateTimeViewHolder holder, int position) {

        holder.textView.setText(items.get(position).getDateText());
        //如果列表某一项被选中，改变字体颜色
        if (items.get(position).isSelected()){
            holder.textView .setTextColor(context.getResources().getColor(R.color.red));
        }
        else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        }



    }

    @Override
    public DateTimeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.list_item_date_time,parent,false);
        return  new DateTimeViewHolder(view);

    }

    @Override
    public int getItemCount() {

        return items.size();
    }


}
