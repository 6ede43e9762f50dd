/*
 * An adapter for the lessons (periods) inside a card set, turning an Ans4Periodlist response into
 * AdapterItems and binding each one to a row. toAdapterItems stores the lesson name, picture,
 * description, date, progress, id and lock flag under fixed keys, and always sets the flag key
 * img2 to "3". convert resets the per-row views, colours the row by period_lock and then calls
 * applyCardSetFlag. applyCardSetFlag reads img2 as a CardSetFlag_v2 name and sets the start/end
 * icon, the img3 marker and the lay2 background together. updateFlagIcon is a second mapping of
 * img2, read as a number, that sets the same icon and background.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardcourseset;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.course.Ans4Periodlist;
import com.jalritia.pbook.bean.course.Periodlistinfo;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.util2.ImageLoader2;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;

public class CardSetCoursePageAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants{
    public Context context;
    /**
     * Colour resource ids, not colour values; they are turned into colours through the context's
     * resources each time a background is set.
     */
    public int selectedColor= R.color.c23b48a;
    public int normalColor= R.color.cf0;
    public CardSetCoursePageAdapter(Context context, List<AdapterItem> data) {
        super(R.layout.item_cardcoursesetpage, data);
        this.context=context;

    }

    @Override
    public void convert(BaseViewHolder helper, AdapterItem item) {
        // Any exception while binding is logged, and the row keeps whatever was set before the
        // exception was thrown.
        try{
            ImageView img3=helper.getView(R.id.img3);
            // img3 and txt3 are hidden first because rows are reused. applyCardSetFlag may show
            // img3 again, but nothing here shows txt3.
            img3.setVisibility(View.GONE);
            //是否是第一条
            if (item.valueMap.containsKey("isFirst")){
                helper.getView(R.id.lay1).setVisibility(View.VISIBLE);
            }else{
                helper.getView(R.id.lay1).setVisibility(View.GONE);
            }
            TextView txt5=helper.getView(R.id.txt3);
            txt5.setVisibility(View.GONE);
            //课时名称
            if (item.get("txt1")!=null){
                helper.setText(R.id.txt1, item.valueMap.get("txt1"));
            }else {
                helper.setText(R.id.txt1, "");
            }
            if (item.get("txt2")!=null){
                helper.setText(R.id.txt2, item.valueMap.get("txt2"));
            }else {
                helper.setText(R.id.txt2, "");
            }
            // The progress text gets a fixed prefix before the value stored by toAdapterItems.
            if (item.get("txt4")!=null){
                helper.setText(R.id.txt4, "已完成"+item.valueMap.get("txt4"));
            }else {
                helper.setText(R.id.txt4, "");
            }



            ImageView header=helper.getView(R.id.img1);
            TextView txt1=helper.getView(R.id.txt1);
            TextView txt2=helper.getView(R.id.txt2);
            TextView txt3=helper.getView(R.id.txt3);
            TextView txt4=helper.getView(R.id.txt4);
            // period_lock must be present. toAdapterItems only stores it when it is non-blank, and
            // without it this call throws, so the colours and flags below are not applied.
            if (item.get("period_lock").equals("1")){
                header.setImageResource(R.drawable.coursedetailslist_lock);
                txt1.setTextColor(Color.parseColor("#BEBEBE"));
                txt2.setTextColor(Color.parseColor("#BEBEBE"));
                txt3.setTextColor(Color.parseColor("#BEBEBE"));
                txt4.setTextColor(Color.parseColor("#BEBEBE"));
            }else {
                // With a picture, the image is loaded circle-cropped only when period_lock is
                // exactly "0"; any other unlocked value leaves the header image unchanged.
                if (item.get("img1")!=null){
                    if (item.get("period_lock").equals("0")){
                        ImageLoader2.loadWithTransform(context,item.get("img1"), R.drawable.default_glide_load3,header,new CircleCrop());
                    }
                }else {
                    header.setImageResource(R.drawable.empty_avatar_new);
                }
                txt1.setTextColor(Color.parseColor("#585858"));
                txt2.setTextColor(Color.parseColor("#8d8d8d"));
                txt3.setTextColor(Color.parseColor("#585858"));
                txt4.setTextColor(Color.parseColor("#585858"));
            }

            //卡片合集的边框效果
            applyCardSetFlag(helper, item);



        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * 更新状态图标
     */
    public final void updateFlagIcon(BaseViewHolder helper, AdapterItem item) {
        // 根据状态更新图片
        try {
            // A value that is not a number throws NumberFormatException, which the catch below
            // logs. In that case the icon and background are left unchanged.
            int status = Integer.valueOf(item.valueMap.get("img2"));
            ImageView iconView = (ImageView) helper.getView(R.id.img2);
            switch (status) {
                case 1:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.ccs_start);
                    break;
                case 2:
                    iconView.setVisibility(View.VISIBLE);
                    iconView.setImageResource(R.drawable.ccs_end);
                    break;
                case 3:
                    iconView.setVisibility(View.GONE);
                    break;
                default:
                    iconView.setVisibility(View.GONE);
            }

            LinearLayout lay2=(LinearLayout)helper.getView(R.id.lay2);
            // Only the "isSelected" key with value "1" gives the highlighted background; every
            // other item gets normalColor.
            if (item.valueMap.containsKey("isSelected")&&item.valueMap.get("isSelected").equals("1")){
                lay2.setBackgroundColor(context.getResources().getColor(selectedColor));
            }else{
                lay2.setBackgroundColor(context.getResources().getColor(normalColor));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * 设置任务闭合的标记
     * img2 的设置值,对应CardSetFlag_v2
     * @param helper
     * @param item
     */
    public final void applyCardSetFlag(BaseViewHolder helper, AdapterItem item) {
        try{
            ImageView img3=(ImageView) helper.getView(R.id.img3);
            ImageView img2=(ImageView) helper.getView(R.id.img2);//有状态图片
            RelativeLayout lay2=helper.getView(R.id.lay2);//背景色
            // The three views are always set together, so a reused row cannot keep an icon or
            // background from another flag.
            if (item.get("img2")==null){ //没有设置img2时,隐藏标记
                img3.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                lay2.setBackgroundColor(context.getResources().getColor(normalColor));
                return ;
            }
            // The value is looked up as a CardSetFlag_v2 constant name. A value that matches none,
            // such as the "3" stored by toAdapterItems, is shown as mid_white.
            CardSetFlag_v2  csf;
            try {
                csf=CardSetFlag_v2.valueOf(item.get("img2")) ;
            } catch (IllegalArgumentException e) {
                csf=CardSetFlag_v2.mid_white;
            }
            // start and end show their icon on a selected background. up_gray and down_gray show
            // only img3 on the normal background, and mid_white_select only changes the
            // background.
            switch(csf){
                case mid_white:
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                    lay2.setBackgroundColor(context.getResources().getColor(normalColor));
                    break;
                case mid_white_select:
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                    lay2.setBackgroundColor(context.getResources().getColor(selectedColor));
                    break;
                case start:
                    img2.setVisibility(View.VISIBLE);
                    img3.setVisibility(View.GONE);
                    img2.setImageResource(R.drawable.ccs_start);
                    lay2.setBackgroundColor(context.getResources().getColor(selectedColor));
                    break;
                case end:
                    img2.setVisibility(View.VISIBLE);
                    img3.setVisibility(View.GONE);
                    img2.setImageResource(R.drawable.ccs_end);
                    lay2.setBackgroundColor(context.getResources().getColor(selectedColor));
                    break;
                case up_gray:
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.VISIBLE);
                    lay2.setBackgroundColor(context.getResources().getColor(normalColor));
                    break;
                case down_gray:
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.VISIBLE);
                    lay2.setBackgroundColor(context.getResources().getColor(normalColor));
                    break;
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Three null checks (the response, rlt_data and its list) each return an empty list. Every
     * other field is added only when it is non-blank, except img2 and txt4.
     */
    public List<AdapterItem> toAdapterItems(Ans4Periodlist ans4CourseListBean) {
        List<AdapterItem> list = new ArrayList<>();
        if (ans4CourseListBean == null) {
            return list;
        } else {
            if (ans4CourseListBean.getRlt_data()==null){
                return list;
            }else{
                if (ans4CourseListBean.getRlt_data().getList()==null){
                    return list;
                }
            }
        }
        for (int i = 0; i < ans4CourseListBean.getRlt_data().getList().size(); i++) {
            Periodlistinfo info = ans4CourseListBean.getRlt_data().getList().get(i);
            AdapterItem ai = new AdapterItem();
            //课件名称
            if (AppUtils.isNotBlank(info.getPeriod_name())) {
                ai.valueMap.put("txt1", info.getPeriod_name());
            }
            if (AppUtils.isNotBlank(info.getPeriod_pic())){
                ai.valueMap.put("img1",info.getPeriod_pic());
            }

            // The flag is always set, so applyCardSetFlag never takes its "no img2" branch for
            // items built here.
            ai.valueMap.put("img2","3");
            if (AppUtils.isNotBlank(info.getPeriod_desc())) {
                ai.valueMap.put("txt2", info.getPeriod_desc());
            }
            if (AppUtils.isNotBlank(info.getPeriod_date_eng())){
                ai.valueMap.put("txt3",info.getPeriod_date_eng());
            }
            // When the percentage passes containsPinyinTone it is replaced by the placeholder
            // "--,--%". Otherwise it is stored as is, and a null value makes convert show an empty
            // progress text.
            if (AppUtils.containsPinyinTone(info.getPeriod_percent())) {
                ai.valueMap.put("txt4", "--,--%");
            }else{
                ai.valueMap.put("txt4", info.getPeriod_percent());
            }
            if (AppUtils.isNotBlank(info.getPeriod_id())) {
                ai.valueMap.put("period_id", info.getPeriod_id());
            }
            if (AppUtils.isNotBlank(info.getPeriod_lock())) {
                ai.valueMap.put("period_lock", info.getPeriod_lock());
            }
            list.add(ai);
        }
        return list;
    }

    /**
     * Delays the first five rows by 30 ms per index, from 0 to 120 ms, and leaves later rows at
     * the base class delay.
     */
    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        if (index < 5) {
            anim.setStartDelay(index * 30);
        }
    }
}
