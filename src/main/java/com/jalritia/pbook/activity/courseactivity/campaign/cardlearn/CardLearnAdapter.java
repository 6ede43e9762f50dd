/*
 * Binds the training-period cards of CardLearnActivity and converts the network response into
 * their row data. toAdapterItems maps each TraingingperiodItemBean into an AdapterItem's valueMap.
 * The map holds the navigation keys read by the activity's click handler and the display keys txt1
 * to txt3, img1 and img2 read by convert. convert fills the card's texts, loads the round image
 * and picks a status icon from img2 and from how the suggested date in txt3 relates to today.
 * startAnim staggers the load animation of the first rows.
 */
package com.jalritia.pbook.activity.courseactivity.campaign.cardlearn;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.activity.trainging.traingingperiod.Ans4TraingingperiodBean;
import com.jalritia.pbook.bean.activity.trainging.traingingperiod.TraingingperiodItemBean;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.util.IGxtConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util3.StringUtils;

import app.helper.AppUtils;

public class CardLearnAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants {

    public Context context;

    /**
     * Each row inflates R.layout.item_cardlearn; items is the activity's list, which the activity
     * later refreshes through setNewData.
     */
    public CardLearnAdapter(Context context, List<AdapterItem> items) {
        super(R.layout.item_cardlearn, items);
        this.context = context;
    }


