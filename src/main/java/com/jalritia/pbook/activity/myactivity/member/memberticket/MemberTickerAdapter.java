/*
 * Binds coupon rows for the benefit screen and builds those rows from the server answer.
 * convertToItems flattens each goods bean into a string map holding type, couponCode, candelivery,
 * name, goodsid and status. convert reads only that map to choose the coupon or info layout and
 * the button look, and to wire the copy and claim taps. The vip flag, price and picture are fixed
 * at construction, and GetTicketClickListener reads them through the static accessors. activity is
 * the owning screen, used for the clipboard, toasts and submitting orders.
 */
package com.jalritia.pbook.activity.myactivity.member.memberticket;

import android.animation.Animator;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalritia.pbook.R;
import com.jalritia.pbook.bean.customerbean.AdapterItem;
import com.jalritia.pbook.bean.member.Ans4GetBenifitsGoodsBean;
import com.jalritia.pbook.bean.member.GetBenifitsGoodsItemBean;
import com.jalritia.pbook.util.IGxtConstants;

import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.helper.AppUtils;

public class MemberTickerAdapter extends BaseQuickAdapter<AdapterItem, BaseViewHolder> implements IGxtConstants {
    /**
     * Status codes kept in each row's map; convertToItems derives them from delivery_status rather
     * than copying a server value.
     */
    public final static String STATUS_GET = "Status_Get";
    public final static String STATUS_GETED = "Status_Geted";
    public final static String STATUS_SENDED = "Status_Sended";
    public MemberTickerActivity activity;
    /**
     * Parsed once at class load; red marks a claimable button, gray a claimed, sent, undeliverable
     * or non-member one.
     */
    public static final int RED_COLOR = Color.parseColor("#d90000");
    public static final int GRAY_COLOR = Color.parseColor("#535353");

    public boolean vip;
    public String vipPrice;
    public String vipPic;

    public MemberTickerAdapter(MemberTickerActivity activity, List<AdapterItem> data,boolean vip,String vipPrice,String vipPic) {
        super(R.layout.item_memberticket, data);
        this.activity = activity;
        this.vip = vip;
        this.vipPrice = vipPrice;
        this.vipPic = vipPic;
    }

