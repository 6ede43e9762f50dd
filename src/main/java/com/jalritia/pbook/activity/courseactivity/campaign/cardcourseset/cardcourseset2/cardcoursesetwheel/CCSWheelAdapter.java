/*
 * Renders period rows for a vertical snapping wheel, each row driven by string values in an
 * AdapterItem's valueMap under Enum_Wheel_* keys. onBindViewHolder hides rows with a blank title,
 * picks a remote or placeholder picture, fills three texts, then switches the row between an
 * enlarged selected look and a shrunk look from Enum_Wheel_IsSelect. Last, locked rows
 * (Enum_Wheel_PeriodLock "1") get a lock icon and grey text. The owning screen changes those map
 * values and calls notifyItemChanged to restyle a row.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset.cardcourseset2.cardcoursesetwheel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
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
import com.jalritia.pbook.bean.customerbean.AdapterItem;

import java.util.ArrayList;

import wheel.WheelCallback;
import app.helper.AppUtils;

public class CCSWheelAdapter extends RecyclerView.Adapter<CCSWheelAdapter.WheelViewHolder> implements WheelCallback {

    /**
     * Index of the row currently styled as selected, or -1 for none; the activity writes it, and
     * this adapter only stores it.
     */
    public int selectedIndex = -1;
    public Context context;
    /**
     * Shared with the caller by reference; the activity fills it after the adapter is built and
     * then notifies.
     */
    public ArrayList<AdapterItem> items;

    public CCSWheelAdapter(Context context, ArrayList<AdapterItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Clears the text when the key is missing or blank, so a recycled view never shows a previous
     * row's text.
     */
    public final void bindText(TextView desc, AdapterItem adapterItem, String field) {
        if (adapterItem.valueMap.containsKey(field) && AppUtils.isNotBlank(adapterItem.get(field))) {
            desc.setText(adapterItem.get(field));
        } else {
            desc.setText("");
        }
    }

    /**
     * Selected look: a larger square image, a 1-step left margin and larger text sizes; shrinkItem
     * sets the same properties with smaller values, so each bind fully overwrites the other state.
     */
    public final void enlargeItem(WheelViewHolder holder) {
        setViewSize(holder.image, R.dimen.y55_5, R.dimen.y55_5);
        setLeftMargin(holder.image, R.dimen.y1);
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19.19f);
        holder.descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.48f);
        holder.percentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.48f);
    }

    /**
     * Casts to RelativeLayout.LayoutParams, so the view must sit inside a RelativeLayout; only the
     * left margin changes, and the others are copied back unchanged.
     */
    public final void setLeftMargin(ImageView darkImage, int y) {
        RelativeLayout.LayoutParams darkImageLP = (RelativeLayout.LayoutParams) darkImage.getLayoutParams();
        darkImageLP.setMargins(ApplicationController.getInstance().getResources().getDimensionPixelSize(y), darkImageLP.topMargin, darkImageLP.rightMargin, darkImageLP.bottomMargin);
        darkImage.setLayoutParams(darkImageLP);
    }

    @Override
    public void onBindViewHolder(WheelViewHolder holder, int position) {
        final AdapterItem adapterItem = items.get(position);

        // Blank-titled rows, such as the empty end rows the activity adds, are made INVISIBLE so
        // they still take up space; the early return skips all other binding, so a hidden row
        // keeps whatever a recycled holder last showed.
        if (AppUtils.isBlank(adapterItem.get("Enum_Wheel_Title"))) {
            holder.container.setVisibility(View.INVISIBLE);
            return;
        } else {
            holder.container.setVisibility(View.VISIBLE);
        }


        //图片地址有效时加载网络图片，否则显示本地图片
        if (adapterItem.get("Enum_Wheel_Img") != null && !adapterItem.get("Enum_Wheel_Img").endsWith("null") && !"1".equals(adapterItem.get("Enum_Wheel_PeriodLock"))) {
            AppUtils.loadRoundedImage(context, holder.image, adapterItem.valueMap.get("Enum_Wheel_Img"), -1, -1);
        } else {
            holder.image.setImageResource(R.drawable.test_pic_bg);
        }

        bindText(holder.titleView, adapterItem, "Enum_Wheel_Title");
        bindText(holder.descView, adapterItem, "Enum_Wheel_Context");
        bindText(holder.percentView, adapterItem, "Enum_Wheel_FinishPercent");

        // Only the exact value "1" means selected; a missing value or "2", which the activity
        // writes when selection moves away, both take the shrink path.
        if (adapterItem.valueMap.containsKey("Enum_Wheel_IsSelect") && AppUtils.isNotBlank(adapterItem.valueMap.get("Enum_Wheel_IsSelect")) && adapterItem.valueMap.get("Enum_Wheel_IsSelect").equals("1")) {
            AppUtils.logGxt("变大 " + adapterItem.get("Enum_Wheel_Title"));
            // The unselected overlay is hidden for the selected row and shown again for every
            // other row.
            holder.unselectedLayout.setVisibility(View.INVISIBLE);
            enlargeItem(holder);
        } else {
            AppUtils.logGxt("变小 " + adapterItem.get("Enum_Wheel_Title"));
            holder.unselectedLayout.setVisibility(View.VISIBLE);
            shrinkItem(holder);

        }

        // Both branches set all three text colours so recycled holders do not keep a locked row's
        // grey.
        if (AppUtils.isNotBlank(adapterItem.get("Enum_Wheel_PeriodLock")) && adapterItem.get("Enum_Wheel_PeriodLock").equals("1")) {
            holder.image.setImageResource(R.drawable.coursedetailslist_lock);
            holder.titleView.setTextColor(Color.parseColor("#BEBEBE"));
            holder.descView.setTextColor(Color.parseColor("#BEBEBE"));
            holder.percentView.setTextColor(Color.parseColor("#BEBEBE"));
        } else {
            holder.titleView.setTextColor(Color.parseColor("#575757"));
            holder.descView.setTextColor(Color.parseColor("#575757"));
            holder.percentView.setTextColor(Color.parseColor("#575757"));

        }


    }

    @Override
    public WheelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_cardcourseset_v3, parent, false);
        return new WheelViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Takes the height resource first and the width second; both are turned into pixel sizes
     * through the application's resources.
     */
    public void setViewSize(View view, int heightId, int widthId) {
        RelativeLayout.LayoutParams viewLP = (RelativeLayout.LayoutParams) view.getLayoutParams();
        Resources res = ApplicationController.getInstance().getResources();
        int height = res.getDimensionPixelSize(heightId);
        int width = res.getDimensionPixelSize(widthId);
        viewLP.width = width;
        viewLP.height = height;
        view.setLayoutParams(viewLP);
    }

    public final void shrinkItem(WheelViewHolder holder) {
        setViewSize(holder.image, R.dimen.y52, R.dimen.y52);
        setLeftMargin(holder.image, R.dimen.y4);
        holder.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17.27f);
        holder.descView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.48f);
        holder.percentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.48f);


    }

    /**
     * Caches the six views of one item_cardcourseset_v3 row: the outer container, the unselected
     * overlay, the image and three texts.
     */
    public class WheelViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView titleView;
        public TextView descView;
        public TextView percentView;
        public RelativeLayout unselectedLayout;
        public RelativeLayout container;

        public WheelViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.lay1);
            unselectedLayout = itemView.findViewById(R.id.lay2);
            image = itemView.findViewById(R.id.img1);
            titleView = itemView.findViewById(R.id.txt1);
            descView = itemView.findViewById(R.id.txt2);
            percentView = itemView.findViewById(R.id.txt3);

        }
    }
}
