/*
 * Binds word entries into a BaseQuickAdapter list. convert fills each row's image and name, using
 * the word picture when one is present and a default drawable otherwise, and sets a bold font from
 * the assets folder on the name.
 */
package com.jalritia.pbook.activity.dictionary.adapter;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.dictionary.IndividualWordInfo;

import app.helper.AppUtils;

public class IndividualWordListAdapter extends BaseQuickAdapter<IndividualWordInfo, BaseViewHolder> {
    public IndividualWordListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, IndividualWordInfo individualWordInfo) {
        ImageView wordImage = baseViewHolder.getView(R.id.iv);
        TextView wordName = baseViewHolder.getView(R.id.tv);
        // The typeface is loaded from the assets folder again on each bind.
        wordName.setTypeface(Typeface.createFromAsset(mContext.getAssets(), "PoppinsBold.ttf"));
        // For a null entry, only the font is applied; the image and name keep whatever the
        // recycled row showed.
        if(individualWordInfo!=null){
            if(AppUtils.isNotBlank(individualWordInfo.getWord_pic())){
                AppUtils.loadImageWithTypes(mContext,
                        wordImage,
                        individualWordInfo.getWord_pic(),
                        -1);
            }else{
                wordImage.setImageResource(R.drawable.default_glide_load3);
            }
            wordName.setText(individualWordInfo.getWord_name());
        }
    }

    @Override
    public int getItemCount() {
        // Returns only the size of mData, or zero while it is null, in place of the base class's
        // count.
        if(mData==null){return 0;}
        return mData.size();
    }
}