    @Override
    public void convert(BaseViewHolder holder, final AdapterItem item) {
        // Type "-1" is the appended info row and "1" every real coupon; each case sets both
        // layouts' visibility because holders are recycled between the two kinds.
        if (item.get("type") != null) {
            if (item.get("type").equals("-1")) {
                holder.getView(R.id.ticket_lay).setVisibility(View.GONE);
                holder.getView(R.id.ticketinfo_lay).setVisibility(View.VISIBLE);
            }

            if (item.get("type").equals("1")) {
                holder.getView(R.id.ticket_lay).setVisibility(View.VISIBLE);
                holder.getView(R.id.ticketinfo_lay).setVisibility(View.GONE);
            }
        }
        // The coupon code label shows only when a code exists; tapping it copies that code.
        final TextView tvCouponCode = holder.getView(R.id.tv_coupon_code);
        if (TextUtils.isEmpty(item.get("couponCode"))) {
            tvCouponCode.setVisibility(View.GONE);
        } else {
            tvCouponCode.setVisibility(View.VISIBLE);
            tvCouponCode.setText(item.get("couponCode"));
        }

        if (item.get("type") != null) {
            if (item.get("type").equals("1")) {

                ImageView imgBg = holder.getView(R.id.img_bg);
                TextView txtGetTicket = holder.getView(R.id.txt_getticket);
                TextView ticketName = holder.getView(R.id.ticket_name);
                RelativeLayout btnGetTicket = holder.getView(R.id.btn_getticket);
                // The status picks the button look: STATUS_GET gives the red claim label on the
                // green background, while claimed and sent give gray labels with their own text.
                if (AppUtils.isNotBlank(item.get("status"))) {

                    ticketName.setText(item.get("name"));

                    if (item.get("status").equals(STATUS_GET)) {
                        imgBg.setImageResource(R.drawable.green_memberticket);
                        btnGetTicket.setBackgroundResource(R.drawable.unget_memberticket);
                        txtGetTicket.setText("立即领取");
                        txtGetTicket.setTextColor(RED_COLOR);
                    }
                    if (item.get("status").equals(STATUS_GETED)) {
                        imgBg.setImageResource(R.drawable.gray_memberticket);
                        btnGetTicket.setBackgroundResource(R.drawable.geted_memberticket);
                        txtGetTicket.setText("已领取");
                        txtGetTicket.setTextColor(GRAY_COLOR);
                    }
                    if (item.get("status").equals(STATUS_SENDED)) {
                        imgBg.setImageResource(R.drawable.gray_memberticket);
                        btnGetTicket.setBackgroundResource(R.drawable.geted_memberticket);
                        txtGetTicket.setText("已发放");
                        txtGetTicket.setTextColor(GRAY_COLOR);
                    }
                }
                // These two overrides run after the status look, so undeliverable rows and every
                // row seen by a non-member turn gray but keep their status text; e.g. a STATUS_GET
                // row for a non-member still shows the claim text, in gray.
                if (item.get("candelivery").equals("-1")){
                    imgBg.setImageResource(R.drawable.gray_memberticket);
                    btnGetTicket.setBackgroundResource(R.drawable.geted_memberticket);
                    txtGetTicket.setTextColor(GRAY_COLOR);
                }

                if (!vip){
                    imgBg.setImageResource(R.drawable.gray_memberticket);
                    btnGetTicket.setBackgroundResource(R.drawable.geted_memberticket);
                    txtGetTicket.setTextColor(GRAY_COLOR);
                }
            }
        }
        // The final item captured here makes the copy use the code of the row currently bound.
        tvCouponCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(item.get("couponCode"));
                ToastUtils.show(activity, "已复制到剪贴板");
            }
        });

        //抢券按钮的点击事件
        holder.getView(R.id.btn_getticket).setOnClickListener(new GetTicketClickListener(this, item));
    }

    /**
     * Returns one row per bean, in order; a null answer or list gives an empty result, and a bean
     * whose conversion throws is logged and left out, so the result can be shorter than the input.
     */
    public List<AdapterItem> convertToItems(Ans4GetBenifitsGoodsBean ansBean) {
        List<AdapterItem> items = new ArrayList<>();


        if (ansBean == null || ansBean.getRlt_data() == null) return items;
        if (ansBean.getRlt_data() != null) {
            for (int i = 0; i < ansBean.getRlt_data().size(); i++) {
                try {
                    GetBenifitsGoodsItemBean bean = ansBean.getRlt_data().get(i);
                    AdapterItem item = new AdapterItem();

                    // Only the self_type "-1" marker becomes an info row; a blank or any other
                    // self_type becomes a coupon row.
                    if (AppUtils.isNotBlank(bean.getSelf_type()) && bean.getSelf_type().equals("-1")) {
                        item.valueMap.put("type", "-1");
                    } else {
                        item.valueMap.put("type", "1");
                    }
                    item.valueMap.put("couponCode", bean.getCoupon_code_str());
                    // candelivery is always "1" or "-1", which convert and GetTicketClickListener
                    // compare against.
                    if (bean.isCanDelivery()){
                        item.valueMap.put("candelivery", "1");
                    }else {
                        item.valueMap.put("candelivery", "-1");
                    }

                    // Blank names and ids are stored as empty strings, so these keys never hold
                    // null.
                    if (AppUtils.isNotBlank(bean.getGoods_name())) {
                        item.valueMap.put("name", bean.getGoods_name());
                    } else {
                        item.valueMap.put("name", "");
                    }
                    if (AppUtils.isNotBlank(bean.getGoods_id())) {
                        item.valueMap.put("goodsid", bean.getGoods_id());
                    } else {
                        item.valueMap.put("goodsid", "");
                    }

                    // Delivery status "0" maps to claimed and "1" to sent, and a blank one means
                    // not yet claimed; e.g. "1" gives STATUS_SENDED, drawn gray as sent.
                    if (AppUtils.isNotBlank(bean.getDelivery_status())) {
                        if (bean.getDelivery_status().equals("0")) {
                            item.valueMap.put("status", STATUS_GETED);
                        }
                        if (bean.getDelivery_status().equals("1")) {
                            item.valueMap.put("status", STATUS_SENDED);
                        }
                    } else {
                        item.valueMap.put("status", STATUS_GET);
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
     * Staggers the load animation of the first five rows by 30 ms per index: row 0 starts at once,
     * row 4 after 120 ms, and later rows keep the delay set by super.
     */
    @Override
    public void startAnim(Animator anim, int index) {
        super.startAnim(anim, index);
        if (index < 5) anim.setStartDelay(index * 30);
    }

    /**
     * Static accessors that GetTicketClickListener uses to read the values fixed at construction.
     */
    public static boolean isVip(MemberTickerAdapter adapter) {
        return adapter.vip;
    }

    public static String getVipPrice(MemberTickerAdapter adapter) {
        return adapter.vipPrice;
    }

    public static String getVipPic(MemberTickerAdapter adapter) {
        return adapter.vipPic;
    }
}
