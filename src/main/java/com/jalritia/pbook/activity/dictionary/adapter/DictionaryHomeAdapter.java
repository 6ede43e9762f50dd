/*
 * Binds a list of catalog entries to rows that each show the catalog picture and a lock badge.
 * setData swaps in a new list and refreshes the view. getView recycles row views through a
 * ViewHolder stored in the view tag. It loads the picture, or a default drawable when the picture
 * is blank, and then sets the badge from the row position and the isLock flag set by
 * setLockStatus.
 */
package com.jalritia.pbook.activity.dictionary.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.dictionary.DictionaryHomeInfo;

import java.util.List;

import app.helper.AppUtils;

public class DictionaryHomeAdapter extends BaseAdapter {

    private List<DictionaryHomeInfo.FlipCataloglistBean> dataList;

    private Context context;

    /**
     * Starts true, so every row after the first shows the lock until setLockStatus(false) is
     * called and the rows are rebound.
     */
    private boolean isLock = true;

    public DictionaryHomeAdapter(Context context){
        this.context = context;
    }

    public class ViewHolder {
        public ImageView lockIcon;
        public ImageView dictionaryIcon;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View rowView = convertView;

        // A null convertView means no recycled row is available, so the layout is inflated once
        // and its two image views are cached in the tag; recycled rows reuse the cached holder.
        if (rowView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            rowView = inflater.inflate(R.layout.item_dictionary_home, parent, false);
            holder.lockIcon = rowView.findViewById(R.id.iv_lock);
            holder.dictionaryIcon = rowView.findViewById(R.id.iv_dictionary);
            rowView.setTag(holder);

        } else {
            holder = (ViewHolder) rowView.getTag();
        }

        DictionaryHomeInfo.FlipCataloglistBean info = getItem(position);

        if(info!=null){
            if(AppUtils.isNotBlank(info.getCatalog_pic())){
                AppUtils.loadImageWithTypes(context,
                        holder.dictionaryIcon,
                        info.getCatalog_pic(),
                        -1);
            }else{
                holder.dictionaryIcon.setImageResource(R.drawable.default_glide_load3);
            }
        }

        // The first row is never locked. For example, with isLock true, position 0 hides the badge
        // while positions 1, 2 and onward show it.
        if(position==0){
            //开
            holder.lockIcon.setVisibility(View.GONE);
        }else{
            //关
            if(isLock){
                holder.lockIcon.setVisibility(View.VISIBLE);
            }else{
                holder.lockIcon.setVisibility(View.GONE);
            }
        }

        return rowView;
    }

    public void setData(List<DictionaryHomeInfo.FlipCataloglistBean> dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public DictionaryHomeInfo.FlipCataloglistBean getItem(int position) {
        // The list is null until setData is called, and getCount then returns 0, so the list view
        // asks for no items.
        if (dataList == null) return null;
        return dataList.get(position);
    }

    @Override
    public int getCount() {
        if (dataList == null) return 0;
        return dataList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Only stores the flag and does not notify, so rows already on screen keep their badge until
     * they are rebound, for example after setData.
     */
    public void setLockStatus(boolean isLock){
        this.isLock = isLock;
    }
}
