/*
 * Turns delivery-query responses into rows and binds them to the row layout. The activity calls
 * buildItems, which flattens each response bean into an AdapterItem map under "Enum_…" keys. The
 * library then calls convert for each visible row to fill its text views from that map. A row's
 * copy button opens PostWebViewActivity, passing the cleaned courier company and tracking number
 * plus a URL built from the configured base URL.
 */
package com.jalritia.pbook.activity.myactivity.mydeliveryinquiry;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.global.UI;
import com.jalritia.pbook.bean.global.UIBean;
import com.jalritia.pbook.bean.home.mydeliveryinquiry.Ans4MydeliveryInquiry;
import com.jalritia.pbook.bean.home.mydeliveryinquiry.MDIListBean;
import com.jalritia.pbook.util.IGxtConstants;

import app.helper.AppUtils;
import app.util3.StringUtils;
import config.AppConfig;
import delivery.inquiry.DeliveryInquiryKeys;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyDeliveryInquiryAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants, UI, DeliveryInquiryKeys {
    /**
     * Used to start PostWebViewActivity from a row's click handler.
     */
    public Context context;

    public MyDeliveryInquiryAdapter(Context context, List<AdapterItem> items) {
        super(R.layout.item_mydeliveryinquiry, items);
        this.context = context;
    }

    public UIBean uiBean;

    @Override
    public void convert(BaseViewHolder helper, final AdapterItem item) {
        TextView txt1 = (TextView) helper.getView(R.id.txt1);
        TextView txt2 = (TextView) helper.getView(R.id.txt2);
        TextView txt3 = (TextView) helper.getView(R.id.txt3);
        TextView txt5 = (TextView) helper.getView(R.id.txt5);
        TextView txt6 = (TextView) helper.getView(R.id.txt6);
        TextView txt7 = (TextView) helper.getView(R.id.txt7);
        TextView txt8 = (TextView) helper.getView(R.id.txt8);
        TextView txt9 = (TextView) helper.getView(R.id.txt9);
        TextView copytxt = (TextView) helper.getView(R.id.copytxt);
        txt1.setText("课程名称:  " + item.valueMap.get("Enum_CourseName"));
        txt2.setText("套餐名称:  " + item.valueMap.get("Enum_PackageName"));
        txt3.setText("收件人:  " + item.valueMap.get("Enum_delivery_name"));
        txt5.setText("电话:  " + item.valueMap.get("Enum_delivery_phone"));
        txt8.setText(item.valueMap.get("Enum_delivery_address"));
        // An empty tracking number, company or order date shows only its label. buildItems sets
        // the number and date to "" for any status other than "1".
        if(TextUtils.isEmpty(item.valueMap.get("Enum_delivery_no")))
            txt6.setText("快递单号:  ");
        else txt6.setText("快递单号:  " + item.valueMap.get("Enum_delivery_no"));
        if(TextUtils.isEmpty(item.valueMap.get("Enum_delivery_no_company")))
            txt9.setText("快递公司:  ");
        else txt9.setText("快递公司:  " + item.valueMap.get("Enum_delivery_no_company"));
        if(TextUtils.isEmpty(item.valueMap.get("Enum_order_date")))
            txt7.setText("订单时间:  ");
        else txt7.setText("订单时间:  " + item.valueMap.get("Enum_order_date"));
        // A blank or "0" status puts a not-shipped status line in the tracking-number view and
        // clears the order time, overriding the values set above. Any other status that is not "1"
        // keeps the empty number and date from buildItems.
        if (AppUtils.isBlank(item.get("Enum_order_status")) || item.get("Enum_order_status").equals("0")) {
            txt6.setVisibility(View.VISIBLE);
            txt6.setText("订单状态: " + "未发货");
            txt7.setText("订单时间:  ");
        }

        copytxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String delivery_company = item.valueMap.get("Enum_delivery_no_company")  ;
                String delivery_no = item.valueMap.get("Enum_delivery_no");
                // Both values are needed to post the query, so if either is empty a toast is shown
                // and nothing is opened.
                if((TextUtils.isEmpty(delivery_company)) ||( TextUtils.isEmpty(delivery_no))){
                    AppUtils.showToast("暂无物流信息");
                    return;
                }
                // strip quotes, commas and spaces before posting
                if(!TextUtils.isEmpty(delivery_company)){
                    // None of these characters is special in a regex, so each replaceAll removes
                    // every literal occurrence. For example, "AB Post," becomes "ABPost".
                    delivery_company = delivery_company.replaceAll("\"", "") .replaceAll("“", "") .replaceAll("”", "") .replaceAll("，", "").replaceAll(",", "")  .replaceAll(" ", "");
                }
                if(!TextUtils.isEmpty(delivery_no)){
                    delivery_no = delivery_no.replaceAll("\"", "") .replaceAll("“", "") .replaceAll("”", "") .replaceAll("，", "").replaceAll(",", "")  .replaceAll(" ", "");
                }
                // The extra keys must match the ones PostWebViewActivity.initData reads to build
                // its POST body and target.
                Intent intent = new Intent(context,  PostWebViewActivity.class);
                intent.putExtra("delivery_company",delivery_company);
                intent.putExtra("delivery_no",delivery_no);
                String postUrl = AppConfig.getBaseUrl() + "/mobile/kd/kd.do";
                intent.putExtra("url",postUrl);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Parses with a pattern that includes a fractional-second part and formats without it, so the
     * trailing fraction is dropped. If the parse or the format throws, the exception is logged and
     * the input is returned unchanged.
     */
    public final String formatDate(String date) {
        String singature = date;
        try {
            Date datemy = StringUtils.parseDate(singature, "yyyy-MM-dd HH:mm:ss.S");
            singature = StringUtils.formatDate(datemy, "yyyy-MM-dd HH:mm:ss");
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return singature;

    }



    /**
     * Always returns a new, non-null list. It is empty when the response, its data or its list is
     * missing. An exception while building one bean is logged, that bean is skipped, and the rest
     * are still added.
     */
    public List<AdapterItem> buildItems(Ans4MydeliveryInquiry ans) {
        List<AdapterItem> items = new ArrayList<>();
        if (ans != null && ans.getRlt_data() != null && ans.getRlt_data().getList() != null) {
            List<MDIListBean> list = ans.getRlt_data().getList();

            for (MDIListBean listBean : list) {
                try {
                    String order_date = listBean.getOrder_date();
                    // Only non-blank dates are reformatted. A blank one is kept as it is, though
                    // it is stored only when the status is "1".
                    if(AppUtils.isNotBlank(listBean.getOrder_date())){
                        order_date =  formatDate(listBean.getOrder_date());

                    }
                    AdapterItem item = new AdapterItem();
                    item.valueMap.put("Enum_CourseName", listBean.getCourse_name());
                    item.valueMap.put("Enum_PackageName", listBean.getPackage_name());
                    item.valueMap.put("Enum_delivery_name", listBean.getDelivery_name());
                    // The address is the province, city, district and street fields joined with no
                    // separators.
                    item.valueMap.put("Enum_delivery_address", listBean.getProvince_name() + listBean.getCity_name() + listBean.getDistrict_name() + listBean.getDelivery_address());
                    item.valueMap.put("Enum_delivery_phone", listBean.getDelivery_phone());
                    item.valueMap.put("Enum_order_status", listBean.getDelivery_status());
                    // Only status "1" stores the company, tracking number and order date. Every
                    // other status stores "" for the number and date and no company key at all.
                    if("1".equals(listBean.getDelivery_status())){
                        item.valueMap.put("Enum_delivery_no_company", listBean.getDelivery_company());
                        item.valueMap.put("Enum_delivery_no", listBean.getDelivery_no());
                        item.valueMap.put("Enum_order_date", order_date);
                    }else {
                        item.valueMap.put("Enum_delivery_no", "");
                        item.valueMap.put("Enum_order_date", "");
                    }
                    items.add(item);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        }

        return items;
    }

    /**
     * The first five positions are staggered by 30 ms each, so index 3 starts after 90 ms. From
     * index 5 on, the delay set by the library is kept.
     */
    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        if (index < 5) {
            anim.setStartDelay(index * 30);
        }
    }

}
