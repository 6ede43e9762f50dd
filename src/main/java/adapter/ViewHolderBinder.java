/*
 * Binds one adapter item's value to a text view in a BaseViewHolder, writing an empty string when
 * the key is missing.
 */
package adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.bean.customerbean.AdapterItem;

public class ViewHolderBinder {
    public BaseViewHolder holder;
    public AdapterItem item;

    public ViewHolderBinder(BaseViewHolder holder, AdapterItem adapterItem)
    {
        this.holder = holder;
        this.item = adapterItem;

    }
    public void setTextFromItem(int viewId, String key)
    {
        // A null value still calls setText with an empty string, so the view never keeps earlier
        // text.
        if(item.get(key) != null)
        {
            holder.setText(viewId,item.valueMap.get(key));
        }else {
            holder.setText(viewId,"");
        }
    }
}
