/*
 * Two parts of a list adapter that shows course cards, one row per AdapterItem, using the row
 * layout passed to the base class. toAdapterItems copies each GettraingingcourseItemBean from a
 * response into an AdapterItem's valueMap under short keys such as txt1, img1 and order_status.
 * convert reads those same keys back to fill the title and cover image and to show or hide two
 * overlay layouts. An item gets the "isSelect" flag only while it is being built, so selection
 * comes from the response data and not from taps.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.trainging.gettraingingcourse.Ans4GettraingingcourseBean;
import com.jalritia.pbook.bean.activity.trainging.gettraingingcourse.GettraingingcourseItemBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CardSetCourseAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants{
    public Context context;
    /**
     * Starts at -1, a value no adapter position can have.
     */
    public int selectedIndex;

    public CardSetCourseAdapter(Context context,List<AdapterItem> data) {
        super(R.layout.item_cardcourseset, data);
        this.selectedIndex=-1;
        this.context=context;
    }

    /**
     * Missing keys fall back to an empty title, a placeholder cover and hidden overlays, so a
     * reused row never keeps the previous item's content.
     */
    @Override
    public void convert(BaseViewHolder helper, AdapterItem item) {
        //课程名
        if (item.get("txt1")!=null){
            helper.setText(R.id.txt1, item.valueMap.get("txt1"));
        }else {
            helper.setText(R.id.txt1, "");
        }

        //课程封面图
        ImageView img1 = helper.getView(R.id.img1);
        // A URL ending in the text "null" is treated like a missing one and gets the placeholder.
        if (item.get("img1")!=null&&!item.get("img1").endsWith("null")){
            AppUtils.loadRoundedImage(mContext, img1, item.valueMap.get("img1"), -1, -1);
        }else{
            img1.setImageResource(R.drawable.test_pic_bg);
        }


        //isSelect 为 1 时显示 lay1
        RelativeLayout lay1=helper.getView(R.id.lay1);
        // isSelect is only ever stored as "1", by toAdapterItems, when the course has a non-blank
        // begin_period, so a course with a start period shows lay1.
        if (item.valueMap.containsKey("isSelect")&&item.valueMap.get("isSelect").equals("1")){
            lay1.setVisibility(View.VISIBLE);
        }else {
            lay1.setVisibility(View.GONE);
        }

        //order_status 为 0 时显示 lay2
        RelativeLayout lay2=helper.getView(R.id.lay2);
        if (item.get("order_status")!=null&&item.get("order_status").equals("0")){
            lay2.setVisibility(View.VISIBLE);
        }else {
            lay2.setVisibility(View.GONE);
        }

    }

    /**
     * A null response or a null rlt_data list gives an empty list, not null. Blank fields are left
     * out of the map, which is what lets convert fall back to its defaults.
     */
    public List<AdapterItem> toAdapterItems(Ans4GettraingingcourseBean ans) {
        List<AdapterItem> list = new ArrayList<>();
        if (ans == null) {
            return list;
        } else {
            if (ans.getRlt_data()==null){
                return list;
            }
        }
        for (int i = 0; i < ans.getRlt_data().size(); i++) {
            GettraingingcourseItemBean itemBean = ans.getRlt_data().get(i);
            AdapterItem ai = new AdapterItem();
            if (AppUtils.isNotBlank(itemBean.getCourse_name())) {
                ai.valueMap.put("txt1", itemBean.getCourse_name());
            }
            if (AppUtils.isNotBlank(itemBean.getCourse_square_pic())){
                ai.valueMap.put("img1",itemBean.getCourse_square_pic());
            }
            if (AppUtils.isNotBlank(itemBean.getCourse_id())){
                ai.valueMap.put("courseid",itemBean.getCourse_id());
            }
            if (AppUtils.isNotBlank(itemBean.getMaxcount())){
                ai.valueMap.put("maxcount",itemBean.getMaxcount());
            }
            if (AppUtils.isNotBlank(itemBean.getMincount())){
                ai.valueMap.put("mincount",itemBean.getMincount());
            }
            if (AppUtils.isNotBlank(itemBean.getOrder_status())){
                ai.valueMap.put("order_status",itemBean.getOrder_status());
            }
            if (AppUtils.isNotBlank(itemBean.getBegin_period())){
                ai.valueMap.put("begin_period",itemBean.getBegin_period());
                ai.valueMap.put("isSelect", "1");
            }
            if (AppUtils.isNotBlank(itemBean.getEnd_period())){
                ai.valueMap.put("end_period",itemBean.getEnd_period());
            }
            list.add(ai);
        }
        return list;
    }

    /**
     * Staggers the first five rows by 30 ms each (0, 30, 60, 90, 120 ms); rows from index 5 on
     * keep the delay set by the base class.
     */
    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        if (index < 5) {
            anim.setStartDelay(index * 30);
        }
    }

}
