/*
 * Renders the DateItem rows of CardCourseSetActivity's date picker. The item list is the same
 * instance the activity fills and edits, and selectedPosition is written by the activity's scroll
 * listener, not by this adapter. onBindViewHolder picks one of three looks per row. Blank rows are
 * hidden but keep their space, the selected row gets the selected image size and text with its
 * second layout hidden, and other rows get the normal size. The style helpers resize the image
 * through setViewSize.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.cardcourseset3;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalritia.pbook.ApplicationController;
import com.jalritia.pbook.R;

import picker.DateItem;

import java.util.ArrayList;

import app.helper.AppUtils;

public class PickerAdapter extends RecyclerView.Adapter<PickerAdapter.ItemViewHolder> {

    public Context context;
    public ArrayList<DateItem> items;

    /**
     * -1 means nothing is selected yet; the activity checks for it before clearing an old
     * selection.
     */
    public int selectedPosition = -1;

    public PickerAdapter(Context context, ArrayList<DateItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cardcourseset_v3, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder,final int position) {

        // INVISIBLE rather than GONE keeps the blank padding rows at full height, so the first and
        // last dates can still be scrolled to the center.
        if(AppUtils.isBlank(items.get(position).getDateText())) {
            ItemViewHolder.getLayout1(holder).setVisibility(View.INVISIBLE);
        } else {
            ItemViewHolder.getLayout1(holder).setVisibility(View.VISIBLE);
            if (items.get(position).isSelected()) {
                ItemViewHolder.getText1(holder).setTextColor(context.getResources().getColor(R.color.c57));
                ItemViewHolder.getLayout2(holder).setVisibility(View.INVISIBLE);
                applySelectedStyle(holder);
            } else {
                ItemViewHolder.getText1(holder).setTextColor(context.getResources().getColor(R.color.c57));
                ItemViewHolder.getLayout2(holder).setVisibility(View.VISIBLE);
                applyNormalStyle(holder);
            }
        }
    }

    /**
     * Normal rows use R.dimen.y52 for both sides of the image. Of the two text sizes set on text1,
     * the later call, 12.48 sp, is the one that remains.
     */
    public final void applyNormalStyle(ItemViewHolder holder) {
        setViewSize(ItemViewHolder.getImage(holder), R.dimen.y52, R.dimen.y52);
        ItemViewHolder.getText1(holder).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.27F);
        ItemViewHolder.getText1(holder).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.48F);
    }

    /**
     * Selected rows use R.dimen.y55_5 for both sides of the image in place of y52, and text1 again
     * ends at 12.48 sp.
     */
    public final void applySelectedStyle(ItemViewHolder holder) {
        setViewSize(ItemViewHolder.getImage(holder), R.dimen.y55_5, R.dimen.y55_5);
        ItemViewHolder.getText1(holder).setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.19F);
        ItemViewHolder.getText1(holder).setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.48F);
    }

    /**
     * Takes dimension resource ids, height first and then width, and converts them to pixels with
     * the application's resources. The cast requires the view's parent to be a RelativeLayout, and
     * setting the params again triggers a new layout pass.
     */
    public void setViewSize(View view, int height, int width){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        Resources r = ApplicationController.getInstance().getResources();
        int h = r.getDimensionPixelSize(height);
        int w = r.getDimensionPixelSize(width);
        params.width = w;
        params.height = h;
        view.setLayoutParams(params);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout layout1;
        public RelativeLayout layout2;
        public ImageView image;
        public TextView text1;
        public TextView text2;

        /**
         * Views are looked up once per holder and reused on every rebind.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            layout1=(RelativeLayout)itemView.findViewById(R.id.lay1);
            layout2=(RelativeLayout)itemView.findViewById(R.id.lay2);
            image = (ImageView) itemView.findViewById(R.id.img1);
            text1 = (TextView) itemView.findViewById(R.id.txt1);
            text2 = (TextView) itemView.findViewById(R.id.txt2);
        }

        public static RelativeLayout getLayout1(ItemViewHolder holder) {
            return holder.layout1;
        }

        public static TextView getText1(ItemViewHolder holder) {
            return holder.text1;
        }

        public static RelativeLayout getLayout2(ItemViewHolder holder) {
            return holder.layout2;
        }

        public static ImageView getImage(ItemViewHolder holder) {
            return holder.image;
        }

    }

}