    @Override
    public void convert(BaseViewHolder helper, AdapterItem item) {
        try {

            // Missing keys fall back to empty text, so a recycled row never keeps the previous
            // item's text.
            if (item.get("txt1") != null) {
                helper.setText(R.id.txt1, item.valueMap.get("txt1"));
            } else {
                helper.setText(R.id.txt1, "");
            }
            if (item.get("txt2") != null) {
                helper.setText(R.id.txt2, item.valueMap.get("txt2"));
            } else {
                helper.setText(R.id.txt2, "");
            }
            //状态显示以日期为基准
            Date todaydate = StringUtils.parseDate(StringUtils.formatDate(new Date()));
            Date nowdate = new Date();
            // todaydate is the current moment passed through formatDate and parseDate, so it keeps
            // only what that date format holds. Both flags stay false when the row has no txt3.
            boolean isToday = false;
            boolean isFuture = false;
            if (item.get("txt3") != null) {
                String txt3 = "建议" + item.valueMap.get("txt3") + "学习";
                String dateStr = item.get("txt3");
                Date jstDate = StringUtils.parseDate(dateStr);
                // isToday compares the formatted strings, so two moments with the same formatted
                // date count as today. isFuture uses after, so a suggested date equal to todaydate
                // is not in the future.
                isToday = StringUtils.formatDate(todaydate).equals(StringUtils.formatDate(jstDate));
                isFuture = jstDate.after(todaydate);

                helper.setText(R.id.txt3, txt3);
            } else {
                helper.setText(R.id.txt3, "");
            }
            helper.setText(R.id.txt4, "");
            ImageView img1 = (ImageView) helper.getView(R.id.img1);
            // Without a picture, the default avatar is set explicitly, so recycled rows do not
            // show another card's image.
            if (item.get("img1") != null) {
                AppUtils.loadCircleAvatar(this.context, img1, item.get("img1"));
            } else {
                img1.setImageResource(R.drawable.empty_avatar_new);
            }
            //状态Image
            ImageView img3 = (ImageView) helper.getView(R.id.img3);
            ImageView img2 = (ImageView) helper.getView(R.id.img2);//这个不显示
            img2.setVisibility(View.GONE);
            img3.setVisibility(View.VISIBLE);
            if (item.get("img2") != null) {
                // Integer.valueOf throws on non-numeric text. The exception is caught below and
                // logged, and the status image keeps whatever it showed before.
                int img2i = Integer.valueOf(item.valueMap.get("img2"));
                switch (img2i) {
                    // Status 0 shows cardlist_cardit for today, the future icon for a later date,
                    // and the timeout icon for any other case, including a missing txt3. Example:
                    // status 0 with txt3 set to yesterday leaves isToday and isFuture false, so
                    // the row gets cardlist_timeout.
                    case 0:
                        if (isToday) {
                            img3.setImageResource(R.drawable.cardlist_cardit);
                            break;
                        }
                        if (isFuture) {
                            img3.setImageResource(R.drawable.cardlist_future);
                            break;
                        }
                        img3.setImageResource(R.drawable.cardlist_timeout);
                        break;
                    // Status 1 shows the complete icon whatever the date; any other number hides
                    // the status image.
                    case 1:
                        img3.setImageResource(R.drawable.cardlist_complete);
                        break;
                    default:
                        img3.setVisibility(View.GONE);
                        break;
                }
            } else {
                img3.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public List<AdapterItem> toAdapterItems(Ans4TraingingperiodBean traingingperiodBean) {
        List<AdapterItem> nitems = new ArrayList<AdapterItem>();
        // A null response or null data yields an empty list, never null.
        if (traingingperiodBean != null && traingingperiodBean.getRlt_data() != null) {
            TraingingperiodItemBean bean = null;
            for (int i = 0; i < traingingperiodBean.getRlt_data().size(); i++) {
                bean = traingingperiodBean.getRlt_data().get(i);
                final AdapterItem adapterItem = new AdapterItem();
                // Blank fields are left out of valueMap, which is why convert and the activity's
                // click handler test each key for null.
                if (AppUtils.isNotBlank(bean.getCourse_id())) {
                    adapterItem.valueMap.put("course_id", bean.getCourse_id());
                }
                if (AppUtils.isNotBlank(bean.getPeriod_pic())) {
                    adapterItem.valueMap.put("period_pic", bean.getPeriod_pic());
                }
                if (AppUtils.isNotBlank(bean.getTraining_name())) {
                    adapterItem.valueMap.put("training_name", bean.getTraining_name());
                }
                if (AppUtils.isNotBlank(bean.getTraining_id())) {
                    adapterItem.valueMap.put("training_id", bean.getTraining_id());
                }
                if (AppUtils.isNotBlank(bean.getPeriod_id())) {
                    adapterItem.valueMap.put("period_id", bean.getPeriod_id());
                }
                //下载类型
                if (AppUtils.isNotBlank(bean.getIsdownload())) {
                    adapterItem.valueMap.put("isdownload", bean.getIsdownload());
                }
                if (AppUtils.isNotBlank(bean.getPeriod_name())) {
                    adapterItem.valueMap.put("period_name", bean.getPeriod_name());
                }
                if (AppUtils.isNotBlank(bean.getCourse_name())) {
                    adapterItem.valueMap.put("course_name", bean.getCourse_name());
                }


                //Image1
                if (AppUtils.isNotBlank(bean.getPeriod_pic())) {
                    // The picture is stored again under img1, the key convert reads for the round
                    // image.
                    adapterItem.valueMap.put("img1", bean.getPeriod_pic());//period_pic
                }
                if (AppUtils.isNotBlank(bean.getPeriod_lock())) {
                    adapterItem.valueMap.put("period_lock", bean.getPeriod_lock());
                }
                // The percent falls back to the text "--,--%" when it is empty.
                if (StringUtils.isEmpty(bean.getPeriod_percent())) {
                    adapterItem.valueMap.put("txt4", "--,--%");
                } else {
                    adapterItem.valueMap.put("txt4", bean.getPeriod_percent());
                }
                if (AppUtils.isNotBlank(bean.getPeriod_name())) {
                    // The period name doubles as the card title txt1. The description becomes txt2
                    // and the suggested study date becomes txt3, which convert parses as a date.
                    adapterItem.valueMap.put("txt1", bean.getPeriod_name());
                }
                if (AppUtils.isNotBlank(bean.getPeriod_desc())) {
                    adapterItem.valueMap.put("txt2", bean.getPeriod_desc());
                }
                if (AppUtils.isNotBlank(bean.getTraining_period_date())) {
                    adapterItem.valueMap.put("txt3", bean.getTraining_period_date());
                }
                //Image2
                if (AppUtils.isNotBlank(bean.getTraining_period_status())) {
                    // The status goes into both training_period_status and img2, and convert
                    // expects img2 to parse as an integer.
                    adapterItem.valueMap.put("training_period_status", bean.getTraining_period_status());
                    adapterItem.valueMap.put("img2", bean.getTraining_period_status());
                }
                nitems.add(adapterItem);
            }
        }
        return nitems;
    }

    //item开启动画后
    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        // Only the first five rows get a delay, 30 ms per index: index 0 starts at once and index
        // 4 after 120 ms. Later rows get no added delay.
        if (index < 5) {//延迟时间，越后面的越后
            anim.setStartDelay(index * 30);
        }
    }
}
